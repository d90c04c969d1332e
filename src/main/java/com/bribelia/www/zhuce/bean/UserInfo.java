/*
 * Holds a reply made of a code string and a list of DataInfo rows, each combining task details
 * with user fields such as username, gender, avatar and mobile. Every value is a String, so price,
 * coordinates and distance must be parsed by whoever reads them. DataInfo fields are public and
 * also have getters and setters, so direct field access and accessor calls read and write the same
 * storage.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的实体 Bean
 */

public class UserInfo implements Serializable {

    /**
     * Both fields start null, and nothing here fills data with an empty list, so a reader must
     * check it for null before looping over it.
     */
    public String code;
    public List<DataInfo> data;

    /**
     * Static nested class, so rows can be created without a UserInfo instance. It has the same
     * task fields as renwuBean.DataBean, plus mobile and minus iscloud.
     */
    public static class DataInfo implements Serializable{

        /**
         *  用户id
         * */
        public String user_id;
        /**
         *  任务类型
         * */
        public String task_type;
        /**
         *  任务主题
         * */
        public String task_theme;
        /**
         *  任务描述
         * */
        public String task_description;
        /**
         *  任务报价
         * */
        public String task_price;
        /**
         *  任务时间
         * */
        public String task_time;
        /**
         *  任务城市
         * */
        public String task_city;
        /**
         *  任务区域
         * */
        public String task_area;
        /**
         *  任务地址
         * */
        public String task_location;
        /**
         *  经度
         * */
        public String lon;
        /**
         *  纬度
         * */
        public String lat;
        /**
         *  声音URL
         * */
        public String voice_url;
        /**
         *  图片URL
         * */
        public String releasetask_url01;
        /**
         *  订单id
         * */
        public String order_id;
        /**
         *  距离
         * */
        public String dis;
        /**
         *  用户名
         * */
        public String username;
        /**
         *  性别
         * */
        public String gender;
        /**
         *  头像
         * */
        public String avatar;
        /**
         *  手机号
         * */
        public String mobile;
        /**
         *  环信id
         * */
        public String hxusername;

        /**
         * Takes all 20 fields by position. hxusername is the 17th argument, after username and
         * before gender, even though the assignments below set it last. Because every parameter is
         * a String, two values passed in the wrong order still compile and are silently stored in
         * the wrong fields, for example lon and lat swapped as the 10th and 11th arguments. mobile
         * is the 20th and last.
         */
        public DataInfo(String user_id, String task_type, String task_theme, String task_description, String task_price, String task_time, String task_city, String task_area, String task_location, String lon, String lat, String voice_url, String releasetask_url01, String order_id, String dis, String username, String hxusername, String gender, String avatar, String mobile) {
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
            this.gender = gender;
            this.avatar = avatar;
            this.mobile = mobile;
            this.hxusername = hxusername;
        }

        /**
         * Leaves every field null, so rows built this way get their values through the setters or
         * the public fields.
         */
        public DataInfo() {

        }


        /**
         * The getters and setters below only read and write the public fields, with no checks or
         * conversion, so a null or empty string is stored and returned as it is.
         */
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
         * The price stays as text. Using it as a number, for example "12.50", needs an explicit
         * parse, and a non-numeric value would fail only at that point.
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

}
