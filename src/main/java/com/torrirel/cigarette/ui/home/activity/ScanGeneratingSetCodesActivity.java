/*
 * Scans product codes, has the server check each one, gathers the accepted serials into a set, and
 * on commit asks the server to generate a packet from them, then opens the result screen. Input
 * comes from a broadcast receiver or from a CaptureFragment, chosen by the same device test as the
 * recovery screen, and every decoded code goes to load. The check response lists entries by type:
 * type 1 entries are recorded as failures with a dialog, and type 0 entries join the set unless
 * they are already held. The set feeds tvSuccess and loadPost, and errorSn feeds tvFail and the
 * look screen.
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
import com.torrirel.cigarette.bean.CheckCodeBean;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 生成套码扫码
 */
public class ScanGeneratingSetCodesActivity extends BaseActivity {
    private static final String DATA = "data";
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    @BindView(R.id.tv_success_num)
    TextView tvSuccess;
    @BindView(R.id.tv_fail_num)
    TextView tvFail;
    @BindView(R.id.iv_sunmi)
    ImageView ivSunmi;

    /**
     * Null on the "SUNMI" branch; resetScan returns before using it there.
     */
    private CaptureFragment captureFragment;
    /**
     * Rejected entries from check responses; tvFail always shows this list's size, so the failure
     * count equals its entries.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSn = new ArrayList<>();
    //存放商品二维码数据
    private Set<String> list = new HashSet<>();

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_generating_set_codes;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        //判断是否是商米设备
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        }
    }

    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {

        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode sends nothing and only rearms the camera.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            String sn = Utils.getOrderSn(result);
            load(sn);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode shows a toast only; nothing is added to errorSn.
            ToastUtils.showShort("扫描失败");
            resetScan();
        }
    };

    /**
     * Posts one code to the check endpoint and walks every returned entry. Entries of a type other
     * than 0 or 1 are skipped. Example, with an empty set: entries [type 0 "A", type 1 "B"] add A
     * (success shows 1), record B (failure shows 1) and show one dialog.
     */
    private void load(final String snSt) {
        BodyBean.BodyCheckCode bodyCheckCode = new BodyBean.BodyCheckCode();
        bodyCheckCode.setGoodsSn(snSt);
        HttpUtil.doPost(Constants.Url.CHECK_GENERATING_CODE, bodyCheckCode, new HttpResponse(this, CheckCodeBean.class) {
            @Override
            public void onResult(Object object) {
                CheckCodeBean bean = (CheckCodeBean) object;
                List<CheckCodeBean.ErrorSnListBean> errorSnList = bean.getErrorSnList();
                // An empty entry list records nothing and only rearms the camera.
                if (errorSnList.size() > 0) {
                    for (int i = 0; i < errorSnList.size(); i++) {
                        // Type 1 entries are rejections; each one is stored with its remark and
                        // shown in its own dialog, so several dialogs can open from one response.
                        if (errorSnList.get(i).getType() == 1) {
                            ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                            errorSnListBean.setSn(errorSnList.get(i).getSn());
                            errorSnListBean.setErrorRemark(errorSnList.get(i).getErrorRemark());
                            errorSn.add(errorSnListBean);
                            tvFail.setText(String.valueOf(errorSn.size()));

                            new SureCancleDialog(ScanGeneratingSetCodesActivity.this.context, "扫码失败", errorSnList.get(i).getErrorRemark()) {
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
                        } else if (errorSnList.get(i).getType() == 0) {
                            boolean isExist = false;
                            // Compares the entry's serial by equals against every serial already
                            // held.
                            for (String str : list) {
                                if (str.equals(errorSnList.get(i).getSn())) {
                                    isExist = true;
                                    break;
                                }
                            }
                            // 套码扫码不能有重复商品
                            if (isExist) {
                                // A duplicate leaves the set, both counters and errorSn unchanged;
                                // only the dialog appears.
                                new SureCancleDialog(ScanGeneratingSetCodesActivity.this.context, "扫码失败", "此二维码包含重复商品") {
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
                            } else {
                                // The count shown is the set's size, so it matches what loadPost
                                // will send.
                                list.add(errorSnList.get(i).getSn());
                                tvSuccess.setText(String.valueOf(list.size()));
                                resetScan();
                            }
                        }
                    }
                } else {
                    resetScan();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A server error gets the base handling plus a rearm; nothing is recorded in
                // errorSn.
                super.onError(code, msg);
                resetScan();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                resetScan();
            }
        });
    }

    /**
     * Sends restart_preview to the capture fragment's handler after 500 ms so decoding restarts.
     * On the "SUNMI" branch it does nothing because no camera fragment exists.
     */
    private void resetScan() {
        if ("SUNMI".equals(OSUtils.getName())) return;
        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 500);
    }

    /**
     * Sends the whole accepted set in one request. On success it passes the returned packetNum and
     * the set's size to the result screen and closes this one. Only onResult is overridden, so on
     * failure HttpResponse's default handling applies and the screen stays open with the set
     * intact.
     */
    private void loadPost() {
        BodyBean.BodyGenerating bodyGenerating = new BodyBean.BodyGenerating();
        bodyGenerating.setSnList(list);
        HttpUtil.doPost(Constants.Url.GENERATING_CODE, bodyGenerating, new HttpResponse(this, ScanStockBean.class) {
            @Override
            public void onResult(Object object) {
                ScanStockBean bean = (ScanStockBean) object;
                String packetNum = bean.getPacketNum();
                IntentManager.goGeneratingSetCodesActivity(ScanGeneratingSetCodesActivity.this, packetNum, String.valueOf(list.size()));
                finish();
            }
        });
    }
    //扫描完成
    @OnClick(R.id.tv_commit)
    void commit() {
        // An empty set sends no request; the user is asked to scan first.
        if (list.size() > 0) {
            loadPost();
        } else {
            ToastUtils.showShort("请先扫描商品二维码");
        }
    }

    @OnClick(R.id.tv_look)
    void look() {
        // Opens the failure screen with every type 1 entry recorded so far; the list may be empty.
        if (errorSn != null) {
            IntentManager.goWarehousingFail(this, errorSn);
        }
    }

    // 注册广播用来传递系统返回的序列码
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_DATA_CODE_RECEIVED);
        // Registered only from the "SUNMI" branch of processingLogic; onDestroy applies the same
        // test before unregistering.
        registerReceiver(receiver, intentFilter);
    }

    // 反注册广播
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same test as processingLogic, so the unregister pairs with the earlier
        // register.
        if ("SUNMI".equals(OSUtils.getName())) unregisterReceiver(receiver);
    }

    //广播监听器
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String sn = intent.getStringExtra(DATA);
            // An empty broadcast is dropped without a request.
            if (sn == null || sn.isEmpty())
                return;
            String serial = Utils.getOrderSn(sn);
            load(serial);
        }
    };
}
