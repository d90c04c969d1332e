// Stand-in for the Baidu Map SDK's PoiInfo: a search result's name, address and location.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;
    public String address;
    public LatLng location;
}
