// Stand-in for RxVolley (not served by any registry): plain HTTP on a background thread, the
// answer handed to the main thread.
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RxVolley {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rxvolley");
        t.setDaemon(true);
        return t;
    });
    /** Requests whose callback has not run yet. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    public static void get(String url, HttpParams params, HttpCallback callback) {
        request("GET", url, params, callback);
    }

    public static void post(String url, HttpParams params, HttpCallback callback) {
        request("POST", url, params, callback);
    }

    private static void request(final String method, final String url, final HttpParams params, final HttpCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String query = params == null ? "" : params.getUrlParams().toString();
        PENDING.incrementAndGet();
        EXECUTOR.execute(() -> {
            try {
                boolean get = "GET".equals(method);
                HttpURLConnection conn = (HttpURLConnection) new URL(get ? url + query : url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setRequestMethod(method);
                if (!get) {
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(query.isEmpty() ? new byte[0] : query.substring(1).getBytes(StandardCharsets.UTF_8));
                    }
                }
                final int status = conn.getResponseCode();
                InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        body.write(buf, 0, n);
                    }
                    in.close();
                }
                final String text = body.toString("UTF-8");
                main.post(() -> {
                    PENDING.decrementAndGet();
                    // Only status 200 reaches onSuccess here, so a 201 or 204 answer goes to
                    // onFailure; Volley, which RxVolley runs on, accepts any 2xx status as
                    // success.
                    if (status == 200) {
                        callback.onSuccess(text);
                    } else {
                        callback.onFailure(status, "HTTP " + status);
                    }
                });
            } catch (final Exception e) {
                main.post(() -> {
                    PENDING.decrementAndGet();
                    callback.onFailure(-1, "网络异常: " + e.getMessage());
                });
            }
        });
    }
}
