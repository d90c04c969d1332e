package com.bribelia.www.zhuce.fragment;

import com.bribelia.www.zhuce.utils.MyPullUpListView;

class MyGiftFragmentIndex3$1
        implements MyPullUpListView.MyPullUpListViewCallBack {
    final MyGiftFragmentIndex3 fragment;

    MyGiftFragmentIndex3$1(MyGiftFragmentIndex3 fragment) {
        this.fragment = fragment;
    }

    /**
     * The next page is requested only when the list size divides by 8. Otherwise isVisity is
     * called. An empty list does nothing. This class sets iszaijia, not isjiazai.
     */
    public void scrollBottomState() {
        if (fragment.GiftInfo.size() > 0) {
            if (fragment.GiftInfo.size() % 8 == 0) {
                fragment.giftscorll += 1;
                fragment.iszaijia = true;
                fragment.initView(fragment.giftscorll);
            } else {
                fragment.index3_list.isVisity();
            }
        }
    }
}
