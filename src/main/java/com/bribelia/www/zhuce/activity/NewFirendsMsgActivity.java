package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bribelia.www.zhuce.R;

/**
 * The new-friends messages screen: a title and a back view.
 */
public class NewFirendsMsgActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newfirends_msg_layout);
        findViewById(R.id.newfirends_back).setOnClickListener(new NewFirendsMsgActivity$1(this));
    }
}
