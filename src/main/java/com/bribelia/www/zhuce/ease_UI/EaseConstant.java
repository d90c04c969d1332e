package com.bribelia.www.zhuce.ease_UI;

/**
 * Constants of the chat UI; the app's Constant extends it.
 */
public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
}
