/*
 * Shows the activity_register layout with no behaviour: both the setup hook and the data hook are
 * empty.
 */
package com.torrirel.cigarette.ui.login.activity;

import android.os.Bundle;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;

public class RegisterActivity extends BaseActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_register;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void requestData() {

    }

}
