/*
 * Collects serial numbers for one SKU of a channel delivery order by scanning packet codes,
 * through a SUNMI scanner broadcast or an embedded zxing CaptureFragment. Each code is posted to
 * the channel push endpoint together with the skuId and pushOrderId extras. A reply is accepted
 * only if none of its serials are already held and the total stays within the num extra. The set
 * starts from the snList extra, and once it reaches num the user confirms and commit returns the
 * set to the caller as the activity result. Failed requests are counted and kept so that look can
 * list them.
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
import com.torrirel.cigarette.bean.ScanChannelPushBean;
import com.torrirel.cigarette.bean.ScanStockBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.OSUtils;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.torrirel.cigarette.widget.SureDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ScanChannelDeliverActivity extends BaseActivity {

    TextView tvSuc;

    TextView tvFail;

    ImageView ivSunmi;

    TextView tvSpc;

    /**
     * Serial numbers gathered so far, seeded from the caller's snList extra in requestData; loadSn
     * reads it, so it must be set before any scan is handled.
     */
    private Set<String> hashSet;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        }
    }

    @Override
    protected void requestData() {
        // The starting count includes serials the caller already holds, so a reopened screen
        // continues from them.
        hashSet = (Set<String>) getIntent().getSerializableExtra("snList");

        tvSpc.setText(getIntent().getStringExtra("spc"));

        tvSuc.setText(hashSet.size() + "件");
    }

    /**
     * Returns result_type 1 with the whole serial set as result_string and closes the screen. It
     * is reached from the completion dialog or the commit button, so a partial set can also be
     * returned.
     */
    void commit() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putSerializable("result_string", (Serializable) hashSet);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }

            // The raw text is passed on because loadSn extracts the packet number itself, the same
            // as on the broadcast path.
            loadSn(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // Stores result_type 2 with an empty string as the pending result but does not finish;
            // a later commit replaces it.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);

            ToastUtils.showShort("二维码有误");

            resetScan();
        }
    };

    /**
     * Count shown in tvFail; both onFailure and onError raise it.
     */
    private int failNum = 0;

    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    private void loadSn(String code) {
        String orderSn = Utils.getOrderSn(code);

        BodyBean.BodyChannelSnList bodyStringSnList = new BodyBean.BodyChannelSnList();
        bodyStringSnList.setSkuId(getIntent().getStringExtra("skuId"));
        bodyStringSnList.setPushOrderId(getIntent().getStringExtra("pushOrderId"));
        bodyStringSnList.setPacketNum(orderSn);

        HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_PUSH, bodyStringSnList, new HttpResponse(this, ScanChannelPushBean.class) {
            @Override
            public void onResult(Object bean) {
                ScanChannelPushBean scanChannelPushBean = (ScanChannelPushBean) bean;
                List<String> snList = scanChannelPushBean.getSnList();

                // Any overlap with the serials already held rejects the whole reply, and nothing
                // from it is added.
                if (!Collections.disjoint(hashSet, snList)) {
                    new SureCancleDialog(context, "扫码失败", "此二维码包含重复商品") {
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
                    // num must be a decimal integer string, since Integer.parseInt throws
                    // otherwise. Example: holding 8 with num 10, a reply of 3 serials would make
                    // 11 and is refused, while a reply of 2 reaches exactly 10 and is accepted.
                    String num = getIntent().getStringExtra("num");

                    int i = Integer.parseInt(num);

                    if (hashSet.size() + snList.size() > i) {
                        new SureCancleDialog(context, "扫码失败", "最大发货数量为" + num) {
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
                        hashSet.addAll(snList);

                        tvSuc.setText(hashSet.size() + "件");

                        // Below the limit scanning continues. At the limit no re-arm happens, and
                        // the completion dialog's button commits the set.
                        if (hashSet.size() < i) {
                            resetScan();
                        } else {
                            new SureDialog(context, "扫码结果", "扫码完成", false) {
                                @Override
                                public void onSureClick() {
                                    commit();
                                }
                            }.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // Transport failures are handled like server errors here: counted, recorded with
                // the packet number, and shown in a dialog whose closing re-arms the scanner.
                tvFail.setText(String.valueOf(++failNum));

                ScanStockBean.ErrorSnListBean error = new ScanStockBean.ErrorSnListBean();
                error.setErrorRemark(msg);
                error.setSn(orderSn);
                errorSnListLocal.add(error);

                new SureCancleDialog(context, "扫码失败", msg) {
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
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);
                tvFail.setText(String.valueOf(++failNum));
                ScanStockBean.ErrorSnListBean error = new ScanStockBean.ErrorSnListBean();
                error.setErrorRemark(message);
                error.setSn(orderSn);
                errorSnListLocal.add(error);

                new SureCancleDialog(context, "扫码失败", message) {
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
            }
        });
    }

    /**
     * Camera path only: after 500 ms restart_preview is posted to the capture fragment's handler
     * so it can read the next code; on SUNMI there is no fragment to restart.
     */
    private void resetScan() {
        if ("SUNMI".equals(OSUtils.getName())) return;

        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 500);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_scan_channel_deliver;
    }

    private CaptureFragment captureFragment;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra(DATA);

            // Broadcast data goes straight to loadSn, which extracts the packet number.
            if (data != null && !data.isEmpty()) loadSn(data);
        }
    };

    private static final String ACTION_DATA_CODE_RECEIVED =
            "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only where registerReceiver ran, since unregistering a receiver that was
        // never registered throws.
        if ("SUNMI".equals(OSUtils.getName())) unregisterReceiver(receiver);
    }

    /**
     * Does nothing until at least one failure is recorded, then opens the failure list.
     */
    void look() {
        if (errorSnListLocal.size() == 0) return;
        IntentManager.goWarehousingFail(this, errorSnListLocal);
    }
}
