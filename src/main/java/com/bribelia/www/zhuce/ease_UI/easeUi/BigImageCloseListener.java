/*
 * Handles a tap by closing the EaseShowBigImageActivity it was built with. The finish call is
 * wrapped in the tracing engine's enter and exit calls.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BigImageCloseListener implements View.OnClickListener {
    final EaseShowBigImageActivity activity;

    BigImageCloseListener(EaseShowBigImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
