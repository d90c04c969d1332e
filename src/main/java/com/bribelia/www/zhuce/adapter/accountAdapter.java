/*
 * Binds account ledger rows. Each AccountToInfo item supplies a time, a date, a type, an image
 * loaded through Utils.mGlide, a transaction amount and a balance. Both money fields arrive as
 * integer strings in hundredths and are shown with two decimal places. The constructor's list is
 * used as given, and row views are reused through a ViewHolder tag.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.AccountToInfo;
import com.bribelia.www.zhuce.utils.CircleImageView;
import com.bribelia.www.zhuce.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class accountAdapter extends BaseAdapter {
    /**
     * The initial empty list is replaced by the constructor argument, which may be null; only
     * getCount checks for that.
     */
    private List<AccountToInfo> ListInfo =new ArrayList<AccountToInfo>();
    private Context mContext;
    public accountAdapter(Context mContext,List<AccountToInfo> bean){
        this.mContext=mContext;
        this.ListInfo=bean;

    }


    @Override
    public int getCount() {
        return ListInfo !=null ? ListInfo.size():0;
    }

    @Override
    public Object getItem(int position) {
        return ListInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            viewHolder =new ViewHolder();
            convertView = View.inflate(mContext,R.layout.account,null);

            viewHolder.tv_time = (TextView) convertView.findViewById(R.id.accout_time1);
            viewHolder.tv_mouth = (TextView) convertView.findViewById(R.id.accout_moth1);
            viewHolder.tv_type = (TextView) convertView.findViewById(R.id.accout_type);
            viewHolder.tv_typemoney = (TextView) convertView.findViewById(R.id.accout_paymoney);
            viewHolder.tv_yue = (TextView) convertView.findViewById(R.id.accout_yue);
            viewHolder.tv_yuemoney = (TextView) convertView.findViewById(R.id.accout_yuemoney);
            viewHolder.image = (CircleImageView) convertView.findViewById(R.id.accout_image);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AccountToInfo accountToInfo = ListInfo.get(position);
        viewHolder.tv_time.setText(accountToInfo.getSfm());
        viewHolder.tv_mouth.setText(accountToInfo.getNyr());
        viewHolder.tv_type.setText(accountToInfo.getType());
        Utils.mGlide(mContext,viewHolder.image,accountToInfo.getPic());
        // The balance must be an integer string of hundredths. BigDecimal.valueOf(bala, 2) moves
        // the point two places, so "12345" shows as "￥ 123.45" and "5" as "￥ 0.05". A value such
        // as "12.50", an empty string or null makes parseInt throw.
        int  bala=Integer.parseInt(accountToInfo.getBalance());
        viewHolder.tv_yuemoney.setText("￥ "+String.valueOf(BigDecimal.valueOf(bala, 2)));
        int money =Integer.parseInt(accountToInfo.getRealamount());
        // The fh text is placed directly before the amount; for example, fh "+" with realamount
        // "2000" gives "+20.00". Parsing follows the same integer rule as the balance.
        viewHolder.tv_typemoney.setText(accountToInfo.getFh()+String.valueOf(BigDecimal.valueOf(money, 2)));
        return convertView;
    }
    class  ViewHolder{
        TextView tv_time;
        TextView tv_mouth;
        TextView tv_type;
        TextView tv_typemoney;
        TextView tv_yue;
        TextView tv_yuemoney;
        CircleImageView image;
    }
}
