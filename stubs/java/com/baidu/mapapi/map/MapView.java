// Stand-in for the Baidu Map SDK's MapView: a plain View holding one BaiduMap. A touch drag pans
// that map at a fixed scale (0.0001 degree a pixel): the centre follows the finger the other way,
// and the map's listener hears the pan's start, steps and finish.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class MapView extends View {

    private static final double DEGREES_PER_PIXEL = 0.0001;

    private final BaiduMap map = new BaiduMap();
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE6E2D3);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!panning) {
                    panning = true;
                    map.moveStarted();
                }
                LatLng centre = map.getMapStatus().target;
                map.moveTo(new LatLng(centre.latitude + (event.getY() - lastY) * DEGREES_PER_PIXEL,
                        centre.longitude - (event.getX() - lastX) * DEGREES_PER_PIXEL));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (panning) {
                    panning = false;
                    map.moveFinished();
                }
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
