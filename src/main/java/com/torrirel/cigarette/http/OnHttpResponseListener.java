/*
 * Callbacks for one request; OkHttpResponse calls loadStart first, then outcome methods and
 * responseEnd.
 */
package com.torrirel.cigarette.http;

public interface OnHttpResponseListener<T> {
    void loadStart();
    void success(String responseEntity);
    void onResult(T responseEntity);
    void onError(String code, String message);
    void onFailure(String error);
    void responseEnd();
    void forceAnswer(String answer);
}
