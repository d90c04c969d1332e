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
 * its bottom.
 */
public class MyGiftFragmentIndex3 extends Fragment {
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    int giftscorll;
    boolean isjiazai;
    MyPullUpListView index3_list;
    private MyGiftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index3_list = new MyPullUpListView(getActivity());
        index3_list.initBottomView();
        index3_list.setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
            /**
             * The next page is requested only when the list size divides by 8. Otherwise isVisity is
             * called. An empty list does nothing.
             */
            public void scrollBottomState() {
                if (GiftInfo.size() > 0) {
                    if (GiftInfo.size() % 8 == 0) {
                        giftscorll += 1;
                        isjiazai = true;
                        initView(giftscorll);
                    } else {
                        index3_list.isVisity();
                    }
                }
            }
        });
        index3_list.setAdapter(adapter = new MyGiftAdapter(getActivity(), GiftInfo, 2));
        giftscorll = 1;
        initView(giftscorll);
        return index3_list;
    }

    void initView(int page) {
        MyGiftRequest.post(getActivity(), page, 2, gifts -> {
            if (!isjiazai) {
                GiftInfo.clear();
            }
            isjiazai = false;
            GiftInfo.addAll(gifts);
            adapter.notifyDataSetChanged();
        });
    }
}
