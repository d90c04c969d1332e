/*
 * Carries the price and order id of one task as Strings, plus a separate isboot string.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class ReleaseTask implements Serializable {

    /**
     * Not set by the constructor, so it stays null until setIsboot is called.
     */
    private  String isboot;
    /**
     *  任务价格
     * */
    private String task_price;
    /**
     *  订单id
     * */
    private String order_id;


    /**
     * This is the only constructor, so both values must be supplied up front. Both are Strings, so
     * swapping the two arguments still compiles.
     */
    public ReleaseTask(String task_price,  String order_id) {

        super();
        this.task_price = task_price;
        this.order_id = order_id;
    }

    public String getIsboot() {
        return isboot;
    }

    public void setIsboot(String isboot) {
        this.isboot = isboot;
    }


    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
