/*
 * Six strings describing a nearby user, set by the constructor and read through getters. Distance
 * and online time stay as text, so readers parse or show them as they come.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

/**
 * A nearby user: distance in km, time since last online, gender "1" or "0".
 */
public class NerbyFirendsInfo implements Serializable {
    private String avatar;
    private String username;
    private String dis;
    private String online_time;
    private String gender;
    private String hxusername;

    /**
     * All six parameters are plain Strings in a fixed order with no checks, so any may be null and
     * two swapped arguments compile unnoticed.
     */
    public NerbyFirendsInfo(String avatar, String username, String dis, String online_time, String gender, String hxusername) {
        this.avatar = avatar;
        this.username = username;
        this.dis = dis;
        this.online_time = online_time;
        this.gender = gender;
        this.hxusername = hxusername;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getDis() {
        return dis;
    }

    public String getOnline_time() {
        return online_time;
    }

    public String getGender() {
        return gender;
    }

    public String getHxusername() {
        return hxusername;
    }
}
