package com.bribelia.www.zhuce.fragment;

import com.bribelia.www.zhuce.utils.MyPullUpListView;

class MyGiftFragmentIndex1$1
        implements MyPullUpListView.MyPullUpListViewCallBack {
    final MyGiftFragmentIndex1 fragment;

    MyGiftFragmentIndex1$1(MyGiftFragmentIndex1 fragment) {
        this.fragment = fragment;
    }

    /**
     * A new page is requested only when the list size is a multiple of 8, taken to mean the last
     * page was full. Any other size calls isVisity instead. An empty list does nothing.
     */
    public void scrollBottomState() {
        if (fragment.GiftInfo.size() > 0) {
            if (fragment.GiftInfo.size() % 8 == 0) {
                fragment.giftscorll += 1;
                fragment.isjiazai = true;
                fragment.initView(fragment.giftscorll);
            } else {
                fragment.index1_list.isVisity();
            }
        }
    }
}
