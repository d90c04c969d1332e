package com.bribelia.www.zhuce.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NeckTaskActivity$4 implements View.OnClickListener {
    final NeckTaskActivity this$0;

    NeckTaskActivity$4(NeckTaskActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Hands confirmation to neck_ensure. The trace enter and exit calls bracket it.
        this.this$0.neck_ensure();
        NBSEventTraceEngine.onClickEventExit();
    }
}
