/*
 * A chat user keyed by a fixed chat name; nick and avatar stay null until set. DemoHelper builds
 * one per row of its contacts query.
 */
package com.bribelia.www.zhuce.ease_UI.easeDomain;

/**
 * A chat user: chat name, nick and avatar url.
 */
public class EaseUser {
    /**
     * Final because DemoHelper keys its contact map by this name.
     */
    private final String username;
    private String nick;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
