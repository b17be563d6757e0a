// Small working replacement for Fast Android Networking (not served): GET through OkHttp, Gson parsing, results on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;

    private ANRequest(String url) {
        this.url = url;
    }

    /** Runs the GET on OkHttp's threads; onResponse or onError then runs on the main thread. */
    public <T> void getAsObject(final Class<T> type, final ParsedRequestListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            deliver(main, listener, null, new ANError(e));
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, listener, null, new ANError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Only the message holds the HTTP status here. The library would also set
                        // the error code and error body.
                        deliver(main, listener, null, new ANError("HTTP " + response.code()));
                        return;
                    }
                    String json = body.string();
                    T result;
                    try {
                        result = new Gson().fromJson(json, type);
                    } catch (RuntimeException e) {
                        // JsonSyntaxException and the like: never an IOException cause
                        deliver(main, listener, null, new ANError(e));
                        return;
                    }
                    deliver(main, listener, result, result == null ? new ANError("Empty response") : null);
                } catch (IOException e) {
                    // reading the body failed: a network failure
                    deliver(main, listener, null, new ANError(e));
                }
            }
        });
    }

    private static <T> void deliver(Handler main, final ParsedRequestListener<T> listener, final T result, final ANError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onResponse(result);
                }
            }
        });
    }

    /** The type parameter is unused; it lets callers write {@code new GetRequestBuilder<>(url)}. */
    public static class GetRequestBuilder<T> {
        private final String url;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public ANRequest build() {
            return new ANRequest(url);
        }
    }
}
