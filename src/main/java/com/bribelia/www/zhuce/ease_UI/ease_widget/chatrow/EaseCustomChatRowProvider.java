package com.bribelia.www.zhuce.ease_UI.ease_widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Lets a chat list add its own row kinds. Each type id returned must fall between 0 and the type
 * count minus one.
 */
public interface EaseCustomChatRowProvider {
    /**
     * return how much kind of custom message
     */
    int getCustomChatRowTypeCount();

    /**
     * get custom chat row type.
     * note: make sure different message type return different value, and start from 0
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * get custom chat row view
     */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
    
}
