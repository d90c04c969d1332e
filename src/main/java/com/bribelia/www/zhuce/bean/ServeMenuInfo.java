/*
 * Holds a code and a list of named menu entries, each with an array of content strings.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.List;

public class ServeMenuInfo implements Serializable{

    public String code;
    public List<MenuItemInfo> data;

    @Override
    public String toString() {
        // Menu entries have no toString of their own, so each one prints as its class name and
        // hash code.
        return "ServeMenuInfo{" +
                "code='" + code + '\'' +
                ", data=" + data +
                '}';
    }

    public class MenuItemInfo implements Serializable{

        public String name;
        public String[] content;

    }

}
