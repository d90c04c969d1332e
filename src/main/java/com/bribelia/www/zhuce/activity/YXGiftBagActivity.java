package com.bribelia.www.zhuce.activity;

import android.app.Activity;

// The gift bag screen; issue 7 completes it.
public class YXGiftBagActivity extends Activity {
}
