/*
 * Adapts the RxJava stream from the request classes to an OnHttpResponseListener. loadStart fires
 * on subscribe. Each body is parsed as JSON: retcode "0" passes the whole text to success, any
 * other retcode passes the code and msg field to onError, and text that is not JSON or lacks those
 * fields goes to onFailure. A transport error calls responseEnd and then onFailure; normal
 * completion calls responseEnd and disposes the subscription, so responseEnd runs once either way.
 */
package com.torrirel.cigarette.http;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpResponse implements Observer<String> {

    /**
     * Held from onSubscribe so onComplete can dispose it.
     */
    private Disposable disposable;

    private OnHttpResponseListener onResponseListener;

    public OkHttpResponse(OnHttpResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
        // Rejected at construction so a missing listener fails before any request starts.
        if (onResponseListener == null) {
            throw new NullPointerException("onResponseListener is not null");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        this.onResponseListener.loadStart();
    }

    @Override
    public void onNext(String response) {
        try {
            LogUtils.e("onreuslt:" + response);
            JSONObject jsonObject = new JSONObject(response);
            String retcode = jsonObject.getString("retcode");
            if ("0".equals(retcode)) {
                onResponseListener.success(response);
            } else {
                // A missing msg field throws JSONException, which lands in onFailure below.
                onResponseListener.onError(retcode, jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            onResponseListener.onFailure(e.toString());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            onResponseListener.responseEnd();
            // responseEnd runs before onFailure here, the reverse of the completion path.
            onResponseListener.onFailure(throwable.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        try {
            onResponseListener.responseEnd();
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
