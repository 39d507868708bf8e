// Stand-in for okhttputils' Callback (not served by any registry): only what this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Runs off the main thread: turns the reply into the result. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Main thread; progress is 0..1 of total bytes (total -1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }
}
