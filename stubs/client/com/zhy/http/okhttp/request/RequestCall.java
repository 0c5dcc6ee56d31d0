/*
 * Stand-in for the HTTP helper com.zhy.http.okhttp (see OkHttpUtils): runs a built request.
 */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * A failed call or a non-2xx answer reaches onError, a body onResponse; both on the main thread.
     */
    public void execute(final StringCallback callback) {
        // A null callback fails here once the answer arrives; the library replaces a null callback
        // with a default one.
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + response.code());
                    }
                    final String text = body.string();
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(text, 0);
                        }
                    });
                } catch (IOException e) {
                    sendError(callback, call, e);
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void sendError(final StringCallback callback, final Call call, final Exception e) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, 0);
            }
        });
    }
}
