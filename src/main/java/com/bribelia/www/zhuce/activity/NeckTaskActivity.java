package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.content.Context;

import com.bribelia.www.zhuce.bean.UserInfo;

// The task screen; issue 6 completes it.
public class NeckTaskActivity extends Activity {
    UserInfo.DataInfo RWInfo;
    Context mContext;

    void neck_ensure() {
    }
}
