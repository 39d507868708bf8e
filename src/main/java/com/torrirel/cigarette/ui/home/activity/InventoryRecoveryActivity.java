/*
 * Scans goods codes for stock recycling. On a device whose OS name is "SUNMI" the codes arrive as
 * broadcasts from the built-in scanner. Elsewhere a CaptureFragment camera view decodes them.
 * Every code goes through Utils.getOrderSn and is posted to the recycle endpoint. Success counts
 * add up the server's successCount, and each error response raises the fail count and records the
 * code with its message, which look passes on to a failure screen. After each camera scan the
 * preview is restarted, because resetScan sends the fragment a delayed restart message.
 */
package com.torrirel.cigarette.ui.home.activity;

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
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ScanStockBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.OSUtils;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

//库存回收
public class InventoryRecoveryActivity extends BaseActivity {
    TextView tvSuccess;
    TextView tvFail;
    ImageView ivSunmi;
    private CaptureFragment captureFragment;
    /**
     * suNum sums the successCount of every successful response. failNum counts onError responses
     * only.
     */
    private int suNum, failNum;
    /**
     * Gains one entry per onError response and is never cleared while the screen lives.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    @Override
    public int layoutID() {
        return R.layout.activity_inventory_recovery;
    }

    /**
     * Nothing is loaded when the screen opens. All requests start from scans.
     */
    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

        // On SUNMI devices captureFragment stays null. That is why resetScan and onDestroy repeat
        // this same name check, and both must keep matching it.
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            //替换我们的扫描控件
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        }
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode result restarts the preview without posting anything.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            loadPost(Utils.getOrderSn(result));
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("二维码有误");
            resetScan();
        }
    };

    /**
     * result is the value already passed through Utils.getOrderSn. It is what gets recorded as the
     * sn on error.
     */
    private void loadPost(final String result) {
        BodyBean.BodyGoodsSN bean = new BodyBean.BodyGoodsSN();
        bean.setGoodsSnNum(result);
        HttpUtil.doPost(Constants.Url.STOCK_RECYCLE, bean, new HttpResponse(this, ScanStockBean.class) {
            @Override
            public void onResult(Object object) {
                ScanStockBean bean = (ScanStockBean) object;
                int sucNum = bean.getSuccessCount();
                // The server's count is added, not 1, so one scan can raise the total by several.
                suNum += sucNum;
                tvSuccess.setText(String.valueOf(suNum));
                resetScan();
            }

            @Override
            public void onError(String msg1, String statusCodes) {
                // The dialog shows statusCodes as its message. onSureClick and dismiss each call
                // resetScan, so closing the dialog either way restarts the preview.
                SureCancleDialog dialog = new SureCancleDialog(InventoryRecoveryActivity.this.context, "扫码失败", statusCodes) {
                    @Override
                    public void onSureClick() {
                        resetScan();
                    }

                    @Override
                    public void dismiss() {
                        super.dismiss();
                        resetScan();
                    }
                };
                dialog.show();
                // The error is counted and recorded right away, while the dialog is still open.
                failNum++;
                tvFail.setText(String.valueOf(failNum));
                ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                errorSnListBean.setSn(result);
                errorSnListBean.setErrorRemark(statusCodes);
                errorSnListLocal.add(errorSnListBean);
            }

            @Override
            public void onFailure(String error) {
                // A failed request, unlike onError, is neither counted nor recorded. It only
                // restarts the preview.
                super.onFailure(error);
                resetScan();
            }
        });
    }

    private void resetScan() {
        if ("SUNMI".equals(OSUtils.getName())) {
            return;
        }
        // The restart_preview message goes to the capture fragment's handler 500 ms later, so the
        // camera can read the next code.
        Message msg = Message.obtain();
        msg.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(msg, 500);
    }

    void commit() {
        finish();
    }

    void look() {
        if (errorSnListLocal != null) {
            IntentManager.goWarehousingFail(InventoryRecoveryActivity.this, errorSnListLocal);
        }
    }

    /**
     * The broadcast action sent by the device scanner and the extra key that carries the scanned
     * text.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra(DATA);
            // Null or empty codes from the scanner are ignored.
            if (code != null && !code.isEmpty()) {
                loadPost(Utils.getOrderSn(code));
            }
        }
    };

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering uses the same device check as registration, so it only runs when the
        // receiver was registered.
        if ("SUNMI".equals(OSUtils.getName())) {
            unregisterReceiver(receiver);
        }
    }
}
