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
 * The gift bag's unused tab (state 0): page 1 first, the next page appended when the list reaches
 * its bottom.
 */
public class MyGiftFragmentIndex1 extends Fragment {
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    int giftscorll;
    boolean isjiazai;
    MyPullUpListView index1_list;
    private MyGiftAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        index1_list = new MyPullUpListView(getActivity());
        index1_list.initBottomView();
        index1_list.setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
            /**
             * A new page is requested only when the list size is a multiple of 8, taken to mean the last
             * page was full. Any other size calls isVisity instead. An empty list does nothing.
             */
            public void scrollBottomState() {
                if (GiftInfo.size() > 0) {
                    if (GiftInfo.size() % 8 == 0) {
                        giftscorll += 1;
                        isjiazai = true;
                        initView(giftscorll);
                    } else {
                        index1_list.isVisity();
                    }
                }
            }
        });
        index1_list.setAdapter(adapter = new MyGiftAdapter(getActivity(), GiftInfo, 0));
        giftscorll = 1;
        initView(giftscorll);
        return index1_list;
    }

    void initView(int page) {
        MyGiftRequest.post(getActivity(), page, 0, gifts -> {
            if (!isjiazai) {
                GiftInfo.clear();
            }
            isjiazai = false;
            GiftInfo.addAll(gifts);
            adapter.notifyDataSetChanged();
        });
    }
}
