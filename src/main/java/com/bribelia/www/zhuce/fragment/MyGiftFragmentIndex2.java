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
 * The gift bag's used tab (state 1): page 1 first, the next page appended when the list reaches
 * its bottom.
 */
public class MyGiftFragmentIndex2 extends Fragment {
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    int giftscorll;
    boolean isjiazai;
    MyPullUpListView index2_list;
    private MyGiftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index2_list = new MyPullUpListView(getActivity());
        index2_list.initBottomView();
        index2_list.setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
            /**
             * Another page is loaded only when the size is a multiple of 8, for example 16 items. For
             * example 13 items calls isVisity instead. With no items, nothing happens.
             */
            public void scrollBottomState() {
                if (GiftInfo.size() > 0) {
                    if (GiftInfo.size() % 8 == 0) {
                        giftscorll += 1;
                        isjiazai = true;
                        initView(giftscorll);
                    } else {
                        index2_list.isVisity();
                    }
                }
            }
        });
        index2_list.setAdapter(adapter = new MyGiftAdapter(getActivity(), GiftInfo, 1));
        giftscorll = 1;
        initView(giftscorll);
        return index2_list;
    }

    void initView(int page) {
        MyGiftRequest.post(getActivity(), page, 1, gifts -> {
            if (!isjiazai) {
                GiftInfo.clear();
            }
            isjiazai = false;
            GiftInfo.addAll(gifts);
            adapter.notifyDataSetChanged();
        });
    }
}
