package com.bribelia.www.zhuce.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NeckTaskActivity$2 implements View.OnClickListener {
    final NeckTaskActivity this$0;

    NeckTaskActivity$2(NeckTaskActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Closes this screen. The trace enter and exit calls must stay paired around the work.
     */
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.this$0.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
