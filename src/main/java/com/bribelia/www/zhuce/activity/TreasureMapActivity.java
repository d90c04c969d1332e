package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bribelia.www.zhuce.adapter.MapListAdapter;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;

import java.util.ArrayList;
import java.util.List;

// The treasure map screen; issue 8 completes it.
public class TreasureMapActivity extends Activity {
    int ispull;
    boolean ischange;
    double movelat;
    double movelon;
    List<PoiInfo> nearList = new ArrayList<>();
    MapListAdapter mla;
    int pagenumber;
    HttpAnimaDialog animaDialog;
    Context mContext;

    void searchNeayBy(double lat, double lon, String keyword, int page) {
    }
}
