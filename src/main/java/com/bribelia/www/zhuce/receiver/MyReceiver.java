package com.bribelia.www.zhuce.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.bribelia.www.zhuce.activity.NeckTaskActivity;
import com.bribelia.www.zhuce.bean.Cs;
import com.bribelia.www.zhuce.bean.UserInfo;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the "action_flag" field from the JSON extra of an opened notification: "task" opens
 * NeckTaskActivity with a filled-in user record, and "collection" posts the order id on the
 * default EventBus.
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Hold the values from the most recent broadcast, because the receiver reads them again only
     * within the same onReceive call.
     */
    private String mFlag, mCs;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only taps on a JPush notification are handled; all other broadcast actions are ignored.
        if (intent.getAction().equals(JPushInterface.ACTION_NOTIFICATION_OPENED)) {
            try {
                Bundle bundle = intent.getExtras();
                //点击通知栏
                String dd_data = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JSONObject jsonObject = NBSJSONObjectInstrumentation.init(dd_data);
                // getString throws JSONException when a key is missing, so a missing field stops
                // handling of that broadcast at the catch block.
                mFlag = jsonObject.getString("action_flag");
                Log.e("tyuio", dd_data);
                if ("task".equals(mFlag)) {
                    // Copies ten JSON string fields into one serializable record, passed under the
                    // key "RWinfo".
                    UserInfo.DataInfo userinfo = new UserInfo.DataInfo();
                    userinfo.setHxusername(jsonObject.getString("hxusername"));
                    userinfo.setUsername(jsonObject.getString("username"));
                    userinfo.setTask_location(jsonObject.getString("task_location"));
                    userinfo.setTask_theme(jsonObject.getString("task_theme"));
                    userinfo.setTask_description(jsonObject.getString("task_description"));
                    userinfo.setTask_price(jsonObject.getString("task_price"));
                    userinfo.setGender(jsonObject.getString("gender"));
                    userinfo.setAvatar(jsonObject.getString("avatar"));
                    userinfo.setOrder_id(jsonObject.getString("order_id"));
                    userinfo.setMobile(jsonObject.getString("mobile"));
                    Intent mIntent = new Intent(context, NeckTaskActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("RWinfo", userinfo);
                    mIntent.putExtras(mBundle);
                    // NEW_TASK is needed because the receiver's context is not an Activity;
                    // CLEAR_TOP removes activities above an existing NeckTaskActivity in its task.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
                // Flags other than "task" and "collection" fall through with no action.
                if ("collection".equals(mFlag)) {
                    mCs = jsonObject.getString("cs_orderid");
                    Cs cs = new Cs();
                    cs.setCss(mCs);
                    EventBus.getDefault().post(cs);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
