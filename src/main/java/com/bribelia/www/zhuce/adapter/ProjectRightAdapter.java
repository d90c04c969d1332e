/*
 * Shows an array of strings as a single-choice list, with a check image visible only on the row at
 * the selected index. nochange swaps in a new array and redraws while keeping the selected index.
 * changeSelected moves the selection and redraws only when the index differs.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;

public class ProjectRightAdapter extends BaseAdapter {
    private String[] bean;
    private Context context;

    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    /**
     * Starts at 0, so the first item shows as selected until changed; after nochange it may point
     * past a shorter array, and then no row is marked.
     */
    private int mSelect = 0;

    public ProjectRightAdapter(String[] bean, Context context) {
        this.bean = bean;
        this.context = context;
    }

    public void nochange(String[] bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean.length;
    }

    @Override
    public Object getItem(int i) {
        return bean[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewRight vr = null;
        if (view == null) {
            view = View.inflate(context, R.layout.projectitem1, null);
            vr = new ViewRight();
            vr.itemName = (TextView) view.findViewById(R.id.project_item2);
            vr.select = (ImageView) view.findViewById(R.id.pulish_right_image);
            view.setTag(vr);
        } else {
            vr = (ViewRight) view.getTag();
        }
        vr.itemName.setText(bean[i]);
        if (mSelect == i) {
            vr.select.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the check's space, unlike the INVISIBLE used in BankChangeAdapter.
            vr.select.setVisibility(View.GONE);

        }
        return view;
    }

    class ViewRight {
        TextView itemName;
        ImageView select;

    }
}
