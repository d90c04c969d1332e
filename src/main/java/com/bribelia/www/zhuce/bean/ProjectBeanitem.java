/*
 * Wraps a single item name that serves as one entry in a ProjectBean group list. The no-argument
 * constructor leaves the name null until setItemsName is called.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class ProjectBeanitem implements Serializable {

    private String itemsName;

    public ProjectBeanitem(String itemsName) {
        super();
        this.itemsName = itemsName;
    }

    public ProjectBeanitem() {
        super();
    }

    public String getItemsName() {
        return itemsName;
    }

    public void setItemsName(String itemsName) {
        this.itemsName = itemsName;
    }
}
