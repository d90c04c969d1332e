/*
 * Holds one parsed reply of a task history listing: a wrapper with code, message and status
 * strings plus a list of DataBean records, one per order. Each record carries order identity, task
 * details, the name, avatar and phone of the pub and book parties, and review and rights flags
 * with their texts. Every value, prices and flags included, is stored as a String, so callers
 * compare or parse the text themselves. The accessors only store and return values with no checks,
 * and toString on a record dumps all of its fields for logging.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class taskHistoryBean {

    /**
     * code, message and status are kept exactly as received and nothing here checks them, so
     * callers decide which values mean success before reading data.
     */
    private String code;
    private String message;
    private String status;
    /**
     * Starts as null, not an empty list, until setData runs, so callers iterating it must handle
     * null.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show in this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable while the outer class does not, so a single record can go through
     * Java serialization on its own but the wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private String orderid;
        /**
         * A numeric-looking value held as text; comparing it needs equals or parsing, since == on
         * two Strings compares references.
         */
        private String status_num;
        private String task_type;
        private String task_theme;
        private String task_description;
        /**
         * task_price and task_price_cn are two separate strings with no link kept between them, so
         * setting one leaves the other unchanged.
         */
        private String task_price;
        private String task_price_cn;
        private String task_address;
        private String task_thumb;
        private String pub_name;
        private String pub_avatar;
        private String pub_phone;
        private String book_name;
        private String book_avatar;
        private String book_phone;
        /**
         * has_review and has_rights are text flags, not booleans, so their meaning depends on the
         * exact string received; review_text and rights_text are stored independently of them.
         */
        private String has_review;
        private String review_text;
        private String has_rights;
        private String rights_text;

        @Override
        public String toString() {
            // Writes every field as name='value'; a null field prints as 'null' inside the quotes,
            // so a missing value and the literal text null look the same. The output includes the
            // phone fields.
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    ", status_num='" + status_num + '\'' +
                    ", task_type='" + task_type + '\'' +
                    ", task_theme='" + task_theme + '\'' +
                    ", task_description='" + task_description + '\'' +
                    ", task_price='" + task_price + '\'' +
                    ", task_price_cn='" + task_price_cn + '\'' +
                    ", task_address='" + task_address + '\'' +
                    ", task_thumb='" + task_thumb + '\'' +
                    ", pub_name='" + pub_name + '\'' +
                    ", pub_avatar='" + pub_avatar + '\'' +
                    ", pub_phone='" + pub_phone + '\'' +
                    ", book_name='" + book_name + '\'' +
                    ", book_avatar='" + book_avatar + '\'' +
                    ", book_phone='" + book_phone + '\'' +
                    ", has_review='" + has_review + '\'' +
                    ", review_text='" + review_text + '\'' +
                    ", has_rights='" + has_rights + '\'' +
                    ", rights_text='" + rights_text + '\'' +
                    '}';
        }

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

        public String getHas_review() {
            return has_review;
        }

        public void setHas_review(String has_review) {
            this.has_review = has_review;
        }

        public String getReview_text() {
            return review_text;
        }

        public void setReview_text(String review_text) {
            this.review_text = review_text;
        }

        public String getHas_rights() {
            return has_rights;
        }

        public void setHas_rights(String has_rights) {
            this.has_rights = has_rights;
        }

        public String getRights_text() {
            return rights_text;
        }

        public void setRights_text(String rights_text) {
            this.rights_text = rights_text;
        }
    }
}
