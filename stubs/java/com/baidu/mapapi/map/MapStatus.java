// Stand-in for the Baidu Map SDK's MapStatus: holds only the map centre.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    public final LatLng target;

    public MapStatus(LatLng target) {
        this.target = target;
    }
}
