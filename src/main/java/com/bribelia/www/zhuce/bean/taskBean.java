/*
 * Holds a reply with code, message and status strings plus one DataBean describing a single order:
 * its status, task details, and two groups of name, avatar and phone fields prefixed pub_ and
 * book_. The outer class does not implement Serializable while its nested DataBean does. That
 * means the DataBean can be passed on as Serializable by itself, but the whole reply cannot. Every
 * value is a String with a plain getter and setter and no checks.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class taskBean {

    private String code;
    private String message;
    private String status;
    /**
     * A single object rather than a list, unlike the replies in renwuBean and UserInfo. It stays
     * null until setData runs, so callers need a null check before reading its fields.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without a taskBean. Because it implements
     * Serializable, it can be stored or passed on without the outer reply.
     */
    public static class DataBean implements Serializable{

        private String orderid;
        /**
         * status_num and status_name are separate strings. Nothing here keeps them consistent, so
         * setting one does not update the other.
         */
        private String status_num;
        private String status_name;
        private String task_type;
        private String task_theme;
        private String task_description;
        private String task_price;
        /**
         * Independent of task_price. No conversion links the two, so each must be set on its own.
         */
        private String task_price_cn;
        private String task_address;
        private String task_thumb;
        /**
         * The pub_ and book_ groups are separate fields, so filling one group leaves the other
         * null.
         */
        private String pub_name;
        private String pub_avatar;
        private String pub_phone;
        private String book_name;
        private String book_avatar;
        private String book_phone;
        private String action;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getStatus_num() {
            return status_num;
        }

        public void setStatus_num(String status_num) {
            this.status_num = status_num;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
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

        public String getTask_price_cn() {
            return task_price_cn;
        }

        public void setTask_price_cn(String task_price_cn) {
            this.task_price_cn = task_price_cn;
        }

        public String getTask_address() {
            return task_address;
        }

        public void setTask_address(String task_address) {
            this.task_address = task_address;
        }

        public String getTask_thumb() {
            return task_thumb;
        }

        public void setTask_thumb(String task_thumb) {
            this.task_thumb = task_thumb;
        }

        public String getPub_name() {
            return pub_name;
        }

        public void setPub_name(String pub_name) {
            this.pub_name = pub_name;
        }

        public String getPub_avatar() {
            return pub_avatar;
        }

        public void setPub_avatar(String pub_avatar) {
            this.pub_avatar = pub_avatar;
        }

        public String getPub_phone() {
            return pub_phone;
        }

        public void setPub_phone(String pub_phone) {
            this.pub_phone = pub_phone;
        }

        public String getBook_name() {
            return book_name;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public String getBook_avatar() {
            return book_avatar;
        }

        public void setBook_avatar(String book_avatar) {
            this.book_avatar = book_avatar;
        }

        public String getBook_phone() {
            return book_phone;
        }

        public void setBook_phone(String book_phone) {
            this.book_phone = book_phone;
        }
    }
}
