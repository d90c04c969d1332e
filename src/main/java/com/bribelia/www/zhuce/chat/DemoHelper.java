package com.bribelia.www.zhuce.chat;

import android.content.Context;
import android.database.Cursor;

import com.bribelia.www.zhuce.chat.db.DbOpenHelper;
import com.bribelia.www.zhuce.ease_UI.easeController.EaseUI;
import com.bribelia.www.zhuce.ease_UI.easeDomain.EaseUser;
import com.hyphenate.chat.EMClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat side of the app: its context, the signed-in chat user and the contacts of that user's
 * database.
 */
public class DemoHelper {

    private static final DemoHelper instance = new DemoHelper();
    private Context appContext;

    private DemoHelper() {
    }

    public static DemoHelper getInstance() {
        return instance;
    }

    /**
     * Keeps the context and lets EaseUI answer user profiles from the contact list.
     */
    public void init(Context context) {
        appContext = context;
        EaseUI.getInstance().setUserProfileProvider(username -> getContactList().get(username));
    }

    /**
     * The contacts of the uers table, keyed by chat name.
     */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> contacts = new HashMap<>();
        Cursor cursor = DbOpenHelper.getInstance(appContext).getReadableDatabase()
                .rawQuery("SELECT hxusername, nick, avatar FROM uers", null);
        while (cursor.moveToNext()) {
            EaseUser user = new EaseUser(cursor.getString(0));
            user.setNick(cursor.getString(1));
            user.setAvatar(cursor.getString(2));
            contacts.put(user.getUsername(), user);
        }
        cursor.close();
        return contacts;
    }

    public String getCurrentUsernName() {
        return EMClient.getInstance().getCurrentUser();
    }
}
