/*
 * Performs one synchronous OkHttp POST per subscription. The params object is serialized to JSON
 * with Jackson and sent as the body, while the stored token travels inside a small JSON object in
 * the user-header header. A 200 response emits the body text and completes; any other status
 * closes the response and signals an error. An IOException from serialization or the call escapes
 * subscribe, and RxJava's create turns it into onError.
 */
package com.torrirel.cigarette.http;

import android.text.TextUtils;

import com.torrirel.cigarette.utils.App;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpPostRequest implements ObservableOnSubscribe<String> {
    private String url;
    private Object params;

    public OkHttpPostRequest(String url, Object params) {
        this.url = url;
        this.params = params;
    }

    private String createBody(Object params) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        return objectMapper.writeValueAsString(params);
    }

    private String getToken(){
        App app = App.getInstance;
        String user = app.getToken();
        // A null token becomes empty text, so the header never holds the word null.
        user = TextUtils.isEmpty(user) ? "" : user;
        return user;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The header value is a one-field JSON object holding the token.
        String string = "{\"token\":\""+getToken()+"\"}";
        Request request = new Request.Builder()
                .url(url)
                .header("user-header", string)
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), createBody(params)))
                .build();
        Response response= OkHttpClientUtil.getInstance().getClient().newCall(request).execute();
        if (response.code() == 200) {
            // Reading the body text also consumes and closes the response.
            emitter.onNext(response.body().string());
        }else{
            response.close();
            emitter.onError(new Throwable("NET_ERROR"));
        }
        // After the onError branch this onComplete is ignored, because the emitter has already
        // terminated.
        emitter.onComplete();
    }
}
