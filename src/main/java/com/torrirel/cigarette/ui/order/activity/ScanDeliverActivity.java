/*
 * Collects serial numbers for a delivery by scanning package codes, either from the device
 * scanner's broadcast, when OSUtils.getName() matches the checked name, or from an embedded camera
 * CaptureFragment. Each scanned code goes to loadSn, which asks the server for the serials in that
 * package. They are added to hashSet only if exactly one group comes back, none of its serials is
 * already in the set, and the total stays within the "num" extra. Failed lookups are counted and
 * kept in errorSnListLocal for the look screen, and commit returns the set to the caller. hashSet
 * is filled from the "snList" extra in requestData, so scanning depends on that having run.
 */
package com.torrirel.cigarette.ui.order.activity;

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
import com.torrirel.cigarette.bean.GetSnListBean;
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

import butterknife.BindView;
import butterknife.OnClick;

public class ScanDeliverActivity extends BaseActivity {
    @BindView(R.id.tv_success_num)
    TextView tvSuc;
    @BindView(R.id.tv_fail_num)
    TextView tvFail;
    @BindView(R.id.tv_spc)
    TextView tvSpc;
    @BindView(R.id.iv_sunmi)
    ImageView ivSunmi;
    /**
     * Created only on the camera path and null on the broadcast path, which is why resetScan
     * returns early there.
     */
    private CaptureFragment captureFragment;
    /**
     * The serials accepted so far. It starts from the caller's "snList" extra, its size is the
     * success count, and commit returns it.
     */
    private Set<String> hashSet;
    /**
     * Counts only failed server lookups; packages refused by the checks in onResult are not
     * counted here.
     */
    private int failNum = 0;
    /**
     * Holds one entry per failed lookup, with the package number and the server message; look
     * passes the list on.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    @Override
    public int layoutID() {
        return R.layout.activity_scan_deliver;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // On the matching device no camera preview is added: ivSunmi is shown and codes arrive
        // through receiver instead.
        if ("SUNMI".equals(OSUtils.getName())) {
            //sunmi
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        }else{

            // 初始化 CaptureFragment
           captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            // replace puts the camera fragment into fl_zxing_container, and its decoded codes come
            // back through analyzeCallback.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();

        }
    }

    @Override
    protected void requestData() {
        // The cast is unchecked; the extra must hold strings, because the set is compared with and
        // extended by lists of serials.
        hashSet = (Set) getIntent().getSerializableExtra("snList");
        tvSpc.setText(getIntent().getStringExtra("spc"));

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode restarts the preview without querying the server.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            loadSn(result);
        }

        @Override
        public void onAnalyzeFailed() {
            // Stores a result of type 2 with an empty string but does not finish, so the screen
            // keeps scanning after the toast.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();

            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            setResult(RESULT_OK, resultIntent);
            ToastUtils.showShort("二维码有误");
            resetScan();
        }
    };

    @OnClick(R.id.tv_commit)
    void commit() {
        // Result type 1 carries the accepted serial set under "result_string".
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putSerializable("result_string", (Serializable) hashSet);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    private void loadSn(String result) {
        // The package number is taken from the raw scan text by Utils.getOrderSn and sent together
        // with the skuId and goodsPullOrderVoId extras.
        String orderSn= Utils.getOrderSn(result);
        BodyBean.BodySnList bodySnList = new BodyBean.BodySnList();
        bodySnList.setSkuId(getIntent().getStringExtra("skuId"));
        bodySnList.setGoodsPullOrderId(getIntent().getStringExtra("goodsPullOrderVoId"));
        bodySnList.setPacketNum(orderSn);
        HttpUtil.doPost(Constants.Url.GET_SN_LIST, bodySnList, new HttpResponse(this, GetSnListBean.class) {
            @Override
            public void onResult(Object object) {
                GetSnListBean data = (GetSnListBean) object;
                List<GetSnListBean.SnListBean> snListBeanList = data.getSnList();
                // A reply with no group or more than one group is refused. Otherwise only the first
                // group is used.
                if (snListBeanList.size() != 1) {
                    // Each refusal dialog restarts scanning both on confirm and when it is
                    // dismissed, so the preview resumes however the dialog closes.
                    new SureCancleDialog(ScanDeliverActivity.this.context, "扫码失败", "此二维码有误,请核实") {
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
                    return;
                }
                List<String> list = snListBeanList.get(0).getSnList();
                //判断是否与已扫描的重复
                if (!Collections.disjoint(hashSet, list)) {
                    new SureCancleDialog(ScanDeliverActivity.this.context, "扫码失败", "此二维码包含重复商品") {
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
                    return;
                }
                //判断是否超过申请数量
                String num = getIntent().getStringExtra("num");
                int nInt = Integer.parseInt(num);
                // Checked before adding. With 8 already scanned, num "10" and a package of 3, 8+3
                // > 10, so the package is refused.
                if (hashSet.size() + list.size() > nInt) {
                    new SureCancleDialog(ScanDeliverActivity.this.context, "扫码失败", "最大发货数量为" + num) {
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
                    return;
                }

                // Reached only after all three checks pass, so a package is taken whole or not at
                // all.
                hashSet.addAll(list);
                tvSuc.setText(String.valueOf(hashSet.size()) + "件");
                // Below nInt, scanning simply continues. The check above stops the set from
                // growing past nInt, so the other branch means the set holds exactly nInt serials,
                // as in 7+3 = 10; the dialog's confirm then runs commit.
                if (hashSet.size() < nInt) {
                    resetScan();
                } else {
                    new SureDialog(ScanDeliverActivity.this.context, "扫码结果", "扫码完成", false) {
                        @Override
                        public void onSureClick() {
                            commit();
                        }
                    }.show();
                }
            }
            @Override
            public void onFailure(String msg) {
                // super runs first so HttpResponse's default failure handling still happens. The
                // failure is then counted and recorded under the package number, not the raw scan
                // text.
                super.onFailure(msg);
                failNum++;
                tvFail.setText(String.valueOf(failNum));
                ScanStockBean.ErrorSnListBean local = new ScanStockBean.ErrorSnListBean();
                local.setErrorRemark(msg);
                local.setSn(orderSn);
                errorSnListLocal.add(local);
                new SureCancleDialog(ScanDeliverActivity.this.context, "扫码失败",msg) {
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
            public void onError(String code, String msg) {
                // Handled the same way as onFailure; the error code is passed to super but not
                // stored in the local record.
                super.onError(code, msg);
                failNum++;
                tvFail.setText(String.valueOf(failNum));
                ScanStockBean.ErrorSnListBean local = new ScanStockBean.ErrorSnListBean();
                local.setErrorRemark(msg);
                local.setSn(orderSn);
                errorSnListLocal.add(local);
                new SureCancleDialog(ScanDeliverActivity.this.context, "扫码失败",msg) {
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
     * Restarts camera decoding by posting restart_preview to the fragment's handler 500 ms later.
     * It returns early on the broadcast path, where captureFragment is null.
     */
    private void resetScan() {
        // 重置 CaptureFragment 让其重新识别
        if ("SUNMI".equals(OSUtils.getName())) return;
        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message,500);
    }

    @OnClick(R.id.tv_look)
    void look() {
        // There is nothing to show until at least one lookup has failed.
        if (errorSnListLocal.size() == 0) return;
        IntentManager.goWarehousingFail(this, errorSnListLocal);
    }


    /**
     * Receives codes from the device scanner. The text comes in the "data" extra, and a missing or
     * empty value is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        private static final String DATA = "data";

        @Override
        public void onReceive(Context context, Intent intent) {
            String result = intent.getStringExtra(DATA);
            if (result != null && !result.isEmpty()) {
                loadSn(result);
            }
        }
    };

    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";

    /**
     * Called only from processingLogic on the matching device; onDestroy unregisters under the
     * same name check, because unregisterReceiver throws for a receiver that was never registered.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("SUNMI".equals(OSUtils.getName())) {
            unregisterReceiver(receiver);
        }
    }

}
