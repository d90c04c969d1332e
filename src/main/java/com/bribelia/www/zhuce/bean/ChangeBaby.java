/*
 * Plain string-only bean for one service listing, with a getter and setter per field and only the
 * default constructor. It carries every field of GoodManageInfo.GoodInfo.Info plus a location and
 * two coordinates. Every field starts null and is filled only through the setters.
 */
package com.bribelia.www.zhuce.bean;

import java.io.Serializable;

public class ChangeBaby implements Serializable{
 private String service_id;
 private String service_type_note;
 /**
  * The price is stored as text with no format enforced here, so callers must parse it before doing
  * any arithmetic.
  */
 private String service_unit_price;
 /**
  * Holds a single image address as a string; nothing here checks that it is a valid URL.
  */
 private String releaseservice_url01;
 /**
  * State is free text; this class defines no allowed values.
  */
 private String state;
 private String firstclass_service_category;
 private String secondclass_service_category;
 private String store_name;
 /**
  * soldcount is a string as well, so sorting or summing needs a numeric conversion first.
  */
 private String soldcount;
 private String service_location;
 /**
  * lat and lon are strings with no range or format check, and must be converted before use as
  * coordinates.
  */
 private String lat;
 private String lon;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getService_type_note() {
        return service_type_note;
    }

    public void setService_type_note(String service_type_note) {
        this.service_type_note = service_type_note;
    }

    public String getService_unit_price() {
        return service_unit_price;
    }

    public void setService_unit_price(String service_unit_price) {
        this.service_unit_price = service_unit_price;
    }

    public String getReleaseservice_url01() {
        return releaseservice_url01;
    }

    public void setReleaseservice_url01(String releaseservice_url01) {
        this.releaseservice_url01 = releaseservice_url01;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getFirstclass_service_category() {
        return firstclass_service_category;
    }

    public void setFirstclass_service_category(String firstclass_service_category) {
        this.firstclass_service_category = firstclass_service_category;
    }

    public String getSecondclass_service_category() {
        return secondclass_service_category;
    }

    public void setSecondclass_service_category(String secondclass_service_category) {
        this.secondclass_service_category = secondclass_service_category;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getSoldcount() {
        return soldcount;
    }

    public void setSoldcount(String soldcount) {
        this.soldcount = soldcount;
    }

    public String getService_location() {
        return service_location;
    }

    public void setService_location(String service_location) {
        this.service_location = service_location;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
