/*
 * Binds a list of bank card entries to list rows, each showing a logo, name, type, masked number
 * and a delete icon. The caller supplies the list and a MyBankDeleteOnclikeListener. The adapter
 * keeps the list reference it is given, so changes to that list appear after notifyDataSetChanged.
 * Tapping a row's delete icon hands that card's bankcard_id to the listener, which decides what
 * deletion means.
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor argument; it may be null, which getCount reports as zero rows.
     */
    private List<AllBankInfo.BankInfo> bean = new ArrayList<>();
    private MyBankDeleteOnclikeListener myBankDeleteOnclikeListener;


    public BankAdapter(Context context, List<AllBankInfo.BankInfo> bean, MyBankDeleteOnclikeListener myBankDeleteOnclikeListener) {
        this.context = context;
        this.bean = bean;
        this.myBankDeleteOnclikeListener = myBankDeleteOnclikeListener;
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankHolder bh = null;
        // Rows are recycled: a row is inflated and its views cached in a BankHolder tag only when
        // convertView is null; otherwise the cached holder is reused.
        if (convertView == null) {
            bh = new BankHolder();
            convertView = View.inflate(context, R.layout.banklist_itemimage, null);
            bh.banklist_image = (CircleImageView) convertView.findViewById(R.id.bank_item_image);
            bh.bank_name = (TextView) convertView.findViewById(R.id.bank_item_name);
            bh.bank_text = (TextView) convertView.findViewById(R.id.bank_item_number);
            bh.bank_state = (TextView) convertView.findViewById(R.id.bank_item_state);
            bh.bank_delete = (ImageView) convertView.findViewById(R.id.bank_item_delete);
            convertView.setTag(bh);
        } else {
            bh = (BankHolder) convertView.getTag();
        }
        // With an empty list every child view is hidden rather than filled.
        if (bean.size() <= 0) {
            bh.banklist_image.setVisibility(View.GONE);
            bh.bank_name.setVisibility(View.GONE);
            bh.bank_text.setVisibility(View.GONE);
            bh.bank_state.setVisibility(View.GONE);
            bh.bank_delete.setVisibility(View.GONE);

        } else {
            // Captured by the click listener below; the listener is set again on every bind, so a
            // recycled row deletes the card it currently shows.
            final AllBankInfo.BankInfo bankInfo = bean.get(position);
            Utils.mGlide(context, bh.banklist_image, bankInfo.getBank_logo());
            bh.bank_name.setText(bankInfo.getBank_name());
            bh.bank_state.setText(bankInfo.getBank_type());
            // Only the card_number value follows three fixed masked groups, e.g. a value of 1234
            // is shown as "**** **** **** 1234".
            bh.bank_text.setText("**** **** **** " + bankInfo.getCard_number());
            bh.bank_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    myBankDeleteOnclikeListener.delete(bankInfo.getBankcard_id());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

        }
        return convertView;
    }

    class BankHolder {
        CircleImageView banklist_image;
        ImageView bank_delete;
        TextView bank_name, bank_text, bank_state;
    }

    /**
     * Implemented by the screen hosting the list; delete receives the bankcard_id of the tapped
     * card.
     */
    public interface MyBankDeleteOnclikeListener {
        public void delete(String id);
    }
}
