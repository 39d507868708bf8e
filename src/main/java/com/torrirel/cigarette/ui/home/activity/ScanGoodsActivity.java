/*
 * Scans goods codes with the camera, or takes one typed into the search box, and posts each code
 * to the goods-scan endpoint. Returned items are gathered into a list that starts from the
 * launching intent. An item whose goods serial is already in the list is refused with a dialog.
 * Server errors are counted and kept, with their code and message, for the failure screen. Every
 * request outcome except a plain success ends in resetScan, which hides the progress dialog and
 * re-arms the capture preview. The jump action passes the list to the order screen and closes this
 * one.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ScanGoodsBean;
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
import java.util.List;

public class ScanGoodsActivity extends BaseActivity {


    EditText etSearch;
    TextView tvSuccessNum;
    TextView tvFailNum;

    /**
     * Accepted items. Stays null when the intent carried no "data" extra, until the first success
     * or jump creates it.
     */
    private List<ScanGoodsBean.GoodsSnVoBean> list;
    /**
     * Codes that drew a server error, each with its error text; look shows them.
     */
    private List<ScanStockBean.ErrorSnListBean> errorSnListLocal = new ArrayList<>();
    /**
     * Counts only onError results; network failures in onFailure leave it unchanged.
     */
    private int failNum = 0;

    @Override
    public int layoutID() {
        return R.layout.activity_scan_goods;
    }

    private CaptureFragment captureFragment;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("添加商品");

        // The fragment must exist before any scan result arrives, because resetScan posts its
        // restart message to this fragment's handler.
        captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }

    @Override
    protected void requestData() {
        // getSerializableExtra returns null when the extra is absent, which is why later code
        // checks list for null.
        list = (List<ScanGoodsBean.GoodsSnVoBean>) getIntent().getSerializableExtra("data");
    }

    void jump() {
        // With no preloaded data and no successful scan, an empty list is still passed on, so the
        // next screen never receives null.
        if (list == null) {
            list = new ArrayList<>();
        }

        IntentManager.goPlaceOrderActivity(context, list);
        finish();

    }

    /**
     * 手动查询
     */
    void search() {
        // Stops when Utils.textEmpty reports the box empty; the hint text is handed to it.
        // Otherwise the trimmed text goes through the same request as a camera scan.
        if (Utils.textEmpty(etSearch, etSearch.getHint().toString())) {
            return;
        }

        scanGoods(etSearch.getText().toString().trim());
    }

    void look() {
        if (errorSnListLocal != null) {
            IntentManager.goWarehousingFail(this, errorSnListLocal);
        }
    }

    private void scanGoods(String goodsSn) {

        // Hidden again only by resetScan, so each response path must reach resetScan or the dialog
        // stays up.
        showProgressDialog();

        HttpUtil.doPost(Constants.Url.GOODS_SCAN, new BodyBean.GoodsScanBody(goodsSn)
                , new HttpResponse(context, ScanGoodsBean.class) {

                    @Override
                    public void onResult(Object response) {

                        ScanGoodsBean scanGoodsBean = (ScanGoodsBean) response;

                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        boolean isRepeat = false;
                        ScanGoodsBean.GoodsSnVoBean goodsSnVoBean = scanGoodsBean.getGoodsSnVo();
                        // Linear match on goods serial. Example: the list holds serials A and B
                        // and the response carries B, so isRepeat becomes true and the list is
                        // left unchanged.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getGoodsSn().equals(goodsSnVoBean.getGoodsSn())) {
                                isRepeat = true;
                                break;
                            }
                        }

                        if (isRepeat) {

                            new SureCancleDialog(ScanGoodsActivity.this.context, "扫码失败", "商品已存在") {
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
                            // The count shown is the whole list size, preloaded items included.
                            // Example: with 3 items passed in, the first new success shows 4.
                            list.add(goodsSnVoBean);
                            tvSuccessNum.setText(String.valueOf(list.size()));
                            ToastUtils.showShort("成功");

                            resetScan();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        // Pre-increment, so the first error moves the display from 0 to 1.
                        tvFailNum.setText(String.valueOf(++failNum));


                        ScanStockBean.ErrorSnListBean errorSnListBean = new ScanStockBean.ErrorSnListBean();
                        // Stores the code as it was sent, since no item comes back on error.
                        errorSnListBean.setSn(goodsSn);
                        errorSnListBean.setErrorRemark(error);
                        errorSnListLocal.add(errorSnListBean);

                        new SureCancleDialog(ScanGoodsActivity.this.context, "扫码失败", error) {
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
                        // Transport failures are neither counted nor added to the failure list;
                        // scanning only resumes.
                        super.onFailure(error);
                        resetScan();
                    }
                });
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

            // An empty decode is rejected locally without a request, so no progress dialog was
            // shown, and resetScan's hide call simply has nothing to hide.
            if (TextUtils.isEmpty(result)) {

                ToastUtils.showShort("二维码有误");
                resetScan();
                return;

            }

            // The decoded text is run through Utils.getOrderSn before it is sent; a typed search
            // skips this step.
            result = Utils.getOrderSn(result);

            scanGoods(result);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShort("扫描失败");
            resetScan();
        }
    };

    /**
     * Waits 1000 ms before sending the restart message, so the same code is not decoded again
     * straight away.
     */
    private void resetScan() {

        hideProgressDialog();
        Message msg_mian_handler = Message.obtain();
        msg_mian_handler.what = R.id.restart_preview;
        captureFragment.getHandler().sendMessageDelayed(msg_mian_handler, 1000);

    }
}
