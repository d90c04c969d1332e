package com.bribelia.www.zhuce.activity;

import android.content.Intent;
import android.view.View;

import com.bribelia.www.zhuce.chat.ui.ChatActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NeckTaskActivity$3 implements View.OnClickListener {
    final NeckTaskActivity this$0;

    NeckTaskActivity$3(NeckTaskActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Opens the chat with the task's Hxusername passed as the "userId" extra. A null name is
        // passed through as null.
        this.this$0.startActivity(new Intent(this.this$0.mContext, ChatActivity.class).putExtra("userId", this.this$0.RWInfo.getHxusername()));
        NBSEventTraceEngine.onClickEventExit();
    }
}
