/*
 * Scans a goods code and opens the query result for it, using one of two input sources. On devices
 * whose OSUtils name matches the checked vendor string, a hardware scanner delivers codes by
 * broadcast to a receiver registered in processingLogic and unregistered in onDestroy. On other
 * devices a camera CaptureFragment is placed in the container and reports through analyzeCallback.
 * Either way the raw text goes through Utils.getOrderSn before IntentManager.goQueryResult, and
 * commit leads to manual entry instead.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.OSUtils;
import com.torrirel.cigarette.utils.Utils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class InquiryGoodsActivity extends BaseActivity {
    /**
     * Broadcast action the receiver listens for; the extra stored under DATA carries the scanned
     * text.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    ImageView ivSunmi;
    private CaptureFragment captureFragment;

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_inquiry_goods;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // onDestroy repeats this same check, which keeps registering and unregistering paired;
        // unregistering a receiver that was never registered throws.
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            this.captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            // captureFragment is set only on this branch, and only this fragment receives
            // analyzeCallback, so the callback's uses of the field see a non-null value.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

        }
    }

    void commit() {
        IntentManager.goEditQuiryGoods(this);
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty result sends restart_preview to the fragment's handler after 500 ms so that
            // scanning resumes.
            if (TextUtils.isEmpty(result)) {
                Message message = Message.obtain();
                message.what = R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(message, 500);
                return;
            }

            String orderSn = Utils.getOrderSn(result);
            IntentManager.goQueryResult(InquiryGoodsActivity.this, orderSn);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("扫描失败");
            Message message = Message.obtain();
            message.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(message, 500);
        }
    };

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String data = null;
            data = intent.getStringExtra(DATA);
            // A missing or empty extra is ignored, so no result screen opens for it.
            if (data != null && !data.isEmpty()) {
                String orderSn = Utils.getOrderSn(data);
                IntentManager.goQueryResult(InquiryGoodsActivity.this, orderSn);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("SUNMI".equals(OSUtils.getName())) {
            unregisterReceiver(receiver);
        }
    }
}
