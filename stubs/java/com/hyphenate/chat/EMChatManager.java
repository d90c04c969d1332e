// Stand-in for the Hyphenate chat SDK's EMChatManager: downloads a file message's attachment over
// HTTP on a worker thread, reporting through the message's status callback.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class EMChatManager {

    private static final int TIMEOUT_MS = 15000;

    EMChatManager() {
    }

    public void downloadAttachment(EMMessage message) {
        Thread worker = new Thread(() -> download(message), "EMChatManager-download");
        worker.setDaemon(true);
        worker.start();
    }

    private static void download(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        EMFileMessageBody body = message.getBody();
        File file = new File(body.getLocalUrl());
        int errorCode;
        String errorText;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(body.getRemoteUrl()).openConnection();
            try {
                conn.setConnectTimeout(TIMEOUT_MS);
                conn.setReadTimeout(TIMEOUT_MS);
                int code = conn.getResponseCode();
                if (code >= 200 && code < 300) {
                    copy(conn, file, callback);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    return;
                }
                errorCode = code;
                errorText = conn.getResponseMessage();
            } finally {
                conn.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // Any I/O or runtime failure is reported as code -1, and an HTTP failure as its status
            // code, rather than as the Hyphenate SDK's EMError codes.
            errorCode = -1;
            errorText = e.toString();
        }
        file.delete();
        if (callback != null) {
            callback.onError(errorCode, errorText);
        }
    }

    private static void copy(HttpURLConnection conn, File file, EMCallBack callback) throws IOException {
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long total = conn.getContentLengthLong();
        long done = 0;
        int lastPercent = -1;
        try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
                done += n;
                if (total > 0 && callback != null) {
                    int percent = (int) Math.min(100, done * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        callback.onProgress(percent, null);
                    }
                }
            }
        }
    }
}
