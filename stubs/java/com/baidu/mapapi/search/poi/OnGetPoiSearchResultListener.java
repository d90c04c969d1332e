// Stand-in for the Baidu Map SDK's OnGetPoiSearchResultListener: only the place search's answer.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
