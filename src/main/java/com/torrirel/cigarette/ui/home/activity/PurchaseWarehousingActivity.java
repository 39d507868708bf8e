/*
 * Handles purchase stock-in by scanning codes. Scans arrive in one of two ways. If OSUtils reports
 * the device name checked here, they come as broadcasts to a registered receiver. Otherwise a
 * ZXing CaptureFragment decodes them from the camera. Both paths reduce the scan text with
 * Utils.getOrderSn and post it through loadPost. loadPost adds to running success and failure
 * counters shown on screen and collects failed serials in errorSnListLocal. On the camera path,
 * each answer ends in resetScan, which restarts the preview so the next code can be read. commit
 * opens the invoice stock-in screen and look opens the collected failures.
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
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.OSUtils;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 采购入库
 * </pre>
 */
public class PurchaseWarehousingActivity extends BaseActivity {
    /**
     * Broadcast action the receiver listens for on the device-name path; the scanned text is read
     * from the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private CaptureFragment captureFragment;
    /**
     * These view fields are package-private because the generated binding class assigns them
     * directly.
     */
    TextView tvSuccess;
    TextView tvFail;
    TextView tvCommit;
    ImageView ivSunmi;
    /**
     * Session totals shown on screen. failNum grows by the server's failCount, or by one for each
     * request error; suNum grows by successCount. Neither is reset while the activity lives.
     */
    private int failNum;
    private int suNum;
    /**
     * Failed serials with their remarks, accumulated across every scan in this session and handed
     * to the failure screen by look.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    @Override
    public int layoutID() {
        return R.layout.activity_purchase_warehousing;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // IdentityUtils.getFahuodan returns the visibility value itself, so the commit button is
        // shown or hidden by the user's identity.
        tvCommit.setVisibility(IdentityUtils.getFahuodan());
        // Only one branch runs, so captureFragment stays null on the device-name path and the
        // receiver is never registered on the camera path; resetScan and onDestroy repeat this
        // same check to stay consistent with it.
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            // The fragment fills fl_zxing_container and reports every decode to analyzeCallback
            // below.
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        }
    }

    @Override
    protected void requestData() {

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        /**
         * 二维码解析成功
         *
         * @param result
         */
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode sends no request but still restarts the preview so the camera keeps
            // scanning.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            // No reset here: each of loadPost's response handlers restarts scanning once the
            // server answers, so the preview waits for each request to finish.
            loadPost(Utils.getOrderSn(result));
        }

        /**
         * 二维码解析失败
         */
        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("扫描失败");
            resetScan();
        }
    };

    /**
     * 广播接收采购入库
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String obstr = intent.getStringExtra(DATA);
            // Missing or empty extras are dropped without any request.
            if (obstr == null || obstr.isEmpty()) return;
            loadPost(Utils.getOrderSn(obstr));
        }
    };

    /**
     * Sends one serial to SCAN_INTO_STOCK. A rejection from the server arrives in onResult with
     * failCount and errorSnList. An error on the request arrives in onError and is counted as a
     * single failure for barCode. onFailure changes no counter and only resumes scanning.
     */
    private void loadPost(String barCode) {
        BodyBean.BodyGoodsSN bodyGoodsSN = new BodyBean.BodyGoodsSN();
        bodyGoodsSN.setGoodsSnNum(barCode);
        HttpUtil.doPost(Constants.Url.SCAN_INTO_STOCK, bodyGoodsSN,
                new HttpResponse(this, ScanStockBean.class) {
                    @Override
                    public void onResult(Object result) {
                        ScanStockBean bean = (ScanStockBean) result;
                        List<ScanStockBean.ErrorSnListBean> errorSnList = bean.getErrorSnList();
                        // Each server error entry is copied into a new bean and appended. For
                        // example, a response with two entries and failCount 2 adds two rows to
                        // errorSnListLocal and raises failNum by 2.
                        if (errorSnList.size() > 0) {
                            for (int i = 0; i < errorSnList.size(); i++) {
                                //添加失败拍下货明细
                                ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                                errorSnListBean.setSn(errorSnList.get(i).getSn());
                                errorSnListBean.setErrorRemark(errorSnList.get(i).getErrorRemark());
                                errorSnListLocal.add(errorSnListBean);
                            }
                        }
                        int failCount = bean.getFailCount();
                        // When failCount is above zero, the dialog shows the first entry's remark
                        // and only the failure counter changes in this branch.
                        if (failCount > 0) {
                            SureCancleDialog sureCancleDialog = new SureCancleDialog(PurchaseWarehousingActivity.this.context, "扫码失败",
                                    errorSnList.get(0).getErrorRemark()) {
                                // Confirming and dismissing both restart the preview, so closing
                                // the dialog in either way resumes scanning.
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
                            sureCancleDialog.show();
                            failNum += failCount;
                            tvFail.setText(String.valueOf(failNum));
                        } else {
                            // Example: with suNum at 3 and successCount 1, the success label shows
                            // 4.
                            int successCount = bean.getSuccessCount();
                            suNum += successCount;
                            tvSuccess.setText(String.valueOf(suNum));
                            resetScan();
                        }
                    }

                    @Override
                    public void onError(String error_code, String message) {
                        // The server's message is shown, and the scanned barCode itself is
                        // recorded as the failed serial with that message as its remark.
                        SureCancleDialog sureCancleDialog = new SureCancleDialog(PurchaseWarehousingActivity.this.context, "扫码失败",
                                message) {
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
                        sureCancleDialog.show();
                        //添加失败拍下货明细
                        ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                        errorSnListBean.setSn(barCode);
                        errorSnListBean.setErrorRemark(message);
                        errorSnListLocal.add(errorSnListBean);
                        failNum += 1;
                        tvFail.setText(String.valueOf(failNum));
                    }

                    @Override
                    public void onFailure(String error) {
                        // Keeps the base handler's failure behaviour, then resumes scanning
                        // without touching the counters.
                        super.onFailure(error);
                        resetScan();
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                    }
                });
    }

    /**
     * 重置扫描
     */
    private void resetScan() {
        // The broadcast path has no camera preview to restart, and captureFragment is null there.
        if ("SUNMI".equals(OSUtils.getName())) return;
        // Posts restart_preview to the fragment's handler 500 ms later, so there is a half-second
        // pause after each result before the next decode.
        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 500);
    }

    /**
     * 提交
     */
    void commit() {
        // Called by the commit button through the view binding.
        IntentManager.goInvoicewarehousing(this);
    }

    /**
     * 查看
     */
    void look() {
        // Passes the session's failed serials, including any from onError, to the failure screen.
        if (errorSnListLocal != null)
            IntentManager.goWarehousingFail(this, errorSnListLocal);
    }

    /**
     * SUNMI 注册广播
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        // Registered only on the device-name path; onDestroy unregisters under the same name check
        // so the receiver is never left registered.
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("SUNMI".equals(OSUtils.getName())) unregisterReceiver(receiver);
    }
}
