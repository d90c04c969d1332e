package com.bribelia.www.zhuce.fragment;

/**
 * The gift bag's overdue tab (state 2).
 */
public class MyGiftFragmentIndex3 extends MyGiftFragment {
    public MyGiftFragmentIndex3() {
        super(2);
    }
}
