/*
 * Keeps four String values together as one Serializable object. The constructor sets all four at
 * once, and the setters can change them later.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

/**
 * 第三方登录的Bean
 */

public class SidesLoginInfo implements Serializable {
    /**
     * 第三方平台名称
     * */
    private String openprovider;
    /**
     * 用户在第三方平台上的ID
     * */
    private String openid;
    /**
     * 用户在第三方平台上的头像
     * */
    private String openavatar;
    /**
     * 用户在第三方平台上的名称
     * */
    private String opennickname;


    /**
     * This is the only constructor, so all four values must be given together. Because they are
     * all Strings, the compiler does not check the order provider, id, avatar, nickname, and a
     * swap goes unnoticed. A null argument simply leaves that field null.
     */
    public SidesLoginInfo(String openprovider, String openid, String openavatar, String opennickname) {
        super();
        this.openprovider = openprovider;
        this.openid = openid;
        this.openavatar = openavatar;
        this.opennickname = opennickname;
    }

    public String getOpenprovider() {
        return openprovider;
    }

    public void setOpenprovider(String openprovider) {
        this.openprovider = openprovider;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenavatar() {
        return openavatar;
    }

    public void setOpenavatar(String openavatar) {
        this.openavatar = openavatar;
    }

    public String getOpennickname() {
        return opennickname;
    }

    public void setOpennickname(String opennickname) {
        this.opennickname = opennickname;
    }
}
