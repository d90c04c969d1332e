// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map status (its centre), moves it on
// setMapStatus or on a pan of its MapView, and tells its OnMapStatusChangeListener each move's
// start, steps and finish.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {

    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404));
    private OnMapStatusChangeListener listener;

    BaiduMap() {
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        moveStarted();
        moveTo(update.target);
        moveFinished();
    }

    void moveStarted() {
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
        }
    }

    void moveTo(LatLng target) {
        status = new MapStatus(target);
        if (listener != null) {
            listener.onMapStatusChange(status);
        }
    }

    void moveFinished() {
        if (listener != null) {
            listener.onMapStatusChangeFinish(status);
        }
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus mapStatus);

        void onMapStatusChange(MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }
}
