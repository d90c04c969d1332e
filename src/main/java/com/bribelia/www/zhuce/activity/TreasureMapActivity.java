/*
 * Keeps one result list that the adapter and the search listener share: each answered page is
 * appended and shown, and the loading dialog closes. A search runs at start, on each pull-up for
 * the next page, and after each map move the user makes. A finished move clears the list, resets
 * the page to 0 and searches around the new centre. The flags ispull and ischange each swallow one
 * move-finish event, for the opening centring and for a row tap.
 */
package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.adapter.MapListAdapter;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;
import com.bribelia.www.zhuce.utils.MyPullUpListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The treasure map: the map opened at the intent's centre (doubles "lat", "lon") and under it the
 * office buildings near the map's centre, nearest first, a page at a time. The map's status
 * listener follows the map's moves; the screen's own moves set the flag that makes it skip one of them.
 */
public class TreasureMapActivity extends Activity {
    /**
     * Set to 1 just before the opening setMapStatus so its finish event is ignored. onCreate then
     * runs the first search itself.
     */
    int ispull;
    /**
     * True from a row tap until the next move finish, so moving to that row's place keeps the
     * current list.
     */
    boolean ischange;
    double movelat;
    double movelon;
    List<PoiInfo> nearList = new ArrayList<>();
    MapListAdapter mla;
    /**
     * Page of the last request. It is 0 after each new centre and goes up by one before each
     * pull-up request.
     */
    int pagenumber;
    HttpAnimaDialog animaDialog;
    Context mContext;
    BaiduMap baiduMap;
    MyPullUpListView listView;
    PoiSearch poiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.treasuremap_layout);
        mContext = this;
        movelat = getIntent().getDoubleExtra("lat", 0);
        movelon = getIntent().getDoubleExtra("lon", 0);
        poiSearch = PoiSearch.newInstance();
        // Results are appended, not replaced, so pull-up pages add up in the list, e.g. pages 0
        // and 1 give up to 20 rows.
        poiSearch.setOnGetPoiSearchResultListener(result -> {
            nearList.addAll(result.getAllPoi());
            mla.notifyDataSetChanged();
            animaDialog.dismiss();
        });
        mla = new MapListAdapter(nearList, this, this::moveToPlace);
        listView = (MyPullUpListView) findViewById(R.id.treasuremap_list);
        listView.initBottomView();
        listView.setAdapter(mla);
        // Pre-increment: from page 0, the first pull-up asks for page 1 around the same centre.
        listView.setMyPullUpListViewCallBack(() -> searchNeayBy(movelat, movelon, "写字楼", ++pagenumber));
        baiduMap = ((MapView) findViewById(R.id.treasuremap_map)).getMap();
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            public void onMapStatusChange(MapStatus mapStatus) {
            }

            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The branches are tested in order: first the opening move is skipped, then a row
                // tap's move. Only other moves start a new search.
                if (1 == ispull) {
                    ispull = 0;
                } else if (ischange) {
                    ischange = false;
                } else if (!ischange) {
                    movelat = mapStatus.target.latitude;
                    movelon = mapStatus.target.longitude;
                    // The list is emptied and the selection reset to row 0 before the new search,
                    // so old places don't mix with the new centre's.
                    if (nearList.size() > 0) {
                        nearList.clear();
                        mla.notifyDataSetChanged();
                        mla.changeSelected(0);
                    }
                    pagenumber = 0;
                    animaDialog = new HttpAnimaDialog(mContext, null);
                    animaDialog.show();
                    searchNeayBy(movelat, movelon, "写字楼", pagenumber);
                }
            }
        });
        // Must be set before setMapStatus. The listener is already attached, so otherwise the
        // centring move would start a second search besides the one below.
        ispull = 1;
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(movelat, movelon)));
        animaDialog = new HttpAnimaDialog(this, null);
        animaDialog.show();
        searchNeayBy(movelat, movelon, "写字楼", pagenumber);
    }

    void searchNeayBy(double lat, double lon, String keyword, int page) {
        // Asks for up to 10 office places within 2000 m of the point. The answer arrives in the
        // listener set in onCreate.
        poiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword).location(new LatLng(lat, lon))
                .radius(2000).pageNum(page).pageCapacity(10));
    }

    /** A tapped row: marked, and the map moves to its place without a new search. */
    private void moveToPlace(int position) {
        // Set before the map moves, so the finish handler clears the flag instead of searching
        // again.
        ischange = true;
        mla.changeSelected(position);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(nearList.get(position).location));
    }

    @Override
    protected void onDestroy() {
        poiSearch.destroy();
        super.onDestroy();
    }
}
