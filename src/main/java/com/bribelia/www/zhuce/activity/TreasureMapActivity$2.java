package com.bribelia.www.zhuce.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;

class TreasureMapActivity$2 implements BaiduMap.OnMapStatusChangeListener {
    final TreasureMapActivity this$0;

    TreasureMapActivity$2(TreasureMapActivity this$0) {
        this.this$0 = this$0;
    }

    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    public void onMapStatusChange(MapStatus mapStatus) {
    }

    /**
     * Branch order matters. ispull equal to 1 swallows one finish and resets to 0. Otherwise a set
     * ischange swallows one and clears itself. Only a finish with neither flag set records the new
     * centre and searches.
     */
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (1 == this.this$0.ispull) {
            this.this$0.ispull = 0;
        } else if (this.this$0.ischange) {
            this.this$0.ischange = false;
        } else if (!this.this$0.ischange) {
            TreasureMapActivity treasureMapActivity = this.this$0;
            LatLng latLng = mapStatus.target;
            treasureMapActivity.movelat = latLng.latitude;
            treasureMapActivity = this.this$0;
            latLng = mapStatus.target;
            treasureMapActivity.movelon = latLng.longitude;
            // Old results are dropped and the selection reset to row 0 before the new search fills
            // the list.
            if (this.this$0.nearList.size() > 0) {
                this.this$0.nearList.clear();
                this.this$0.mla.notifyDataSetChanged();
                this.this$0.mla.changeSelected(0);
            }
            // Paging restarts from page 0 for the new centre.
            this.this$0.pagenumber = 0;
            this.this$0.animaDialog = new HttpAnimaDialog(this.this$0.mContext, null);
            this.this$0.animaDialog.show();
            this.this$0.searchNeayBy(this.this$0.movelat, this.this$0.movelon, "写字楼", this.this$0.pagenumber);
        }
    }
}
