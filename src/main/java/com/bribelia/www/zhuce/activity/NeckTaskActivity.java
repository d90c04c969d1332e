/*
 * Shows one task from the intent extra "RWinfo" (the publisher's avatar and name, and the task's
 * theme, description, location and price) and wires four views: dial, back, chat and take the
 * order. Taking the order shows a loading dialog and posts the user's token and the task's
 * order_id. NeckCallBack then dismisses that dialog and answers with a MyCorDialog. RWInfo is read
 * once in onCreate and shared by every handler and by the request. animaDialog is created in
 * neck_ensure and dismissed in the callback, so the callback relies on neck_ensure having run
 * first.
 */
package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.UserInfo;
import com.bribelia.www.zhuce.chat.ui.ChatActivity;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;
import com.bribelia.www.zhuce.dialogView.MyCorDialog;
import com.bribelia.www.zhuce.utils.Http_Utils;
import com.bribelia.www.zhuce.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务详情: the task a push opened, with its publisher; dial, back, chat and take.
 */
public class NeckTaskActivity extends Activity {
    /**
     * The task bean every click handler and the order request read. If the extra is missing this
     * is null, and the first getter call in onCreate throws NullPointerException.
     */
    UserInfo.DataInfo RWInfo;
    Context mContext;
    /**
     * Created anew by each neck_ensure call; NeckCallBack dismisses whichever dialog was created
     * last.
     */
    private HttpAnimaDialog animaDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.necktask_layout);
        mContext = this;
        // The extra is cast to UserInfo.DataInfo, so a different Serializable under "RWinfo"
        // throws ClassCastException here.
        RWInfo = (UserInfo.DataInfo) getIntent().getSerializableExtra("RWinfo");
        Utils.mGlide(mContext, (ImageView) findViewById(R.id.neck_avatar), RWInfo.getAvatar());
        ((TextView) findViewById(R.id.neck_username)).setText(RWInfo.getUsername());
        ((TextView) findViewById(R.id.neck_theme)).setText(RWInfo.getTask_theme());
        ((TextView) findViewById(R.id.neck_description)).setText(RWInfo.getTask_description());
        ((TextView) findViewById(R.id.neck_location)).setText(RWInfo.getTask_location());
        ((TextView) findViewById(R.id.neck_price)).setText("¥" + RWInfo.getTask_price());
        findViewById(R.id.neck_phone).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // ACTION_DIAL only opens the dialer with the number filled in. A null mobile is appended
                // as the text "tel:null".
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + RWInfo.getMobile())));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.neck_back).setOnClickListener(new View.OnClickListener() {
            /**
             * Closes this screen. The trace enter and exit calls must stay paired around the work.
             */
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.neck_chat).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Opens the chat with the task's Hxusername passed as the "userId" extra. A null name is
                // passed through as null.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("userId", RWInfo.getHxusername()));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        findViewById(R.id.neck_ensure).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Hands confirmation to neck_ensure. The trace enter and exit calls bracket it.
                neck_ensure();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /****
     * 接单
     */
    void neck_ensure() {
        // Shown before the request goes out and dismissed in both onSuccess and onFailure, so it
        // covers the whole round trip.
        animaDialog = new HttpAnimaDialog(mContext, null);
        animaDialog.show();
        RequestParams params = new RequestParams();
        // The server learns the user from the stored token and the task from its order_id, both
        // sent as body parameters.
        params.addBodyParameter("token", Utils.getToken(mContext));
        params.addBodyParameter("order_id", RWInfo.getOrder_id());
        // The reply goes to a new NeckCallBack, which reaches this activity's dialog, context and
        // finish as an inner class.
        Http_Utils.getDataHttpUtils("https://www.service-host.example/api/?c=API&a=necktask", params, new NeckCallBack());
    }

    private class NeckCallBack extends RequestCallBack<String> {
        @Override
        public void onSuccess(ResponseInfo<String> responseInfo) {
            // Dismissed before parsing, so a malformed reply still removes the loading dialog.
            animaDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(responseInfo.result);
                // Only a code string equal to "100001" lets the message dialog's callback finish
                // the screen; any other code keeps the task open. A missing "code" key throws
                // JSONException instead.
                boolean taken = "100001".equals(jsonObject.getString("code"));
                // The server's own message text is shown; the lambda is the action MyCorDialog
                // runs for it.
                new MyCorDialog(mContext, jsonObject.getString("message"), () -> {
                    if (taken) {
                        finish();
                    }
                }).show();
            } catch (JSONException e) {
                // A reply that is not JSON, or lacks "code" or "message", ends here: the loading
                // dialog is gone and no message dialog appears.
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(HttpException e, String s) {
            animaDialog.dismiss();
            // A request failure shows the fixed giftbag_error text, and its callback does nothing,
            // so the task screen stays open.
            new MyCorDialog(mContext, getString(R.string.giftbag_error), () -> {
            }).show();
        }
    }
}
