package com.bribelia.www.zhuce.fragment;

/**
 * The gift bag's unused tab (state 0).
 */
public class MyGiftFragmentIndex1 extends MyGiftFragment {
    public MyGiftFragmentIndex1() {
        super(0);
    }
}
