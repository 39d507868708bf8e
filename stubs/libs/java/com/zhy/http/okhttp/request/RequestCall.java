// Stand-in for okhttputils' RequestCall (not served by any registry): only what this app calls.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * execute() sends the GET with okhttp3 off the main thread; the callback's parseNetworkResponse
 * runs there too, and onResponse / onError come back on the main thread. A reply that is not 2xx
 * is an error.
 */
public class RequestCall {
    private final String url;

    public RequestCall(String url) {
        this.url = url;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final int id = 0;
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
        } catch (IllegalArgumentException e) {
            callback.onError(null, e, id);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                main.post(() -> callback.onError(c, e, id));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("request failed, response code is " + response.code());
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    main.post(() -> callback.onError(c, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
