/*
 * Menu screen of operational tools: it sets its title and loads nothing. Each of its four click
 * handlers opens another screen through IntentManager; three pass the context field and search
 * passes the activity itself.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.IntentManager;

public class OperationalToolsActivity extends BaseActivity {
    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("运营工具");
    }

    @Override
    protected void requestData() {

    }

    void queryBind() {
        IntentManager.goQueryBindActivityActivity(context);
    }

    void downloadCenter() {
        IntentManager.goDownloadCenterActivity(context);
    }

    void createQRCode() {
        IntentManager.goCreateQRCodeActivity(context);
    }
    void search(){
        IntentManager.goInquiryGoods(this);
    }
    @Override
    public int layoutID() {
        return R.layout.activity_operational_tools;
    }
}
