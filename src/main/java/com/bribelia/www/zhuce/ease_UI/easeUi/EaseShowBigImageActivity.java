package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.app.Activity;

// The big image viewer; issue 9 completes it.
public class EaseShowBigImageActivity extends Activity {
}
