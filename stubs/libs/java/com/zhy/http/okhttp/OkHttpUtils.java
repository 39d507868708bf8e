// Stand-in for okhttputils' OkHttpUtils (not served by any registry): only what this app calls; the work is okhttp3's.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {
    private static OkHttpClient client;

    private OkHttpUtils() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }
}
