package com.bribelia.www.zhuce.ease_UI.easeUi;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class DownloadCallback implements EMCallBack {
    final EaseShowNormalFileActivity activity;
    final File file;
    final EMMessage message;

    DownloadCallback(EaseShowNormalFileActivity easeshownormalfileactivity, File file1, EMMessage emmessage) {
        activity = easeshownormalfileactivity;
        file = file1;
        message = emmessage;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new OpenFileTask(this));
    }

    @Override
    public void onError(int i, String s) {
        activity.runOnUiThread(new DownloadFailedTask(this, s));
    }

    @Override
    public void onProgress(int i, String s) {
        activity.runOnUiThread(new ProgressTask(this, i));
    }


}
