/*
 * Holds a list of image strings along with a state, a single image URL and two name strings,
 * exposed through getters, setters and a toString.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class MyPhotoInfo implements Serializable {
    private List<String> imagedata;
    private String state;
    private String imageurl;
    private String hxname;
    private String uasename;

    public List<String> getImagedata() {
        // Returns the stored list itself, so changes the caller makes to it show up in this
        // object.
        return imagedata;
    }

    public void setImagedata(List<String> imagedata) {
        // Keeps the given list rather than a copy; imagedata stays null until this is called.
        this.imagedata = imagedata;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getUasename() {
        return uasename;
    }

    public void setUasename(String uasename) {
        this.uasename = uasename;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each image string appears inside square
        // brackets.
        return "MyPhotoInfo{" +
                "imagedata=" + imagedata +
                ", state='" + state + '\'' +
                ", imageurl='" + imageurl + '\'' +
                ", hxname='" + hxname + '\'' +
                ", uasename='" + uasename + '\'' +
                '}';
    }
}
