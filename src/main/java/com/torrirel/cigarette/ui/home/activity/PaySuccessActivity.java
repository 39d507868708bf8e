/*
 * Shows the number and price of a paid order from intent extras, and closes itself when the
 * complete button is tapped.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity {

    TextView tvPrice;
    TextView tvOrderNumber;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        Intent intent = getIntent();
        tvOrderNumber.setText("订单号：" + intent.getStringExtra("orderNumber"));
        // The price is shown exactly as passed in, with no currency sign added.
        tvPrice.setText(intent.getStringExtra("price"));
    }

    void complete() {
        finish();
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_pay_result;
    }
}
