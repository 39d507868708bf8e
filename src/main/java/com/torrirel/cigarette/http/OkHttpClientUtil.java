/*
 * Builds the client once, eagerly when the class loads, with a 15-second connect timeout and
 * 30-second read and write timeouts. The private constructor leaves getInstance as the only way to
 * reach the client.
 */
package com.torrirel.cigarette.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttpClient that every request shares, so connections and threads are reused.
 */
public class OkHttpClientUtil {
    private static final OkHttpClientUtil INSTANCE = new OkHttpClientUtil();
    private final OkHttpClient client;

    private OkHttpClientUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpClientUtil getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
