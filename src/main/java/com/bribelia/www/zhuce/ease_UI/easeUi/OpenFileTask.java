/*
 * Runs on the UI thread after a successful download: it opens the file with the Hyphenate helper,
 * then finishes the activity.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

import com.hyphenate.util.FileUtils;

class OpenFileTask implements Runnable {
    final DownloadCallback callback;

    OpenFileTask(DownloadCallback callback) {
        this.callback = callback;
    }

    public void run() {
        FileUtils.openFile(callback.file, callback.activity);
        callback.activity.finish();
    }
}
