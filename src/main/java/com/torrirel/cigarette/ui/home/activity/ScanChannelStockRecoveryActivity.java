/*
 * Scans codes for channel stock recovery, posts each decoded serial to the server and keeps
 * running success and failure counts on screen. The input source is chosen once in
 * processingLogic: a broadcast receiver when OSUtils.getName() equals "SUNMI", otherwise a
 * CaptureFragment camera scanner whose analyzeCallback delivers the decoded text. Both sources
 * pass the text through Utils.getOrderSn and then to loadPost. The response handlers in loadPost
 * update the counters and rearm the camera through resetScan. Failed serials and their server
 * messages are kept in a list that the look button opens, and the commit button closes the screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ScanChannelPushBean;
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

/**
 * 扫码回收
 */

public class ScanChannelStockRecoveryActivity extends BaseActivity {
    /**
     * Extra key under which the broadcast carries the scanned text; read in receiver.onReceive.
     */
    private static final String DATA = "data";
    /**
     * The only action the receiver is registered for, and only on the "SUNMI" branch.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    @BindView(R.id.tv_success_num)
    TextView tvSuccess;
    @BindView(R.id.tv_fail_num)
    TextView tvFail;
    @BindView(R.id.iv_sunmi)
    ImageView ivSunmi;
    /**
     * Created only on the camera branch and null otherwise, which is why resetScan returns before
     * touching it on the "SUNMI" branch.
     */
    private CaptureFragment captureFragment;
    /**
     * Sum of the serials the server reports back, not a count of scans: two scans whose responses
     * list 3 and 2 serials give 5.
     */
    private int suNum;
    /**
     * Incremented once per onError response, so it counts rejected scans.
     */
    private int failNum;
    /**
     * Failed serials in arrival order, each paired with the server message; a code that fails
     * twice is recorded twice.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    /**
     * Left empty because every request on this screen is triggered by a scan, not by opening it.
     */
    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_scan_channel_stock_recovery;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The same device test is repeated in onDestroy and resetScan, so the receiver is
        // unregistered only if it was registered and the camera is rearmed only where it exists.
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            // The callback is set before the commit, so the first decode already reaches
            // analyzeCallback.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

        }
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode sends nothing and only rearms the camera, so scanning continues.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            // The receiver makes the same Utils.getOrderSn call, so both input sources post the
            // serial in the same form.
            String sn = Utils.getOrderSn(result);
            loadPost(sn);
        }

        @Override
        public void onAnalyzeFailed() {
            // An unreadable code only shows a toast; it is not counted in failNum or recorded for
            // the look screen.
            ToastUtils.showShort("二维码有误");
            resetScan();
        }
    };

    // 注册广播用来传递系统返回的序列码
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, intentFilter);
    }

    // 反注册广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same test as processingLogic, so the unregister pairs with the register done
        // there.
        if ("SUNMI".equals(OSUtils.getName())) unregisterReceiver(receiver);
    }

    //广播监听器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String sn = intent.getStringExtra(DATA);
            // An empty broadcast is dropped; there is no camera to rearm on this branch.
            if (sn == null || sn.isEmpty())
                return;
            String serial = Utils.getOrderSn(sn);
            loadPost(serial);
        }
    };

    /**
     * Posts one serial. The success path calls resetScan directly, the rejection path calls it
     * from the dialog, and the transport-failure path calls it after the base handling, so the
     * camera is rearmed whichever way the request ends.
     */
    private void loadPost(final String sn) {
        BodyBean.BodySn bodySn = new BodyBean.BodySn();
        bodySn.setSn(sn);
        HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_CHANNEL_STOCK_RECOVERY, bodySn, new HttpResponse(this, ScanChannelPushBean.class) {
            @Override
            public void onResult(Object object) {
                ScanChannelPushBean bean = (ScanChannelPushBean) object;
                List<String> snList = bean.getSnList();
                // Adds the size of the returned list, because one scanned code can recover several
                // serials.
                suNum = suNum + snList.size();
                tvSuccess.setText(String.valueOf(suNum));
                resetScan();
            }

            @Override
            public void onError(String code, String msg) {
                // Both confirming and dismissing the dialog rearm the camera, so scanning resumes
                // however the dialog is closed.
                new SureCancleDialog(ScanChannelStockRecoveryActivity.this.context, "扫码失败", msg) {
                    @Override
                    public void onSureClick() {
                        resetScan();
                    }

                    @Override
                    public void dismiss() {
                        super.dismiss();
                        resetScan();
                    }
                }.show();
                // The counter and failure list are updated right after show(), without waiting for
                // the user to close the dialog.
                failNum = failNum + 1;
                tvFail.setText(String.valueOf(failNum));
                // sn is the value captured from loadPost's parameter, so the recorded serial is
                // the one that was sent, paired with the server's message.
                ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                errorSnListBean.setSn(sn);
                errorSnListBean.setErrorRemark(msg);
                errorSnListLocal.add(errorSnListBean);
            }

            @Override
            public void onFailure(String error) {
                // A transport failure gets only the base handling plus a rearm; it is not counted
                // in failNum and not added to errorSnListLocal.
                super.onFailure(error);
                resetScan();
            }
        });
    }

    /**
     * Sends restart_preview to the capture fragment's handler after 500 ms, so decoding restarts
     * after that delay. On the "SUNMI" branch it does nothing because no camera fragment exists.
     */
    private void resetScan() {
        if ("SUNMI".equals(OSUtils.getName())) return;
        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 500);
    }

    @OnClick(R.id.tv_commit)
    void commit() {
        // Nothing is submitted here, because each serial was already sent when it was scanned.
        finish();
    }

    @OnClick(R.id.tv_look)
    void look() {
        if (errorSnListLocal != null) {
            // Opens the failure screen with every serial recorded in onError; the list may be
            // empty.
            IntentManager.goWarehousingFail(this, errorSnListLocal);
        }
    }
}
