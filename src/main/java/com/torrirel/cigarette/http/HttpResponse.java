/*
 * Base listener that turns the JSON text delivered by OkHttpResponse into a typed result and
 * reports problems to the user. When a response class is given, success parses the body with Gson
 * into that class and hands it to onResult, which subclasses supply; a parse exception goes to
 * onFailure instead. Without a class, the raw string is passed to onResult. onError and onFailure
 * show toasts only when a context exists, and server code 10103 clears the stored user preferences
 * and opens the login screen instead of showing a toast.
 */
package com.torrirel.cigarette.http;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.LoadingDialog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpResponse<T> implements OnHttpResponseListener<T> {
    private LoadingDialog loadingDialog;
    private Context context;
    private Class responseClass;

    public HttpResponse(Context context) {
        this.context = context;
    }

    public HttpResponse(Context context, Class responseClass) {
        this.context = context;
        this.responseClass = responseClass;
    }

    @Override
    public void loadStart() {
    }

    @Override
    public void success(final String responseEntity) {
        Gson gson = new Gson();
        LogUtils.e(responseEntity);
        if (responseClass != null) {
            T result;
            try {
                // The cast to T is unchecked; Gson builds an instance of responseClass, so
                // subclasses must cast onResult's argument to that same class.
                result = (T) gson.fromJson(responseEntity, responseClass);
            }catch (Exception e){
                e.printStackTrace();
                onFailure(e.toString());
                return;
            }
            onResult(result);

        } else {
            // Without a response class the body text itself is the result, so T is expected to be
            // String here.
            onResult((T) responseEntity);
        }
    }

    @Override
    public void onError(String code, String message) {
        LogUtils.e(message);
        if (context != null) {
            // server code for an expired or invalid login
            if (TextUtils.equals(code, "10103")) {
                App.getInstance.clearUserSharedPreferences();
                IntentManager.goLogin(context);
            } else {
                if (!TextUtils.isEmpty(message)) {
                    LogUtils.e(message);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(String error) {
        LogUtils.e(error);
        if (context != null) {
            Toast.makeText(context, context.getResources().getString(R.string.new_work_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void responseEnd() {
    }

    @Override
    public void forceAnswer(String answer) {
        String message = null;
        try {
            JSONObject jsonObject = new JSONObject(answer);
            // A body that is not JSON or lacks the des field throws, leaving message null.
            message = jsonObject.getString("des");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (context != null) {
            // A null message falls back to the generic network-error string.
            Toast.makeText(context, message == null ? context.getResources().getString(R.string.new_work_error) : message, Toast.LENGTH_SHORT).show();
        }
    }
}
