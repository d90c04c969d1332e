/*
 * Holds six strings set once by the constructor and only read through getters. MyGiftFragment
 * builds one per entry of the reply's data array, and Serializable lets an instance travel in an
 * Intent or Bundle.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

/**
 * One gift of the user's gift bag, as the mygift call answers it.
 */
public class MyGiftInfo implements Serializable {
    private String thumb;
    private String shopname;
    private String address;
    private String use_end;
    private String name;
    private String qcode;

    /**
     * Positional: MyGiftFragment passes the JSON keys thumb, shopname, address, use_end, name and
     * qcode in this order, and swapping two would compile and mislabel the gift.
     */
    public MyGiftInfo(String thumb, String shopname, String address, String use_end, String name, String qcode) {
        this.thumb = thumb;
        this.shopname = shopname;
        this.address = address;
        this.use_end = use_end;
        this.name = name;
        this.qcode = qcode;
    }

    public String getThumb() {
        return thumb;
    }

    public String getShopname() {
        return shopname;
    }

    public String getAddress() {
        return address;
    }

    public String getUse_end() {
        return use_end;
    }

    public String getName() {
        return name;
    }

    public String getQcode() {
        return qcode;
    }
}
