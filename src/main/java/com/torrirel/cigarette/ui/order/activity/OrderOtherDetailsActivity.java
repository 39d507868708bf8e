/*
 * Shows one retail order's details and lets the user cancel or refund it. The tab label and order
 * id come from the launching intent. requestData posts the id to the details endpoint, and the
 * response handler fills every text view and both lists, while the tab label and order status
 * decide which view groups appear. The cancel and refund buttons each open a confirmation dialog
 * whose confirm sends a request. On success the screen posts RefreshOrderEvent on the default
 * EventBus, shows a toast and closes. ButterKnife binds the views from the layout id on each
 * field.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.GoodsOrderSpuVoListBean;
import com.torrirel.cigarette.bean.OrderOtherDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.OrderOtherDetailsGoodsAdapter;
import com.torrirel.cigarette.ui.order.adapter.OrderSharingAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.widget.SureCancleDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderOtherDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_number_account)
    TextView tvNumberAccount;
    /**
     * Hidden by every details response before the status rules run, whatever the tab or status.
     */
    @BindView(R.id.group_purchase_receiving)
    Group groupPurchaseReceiving;
    @BindView(R.id.tv_my_income)
    TextView tvMyIncome;
    @BindView(R.id.tv_commodity_number)
    TextView tvCommodityNumber;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.group_purchase_user_info)
    Group groupPurchaseUserInfo;
    /**
     * Payment-info group, shown for statuses "2" through "5" under the two retail tab labels.
     */
    @BindView(R.id.group_purchase_pay_info_tui)
    Group groupPurchasePayInfoTui;
    /**
     * Bottom bar, visible for status "0" and, for status "2", only when the identity check returns
     * a visible value.
     */
    @BindView(R.id.view_bottom)
    View viewBottom;
    /**
     * Group holding the refund button; only status "2" changes its visibility, and the identity
     * rule sets it.
     */
    @BindView(R.id.group_purchase_btn_tuikuan)
    Group groupPurchaseBtnTuikuan;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;

    @BindView(R.id.tv_merchant_address)
    TextView tvMerchantAddress;
    @BindView(R.id.tv_merchant_agency_chain)
    TextView tvMerchantAgencyChain;
    @BindView(R.id.tv_tui_type)
    TextView tvTuiType;
    @BindView(R.id.tv_tui_time)
    TextView tvTuiTime;
    @BindView(R.id.tv_tui_money)
    TextView tvTuiMoney;
    @BindView(R.id.tv_tui_number)
    TextView tvTuiNumber;
    @BindView(R.id.tv_tui_reason)
    TextView tvTuiReason;
    /**
     * Refund details group, shown only for statuses "4" and "5", the only branch that reads the
     * refund sub-object.
     */
    @BindView(R.id.group_purchase_tui_info)
    Group groupPurchaseTuiInfo;

    @BindView(R.id.tv_pay_type_tui)
    TextView tvPayTypeTui;
    @BindView(R.id.tv_pay_time_tui)
    TextView tvPayTimeTui;
    @BindView(R.id.tv_pay_money_tui)
    TextView tvPayMoneyTui;
    @BindView(R.id.tv_pay_number_tui)
    TextView tvPayNumberTui;
    @BindView(R.id.tv_user_nickname)
    TextView tvUserNickname;
    @BindView(R.id.recycler_sharing)
    RecyclerView recyclerSharing;

    /**
     * Revenue-sharing group, made visible for statuses "2" and above.
     */
    @BindView(R.id.group_purchase_sharing)
    Group groupPurchaseSharing;
    @BindView(R.id.group_purchase_merchant)
    Group groupPurchaseMerchant;
    /**
     * Group holding the cancel button; only status "0" makes it visible.
     */
    @BindView(R.id.group_cancel)
    Group groupCancel;


    private OrderOtherDetailsGoodsAdapter adapter;
    /**
     * Kept from the latest details response and replaced each time loadDetailsOther succeeds.
     */
    private OrderOtherDetailsBean.GoodsOrderVoBean goodsOrderVo;

    private String tab_flag;
    private String orderId;
    /**
     * Shows the money account history entries that come with the details response.
     */
    private OrderSharingAdapter adapterSharing;

    @Override
    public int layoutID() {
        return R.layout.activity_order_other_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("订单详情");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new OrderOtherDetailsGoodsAdapter();
        recyclerView.setAdapter(adapter);

        // Each recycler gets its own layout manager, because one manager instance cannot be
        // attached to two RecyclerViews at once.
        recyclerSharing.setLayoutManager(new LinearLayoutManager(this));

        adapterSharing = new OrderSharingAdapter();
        recyclerSharing.setAdapter(adapterSharing);

    }

    @Override
    protected void requestData() {
        tab_flag = getIntent().getStringExtra("tab_flag");
        // orderId must be set before loadDetailsOther runs; the cancel and refund requests also
        // send it later.
        orderId = getIntent().getStringExtra("orderId");

        loadDetailsOther();
    }

    @OnClick(R.id.btn_cancle)
    void cancle() {
        // The request goes out only from the dialog's confirm callback, so dismissing the dialog
        // sends nothing.
        new SureCancleDialog(context, "取消", "确认取消？") {
            @Override
            public void onSureClick() {
                BodyBean.BodyCancel body = new BodyBean.BodyCancel();
                body.setGoodsOrderId(orderId);

                // No bean class is given, so the result body is ignored and only a successful
                // reply triggers the refresh event, toast and close.
                HttpUtil.doPost(Constants.Url.ORDER_REFUND_GOODS_CANCEL, body, new HttpResponse(OrderOtherDetailsActivity.this) {
                    @Override
                    public void onResult(Object o) {
                        // 刷新列表
                        EventBus.getDefault().post(new RefreshOrderEvent());

                        ToastUtils.showShort("取消成功");
                        // The refresh event is posted before the screen closes, so subscribers
                        // learn of the change even though this activity is finishing.
                        OrderOtherDetailsActivity.this.finish();
                    }
                });
            }
        }.show();
    }

    @OnClick(R.id.btn_tuikuan)
    void tui() {
        new SureCancleDialog(context, "退款", "确认退款？") {
            @Override
            public void onSureClick() {
                // Refund sends the same body type as the details request, while cancel uses
                // BodyCancel; in both cases the only value set is the order id.
                BodyBean.BodyOrder body = new BodyBean.BodyOrder();
                body.setGoodsOrderId(orderId);

                // On success it follows the same path as cancel: refresh event, toast, then
                // finish.
                HttpUtil.doPost(Constants.Url.ORDER_REFUND_GOODS, body, new HttpResponse(OrderOtherDetailsActivity.this) {
                    @Override
                    public void onResult(Object o) {
                        // 刷新列表
                        EventBus.getDefault().post(new RefreshOrderEvent());

                        ToastUtils.showShort("退款成功");
                        OrderOtherDetailsActivity.this.finish();
                    }
                });
            }
        }.show();
    }

    /**
     * 零售单
     */
    private void loadDetailsOther() {
        BodyBean.BodyOrder body = new BodyBean.BodyOrder();
        body.setGoodsOrderId(orderId);

        HttpUtil.doPost(Constants.Url.ORDER_OTHER_DETAILS, body, new HttpResponse(this, OrderOtherDetailsBean.class) {
            @Override
            public void onResult(Object result) {
                OrderOtherDetailsBean bean = (OrderOtherDetailsBean) result;
                // Stored in the field before the visibility rules run, so the refund branch and
                // the fields below all read the same response.
                goodsOrderVo = bean.getGoodsOrderVo();

                String orderStatus = goodsOrderVo.getOrderStatus();

                groupPurchaseReceiving.setVisibility(View.GONE);
                // Only the two retail tab labels apply status rules. For any other label every
                // group except the receiving one keeps its layout visibility, yet all the text
                // fields below are still filled.
                switch (tab_flag) {
                    case "零售订单":
                    case "复购订单":
                        // Each status only adds groups on top of the layout defaults. For example,
                        // tab "复购订单" with status "3" shows the sharing, merchant, user and
                        // payment-info groups but no refund button or refund details. Status "2"
                        // shows the same groups plus the refund bar when the identity rule allows
                        // it.
                        switch (orderStatus) {
                            case "0":
                                groupPurchaseMerchant.setVisibility(View.VISIBLE);
                                groupPurchaseUserInfo.setVisibility(View.VISIBLE);
                                viewBottom.setVisibility(View.VISIBLE);
                                groupCancel.setVisibility(View.VISIBLE);
                                break;
                            case "1":

                                groupPurchaseMerchant.setVisibility(View.VISIBLE);
                                groupPurchaseUserInfo.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                groupPurchaseSharing.setVisibility(View.VISIBLE);
                                groupPurchaseMerchant.setVisibility(View.VISIBLE);
                                groupPurchaseUserInfo.setVisibility(View.VISIBLE);
                                groupPurchasePayInfoTui.setVisibility(View.VISIBLE);

                                // 退款按钮是否显示由身份决定
                                viewBottom.setVisibility(IdentityUtils.getOrderDetailsRefundStatus());
                                // Called a second time so the button group gets the same
                                // identity-based value as the bottom bar; that value goes straight
                                // into setVisibility.
                                groupPurchaseBtnTuikuan.setVisibility(IdentityUtils.getOrderDetailsRefundStatus());
                                break;
                            case "3":
                                groupPurchaseSharing.setVisibility(View.VISIBLE);
                                groupPurchaseMerchant.setVisibility(View.VISIBLE);
                                groupPurchaseUserInfo.setVisibility(View.VISIBLE);
                                groupPurchasePayInfoTui.setVisibility(View.VISIBLE);
                                break;
                            // Statuses "4" and "5" share one branch, and both read the refund
                            // sub-object, which the response must supply for these statuses.
                            case "4":
                            case "5":
                                groupPurchaseSharing.setVisibility(View.VISIBLE);
                                groupPurchaseMerchant.setVisibility(View.VISIBLE);
                                groupPurchaseUserInfo.setVisibility(View.VISIBLE);
                                groupPurchasePayInfoTui.setVisibility(View.VISIBLE);
                                groupPurchaseTuiInfo.setVisibility(View.VISIBLE);

                                OrderOtherDetailsBean.GoodsOrderVoBean.RefundGoodsOrderVo refundGoodsOrderVo = goodsOrderVo.getRefundGoodsOrderVo();
                                //退款信息
                                tvTuiType.setText(refundGoodsOrderVo.getRefundType());//退款类型
                                tvTuiTime.setText(refundGoodsOrderVo.getRefundTime());//退款时间
                                tvTuiMoney.setText(refundGoodsOrderVo.getRefundMoney());//退款金额
                                tvTuiNumber.setText(refundGoodsOrderVo.getRefundUserName());//退款账号
                                tvTuiReason.setText(refundGoodsOrderVo.getRefundReason());//退款原因


                                break;
                        }
                        break;
                }

                // Header fields are filled for every tab and status, after the visibility rules
                // have run.
                tvGoodsNumber.setText(goodsOrderVo.getOrderId());
                tvOrderStatus.setText(goodsOrderVo.getOrderStatusStr());
                tvOrderTime.setText(goodsOrderVo.getCreateTime());
                tvNumberAccount.setText(goodsOrderVo.getPayUserName());
                tvGoodsMoney.setText(goodsOrderVo.getTotalAmount());

                List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList = goodsOrderVo.getGoodsOrderSpuVoList();
                // Replaces the whole goods list with the list from this response.
                adapter.setNewData(goodsOrderSpuVoList);

                // Income and sharing history are filled for every status, whether or not the
                // sharing group was made visible above.
                tvMyIncome.setText(goodsOrderVo.getMyIncome());
                List<OrderOtherDetailsBean.GoodsOrderVoBean.SysUserMoneyAccountHistoryVoListBean> sysUserMoneyAccountHistoryVoList
                        = goodsOrderVo.getSysUserMoneyAccountHistoryVoList();
                adapterSharing.setNewData(sysUserMoneyAccountHistoryVoList);

                tvMerchantName.setText(goodsOrderVo.getShopName());
                tvCommodityNumber.setText(goodsOrderVo.getShopUserId());
                tvIndustry.setText(goodsOrderVo.getSysUserProfessionName());
                tvMerchantAddress.setText(goodsOrderVo.getShopAddress());
                tvMerchantAgencyChain.setText(goodsOrderVo.getAgencyChain());

                // The payer name fills both the account field above and the nickname field here.
                tvUserNickname.setText(goodsOrderVo.getPayUserName());
                // 支付信息
                tvPayTypeTui.setText(goodsOrderVo.getPayChannelStr());//支付方式
                // Filled for every status; whether these fields show is left to the group
                // visibility set above.
                tvPayTimeTui.setText(goodsOrderVo.getPayTime());// 支付时间
                tvPayMoneyTui.setText(goodsOrderVo.getPayAmount());//支付金额
                tvPayNumberTui.setText(goodsOrderVo.getOutOrderNo());//交易单号
            }
        });
    }

}
