package com.bribelia.www.zhuce.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NeckTaskActivity$1 implements View.OnClickListener {
    final NeckTaskActivity this$0;

    NeckTaskActivity$1(NeckTaskActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // ACTION_DIAL only opens the dialer with the number filled in. A null mobile is appended
        // as the text "tel:null".
        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(new StringBuilder("tel:").append(this.this$0.RWInfo.getMobile()).toString()));
        this.this$0.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
