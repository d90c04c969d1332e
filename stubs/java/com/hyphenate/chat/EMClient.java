// Stand-in for the Hyphenate chat SDK's EMClient: the signed-in user comes from the
// "hyphenate.user" system property ("" if unset); chatManager() gives the attachment downloader.
package com.hyphenate.chat;

public final class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUser() {
        return System.getProperty("hyphenate.user", "");
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}
