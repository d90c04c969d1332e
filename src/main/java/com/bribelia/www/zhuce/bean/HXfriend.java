/*
 * Models a friend-list response whose entries hold an avatar, several name and id strings, a
 * mobile number and a remark name as public fields.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HXfriend implements Serializable {

    public String code;

    /**
     * Starts as an empty list, so the list can be iterated before anything assigns it, unless a
     * parser later sets it to null.
     */
    public List<MyFriend> data =new ArrayList<>();

    public class MyFriend implements  Serializable{
        public String Avatar;
        public String HXUsername;
        public String Mobile;
        public String Username;
        public String Userid;
        public String Remarkname;

        @Override
        public String toString() {
            return "MyFriend{" +
                    "Avatar='" + Avatar + '\'' +
                    ", HXUsername='" + HXUsername + '\'' +
                    ", Mobile='" + Mobile + '\'' +
                    ", Username='" + Username + '\'' +
                    ", Userid='" + Userid + '\'' +
                    ", Remarkname='" + Remarkname + '\'' +
                    '}';
        }
    }

}
