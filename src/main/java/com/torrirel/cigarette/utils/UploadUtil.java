package com.torrirel.cigarette.utils;

import com.torrirel.cigarette.http.OkHttpClientUtil;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking multipart/form-data upload, so it must run off the main thread. The text fields go
 * before the files, since an OSS form upload takes the file as the last part. A status other than
 * 2xx throws an IOException.
 */
public class UploadUtil {

    public static String post(String host, Map<String, String> params, Map<String, File> files) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request request = new Request.Builder().url(host).post(builder.build()).build();
        try (Response response = OkHttpClientUtil.getInstance().getClient().newCall(request).execute()) {
            // A refused upload (an expired or wrong grant) stores no file, so its key must not be used.
            if (!response.isSuccessful()) {
                throw new IOException("upload refused: " + response.code() + " " + response.body().string());
            }
            return response.body().string();
        }
    }
}
