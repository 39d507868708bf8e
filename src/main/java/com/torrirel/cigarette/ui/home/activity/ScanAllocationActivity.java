/*
 * Scans packet QR codes for stock allocation, through either a SUNMI device's built-in scanner
 * broadcast or an embedded zxing CaptureFragment, and posts each decoded packet number to the
 * allocation endpoint. A successful reply adds its serial numbers to a per-SKU map and to a flat
 * list that is used to reject packets overlapping earlier scans. The success label shows the total
 * serial count across all SKUs. Server errors are counted and kept as failure records. After each
 * outcome resetScan re-arms the camera, and look and lookError hand the collected map and failures
 * to other screens.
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
import com.torrirel.cigarette.bean.ScanAllocationBean;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScanAllocationActivity extends BaseActivity {

    TextView tvSuc;

    TextView tvFail;

    ImageView ivSunmi;

    TextView tvTips;

    /**
     * Maps each SKU id to the set of serial numbers scanned for it; its total size is what tvSuc
     * shows, and look passes the whole map on.
     */
    private Map<String, Set<String>> map = new HashMap<>();

    /**
     * Every serial number accepted so far, across all SKUs, used only for the overlap check in
     * loadPost.
     */
    private List<String> comparisonList = new ArrayList<>();

    /**
     * One entry per packet the server rejected through onError, holding the packet number and the
     * server's message.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // The type extra defaults to 1; types 1 and 3 share one title, any other value gets the
        // second, and only type 2 changes the tip text.
        int type = getIntent().getIntExtra("type", 1);

        setTitle(type == 1 || type == 3 ? "库存调拨" : "添加商品");

        tvTips.setText(type == 2 ? "进行渠道商出货" : "进行库存调拨");

        // On a SUNMI device codes arrive by broadcast, so no camera fragment is created;
        // captureFragment then stays null, which is why resetScan returns early there.
        if ("SUNMI".equals(OSUtils.getName())) {
            ivSunmi.setVisibility(View.VISIBLE);
            registerReceiver();
        } else {
            captureFragment = new CaptureFragment();
            captureFragment.setAnalyzeCallback(analyzeCallback);
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
        }
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty decode result skips the request but still re-arms the camera, so the next
            // code can be read.
            if (TextUtils.isEmpty(result)) {
                resetScan();
                return;
            }
            loadPost(Utils.getOrderSn(result));
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("扫描失败");

            resetScan();
        }
    };

    private void loadPost(String orderSn) {
        BodyBean.BodyPacketNum bodyPacketNum = new BodyBean.BodyPacketNum();
        bodyPacketNum.setPacketNum(orderSn);
        HttpUtil.doPost(Constants.Url.SCAN_ALLOCATION, bodyPacketNum, new HttpResponse(this, ScanAllocationBean.class) {
            @Override
            public void onResult(Object bean) {
                ScanAllocationBean response = (ScanAllocationBean) bean;
                List<ScanAllocationBean.SnDetailListBean> snDetailList = response.getSnDetailList();

                // Rejects the whole packet if any of its serials was already accepted. Example:
                // with A and B accepted, a reply listing B and C is refused and nothing from it is
                // added.
                if (!Collections.disjoint(response.getSnList(), comparisonList)) {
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
                    // Record the serials first so later packets are checked against them too.
                    comparisonList.addAll(response.getSnList());

                    for (int i = 0; i < snDetailList.size(); i++) {
                        ScanAllocationBean.SnDetailListBean snDetailListBean = snDetailList.get(i);
                        String skuId = snDetailListBean.getSkuId();

                        // An existing SKU's set absorbs the new serials; a new SKU stores the
                        // reply's own set as its entry.
                        if (map.containsKey(skuId)) {
                            Set<String> strings = map.get(skuId);
                            if (strings != null) {
                                strings.addAll(snDetailListBean.getSnList());
                            }
                        } else {
                            map.put(skuId, snDetailListBean.getSnList());
                        }
                    }

                    // Recounts over all SKUs rather than adding the reply's size; for example, SKU
                    // x with 2 serials and SKU y with 1 gives 3.
                    int num = 0;

                    for (String key : map.keySet()) {
                        Set<String> strings = map.get(key);
                        num = num + strings.size();
                    }

                    tvSuc.setText(num + "件");

                    resetScan();
                }
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);

                // Only onError raises the failure counter and records the packet; onFailure below
                // just re-arms the scanner.
                tvFail.setText(String.valueOf(++num));

                ScanStockBean.ErrorSnListBean error = new ScanStockBean.ErrorSnListBean();
                error.setSn(orderSn);
                error.setErrorRemark(message);
                errorSnListLocal.add(error);

                // Both confirming and dismissing the dialog re-arm the scanner, so scanning
                // resumes however the dialog is closed.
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

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                resetScan();
            }
        });
    }

    /**
     * Camera path only: posts restart_preview to the capture fragment's handler after 500 ms so
     * the fragment can read the next code.
     */
    private void resetScan() {
        if ("SUNMI".equals(OSUtils.getName())) return;

        Message message = Message.obtain();
        message.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(message, 500);
    }

    private int num;

    /**
     * Needs at least one scanned SKU. Passes the SKU map, the sysUserId extra and the type extra
     * (again defaulting to 1) to the next screen.
     */
    void look() {
        if (map.size() == 0) {
            ToastUtils.showShort("请先扫码");
            return;
        }

        IntentManager.goLookSkuActivity(this, map, getIntent().getStringExtra("sysUserId"), getIntent().getIntExtra("type", 1));
    }

    /**
     * Opens the failure list with the records collected in onError.
     */
    void lookError() {
        if (errorSnListLocal == null) return;

        IntentManager.goWarehousingFail(this, errorSnListLocal);
    }

    @Override
    protected void requestData() {

    }

    @Override
    public int layoutID() {
        return R.layout.activity_scan_allocation;
    }

    private CaptureFragment captureFragment;

    /**
     * Receives codes from the SUNMI scanner; missing or empty data is ignored, and this path needs
     * no re-arming.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra(DATA);

            if (data != null && !data.isEmpty()) loadPost(Utils.getOrderSn(data));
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
}
