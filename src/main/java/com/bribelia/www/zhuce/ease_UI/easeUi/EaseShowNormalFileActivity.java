package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.app.Activity;
import android.widget.ProgressBar;

// The file message viewer; issue 9 completes it.
public class EaseShowNormalFileActivity extends Activity {
    ProgressBar progressBar;
}
