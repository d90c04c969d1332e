package com.bribelia.www.zhuce.ease_UI.easeUi;

class ProgressTask implements Runnable {
    final DownloadCallback callback;
    final int progress;

    ProgressTask(DownloadCallback downloadcallback, int i) {
        callback = downloadcallback;
        progress = i;
    }

    public void run() {
        callback.activity.progressBar.setProgress(progress);
    }
}
