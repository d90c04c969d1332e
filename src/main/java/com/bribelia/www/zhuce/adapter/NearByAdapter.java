/*
 * Lists nearby users with avatar, name, distance, time since online, a gender icon and an
 * add-friend button. For each row it checks the chat client's current user and the contact list
 * from DemoHelper, and hides the add button for oneself and for existing contacts. NearAddListener
 * has two callbacks: the add button sends addFirends, and a tap elsewhere on the row sends
 * onclikke, both with the entry's hxusername. Both checks run on every bind, so the button's
 * visibility follows the contact list whenever the list redraws.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.NerbyFirendsInfo;
import com.bribelia.www.zhuce.chat.DemoHelper;
import com.bribelia.www.zhuce.utils.Utils;
import com.hyphenate.chat.EMClient;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class NearByAdapter extends BaseAdapter {
    private Context context;
    private List<NerbyFirendsInfo> nerbyInfo = new ArrayList<>();
    private NearAddListener nearaddliatener;

    public NearByAdapter(Context context, List<NerbyFirendsInfo> nerbyInfo, NearAddListener nearaddliatener) {
        this.context = context;
        this.nerbyInfo = nerbyInfo;
        this.nearaddliatener = nearaddliatener;
    }

    @Override
    public int getCount() {
        return nerbyInfo != null ? nerbyInfo.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return nerbyInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NearByHolder nearByHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nerbypersoninfo, null);
            nearByHolder = new NearByHolder();
            nearByHolder.userimage = (ImageView) convertView.findViewById(R.id.icon_nerbypsersoninfo);
            nearByHolder.userName = (TextView) convertView.findViewById(R.id.tv_nerbypersoninfo_name);
            nearByHolder.dis = (TextView) convertView.findViewById(R.id.tv_nerbypersoninfo_distance);
            nearByHolder.time = (TextView) convertView.findViewById(R.id.nearby_time);
            nearByHolder.add_image = (ImageView) convertView.findViewById(R.id.nearby_add);
            nearByHolder.nearby_sex = (ImageView) convertView.findViewById(R.id.nearby_sex);

            convertView.setTag(nearByHolder);
        } else {
            nearByHolder = (NearByHolder) convertView.getTag();
        }
        final NerbyFirendsInfo nerbyFirendsInfo = nerbyInfo.get(position);
        Utils.mGlide(context, nearByHolder.userimage, nerbyFirendsInfo.getAvatar());
        nearByHolder.userName.setText(nerbyFirendsInfo.getUsername());
        // Distance and online time are shown as received with a fixed suffix, e.g. a dis of 1.5
        // shows "1.5km" and an online_time of X shows X followed by 前.
        nearByHolder.dis.setText(nerbyFirendsInfo.getDis() + "km");
        nearByHolder.time.setText(nerbyFirendsInfo.getOnline_time() + "前");
        // Gender "1" clears the sex icon's selected state and "0" sets it; any other value leaves
        // the state unchanged.
        if ("1".equals(nerbyFirendsInfo.getGender())) {
            nearByHolder.nearby_sex.setSelected(false);
        } else if ("0".equals(nerbyFirendsInfo.getGender())) {
            nearByHolder.nearby_sex.setSelected(true);
        }
        // recycled rows may still have the add button hidden from a previous item
        nearByHolder.add_image.setVisibility(View.VISIBLE);
        // Compares the chat client's current user name with the entry's hxusername, so users get
        // no add button on their own entry.
        if (EMClient.getInstance().getCurrentUser().equals(nerbyFirendsInfo.getHxusername())) {
            nearByHolder.add_image.setVisibility(View.INVISIBLE);
        }
        // Existing contacts, keyed by hxusername in DemoHelper's contact map, also get no add
        // button; INVISIBLE keeps the button's space.
        if (DemoHelper.getInstance().getContactList().containsKey(nerbyFirendsInfo.getHxusername())) {
            nearByHolder.add_image.setVisibility(View.INVISIBLE);
        }
        // Both listeners are set on every bind so they capture the entry currently shown in this
        // row.
        nearByHolder.add_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                nearaddliatener.addFirends(nerbyFirendsInfo.getHxusername());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                nearaddliatener.onclikke(nerbyFirendsInfo.getHxusername());
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }


    class NearByHolder {
        TextView userName;
        ImageView userimage, nearby_sex;
        TextView dis, time;
        ImageView add_image;
    }

    /**
     * Implemented by the host screen; both methods receive the entry's hxusername.
     */
    public interface NearAddListener {
        public void addFirends( String useName);
        public void onclikke( String useName);
    }
}
