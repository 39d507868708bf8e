/*
 * Dialog asking for a name for a download request covering the given time range. sure checks the
 * field, posts the request with both times and the trimmed name, and opens the download center
 * when a result arrives. The dialog closes at once without waiting for the reply.
 */
package com.torrirel.cigarette.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;

public class EditWordDialog extends Dialog {

    private final Context context;
    private final String beginTime;
    private final String endTime;
    /**
     * Package-private so the binding class can assign it; it stays null until ButterKnife.bind
     * runs in onCreate.
     */
    EditText etName;

    public EditWordDialog(Context context, String beginTime, String endTime) {
        super(context);
        this.context = context;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_word);
        ButterKnife.bind(this);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    void close() {
        this.dismiss();
    }

    void sure() {
        // Stops when Utils.textEmpty returns true for the field, passing the field's hint as the
        // second argument.
        if (Utils.textEmpty(etName, etName.getHint().toString())) {
            return;
        }

        HttpUtil.doPost(Constants.Url.APPLY_PULL_NEW_RECORD, new BodyBean.ApplyPullNewRecordBody(beginTime, endTime, etName.getText().toString().trim()), new HttpResponse(context) {
            @Override
            public void onResult(Object result) {
                IntentManager.goDownloadCenterActivity(context);
            }
        });
        // Dismissal does not wait for the request; the callback uses the stored context, not the
        // dialog.
        this.dismiss();
    }
}
