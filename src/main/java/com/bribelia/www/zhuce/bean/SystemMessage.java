/*
 * The outer class holds nothing itself; it only nests GetData, one system message made of strings.
 * Only readstatus has a setter, so marking a message read changes that field in place and leaves
 * the rest as loaded.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

/**
 * System messages; readstatus "0" is unread.
 */
public class SystemMessage implements Serializable {

    /**
     * Static, so instances exist and serialize without any SystemMessage object.
     */
    public static class GetData implements Serializable {
        private String id;
        private String type;
        private String content;
        private String created_at;
        private String readstatus;

        public GetData(String id, String type, String content, String created_at, String readstatus) {
            this.id = id;
            this.type = type;
            this.content = content;
            this.created_at = created_at;
            this.readstatus = readstatus;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getReadstatus() {
            return readstatus;
        }

        /**
         * Accepts any string without a check; the caller chooses the value that replaces "0".
         */
        public void setReadstatus(String readstatus) {
            this.readstatus = readstatus;
        }
    }
}
