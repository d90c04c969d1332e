/*
 * Collects string constants used as fixed keys and markers by the chat code, adding to those
 * inherited from EaseConstant so both sets are reachable through Constant.
 */
package com.bribelia.www.zhuce.chat;

import com.bribelia.www.zhuce.ease_UI.EaseConstant;

/**
 * 常量类
 *
 */
public class Constant extends EaseConstant{
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    /**
     * The names with CHANAGED are used as written; code matching these values must use the exact
     * strings.
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
}
