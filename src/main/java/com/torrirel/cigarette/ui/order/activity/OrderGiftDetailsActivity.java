/*
 * Shows the details of one gift order fetched from the server and lets the user start payment for
 * it. The tab label and order id come from the launching intent. requestData posts the id to the
 * gift-order details endpoint. The response handler fills the header, goods list, shop and payment
 * views, and turns the pay button and payment-info groups on or off by order status. The view
 * fields are set by OrderGiftDetailsActivity_ViewBinding, whose pay image click calls pay(), which
 * reuses the total stored from the last response.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.GoodsOrderSpuVoListBean;
import com.torrirel.cigarette.bean.OrderOtherDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.OrderOtherDetailsGoodsAdapter;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.List;

public class OrderGiftDetailsActivity extends BaseActivity {


    /**
     * Package-private rather than private so the binding class in the same package can assign
     * these views and later clear them.
     */
    TextView tvGoodsNumber;
    TextView tvOrderStatus;
    TextView tvOrderTime;
    TextView tvGoodsMoney;
    TextView tvNumberAccount;
    TextView tvCommodityNumber;

    RecyclerView recyclerView;
    TextView tvMerchantName;

    TextView tvMerchantAddress;

    TextView tvPayTypeTui;
    TextView tvPayTimeTui;
    TextView tvPayMoneyTui;
    TextView tvPayNumberTui;

    Group groupPurchasePayInfoTui;
    Group groupPayBtn;
    TextView tvPayTips;

    /**
     * Created in processingLogic, and the details response writes its goods list into it, so it
     * must exist before that response is handled.
     */
    private OrderOtherDetailsGoodsAdapter adapter;

    /**
     * Tab label from the launching intent; only three labels turn on the status-based visibility
     * rules in loadDetailsGift.
     */
    private String tab_flag;
    private String orderId;
    /**
     * Order total as text from the latest details response; it stays null until that response
     * arrives, and pay() forwards it.
     */
    private String totalAmount;

    @Override
    public int layoutID() {
        return R.layout.activity_order_gift_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("订单详情");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new OrderOtherDetailsGoodsAdapter();
        recyclerView.setAdapter(adapter);

        // The tip text is hidden for every gift order, and nothing else here shows it again.
        tvPayTips.setVisibility(View.GONE);
    }

    @Override
    protected void requestData() {
        // Both extras are read here, and loadDetailsGift depends on orderId already being set when
        // it builds its request body.
        tab_flag = getIntent().getStringExtra("tab_flag");
        orderId = getIntent().getStringExtra("orderId");

        loadDetailsGift();
    }

    void pay() {
        // Sends the stored order id and total to the payment screen, with an empty second argument
        // and a fixed title.
        IntentManager.goPayOrderToGiftActivity(this, orderId, "", totalAmount, "补单订单支付");
    }

    /**
     * 补单订单
     */
    private void loadDetailsGift() {
        BodyBean.BodyOrder body = new BodyBean.BodyOrder();
        body.setGoodsOrderId(orderId);

        // Passing the bean class lets the response arrive already parsed, so onResult can cast it
        // straight to OrderOtherDetailsBean.
        HttpUtil.doPost(Constants.Url.ORDER_GIFT_DETAILS, body, new HttpResponse(this, OrderOtherDetailsBean.class) {
            @Override
            public void onResult(Object result) {
                OrderOtherDetailsBean bean = (OrderOtherDetailsBean) result;
                OrderOtherDetailsBean.GoodsOrderVoBean goodsOrderVo = bean.getGoodsOrderVo();
                String orderStatus = goodsOrderVo.getOrderStatus();

                // Any other tab label skips the whole block, which leaves both groups at the
                // visibility the layout gives them.
                switch (tab_flag) {
                    case "转礼品订单":
                    case "补单订单":
                    case "出货单":

                        // For example, status "0" shows the pay button, "1" hides it and the
                        // payment info, and "2" or "3" hide only the pay button and leave the
                        // payment info as the layout sets it. Any other status changes nothing.
                        switch (orderStatus) {
                            case "0":
                                groupPayBtn.setVisibility(View.VISIBLE);
                                groupPurchasePayInfoTui.setVisibility(View.GONE);// 支付信息隐藏
                                break;
                            case "1":
                                groupPayBtn.setVisibility(View.GONE);
                                groupPurchasePayInfoTui.setVisibility(View.GONE);// 支付信息隐藏
                                break;
                            case "2":
                                groupPayBtn.setVisibility(View.GONE);
                                break;
                            case "3":
                                groupPayBtn.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }


                tvGoodsNumber.setText(goodsOrderVo.getOrderId());
                tvOrderStatus.setText(goodsOrderVo.getOrderStatusStr());
                tvOrderTime.setText(goodsOrderVo.getCreateTime());
                tvNumberAccount.setText(goodsOrderVo.getPayUserName());
                // Saved so that a later pay() call charges the amount shown on screen.
                totalAmount = goodsOrderVo.getTotalAmount();
                tvGoodsMoney.setText(totalAmount);

                List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList = goodsOrderVo.getGoodsOrderSpuVoList();
                // Replaces the whole goods list in the recycler with the list from this response.
                adapter.setNewData(goodsOrderSpuVoList);

                tvMerchantName.setText(goodsOrderVo.getShopName());
                tvCommodityNumber.setText(goodsOrderVo.getShopUserId());
                tvMerchantAddress.setText(goodsOrderVo.getShopAddress());

                // 支付信息
                tvPayTypeTui.setText(goodsOrderVo.getPayChannelStr());//支付方式
                // Payment fields are filled for every status, even when their group was hidden
                // above, so only the visibility decides whether they show.
                tvPayTimeTui.setText(goodsOrderVo.getPayTime());// 支付时间
                tvPayMoneyTui.setText(goodsOrderVo.getPayAmount());//支付金额
                tvPayNumberTui.setText(goodsOrderVo.getOutOrderNo());//交易单号
            }
        });
    }

}
