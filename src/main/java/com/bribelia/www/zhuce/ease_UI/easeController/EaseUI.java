/*
 * A singleton holding one profile provider. A later set replaces the earlier one, and the getter
 * returns null until something sets it; DemoHelper.init installs one backed by the contact
 * database.
 */
package com.bribelia.www.zhuce.ease_UI.easeController;

import com.bribelia.www.zhuce.ease_UI.easeDomain.EaseUser;

/**
 * The chat UI's controller: holds the provider that answers user profiles.
 */
public class EaseUI {

    private static final EaseUI instance = new EaseUI();
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return instance;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    /**
     * Answers a profile for a chat name; DemoHelper's map lookup returns null for a name it does
     * not hold.
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
