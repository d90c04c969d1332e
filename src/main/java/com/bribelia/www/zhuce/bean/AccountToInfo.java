/*
 * Holds one account ledger entry as nine strings, set all at once through the constructor or one
 * by one through setters, and read by accountAdapter to fill a row. There is no empty constructor,
 * so creating an instance requires every value.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class AccountToInfo implements Serializable {
   private String type;
   /**
    * realamount and balance must be plain integer strings in hundredths, because accountAdapter
    * parses them with Integer.parseInt and scales by two decimals.
    */
   private String realamount;
   private String balance;
   private String created_at;
   private String user_id;
   /**
    * accountAdapter shows nyr in the accout_moth1 view and sfm in the accout_time1 view.
    */
   private String nyr;
   private String sfm;
   private String pic;
   /**
    * accountAdapter prepends this text to the formatted amount.
    */
   private String fh;

    /**
     * All nine parameters are Strings, so arguments passed in the wrong order still compile and
     * land in the wrong fields.
     */
    public AccountToInfo(String type, String realamount, String balance, String created_at, String user_id, String nyr, String sfm, String pic, String fh) {
        this.type = type;
        this.realamount = realamount;
        this.balance = balance;
        this.created_at = created_at;
        this.user_id = user_id;
        this.nyr = nyr;
        this.sfm = sfm;
        this.pic = pic;
        this.fh = fh;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealamount() {
        return realamount;
    }

    public void setRealamount(String realamount) {
        this.realamount = realamount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNyr() {
        return nyr;
    }

    public void setNyr(String nyr) {
        this.nyr = nyr;
    }

    public String getSfm() {
        return sfm;
    }

    public void setSfm(String sfm) {
        this.sfm = sfm;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getFh() {
        return fh;
    }

    public void setFh(String fh) {
        this.fh = fh;
    }
}
