package com.bribelia.www.zhuce.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NewFirendsMsgActivity$1 implements View.OnClickListener {
    final NewFirendsMsgActivity this$0;

    NewFirendsMsgActivity$1(NewFirendsMsgActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Back button, which finishes the activity inside the paired click trace calls.
     */
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
