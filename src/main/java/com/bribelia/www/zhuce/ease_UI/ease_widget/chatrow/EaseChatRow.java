package com.bribelia.www.zhuce.ease_UI.ease_widget.chatrow;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A row of the chat list; custom rows extend it.
 */
public abstract class EaseChatRow extends LinearLayout {

    public EaseChatRow(Context context) {
        super(context);
    }
}
