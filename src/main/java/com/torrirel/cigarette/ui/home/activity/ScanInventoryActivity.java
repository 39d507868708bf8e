/*
 * Runs an inventory-count scan. Each decoded code is posted, together with the "id" extra of the
 * launching intent, to the inventory-scan endpoint. A response with flagged items adds them to
 * errorSn and shows one dialog per item. Otherwise its success codes are accepted only if none of
 * them was accepted before, and the accepted total is shown. Every path, including empty decodes,
 * request errors and network failures, sends a restart message to the capture fragment after 500
 * ms, so scanning resumes. look opens the collected failures.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ScanInventoryBean;
import com.torrirel.cigarette.bean.ScanStockBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanInventoryActivity extends BaseActivity {


    TextView tvSuccess;
    TextView tvFail;

    /**
     * All flagged codes from every scan so far, with their remarks; its size is what the fail
     * counter shows.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSn = new ArrayList<>();
    private int sucNum;
    /**
     * Codes already accepted. Used both as the success count and to detect overlap with later
     * scans.
     */
    private List<String> listSuccess = new ArrayList<>();

    private CaptureFragment captureFragment;

    @Override
    public int layoutID() {
        return R.layout.activity_scan_inventory;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Must be set before any result arrives, since every restart path calls
        // captureFragment.getHandler().
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void requestData() {
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

            // An empty decode restarts quietly without a toast or request, while a decode failure
            // below also shows a toast.
            if (TextUtils.isEmpty(result)) {
                Message msg_mian_handler = Message.obtain();
                msg_mian_handler.what = R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                return;

            }

            // The decoded text is passed through Utils.getOrderSn before it is sent.
            result = Utils.getOrderSn(result);

            load(result);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("扫描失败");

            Message msg_mian_handler = Message.obtain();
            msg_mian_handler.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
        }
    };

    private void load(String result) {

        BodyBean.BodyGoodsSkuStockComputeIdBean bodyGoodsSkuStockComputeIdBean = new BodyBean.BodyGoodsSkuStockComputeIdBean();
        bodyGoodsSkuStockComputeIdBean.setGoodsSn(result);
        // Read from the intent on each scan. getStringExtra yields null when the extra is absent,
        // and that null is then sent.
        bodyGoodsSkuStockComputeIdBean.setGoodsSkuStockComputeId(getIntent().getStringExtra("id"));

        HttpUtil.doPost(Constants.Url.INVENTORY_SCAN, bodyGoodsSkuStockComputeIdBean
                , new HttpResponse(ScanInventoryActivity.this, ScanInventoryBean.class) {


                    @Override
                    public void onResult(Object response) {

                        ScanInventoryBean scanInventoryBean = (ScanInventoryBean) response;

                        List<String> successList = scanInventoryBean.getSuccessList();
                        List<ScanInventoryBean.YellowErrorListBean> yellowErrorList = scanInventoryBean.getYellowErrorList();

                        // When any item is flagged, successList is ignored for this response, and
                        // nothing from it is added to the success list.
                        if (yellowErrorList.size() > 0) {

                            // One dialog per flagged item. Each dialog schedules its own restart,
                            // so two flagged items stack two dialogs and two restart messages.
                            for (int i = 0; i < yellowErrorList.size(); i++) {
                                ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                                errorSnListBean.setSn(yellowErrorList.get(i).getGoodsSn());
                                errorSnListBean.setErrorRemark(yellowErrorList.get(i).getErrorRemark());

                                errorSn.add(errorSnListBean);

                                new SureCancleDialog(ScanInventoryActivity.this.context, "扫码失败", yellowErrorList.get(i).getErrorRemark()
                                ) {
                                    @Override
                                    public void onSureClick() {

                                        Message msg_mian_handler = Message.obtain();
                                        msg_mian_handler.what = R.id.restart_preview;
                                        captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);

                                    }

                                    @Override
                                    public void dismiss() {
                                        super.dismiss();

                                        Message msg_mian_handler = Message.obtain();
                                        msg_mian_handler.what = R.id.restart_preview;
                                        captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);

                                    }
                                }.show();
                            }

                            // Shows the running total of flagged codes kept in errorSn.
                            tvFail.setText(String.valueOf(errorSn.size()));

                        } else {

                            // A response with no flagged items and an empty successList only
                            // schedules a preview restart.
                            if (successList.size() > 0) {

                                // All-or-nothing check. Example: listSuccess holds A and B and the
                                // response returns B and C, so the sets overlap, a dialog is
                                // shown, and C is not added either.
                                if (!Collections.disjoint(successList, listSuccess)) {

                                    new SureCancleDialog(ScanInventoryActivity.this.context, "扫码失败", "此二维码包含重复商品") {
                                        @Override
                                        public void onSureClick() {
                                            Message msg_mian_handler = Message.obtain();
                                            msg_mian_handler.what = R.id.restart_preview;
                                            captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                                        }

                                        @Override
                                        public void dismiss() {
                                            super.dismiss();
                                            Message msg_mian_handler = Message.obtain();
                                            msg_mian_handler.what = R.id.restart_preview;
                                            captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);

                                        }
                                    }.show();

                                } else {

                                    // Example: 3 codes already accepted and 2 new ones returned
                                    // gives a displayed count of 5.
                                    listSuccess.addAll(successList);
                                    tvSuccess.setText(String.valueOf(listSuccess.size()));

                                    Message msg_mian_handler = Message.obtain();
                                    msg_mian_handler.what = R.id.restart_preview;
                                    captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);

                                }
                            } else {
                                Message msg_mian_handler = Message.obtain();
                                msg_mian_handler.what = R.id.restart_preview;
                                captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        // The base handler runs first; nothing is added to errorSn here, so server
                        // errors outside yellowErrorList do not reach the fail counter.
                        super.onError(errorCode, error);
                        Message msg_mian_handler = Message.obtain();
                        msg_mian_handler.what = R.id.restart_preview;
                        captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                    }

                    @Override
                    public void onFailure(String e) {
                        super.onFailure(e);
                        Message msg_mian_handler = Message.obtain();
                        msg_mian_handler.what = R.id.restart_preview;
                        captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 500);
                    }
                });
    }

    /**
     * errorSn is created at field initialisation and never reassigned here, so the screen always
     * gets the live list.
     */
    void look() {
        if (errorSn != null) {
            IntentManager.goWarehousingFail(this, errorSn);
        }
    }


}
