package com.bribelia.www.zhuce.fragment;

/**
 * The gift bag's used tab (state 1).
 */
public class MyGiftFragmentIndex2 extends MyGiftFragment {
    public MyGiftFragmentIndex2() {
        super(1);
    }
}
