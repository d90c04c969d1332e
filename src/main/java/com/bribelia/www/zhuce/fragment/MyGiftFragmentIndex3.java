package com.bribelia.www.zhuce.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribelia.www.zhuce.adapter.MyGiftAdapter;
import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.utils.MyPullUpListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift bag's overdue tab (state 2): page 1 first, the next page appended when the list reaches
 * its bottom (MyGiftFragmentIndex3$1).
 */
public class MyGiftFragmentIndex3 extends Fragment {
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    int giftscorll;
    boolean iszaijia;
    MyPullUpListView index3_list;
    private MyGiftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index3_list = new MyPullUpListView(getActivity());
        index3_list.initBottomView();
        index3_list.setMyPullUpListViewCallBack(new MyGiftFragmentIndex3$1(this));
        index3_list.setAdapter(adapter = new MyGiftAdapter(getActivity(), GiftInfo, 2));
        giftscorll = 1;
        initView(giftscorll);
        return index3_list;
    }

    void initView(int page) {
        MyGiftRequest.post(getActivity(), page, 2, gifts -> {
            if (!iszaijia) {
                GiftInfo.clear();
            }
            iszaijia = false;
            GiftInfo.addAll(gifts);
            adapter.notifyDataSetChanged();
        });
    }
}
