/*
 * Three-level response model in which a code holds a list of GoodInfo, and each GoodInfo holds two
 * Info lists and a message. Both nested classes are non-static inner classes, so each instance is
 * tied to an enclosing object.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class GoodManageInfo implements Serializable{
    public String code;
    public List<GoodInfo> data;

    @Override
    public String toString() {
        return "GoodManageInfo{" +
                "data=" + data +
                ", code='" + code + '\'' +
                '}';
    }

    public  class GoodInfo implements Serializable{
        /**
         * data1 and data2 share the same element type; nothing in this class tells them apart.
         */
        public List<Info> data1;
        public List<Info> data2;
        public String message;


        public class Info implements  Serializable{
            public String releaseservice_url01;
            public String firstclass_service_category;
            public String secondclass_service_category;
            public String store_name;
            public String soldcount;
            public String service_type_note;
            public String service_id;
            public String service_unit_price;
            public String state;

        }

    }

}
