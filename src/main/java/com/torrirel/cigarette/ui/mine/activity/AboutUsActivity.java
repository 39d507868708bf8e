/*
 * Shows the about page: the title is set in processingLogic, and requestData fills tvCode with the
 * app version name prefixed by "v", e.g. 1.2.0 becomes v1.2.0.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;

/**
 * 关于我们
 */

public class AboutUsActivity extends BaseActivity {

    TextView tvCode;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("关于我们");
    }


    @Override
    protected void requestData() {
        String  code = AppUtils.getAppVersionName();

        tvCode.setText("v" + code);

    }

    @Override
    public int layoutID() {
        return R.layout.activity_about_us;
    }
}
