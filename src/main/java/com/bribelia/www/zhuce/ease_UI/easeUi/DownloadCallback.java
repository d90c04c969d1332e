/*
 * Receives file download callbacks and moves each one onto the activity's UI thread. Success goes
 * to OpenFileTask, an error to DownloadFailedTask, and progress to ProgressTask. It holds the
 * activity and target file that those tasks read, plus the message.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

import java.io.File;

class DownloadCallback implements EMCallBack {
    final EaseShowNormalFileActivity activity;
    final File file;
    final EMMessage message;

    DownloadCallback(EaseShowNormalFileActivity activity, File file, EMMessage message) {
        this.activity = activity;
        this.file = file;
        this.message = message;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new OpenFileTask(this));
    }

    @Override
    public void onError(int code, String error) {
        activity.runOnUiThread(new DownloadFailedTask(this, error));
    }

    @Override
    public void onProgress(int progress, String status) {
        activity.runOnUiThread(new ProgressTask(this, progress));
    }


}
