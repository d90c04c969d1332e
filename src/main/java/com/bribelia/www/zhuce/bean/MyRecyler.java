/*
 * Holds a single image URL string; the empty constructor leaves it null until setImageUrl is
 * called.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class MyRecyler implements Serializable {

    private String imageUrl;

    public MyRecyler(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public MyRecyler() {
    }

    public String getImageUrl() {

        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
