/*
 * Adapts a list of service menu items to rows that show each item's name, with the check image
 * visible only on the row at mSelect. changeSelected moves the mark and redraws the list.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.ServeMenuInfo;

import java.util.List;

/**
 * The service categories by name; only the row at mSelect shows the check image
 */
public class ProjectLeftAdapter extends BaseAdapter {
    private List<ServeMenuInfo.MenuItemInfo> bean;
    private Context context;
    /**
     * Starts at 0, so the first row is checked before any call. There is no range check: an index
     * past the list checks no row.
     */
    private int mSelect = 0;

    public ProjectLeftAdapter(List<ServeMenuInfo.MenuItemInfo> bean, Context context) {
        this.bean = bean;
        this.context = context;
    }

    /**
     * Redraws only on a real change, so repeated taps on the same row cause no refresh.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.projectitem1, null);
        }
        ((TextView) view.findViewById(R.id.project_item2)).setText(bean.get(i).name);
        ImageView select = (ImageView) view.findViewById(R.id.pulish_right_image);
        // Visibility is set on every bind, so a recycled row loses a check left over from its
        // earlier position.
        select.setVisibility(mSelect == i ? View.VISIBLE : View.GONE);
        return view;
    }
}
