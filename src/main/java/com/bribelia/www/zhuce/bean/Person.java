/*
 * Holds a server reply in two shapes: a public list of nested Data user records with a code
 * string, and a private list of static DataBean task records that is reached only through getData
 * and setData. Every value is a String, so prices, coordinates and times arrive as text, and any
 * caller that needs numbers has to parse them itself. Person and both nested types implement
 * Serializable, so a whole reply can be handed on as one object graph.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Person implements Serializable {
    /**
     * Starts as an empty ArrayList, so code can add to it or loop over it without a null check.
     * The getData and setData pair below never touch this field.
     */
    public List<Data> data = new ArrayList<>();
    /**
     * Stored exactly as received; nothing in this class checks or interprets it.
     */
    public String code;

    /**
     * Starts null and only setData fills it, so getData returns null until setData has run, and
     * setData(null) makes it null again.
     */
    private List<DataBean> datatask;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rows changes
     * this object. It reads datatask, not the public data field.
     */
    public List<DataBean> getData() {
        return datatask;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * are seen through getData.
     */
    public void setData(List<DataBean> data) {
        this.datatask = data;
    }

    /**
     * Static nested record for one task row. It needs no Person instance, so it can be built and
     * passed around on its own. Every field starts null and has a plain getter and setter with no
     * checks.
     */
    public static class DataBean implements Serializable {
        private String hxusername;
        private String user_id;
        private String task_type;
        private String task_theme;
        private String task_description;
        private String task_price;
        private String task_time;
        private String task_city;
        private String task_area;
        private String task_location;
        private String lon;
        private String lat;
        private String voice_url;
        private String releasetask_url01;
        private String order_id;
        private String dis;
        private String username;
        private String gender;
        private String avatar;

        public String getHxusername() {
            return hxusername;
        }

        public void setHxusername(String hxusername) {
            this.hxusername = hxusername;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTask_type() {
            return task_type;
        }

        public void setTask_type(String task_type) {
            this.task_type = task_type;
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

        public String getTask_time() {
            return task_time;
        }

        public void setTask_time(String task_time) {
            this.task_time = task_time;
        }

        public String getTask_city() {
            return task_city;
        }

        public void setTask_city(String task_city) {
            this.task_city = task_city;
        }

        public String getTask_area() {
            return task_area;
        }

        public void setTask_area(String task_area) {
            this.task_area = task_area;
        }

        public String getTask_location() {
            return task_location;
        }

        public void setTask_location(String task_location) {
            this.task_location = task_location;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }

        public String getReleasetask_url01() {
            return releasetask_url01;
        }

        public void setReleasetask_url01(String releasetask_url01) {
            this.releasetask_url01 = releasetask_url01;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getDis() {
            return dis;
        }

        public void setDis(String dis) {
            this.dis = dis;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        /**
         * Builds a one-line dump of every field for logging. A null field prints as the text null,
         * so a bean with only user_id set to "7" gives DataBean{user_id='7', task_type='null',
         * ..., hxusername='null'}. hxusername comes last here although it is declared first.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "user_id='" + user_id + '\'' +
                    ", task_type='" + task_type + '\'' +
                    ", task_theme='" + task_theme + '\'' +
                    ", task_description='" + task_description + '\'' +
                    ", task_price='" + task_price + '\'' +
                    ", task_time='" + task_time + '\'' +
                    ", task_city='" + task_city + '\'' +
                    ", task_area='" + task_area + '\'' +
                    ", task_location='" + task_location + '\'' +
                    ", lon='" + lon + '\'' +
                    ", lat='" + lat + '\'' +
                    ", voice_url='" + voice_url + '\'' +
                    ", releasetask_url01='" + releasetask_url01 + '\'' +
                    ", order_id='" + order_id + '\'' +
                    ", dis='" + dis + '\'' +
                    ", username='" + username + '\'' +
                    ", gender='" + gender + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", hxusername='" + hxusername + '\'' +
                    '}';
        }
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to the Person that created
     * it and can only be built through one, as in person.new Data(). Java serialization of a Data
     * therefore also writes out that Person. The fields are public and are read or written
     * directly, with no accessors and no checks.
     */
    public class Data implements Serializable {
        public String user_id;
        public String username;
        public String avatar;
        public String gender;
        public String signature;
        public String email;
        public String mobile;
        public String tokenvalidity;
        public String status;
        public String level;
        public String role;
        public String sales;
        public String birthday;
        public String skill;
        public String location;
        public String brief;
        public String created_at;
        public String lat;
        public String lon;
        public String gold_coin;
        public String invite_uid;
        public String deleted_at;
        public String updated_at;
        public String password;
        public String token;
        public String comment_count;
        public String comment_goodrate;
        public String hxusername;
        public String android_version;
        public String ios_version;
        public String tall;
        public String weight;
        public String emotionstate;
        public String car_state;
        public String hobby;
        public String house_state;
    }
}
