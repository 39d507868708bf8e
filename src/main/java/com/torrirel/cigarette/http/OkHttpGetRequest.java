/*
 * Each subscription reads the token from App, runs one GET on the shared client from
 * OkHttpClientUtil, and emits either the body or a NET_ERROR error.
 */
package com.torrirel.cigarette.http;

import android.text.TextUtils;

import com.torrirel.cigarette.utils.App;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Performs a blocking GET when subscribed, with the same header and status handling as
 * OkHttpPostRequest.
 */
public class OkHttpGetRequest implements ObservableOnSubscribe<String> {
    private String url;

    public OkHttpGetRequest(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String token = App.getInstance.getToken();
        // A null or empty token becomes an empty string, so the header reads {"token":""} and is
        // never left out.
        String string = "{\"token\":\"" + (TextUtils.isEmpty(token) ? "" : token) + "\"}";
        Request request = new Request.Builder()
                .url(url)
                .header("user-header", string)
                .get()
                .build();
        // execute() blocks, so the Observable must be subscribed on a background scheduler, never
        // on the main thread.
        Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
        if (response.code() == 200) {
            emitter.onNext(response.body().string());
        } else {
            // Only the failure branch closes the response here; on 200, body().string() reads the
            // body to the end and closes it.
            response.close();
            emitter.onError(new Throwable("NET_ERROR"));
        }
        emitter.onComplete();
    }
}
