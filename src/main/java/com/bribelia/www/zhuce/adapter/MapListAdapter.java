/*
 * Lists map search results (PoiInfo) with name and address, and marks the row at the selected
 * index with a selected icon. Tapping any row reports its position to the mapclike callback.
 * Selection and clicks are separate: the adapter never changes mSelect itself, so the caller moves
 * the marker with changeSelected.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class MapListAdapter extends BaseAdapter {
    private List<PoiInfo> poiInfos = new ArrayList<>();
    private Context mContext;
    private int mSelect = 0;
    /**
     * Holder of the row most recently bound; it is a field rather than a local and is reassigned
     * on every getView call.
     */
    mainListHolder mh = null;
    private mapclike mapclike;

    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    public MapListAdapter(List<PoiInfo> poiInfos, Context context, mapclike mapclike) {
        this.poiInfos = poiInfos;
        this.mContext = context;
        this.mapclike = mapclike;
    }

    @Override
    public int getCount() {
        return poiInfos != null ? poiInfos.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return poiInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mh = new mainListHolder();
            convertView = View.inflate(mContext, R.layout.malist_item, null);
            mh.name = (TextView) convertView.findViewById(R.id.mainlist_name);
            mh.adress = (TextView) convertView.findViewById(R.id.mainlist_adress);
            mh.seleted = (ImageView) convertView.findViewById(R.id.mainlist_imageseleted);
            convertView.setTag(mh);
        } else {
            mh = (mainListHolder) convertView.getTag();
        }
        PoiInfo info = poiInfos.get(position);
        // A null entry skips text and icon binding; the click listener below is still attached.
        if (info != null) {
            mh.name.setText(info.name);
            mh.adress.setText(info.address);
            if (mSelect == position) {
                mh.seleted.setImageResource(R.mipmap.img_been_selected);
            } else {
                // Resource id 0 clears the image, so unselected rows show no icon.
                mh.seleted.setImageResource(0);
            }
        }
        // The listener is recreated on every bind so the reported position matches the row's
        // current item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mapclike.clike(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    class mainListHolder {
        TextView name;
        TextView adress;
        ImageView seleted;
    }

    /**
     * clike receives the adapter position of the tapped row.
     */
    public interface mapclike {
        public void clike(int position);
    }
}
