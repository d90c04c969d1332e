/*
 * Holds one task record as ten strings, covering the user's names, the task's location, theme,
 * description and price, plus gender, avatar, order id and mobile. It can be built with all ten
 * values at once or empty and filled through setters. toString prints every field.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class JsonRootBean implements Serializable {
    private  String hxusername;
    private String username;
    private String task_location;
    private String task_theme;
    private String task_description;
    /**
     * The price is kept as text with no format checked here.
     */
    private String task_price;
    private String gender;
    private String avatar;
    private String order_id;
    private String mobile;


    /**
     * The parameter order differs from the field order: username comes first and hxusername third.
     * Because every parameter is a String, a call written in field order still compiles, so new
     * JsonRootBean("a", "b", "c", ...) sets username to "a", task_location to "b" and hxusername
     * to "c".
     */
    public JsonRootBean(String username, String task_location, String hxusername, String task_theme, String task_description, String task_price, String gender, String avatar, String order_id, String mobile) {
        this.username = username;
        this.task_location = task_location;
        this.hxusername =hxusername;
        this.task_theme = task_theme;
        this.task_description = task_description;
        this.task_price = task_price;
        this.gender = gender;
        this.avatar = avatar;
        this.order_id = order_id;
        this.mobile = mobile;
    }

    /**
     * Leaves every field null so that values can be set afterward through setters.
     */
    public JsonRootBean() {
    }

    public String getHxusername() {
        return hxusername;
    }

    public void setHxusername(String hxusername) {
        this.hxusername = hxusername;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTask_location() {
        return task_location;
    }

    public void setTask_location(String task_location) {
        this.task_location = task_location;
    }

    public String getTask_theme() {
        return task_theme;
    }

    public void setTask_theme(String task_theme) {
        this.task_theme = task_theme;
    }

    public String getTask_description() {
        return task_description;
    }

    public void setTask_description(String task_description) {
        this.task_description = task_description;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "JsonRootBean{" +
                "hxusername='" + hxusername + '\'' +
                ", username='" + username + '\'' +
                ", task_location='" + task_location + '\'' +
                ", task_theme='" + task_theme + '\'' +
                ", task_description='" + task_description + '\'' +
                ", task_price='" + task_price + '\'' +
                ", gender='" + gender + '\'' +
                ", avatar='" + avatar + '\'' +
                ", order_id='" + order_id + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
