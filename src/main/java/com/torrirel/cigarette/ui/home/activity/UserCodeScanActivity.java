/*
 * Scans a payment code with a ZXing capture fragment and either returns the code or uses it to
 * collect payment for an order. Without a "data" extra, the scanned text is posted as a
 * UserCodeEvent and the screen closes. With one, a WaitPayDialog is shown and the code is posted
 * with the order id to the pay endpoint. An error whose content is 21004 while the dialog is still
 * showing starts payStatus, which keeps querying the order status with a 3-second gap between
 * tries; onDestroy disposes that polling. Success closes the order screens and opens the
 * pay-success page. Failure closes PayScanGoodsActivity and this screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.DefaultBean;
import com.torrirel.cigarette.bean.GetOrderIdBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.UserCodeEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.WaitPayDialog;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UserCodeScanActivity extends BaseActivity {

    @Override
    public int layoutID() {
        return R.layout.activity_user_code_scan;
    }

    private CaptureFragment captureFragment;
    /**
     * The order to be paid, from the "data" extra; when null, the scan result is only passed back
     * through EventBus.
     */
    private GetOrderIdBean data;
    /**
     * Created on the first successful scan and reused afterwards; when its timer ends, the payment
     * ends as failed.
     */
    private WaitPayDialog waitPayDialog;
    private int retryTime = 0;
    /**
     * Kept so that onDestroy can stop a running status poll, including a retry still waiting out
     * its 3-second delay.
     */
    private Disposable payStatusDisposable;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        captureFragment = new CaptureFragment();
        // The callback is attached before the fragment is committed, so every decode result
        // reaches analyzeCallback.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container, captureFragment).commit();
    }


    @Override
    protected void requestData() {
        data = (GetOrderIdBean) getIntent().getSerializableExtra("data");
    }


    /**
     * 二维码解析回调函数
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // An empty result counts as a failed scan: restart_preview is sent to the fragment's
            // handler after 500 ms so that scanning starts again.
            if (TextUtils.isEmpty(result)) {
                ToastUtils.showShort("扫描失败");
                Message msg = Message.obtain();
                msg.what = R.id.restart_preview;
                captureFragment.getHandler().sendMessageDelayed(msg, 500);
            } else {
                if (data == null) {
                    //不是收款方式，回调
                    EventBus.getDefault().post(new UserCodeEvent(result));
                    finish();
                    return;
                }

                if (waitPayDialog == null)
                    waitPayDialog = new WaitPayDialog(context) {
                        @Override
                        public void timeEnd() {
                            // Returns early when no dialog is held. Otherwise the timeout counts
                            // as a failed payment and also closes PayScanGoodsActivity.
                            if (waitPayDialog == null) {
                                return;
                            }
                            dismiss();
                            ToastUtils.showShort("支付失败");
                            ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                            finish();
                        }
                    };

                waitPayDialog.show();

                // The pay type is 3 when the scanned code starts with "1" and 4 otherwise; the
                // full code is sent as well.
                String goodsOrderId = data.getGoodsOrderId();
                // 按付款码首位区分支付方式
                HttpUtil.doPost(Constants.Url.PAY_GOODS_ORDER,
                        new BodyBean.PayGoodsOrderBody(goodsOrderId, result.startsWith("1") ? 3 : 4, result),
                        new HttpResponse(context, DefaultBean.class) {
                            @Override
                            public void onResult(Object obj) {
                                // On success both order screens are closed, the pay-success page
                                // opens with the order's amount and id, and the scanner closes.
                                waitPayDialog.dismiss();
                                ToastUtils.showShort("收款成功");
                                ActivityUtils.finishActivity(PlaceOrderActivity.class);
                                ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                                goPaySuccess();
                                UserCodeScanActivity.this.finish();
                            }

                            @Override
                            public void onError(String content, String code) {
                                super.onError(content, code);
                                // Only 21004 while the dialog is still showing counts as pending
                                // and is polled. Any other error, or a 21004 that arrives after
                                // the timeout dismissed the dialog, ends as a failed payment.
                                if (content.equals("21004") && waitPayDialog.isShowing()) {
                                    //轮询支付结果
                                    payStatus();
                                } else {
                                    waitPayDialog.dismiss();
                                    ToastUtils.showShort("支付失败");
                                    ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                                    UserCodeScanActivity.this.finish();
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                // A transport failure ends as failed, but unlike the error branch
                                // it leaves PayScanGoodsActivity open.
                                super.onFailure(message);
                                waitPayDialog.dismiss();
                                ToastUtils.showShort("支付失败");
                                UserCodeScanActivity.this.finish();
                            }
                        });
            }
        }


        @Override
        public void onAnalyzeFailed() {
            // Same recovery as an empty result: the preview restarts after 500 ms.
            ToastUtils.showShort("扫描失败");
            Message msg = Message.obtain();
            msg.what = R.id.restart_preview;
            captureFragment.getHandler().sendMessageDelayed(msg, 500);
        }
    };


    /**
     * Polls GET_ORDER_STATUS for the current order. Each request emits one value. A retcode, or
     * any error content other than a pending 21004, goes to onNext. A 21004 while the dialog is
     * showing becomes an error, and retryWhen answers it with a fresh request 3 seconds later.
     * There is no retry limit. Polling stops once a value is emitted, once the dialog's timeout
     * has dismissed it (so the next 21004 is emitted as a value), or once the subscription is
     * disposed.
     */
    private void payStatus() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                String goodsOrderId = data.getGoodsOrderId();
                HttpUtil.doPost(Constants.Url.GET_ORDER_STATUS,
                        new BodyBean.PayGoodsOrderBody(goodsOrderId), new HttpResponse(context, DefaultBean.class) {
                            @Override
                            public void onResult(Object obj) {
                                String retcode = ((DefaultBean) obj).getRetcode();
                                e.onNext(retcode);
                            }

                            @Override
                            public void onError(String content, String code) {
                                super.onError(content, code);
                                if (content.equals("21004") && waitPayDialog.isShowing()) {
                                    //轮询支付结果
                                    e.onError(new Throwable(content));
                                } else {
                                    e.onNext(content);
                                }
                            }
                        });
            }
        }).retryWhen(new Function<Observable<Throwable>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
                return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        // Every error maps to one value delayed by 3 seconds, which makes
                        // retryWhen resubscribe and send a new status request.
                        return Observable.just(1).delay(3, TimeUnit.SECONDS);
                    }
                });
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                payStatusDisposable = disposable;
            }

            // Only "0" counts as paid; any other value, whether a retcode or an error content,
            // ends as a failed payment.
            @Override
            public void onNext(String t) {
                waitPayDialog.dismiss();
                if (t.equals("0")) {
                    ToastUtils.showShort("收款成功");
                    ActivityUtils.finishActivity(PlaceOrderActivity.class);
                    ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                    goPaySuccess();
                } else {
                    ToastUtils.showShort("支付失败");
                    ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                }
                finish();
            }

            @Override
            public void onError(Throwable throwable) {
                waitPayDialog.dismiss();
                ToastUtils.showShort("支付失败");
                ActivityUtils.finishActivity(PayScanGoodsActivity.class);
                finish();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a retry that is still waiting and stops a late answer from reaching
        // the observer after the screen is gone.
        if (payStatusDisposable != null) {
            payStatusDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Needs data to be non-null; it is called only on the payment path, after data has been
     * checked.
     */
    private void goPaySuccess() {
        IntentManager.goPaySuccessActivity(context, data.getPayAmount(), data.getGoodsOrderId());
    }
}
