/*
 * Runs HttpRequest objects on a shared cached thread pool and reports results on the main thread.
 * execute calls onStart on the caller's thread, then send builds the query, performs the call and
 * returns the body. Gson maps that body to the requested class, and a posted runnable calls
 * onSuccess or onFailure followed by onFinish. send can also be called directly from any
 * background thread.
 */
package lib.app.support.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.norritix.tourism.BaseApp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.app.support.http.HttpRequest;

/**
 * 网络请求：在工作线程中请求，结果用Gson解析后回到主线程
 */
public class HttpUtils {

    /**
     * A cached pool shared with BitmapUtils: each concurrent request gets its own thread, and idle
     * threads are reused.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread calls execute.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only onSuccess is required. For each execute, onStart runs first and onFinish runs last,
     * after exactly one of onSuccess or onFailure.
     */
    public abstract static class HttpCallback<T> {
        public void onStart() {
        }

        public abstract void onSuccess(T t);

        public void onFailure(String error) {
        }

        public void onFinish() {
        }
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(BaseApp.instance);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static <T> void execute(final HttpRequest request, final Class<T> clazz, final HttpCallback<T> callback) {
        // Runs on the calling thread before the work is queued, so it can show a loading state
        // synchronously.
        callback.onStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                String error = null;
                try {
                    result = new Gson().fromJson(send(request), clazz);
                    // Gson returns null for an empty body, which is reported as a failure rather
                    // than passing null to onSuccess.
                    if (result == null) {
                        error = "empty response";
                    }
                } catch (Exception e) {
                    // Any network, HTTP status or parse error becomes its toString text, for
                    // example "java.lang.Exception: HTTP 404".
                    error = e.toString();
                }
                final T data = result;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null message is the only success signal, so data is never null in this
                        // branch.
                        if (message == null) {
                            callback.onSuccess(data);
                        } else {
                            callback.onFailure(message);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    public static String send(HttpRequest request) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : request.params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Keys and values are form-encoded, so {city: "a b", page: 1} becomes city=a+b&page=1.
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        boolean post = request.method == HttpRequest.HttpMethod.POST;
        String url = request.url;
        if (!post && query.length() > 0) {
            // For GET the query is appended, joined with & if the URL already has one: "x?a=1"
            // plus page=1 gives "x?a=1&page=1".
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting waits up to 10 seconds and each read up to 20 seconds; on expiry an
            // exception reaches execute's catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setRequestMethod(request.method.name());
            if (post) {
                connection.setDoOutput(true);
                // POST sends the same encoded query as the body, so the server reads it as form
                // fields.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                OutputStream out = connection.getOutputStream();
                out.write(query.toString().getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, is treated as a
            // failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Reads the whole body into memory in 4 KB chunks; a read of -1 marks the end.
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // Runs on every path, including the HTTP status throw, so the connection is released
            // either way.
            connection.disconnect();
        }
    }
}
