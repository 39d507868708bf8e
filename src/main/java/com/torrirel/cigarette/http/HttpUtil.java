/*
 * Entry points for HTTP calls. Each wraps a request object in an Observable, runs the blocking
 * OkHttp call on the io scheduler and delivers results on the Android main thread to an
 * OkHttpResponse around the listener, so listener callbacks may update views. doPost also logs the
 * parameters as JSON.
 */
package com.torrirel.cigarette.http;

import com.blankj.utilcode.util.LogUtils;
import com.torrirel.cigarette.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpUtil {
    public static void doPost(String url, Object paramers, final OnHttpResponseListener listener){
        LogUtils.e(Utils.beanToJson(paramers));
        Observable.create(new OkHttpPostRequest(url,paramers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(listener));
    }
    public static void doGet(String url,final OnHttpResponseListener listener) {
        Observable.create(new OkHttpGetRequest(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OkHttpResponse(listener));
    }
}
