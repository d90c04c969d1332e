/*
 * Holds a reply with a code string and a list of DataBean task rows, all kept private behind
 * getters and setters. Each row carries task details, location strings, media links and user
 * fields, all as Strings. The outer toString includes the list, which in turn calls each row's
 * toString, so logging the reply dumps every row.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class renwuBean implements Serializable {

    /**
     * Both fields start null, so getData returns null, not an empty list, until setData has run.
     */
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes rows changes this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given reference without copying it.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null list prints as data=null. Otherwise the list prints in List form using each row's
        // toString, for example data=[DataBean{user_id='7', ...}].
        return "renwuBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Static nested row type, so it can be used without a renwuBean instance.
     */
    public static class DataBean implements Serializable {
        /**
         * Set only through setIscloud, because neither constructor assigns it.
         */
        private String iscloud;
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
        private String hxusername;
        private String gender;
        private String avatar;

        /**
         * Leaves every field null so the row can be filled through the setters.
         */
        public DataBean() {
        }

        /**
         * Takes 19 values by position, with hxusername as the 17th, between username and gender.
         * Since all of them are Strings, a swapped pair compiles and lands in the wrong fields.
         * iscloud is not among them and stays null.
         */
        public DataBean(String user_id, String task_type, String task_theme, String task_description, String task_price, String task_time, String task_city, String task_area, String task_location, String lon, String lat, String voice_url, String releasetask_url01, String order_id, String dis, String username, String hxusername, String gender, String avatar) {
            this.user_id = user_id;
            this.task_type = task_type;
            this.task_theme = task_theme;
            this.task_description = task_description;
            this.task_price = task_price;
            this.task_time = task_time;
            this.task_city = task_city;
            this.task_area = task_area;
            this.task_location = task_location;
            this.lon = lon;
            this.lat = lat;
            this.voice_url = voice_url;
            this.releasetask_url01 = releasetask_url01;
            this.order_id = order_id;
            this.dis = dis;
            this.username = username;
            this.hxusername = hxusername;
            this.gender = gender;
            this.avatar = avatar;
        }

        public String getIscloud() {
            return iscloud;
        }

        public void setIscloud(String iscloud) {
            this.iscloud = iscloud;
        }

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

        /**
         * Returns the price text exactly as stored, or null if it was never set. Parsing it into a
         * number is left to the caller.
         */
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

        /**
         * lon and lat are Strings, so their values are kept exactly as received and nothing checks
         * their range or format.
         */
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
         * Prints every field except iscloud and hxusername, so those two never appear in this
         * text. A null field prints as null, for example DataBean{user_id='7', task_type='null',
         * ...}.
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
                    '}';
        }
    }

}
