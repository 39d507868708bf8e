/*
 * Pays an order from the user's credit line. It shows the amount and order number passed in the
 * intent and fetches the current credit line from the server. Tapping img_pay posts a continue-pay
 * request with status "4". A successful reply posts RefreshOrderEvent, finishes the
 * purchasing-order and shop-cart screens, and then closes this one.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.CreditLineBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.activity.PurchasingOrderActivity;
import com.torrirel.cigarette.ui.home.activity.ShopCartActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class OrderPayCreditLineActivity extends BaseActivity {
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_credit_line)
    TextView tvCreditLine;

    @Override
    public int layoutID() {
        return R.layout.activity_order_pay_creditline;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("支付订单");
        // The caller must pass the "money" and "number" extras; the money text is shown after a
        // yuan sign.
        tvOrderMoney.setText("¥" + getIntent().getStringExtra("money"));
        tvOrderNumber.setText(getIntent().getStringExtra("number"));
    }


    @Override
    protected void requestData() {
        // A BaseActivity hook; here it only loads the credit line.
        getCreditLine();
    }

    private void getCreditLine() {
        // Sends an empty body. Because HttpResponse is given CreditLineBean.class, onResult
        // receives that type and can cast object to it.
        HttpUtil.doPost(Constants.Url.GET_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, CreditLineBean.class) {
            @Override
            public void onResult(Object object) {
                CreditLineBean bean = (CreditLineBean) object;
                tvCreditLine.setText(bean.getCurrentCreditLine());
            }
        });
    }

    @OnClick(R.id.img_pay)
    void pay() {
        BodyBean.BodyGoonPay body = new BodyBean.BodyGoonPay();
        body.setStatus("4");
        // The same "number" extra shown on screen is sent as the order id.
        body.setGoodsPullOrderVoId(getIntent().getStringExtra("number"));
        // No bean class is given here and onResult ignores object, so any successful reply counts
        // as paid.
        HttpUtil.doPost(Constants.Url.ORDER_GO_ON_PAY, body, new HttpResponse(this) {
            @Override
            public void onResult(Object object) {
                ToastUtils.showShort("支付成功");
                // Posted before the screens close, so subscribers that reload order data get the
                // event at once.
                EventBus.getDefault().post(new RefreshOrderEvent());
                ActivityUtils.finishActivity(PurchasingOrderActivity.class);
                ActivityUtils.finishActivity(ShopCartActivity.class);
                // Closed last, after the purchasing-order and shop-cart screens, so none of the
                // screens used to place this order stays open.
                OrderPayCreditLineActivity.this.finish();
            }
        });
    }

}
