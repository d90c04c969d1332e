/*
 * Shows the new-friends message layout and closes the screen when its back view is tapped.
 */
package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * The new-friends messages screen: a title and a back view.
 */
public class NewFirendsMsgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newfirends_msg_layout);
        findViewById(R.id.newfirends_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The trace engine's enter and exit calls bracket the tap, so finish() runs
                // between them and the exit call comes after it.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
