package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.bribelia.www.zhuce.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.FileUtils;

import java.io.File;

/**
 * The file message viewer: opens the file of the message in extra "msg", downloading it first,
 * with its progress on the bar, when it is not yet at the message's local path.
 */
public class EaseShowNormalFileActivity extends Activity {
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_file);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        EMMessage message = getIntent().getParcelableExtra("msg");
        File file = new File(message.getBody().getLocalUrl());
        if (file.exists()) {
            FileUtils.openFile(file, this);
            finish();
            return;
        }
        message.setMessageStatusCallback(new DownloadCallback(this, file, message));
        EMClient.getInstance().chatManager().downloadAttachment(message);
    }
}
