package com.bribelia.www.zhuce.fragment;

import com.bribelia.www.zhuce.utils.MyPullUpListView;

class MyGiftFragmentIndex2$1
        implements MyPullUpListView.MyPullUpListViewCallBack {
    final MyGiftFragmentIndex2 fragment;

    MyGiftFragmentIndex2$1(MyGiftFragmentIndex2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Another page is loaded only when the size is a multiple of 8, for example 16 items. For
     * example 13 items calls isVisity instead. With no items, nothing happens.
     */
    public void scrollBottomState() {
        if (fragment.GiftInfo.size() > 0) {
            if (fragment.GiftInfo.size() % 8 == 0) {
                fragment.giftscorll += 1;
                fragment.isjiazai = true;
                fragment.initView(fragment.giftscorll);
            } else {
                fragment.index2_list.isVisity();
            }
        }
    }
}
