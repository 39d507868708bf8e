/*
 * Lets the user pay one goods order through one of three channels, chosen by tapping three images,
 * then completes the payment by the matching route. Exactly one image is selected at any time:
 * processingLogic selects the first, and wx, zfb and balance each select one image and clear the
 * other two. pay() reads that selection. The first channel goes through loadPayWx, which posts the
 * order and hands the returned signature to the IWXAPI. The second posts, then runs Alipay's
 * PayTask on a worker thread whose result comes back through mHandler; the third finishes on the
 * server response alone.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.PayResult;
import com.torrirel.cigarette.bean.PayResultBean;
import com.torrirel.cigarette.bean.PayWxResultBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.activity.OrderGiftDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderOtherDetailsActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayOrderToGiftActivity extends BaseActivity {

    TextView tvText;
    TextView tvMoney;
    ImageView imgWx;
    ImageView imgZfb;
    ImageView imgBalance;
    /**
     * Created and registered in processingLogic; loadWX relies on it, so no payment can go through
     * that path before setup.
     */
    private IWXAPI api;

    /**
     * Tag that lets mHandler tell the Alipay result message apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 100;
    /**
     * Shown only when the "flag" extra matches the literal checked in processingLogic.
     */
    Group group;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("支付订单");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        imgWx.setSelected(true);
        String flag = getIntent().getStringExtra("flag");
        // The comparison is exact, so any other value hides the group.
        if (flag.equals("商品转礼品")) {
            group.setVisibility(View.VISIBLE);
        } else {
            group.setVisibility(View.GONE);
        }
        // Count and amount are shown as the strings passed in, e.g. money "12.50" displays as
        // "¥12.50".
        tvText.setText("您已选择" + getIntent().getStringExtra("num") + "件商品");
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
    }

    void wx() {
        imgWx.setSelected(true);
        imgZfb.setSelected(false);
        imgBalance.setSelected(false);
    }

    void zfb() {
        imgWx.setSelected(false);
        imgZfb.setSelected(true);
        imgBalance.setSelected(false);
    }

    void balance() {
        imgWx.setSelected(false);
        imgZfb.setSelected(false);
        imgBalance.setSelected(true);
    }

    void pay() {
        // On the two remaining paths the body carries channel code "4" or "5" and the order id
        // from the "goodsOrderId" extra.
        BodyBean.BodyPayGift paramBean = new BodyBean.BodyPayGift();
        if (imgWx.isSelected()) {
            // This channel uses its own request and response type, so it returns before the shared
            // request below.
            loadPayWx();
            return;
        } else if (imgZfb.isSelected()) {
            paramBean.setPayChannel("4");
        } else if (imgBalance.isSelected()) {
            paramBean.setPayChannel("5");
        }
        paramBean.setGoodsOrderId(getIntent().getStringExtra("goodsOrderId"));
        // The branch is chosen from the selection when the request was sent, not when the
        // response arrives.
        final boolean zfbSelected = imgZfb.isSelected();
        final boolean balanceSelected = imgBalance.isSelected();
        // Both remaining channels share this endpoint and the PayResultBean response type.
        HttpUtil.doPost(Constants.Url.PAY_GIFT_ORDER, paramBean, new HttpResponse(this, PayResultBean.class) {
            @Override
            public void onResult(Object result) {
                PayResultBean bean = (PayResultBean) result;
                if (zfbSelected) {
                    // Only the sign string is used here; Alipay runs in loadZFB and the outcome
                    // arrives in mHandler.
                    loadZFB(bean.getPaySign());
                } else if (balanceSelected) {
                    // For the balance channel the server response alone completes the payment, so
                    // the order detail screens are closed along with this one.
                    ToastUtils.showShort("支付成功");
                    EventBus.getDefault().post(new RefreshOrderEvent());
                    ActivityUtils.finishActivity(OrderOtherDetailsActivity.class);
                    ActivityUtils.finishActivity(OrderGiftDetailsActivity.class);
                    PayOrderToGiftActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void requestData() {

    }

    private void loadPayWx() {
        BodyBean.BodyPayGift paramBean = new BodyBean.BodyPayGift();
        // Channel code "3" goes with the first image.
        paramBean.setPayChannel("3");
        paramBean.setGoodsOrderId(getIntent().getStringExtra("goodsOrderId"));
        HttpUtil.doPost(Constants.Url.PAY_GIFT_ORDER, paramBean, new HttpResponse(this, PayWxResultBean.class) {
            @Override
            public void onResult(Object result) {
                PayWxResultBean bean = (PayWxResultBean) result;
                loadWX(bean.getPaySign());
                // Posted right after the request is handed to the IWXAPI, so order screens reload
                // at that point.
                EventBus.getDefault().post(new RefreshOrderEvent());
            }
        });
    }

    /**
     * Copies each field of the server-built signature into a PayReq unchanged and sends it through
     * the api registered in processingLogic.
     */
    private void loadWX(PayWxResultBean.PaySignBean paySignBean) {
        PayReq req = new PayReq();
        req.appId = paySignBean.getAppId();
        req.partnerId = paySignBean.getPartnerId();
        req.prepayId = paySignBean.getPrepayId();
        req.packageValue = paySignBean.getPackageValue();
        req.nonceStr = paySignBean.getNonceStr();
        req.timeStamp = paySignBean.getTimeStamp();
        req.sign = paySignBean.getSign();
        api.sendReq(req);
    }

    private void loadZFB(final String s) {
        // PayTask.payV2 blocks until Alipay returns, so it runs on a new thread; the result map
        // goes back through mHandler to reach the main thread.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayOrderToGiftActivity.this);
            // The second argument asks Alipay to show its own loading indicator.
            Map<String, String> result = alipay.payV2(s, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Constructed with the activity on the main thread, so handleMessage runs there and may call
     * finish and post events.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" refreshes orders and closes the screen; any other status,
                // including null, is only logged and the screen stays open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    EventBus.getDefault().post(new RefreshOrderEvent());
                    finish();
                } else {
                    LogUtils.e(resultStatus);
                }
            }
        }
    };

    @Override
    public int layoutID() {
        return R.layout.activity_pay_order_to_gift;
    }
}
