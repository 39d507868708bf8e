/*
 * Runs a barcode-scanning screen that collects goods serial numbers to be turned into a gift
 * order. Each decoded code is reduced with Utils.getOrderSn and posted to the gift-goods check
 * endpoint. Accepted serials build up in listSuccess and rejected ones in listFail, and their
 * counts are shown in tvSuccess and tvFail. After each scan outcome, the capture handler gets a
 * restart_preview message 500 ms later so scanning resumes. next() posts the collected serials to
 * create the order and opens the payment screen, and look() opens the failure list; the companion
 * binding class wires both of them and assigns the two TextViews.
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
import com.torrirel.cigarette.bean.AddGiftOrderBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ScanStockBean;
import com.torrirel.cigarette.bean.ScanToGiftBean;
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

public class ScanMerchandiseToGiftActivity extends BaseActivity {

    private CaptureFragment captureFragment;

    /**
     * Serials accepted so far, in scan order. next() sends the whole list as the order's goods
     * list, and the disjoint check in loadPost keeps out serials already collected from an earlier
     * batch.
     */
    private List<String> listSuccess = new ArrayList<>();
    /**
     * Rejected serials with their server remarks, copied into ScanStockBean entries so the failure
     * screen opened by look() can show them. The list is never cleared, so it grows across scans.
     */
    private List<ScanStockBean.ErrorSnListBean> listFail = new ArrayList<>();

    TextView tvSuccess;
    TextView tvFail;

    @Override
    public int layoutID() {
        return R.layout.activity_scan_merchandise_to_gift;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

        // The fragment is created here and placed into fl_zxing_container, and its decode results
        // are delivered to analyzeCallback.
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void requestData() {
    }

    /**
     * Handles each decode result. Empty text and decode failures never reach the network; they
     * only schedule a preview restart so the camera keeps scanning.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            if (TextUtils.isEmpty(result)) {
                Message msg = Message.obtain();
                // restart_preview is the lib_zxing message id that makes the capture handler
                // resume decoding, and the 500 ms delay stops the same code from being read again
                // at once.
                msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg, 500);
                return;
            }

            // The raw text is turned into a serial by Utils.getOrderSn before it is posted.
            result = Utils.getOrderSn(result);

            loadPost(result);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("二维码有误");

            Message msg = Message.obtain();
            msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(msg, 500);
        }
    };

    /**
     * Asks the server to check one serial. The response holds errorSnList and successSnList, and
     * any error takes priority: successes in that same response are not recorded.
     */
    private void loadPost(String snNo) {

        BodyBean.BodyCheckCode bodyByCodeSn = new BodyBean.BodyCheckCode();
        bodyByCodeSn.setGoodsSn(snNo);

        HttpUtil.doPost(Constants.Url.SCAN_GIFT_GOODS, bodyByCodeSn, new HttpResponse(this, ScanToGiftBean.class) {
            @Override
            public void onResult(Object result) {
                ScanToGiftBean body = (ScanToGiftBean) result;
                List<ScanToGiftBean.ErrorSnListBean> errorSnList = body.getErrorSnList();
                List<String> successSnList = body.getSuccessSnList();

                // Each error gets its own dialog and one entry in listFail. For example, two
                // errors add 2 to the fail count and show two dialogs, and each dialog restarts
                // the preview on confirm or dismiss.
                if (errorSnList.size() > 0) {
                    for (int i = 0; i < errorSnList.size(); i++) {
                        ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                        errorSnListBean.setSn(errorSnList.get(i).getGoodsSn());
                        errorSnListBean.setErrorRemark(errorSnList.get(i).getErrorRemark());
                        listFail.add(errorSnListBean);

                        new SureCancleDialog(context, "扫码失败", errorSnList.get(i).getErrorRemark()) {
                            @Override
                            public void onSureClick() {
                                Message msg = Message.obtain();
                                msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                                captureFragment.getHandler().sendMessageDelayed(msg, 500);
                            }

                            @Override
                            public void dismiss() {
                                super.dismiss();
                                Message msg = Message.obtain();
                                msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                                captureFragment.getHandler().sendMessageDelayed(msg, 500);
                            }
                        }.show();
                    }

                    // Shows the running total of failures, not just this response's.
                    tvFail.setText(String.valueOf(listFail.size()));
                } else {
                    // When Collections.disjoint is false, at least one returned serial was already
                    // collected, and the whole batch is refused. Example: listSuccess [A, B] and
                    // response [B, C] are not disjoint, so a = 0, nothing is added, and C is
                    // dropped too.
                    if (successSnList.size() > 0) {
                        int a = -1;
                        if (!Collections.disjoint(successSnList, listSuccess)) {//判断两集合中是否包含有相同的元素，如果有则返回false
                            a = 0;
                        } else {
                            a = 1;
                        }

                        switch (a) {
                            case 1:
                                // Only a batch with no overlap is appended, so the count shown is
                                // listSuccess's full size after the merge.
                                listSuccess.addAll(successSnList);
                                tvSuccess.setText(String.valueOf(listSuccess.size()));

                                Message msg = Message.obtain();
                                msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                                captureFragment.getHandler().sendMessageDelayed(msg, 500);
                                break;
                            case 0:
                                new SureCancleDialog(context, "扫码失败", "此二维码包含重复商品") {
                                    @Override
                                    public void onSureClick() {
                                        Message msg = Message.obtain();
                                        msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                                        captureFragment.getHandler().sendMessageDelayed(msg, 500);
                                    }

                                    @Override
                                    public void dismiss() {
                                        super.dismiss();
                                        Message msg = Message.obtain();
                                        msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                                        captureFragment.getHandler().sendMessageDelayed(msg, 500);
                                    }
                                }.show();

                                break;
                        }
                    } else {
                        // The response has neither errors nor successes, so there is nothing to
                        // record and scanning just resumes.
                        Message msg = Message.obtain();
                        msg.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                        captureFragment.getHandler().sendMessageDelayed(msg, 500);
                    }
                }
            }

            // Server errors and transport failures both keep the default HttpResponse handling
            // through super, then resume scanning.
            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);

                Message msg1 = Message.obtain();
                msg1.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg1, 500);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

                Message msg1 = Message.obtain();
                msg1.what = com.uuzuche.lib_zxing.R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg1, 500);
            }
        });
    }

    /**
     * Needs at least one accepted serial; otherwise it shows a toast and returns without sending a
     * request.
     */
    void next() {
        if (listSuccess.size() <= 0) {
            ToastUtils.showShort("请先扫描商品二维码");
            return;
        }
        /*录入*/
        BodyBean.BodyAddGift bodyAddGift = new BodyBean.BodyAddGift();
        // The activity's own listSuccess list is handed to the request body.
        bodyAddGift.setGoodsSnList(listSuccess);
        HttpUtil.doPost(Constants.Url.ADD_GIFT_ORDER, bodyAddGift, new HttpResponse(this, AddGiftOrderBean.class) {
            @Override
            public void onResult(Object result) {
                AddGiftOrderBean body = (AddGiftOrderBean) result;
                String goodsOrderId = body.getGoodsOrderId();

                // The server's order id, serial count and pay amount are passed to the payment
                // screen, and finishing this activity then takes the scan screen off the back
                // stack.
                IntentManager.goPayOrderToGiftActivity(ScanMerchandiseToGiftActivity.this, goodsOrderId, body.getGoodsSnCount(), body.getPayAmount(), "商品转礼品");
                ScanMerchandiseToGiftActivity.this.finish();
            }
        });
    }

    /**
     * Opens the failure screen with every rejected serial collected so far, even when there are
     * none.
     */
    void look() {
        if (listFail != null) {
            IntentManager.goWarehousingFail(this, listFail);
        }
    }
}
