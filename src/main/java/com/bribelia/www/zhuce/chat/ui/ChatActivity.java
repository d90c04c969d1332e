package com.bribelia.www.zhuce.chat.ui;

import android.app.Activity;

// The chat screen; issue 6 completes it.
public class ChatActivity extends Activity {
}
