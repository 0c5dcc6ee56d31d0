/*
 * Stand-in for the HTTP helper com.zhy.http.okhttp (see OkHttpUtils): a request's outcome as text.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
