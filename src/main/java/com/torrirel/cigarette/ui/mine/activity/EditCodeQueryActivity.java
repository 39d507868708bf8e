/*
 * Takes a code typed by the user and, when the commit button triggers sure, opens the query result
 * screen for it. The watcher keeps number in step with the field, so sure reads the last typed
 * text instead of querying the view.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.IntentManager;

public class EditCodeQueryActivity extends BaseActivity {

    EditText editNumber;
    /**
     * Null until the first edit; TextUtils.isEmpty treats null and empty the same, so sure rejects
     * both.
     */
    private String number;

    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("输入编码查询");
        setCommit("确定");
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                number = s.toString();
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_edit_code_query;
    }

    void sure() {
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入编码");
            return;
        }


        // Passes the text exactly as typed, without trimming, so a code made only of spaces passes
        // the empty check.
        IntentManager.goQueryResult(this, number);
    }
}
