package com.bribelia.www.zhuce.fragment;

import android.app.Fragment;

import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.utils.MyPullUpListView;

import java.util.ArrayList;
import java.util.List;

// A tab of the gift bag; issue 7 completes it.
public class MyGiftFragmentIndex3 extends Fragment {
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    int giftscorll;
    boolean iszaijia;
    MyPullUpListView index3_list;

    void initView(int page) {
    }
}
