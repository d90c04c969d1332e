/*
 * Shows bank cards as a single-choice list in which only the row at the stored selected index
 * shows a check image. The caller passes the list at construction and moves the selection with
 * changeSelected, which redraws the list only when the index actually changes.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.AllBankInfo;
import com.bribelia.www.zhuce.utils.CircleImageView;
import com.bribelia.www.zhuce.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BankChangeAdapter extends BaseAdapter {

    private Context mContext;
    private List<AllBankInfo.BankInfo> BeanInfo = new ArrayList<>();
    /**
     * Index of the selected row; it starts at 0, so the first card appears selected until
     * changeSelected is called.
     */
    private int mSelect = 0;

    public void changeSelected(int positon) { //刷新方法
        // An equal position returns without redrawing; any other value, including one outside the
        // list, is stored and triggers a redraw, and no row then matches.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    public BankChangeAdapter(Context context, List<AllBankInfo.BankInfo> allBankInfo) {
        this.mContext = context;
        this.BeanInfo = allBankInfo;
    }

    @Override
    public int getCount() {
        return BeanInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return BeanInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(mContext, R.layout.bankchange_layout, null);
            vh.heard = (CircleImageView) view.findViewById(R.id.bankchange_image);
            vh.name = (TextView) view.findViewById(R.id.bankchange_Name);
            vh.style = (TextView) view.findViewById(R.id.bankchange_style);
            vh.number = (TextView) view.findViewById(R.id.bankchange_number);
            vh.selectimg = (ImageView) view.findViewById(R.id.bankchange_select);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        AllBankInfo.BankInfo bankInfo = BeanInfo.get(i);
        Utils.mGlide(mContext, vh.heard, bankInfo.getBank_logo());
        vh.name.setText(bankInfo.getBank_name());
        vh.style.setText(bankInfo.getBank_type());
        vh.number.setText("**** **** **** " + bankInfo.getCard_number());
        // Visibility is set in both branches on every bind because a recycled row keeps its last
        // visibility; INVISIBLE keeps the image's space in the layout.
        if (mSelect == i) {
            vh.selectimg.setVisibility(View.VISIBLE);
        } else {
            vh.selectimg.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    class ViewHolder {
        ImageView selectimg;
        CircleImageView heard;
        TextView name, number, style;
    }
}
