package com.bribelia.www.zhuce.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.ease_UI.EaseConstant;
import com.bribelia.www.zhuce.ease_UI.ease_Utils.EaseUserUtils;

/**
 * The chat screen, opened with the other user's chat name as the "userId" extra: it shows whom
 * the chat is with.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_layout);
        String toChatUsername = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        EaseUserUtils.setUserNick(this, toChatUsername, (TextView) findViewById(R.id.chat_nick));
        EaseUserUtils.setUserAvatar(this, toChatUsername, (ImageView) findViewById(R.id.chat_avatar));
    }
}
