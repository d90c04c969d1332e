/*
 * Runs on the UI thread after a failed download. It removes any partly written file, shows the
 * failure text followed by the error, and closes the activity.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.widget.Toast;

import com.bribelia.www.zhuce.R;

class DownloadFailedTask implements Runnable {
    final DownloadCallback callback;
    final String error;

    DownloadFailedTask(DownloadCallback callback, String error) {
        this.callback = callback;
        this.error = error;
    }

    public void run() {
        // The file is deleted only when it exists as a regular file; a null or missing file is
        // skipped.
        if (callback.file != null && callback.file.exists() && callback.file.isFile()) {
            callback.file.delete();
        }
        String s = callback.activity.getResources().getString(R.string.Failed_to_download_file);
        Toast.makeText(callback.activity, s + error, Toast.LENGTH_SHORT).show();
        callback.activity.finish();
    }
}
