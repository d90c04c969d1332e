/*
 * Renders a user's gift entries as rows with a shop thumbnail, shop name, address and expiry text.
 * The rows are styled by one state fixed for the whole adapter. Tapping a row opens a MyCorDialog
 * showing the gift's name and its qcode under a password label; the dialog's ensure callback does
 * nothing. The state passed to the constructor applies to every row, so lists in different states
 * need separate adapters.
 */
package com.bribelia.www.zhuce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.dialogView.MyCorDialog;
import com.bribelia.www.zhuce.utils.CircleImageView;
import com.bribelia.www.zhuce.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class MyGiftAdapter extends BaseAdapter {

    private Context mContext;
    private List<MyGiftInfo> list = new ArrayList<>();
    /**
     * Expected as 0, 1 or 2 and used in getView to pick the row background and stamp; other values
     * leave both as inflated or as previously bound.
     */
    private int giftstate;

    public MyGiftAdapter(Context context, List<MyGiftInfo> list, int giftstate) {
        this.mContext = context;
        this.list = list;
        this.giftstate = giftstate;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyGiftHolder mgh = null;
        if (view == null) {
            view = View.inflate(mContext, R.layout.mygiftlist_item, null);
            mgh = new MyGiftHolder();
            mgh.imageView = (CircleImageView) view.findViewById(R.id.mygift_Image);
            mgh.name = (TextView) view.findViewById(R.id.mygift_name);
            mgh.info = (TextView) view.findViewById(R.id.mygift_info);
            mgh.usertime = (TextView) view.findViewById(R.id.mygift_time);
            mgh.background = (LinearLayout) view.findViewById(R.id.mygift_layout);
            mgh.stateimage = (ImageView) view.findViewById(R.id.mygift_state);
            view.setTag(mgh);
        } else {
            mgh = (MyGiftHolder) view.getTag();
        }
        // State 0 uses the blue background with no stamp, 1 the blue background with the used
        // stamp, and 2 the grey background with the overdue stamp.
        if (giftstate == 0) {
            mgh.background.setBackgroundResource(R.mipmap.bg_mine_coupon_blue);
            mgh.stateimage.setBackground(null);
        } else if (giftstate == 1) {
            mgh.background.setBackgroundResource(R.mipmap.bg_mine_coupon_blue);
            mgh.stateimage.setBackgroundResource(R.mipmap.img_postmark_used);
        } else if (giftstate == 2) {
            mgh.background.setBackgroundResource(R.mipmap.bg_mine_coupon_gary);
            mgh.stateimage.setBackgroundResource(R.mipmap.img_postmark_overdue);
        }

        // Final so the click listener created below captures this row's gift.
        final MyGiftInfo myGiftInfo = list.get(i);
        Utils.mGlide(mContext, mgh.imageView, myGiftInfo.getThumb());
        mgh.name.setText(myGiftInfo.getShopname());
        mgh.info.setText(myGiftInfo.getAddress());
        // A use_end equal to the along_user string is shown alone; any other value gets the
        // userend_string suffix, e.g. "X" becomes "X" followed by that suffix.
        if (mContext.getString(R.string.along_user).equals(myGiftInfo.getUse_end())) {
            mgh.usertime.setText(myGiftInfo.getUse_end());
        } else {
            mgh.usertime.setText(myGiftInfo.getUse_end() + mContext.getString(R.string.userend_string));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The message is the gift name, a line break, then the password label, a colon and
                // the qcode.
                new MyCorDialog(mContext, myGiftInfo.getName() + "\n" + mContext.getString(R.string.password) + ":" + myGiftInfo.getQcode(), new MyCorDialog.MyHintClikeListener() {
                    @Override
                    public void ensure() {

                    }
                }).show();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return view;
    }

    class MyGiftHolder {
        CircleImageView imageView;
        TextView name, info, usertime;
        LinearLayout background;
        ImageView stateimage;

    }
}
