/*
 * Runs on the UI thread and pushes one progress value from the download callback into the
 * activity's progress bar.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

class ProgressTask implements Runnable {
    final DownloadCallback callback;
    final int progress;

    ProgressTask(DownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    public void run() {
        callback.activity.progressBar.setProgress(progress);
    }
}
