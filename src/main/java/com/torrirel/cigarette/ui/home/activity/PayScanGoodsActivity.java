/*
 * Shows the number and amount of an order passed in as the "data" extra, and on pay forwards that
 * same order object to the code-scan screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.GetOrderIdBean;
import com.torrirel.cigarette.utils.IntentManager;

public class PayScanGoodsActivity extends BaseActivity {

    /**
     * Filled in by requestData; pay forwards whatever is stored here.
     */
    private GetOrderIdBean orderIdBean;
    TextView tvOrderNumber;
    TextView tvPayMoney;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("支付订单");
    }

    @Override
    protected void requestData() {
        // The extra must hold a GetOrderIdBean, or the cast throws.
        orderIdBean = (GetOrderIdBean) getIntent().getSerializableExtra("data");
        tvOrderNumber.setText(orderIdBean.getGoodsOrderId());
        tvPayMoney.setText(orderIdBean.getPayAmount());
    }

    void pay() {
        IntentManager.goUserCodeScanActivity(context, orderIdBean);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_pay_scan_goods;
    }
}
