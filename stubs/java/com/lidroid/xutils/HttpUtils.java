// Stand-in for xUtils' HttpUtils: sends GET/POST form requests over HttpURLConnection on a worker
// thread and reports the body string (or the failure) on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "HttpUtils");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils() {
    }

    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        String form = params == null ? "" : params.toFormBody();
        // Unlike xUtils, whose send returns an HttpHandler that can cancel the request and which
        // also calls the callback's onStart and onLoading, this returns nothing, cannot be
        // cancelled and reports only success or failure.
        EXECUTOR.execute(() -> {
            HttpException error;
            String message;
            try {
                boolean post = method == HttpRequest.HttpMethod.POST;
                String target = url;
                if (!post && !form.isEmpty()) {
                    target += (url.indexOf('?') >= 0 ? "&" : "?") + form;
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
                try {
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    conn.setRequestMethod(post ? "POST" : "GET");
                    if (post) {
                        byte[] body = form.getBytes(StandardCharsets.UTF_8);
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type",
                                "application/x-www-form-urlencoded; charset=UTF-8");
                        conn.setFixedLengthStreamingMode(body.length);
                        try (OutputStream out = conn.getOutputStream()) {
                            out.write(body);
                        }
                    }
                    int code = conn.getResponseCode();
                    if (code >= 200 && code < 300) {
                        String text = readAll(conn.getInputStream());
                        mainHandler.post(() -> deliverSuccess(callBack, text));
                        return;
                    }
                    message = conn.getResponseMessage();
                    // The status code appears only in the message text, while xUtils'
                    // HttpException also carries it as its exception code.
                    error = new HttpException(code + " " + message);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                message = e.toString();
                error = new HttpException(message, e);
            }
            HttpException failure = error;
            String failureMessage = message;
            mainHandler.post(() -> callBack.onFailure(failure, failureMessage));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliverSuccess(RequestCallBack<T> callBack, String body) {
        callBack.onSuccess(new ResponseInfo<>((T) body));
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = is.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return buf.toString(StandardCharsets.UTF_8.name());
        }
    }
}
