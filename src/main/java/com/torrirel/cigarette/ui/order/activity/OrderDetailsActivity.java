/*
 * Shows one order's details fetched from the server and offers cancel, continue-payment, deliver
 * and edit actions on it. processingLogic wires three RecyclerViews (goods, change history,
 * logistics) to their adapters once; onResume then calls loadDetails on every resume. loadDetails
 * picks the endpoint from the intent's tab_flag and posts the orderId. Its response callback maps
 * the server status to a display state, reveals the matching view groups and fills the text views
 * and lists. The loaded order is kept in goodsPullOrderVo for the deliver and update screens, and
 * orderId is reused by the cancel and pay requests, which post a RefreshOrderEvent and close the
 * screen on success.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.OrderDetailsGoodsAdapter;
import com.torrirel.cigarette.ui.order.adapter.OrderLogisticsAdapter;
import com.torrirel.cigarette.ui.order.adapter.OrderUpdateAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.UploadOrderDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.recycler_update)
    RecyclerView recyclerViewUpdate;

    @BindView(R.id.group_purchase_update)
    Group groupPurchaseUpdate;

    @BindView(R.id.group_purchase_logistics)
    Group groupPurchaseLogistics;

    @BindView(R.id.group_purchase_pay)
    Group groupPurchasePay;

    @BindView(R.id.group_purchase_btn)
    Group groupPurchaseBtn;

    @BindView(R.id.group_purchase_update_btn)
    Group groupPurchaseUpdateBtn;

    @BindView(R.id.view_eight)
    View viewBottom;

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

    @BindView(R.id.tv_pay_type)
    TextView tvPayType;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.tv_address_name)
    TextView tvAddressName;

    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;

    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;

    @BindView(R.id.recycler_logistics)
    RecyclerView recyclerLogistics;

    @BindView(R.id.img_cancel_order)
    ImageView imgCancelOrder;
    @BindView(R.id.img_goon_pay)
    ImageView imgGoonPay;

    @BindView(R.id.img_update)
    ImageView imgUpdate;
    @BindView(R.id.img_fahuo)
    ImageView imgFahuo;

    /**
     * Goods lines of the order, replaced from getGoodsPullOrderDetailAppVos on each load.
     */
    private OrderDetailsGoodsAdapter adapter;
    /**
     * Change-history entries; only filled when the order has at least one change.
     */
    private OrderUpdateAdapter updateAdapter;
    private OrderLogisticsAdapter adapterLogistics;
    /**
     * Endpoint chosen in loadDetails from tab_flag; it starts empty and is only reassigned when
     * tab_flag equals one of the two tab values.
     */
    private String URL = "";
    /**
     * Read from the intent on each load and reused as the order id in the cancel and pay requests.
     */
    private String orderId;
    /**
     * Created on the first upload tap and reused for every later tap.
     */
    private UploadOrderDialog uploadOrderDialog;
    /**
     * Order from the latest detail response; null until the first response arrives, and handed
     * as-is to the deliver and update screens.
     */
    private OrderPullDetailsBean.GoodsPullOrderVoBean goodsPullOrderVo;


    @Override
    public int layoutID() {
        return R.layout.order_details_purchase;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Adapters are created once here; loadDetails only swaps their data with setNewData, so
        // reloads never rebuild the lists.
        setTitle("订单详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailsGoodsAdapter();
        recyclerView.setAdapter(adapter);

        recyclerViewUpdate.setLayoutManager(new LinearLayoutManager(this));
        updateAdapter = new OrderUpdateAdapter();
        recyclerViewUpdate.setAdapter(updateAdapter);

        recyclerLogistics.setLayoutManager(new LinearLayoutManager(this));
        adapterLogistics = new OrderLogisticsAdapter();
        recyclerLogistics.setAdapter(adapterLogistics);
        // Only taps on the tv_upload child of a logistics row act: that row's push-order URL is
        // passed to Utils.copyContent and then the upload dialog is shown.
        adapterLogistics.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_upload) {
                    OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPuShOrderVoListVo item = adapterLogistics.getItem(position);
                    Utils.copyContent(OrderDetailsActivity.this, item.getPushOrderUrl());
                    // Lazy creation keeps a single dialog instance for the activity's lifetime.
                    if (uploadOrderDialog == null) {
                        uploadOrderDialog = new UploadOrderDialog(OrderDetailsActivity.this);
                    }
                    uploadOrderDialog.show();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only on creation, makes the screen fetch the order again
        // after returning from another screen.
        loadDetails();
    }

    private void loadDetails() {
        // tab_flag tells which list the order came from: the sell tab uses the push-details
        // endpoint and the purchase tab the pull-details endpoint; both responses are parsed as
        // OrderPullDetailsBean.
        String tab_flag = getIntent().getStringExtra("tab_flag");
        if (tab_flag.equals("分销卖出")) {
            URL = Constants.Url.ORDER_PUSH_DETAILS;
        } else if (tab_flag.equals("采购买入")) {
            URL = Constants.Url.ORDER_PULL_DETAILS;
        }

        orderId = getIntent().getStringExtra("orderId");
        // Both endpoints take the id in the same BodyOrder field, goodsPullOrderVoId.
        BodyBean.BodyOrder bodyOrder = new BodyBean.BodyOrder();
        bodyOrder.setGoodsPullOrderVoId(orderId);

        HttpUtil.doPost(URL, bodyOrder, new HttpResponse(this, OrderPullDetailsBean.class) {
            @Override
            public void onResult(Object model) {
                OrderPullDetailsBean entity = (OrderPullDetailsBean) model;
                goodsPullOrderVo = entity.getGoodsPullOrderVo();


                String status = goodsPullOrderVo.getStatus();
                // The two tabs number their display states differently, so each branch first
                // remaps the raw status and then switches on the remapped value; any unlisted
                // status becomes -1 and reveals nothing. Groups are only ever made visible here,
                // never hidden.
                switch (tab_flag) {
                    case "分销卖出":
                        /*Map the server status to a display state*/
                        switch (status) {
                            case "1":
                                status = "1";
                                break;
                            case "2":
                                status = "5";
                                break;
                            case "4":
                                status = "0";
                                break;
                            case "5":
                                status = "4";
                                break;
                            case "6":
                                status = "3";
                                break;
                            case "7":
                                status = "2";
                                break;
                            default:
                                status = "-1";
                                break;
                        }

                        // Example: raw status 4 maps to 0, which shows payment info, the
                        // update-button group and the bottom bar; raw 7 maps to 2, which adds
                        // logistics to those. Display states 1 and 5 reveal nothing.
                        switch (status) {
                            case "0":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                groupPurchaseUpdateBtn.setVisibility(View.VISIBLE);
                                viewBottom.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                break;
                            case "2":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                groupPurchaseLogistics.setVisibility(View.VISIBLE);
                                groupPurchaseUpdateBtn.setVisibility(View.VISIBLE);
                                viewBottom.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                break;
                            case "4":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                groupPurchaseLogistics.setVisibility(View.VISIBLE);
                                break;
                            case "5":
                                break;
                        }


                        break;
                    case "采购买入":
                        /*Map the server status to a display state*/
                        switch (status) {
                            case "1":
                                status = "2";
                                break;
                            case "2":
                                status = "5";
                                break;
                            case "4":
                                status = "0";
                                break;
                            case "5":
                                status = "4";
                                break;
                            case "6":
                                status = "1";
                                break;
                            case "7":
                                status = "3";
                                break;
                            default:
                                status = "-1";
                                break;
                        }


                        // Example: raw 6 maps to 1 and shows only payment info; raw 1 maps to 2,
                        // which shows the purchase button group and bottom bar instead; 3 and 4
                        // show payment plus logistics.
                        switch (status) {
                            case "0":
                            case "1":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                break;
                            case "2":
                                groupPurchaseBtn.setVisibility(View.VISIBLE);
                                viewBottom.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                            case "4":
                                groupPurchasePay.setVisibility(View.VISIBLE);
                                groupPurchaseLogistics.setVisibility(View.VISIBLE);
                                break;
                            case "5":
                                break;
                        }

                        break;

                    default:
                        break;
                }
/*基本信息*/
                tvGoodsNumber.setText(goodsPullOrderVo.getGoodsPullOrderVoId());
                // Values are shown exactly as the server sends them; no date or money formatting
                // happens here.
                tvOrderStatus.setText(goodsPullOrderVo.getStatusStr());
                tvOrderTime.setText(goodsPullOrderVo.getCreateTime());
                tvNumberAccount.setText(goodsPullOrderVo.getAgentInfo());
                tvGoodsMoney.setText(goodsPullOrderVo.getPurchaseFee());
/*商品信息*/
                List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean>
                        goodsPullOrderDetailAppVos = goodsPullOrderVo.getGoodsPullOrderDetailAppVos();
                // setNewData replaces the whole list, so a reload on resume does not append
                // duplicate rows.
                adapter.setNewData(goodsPullOrderDetailAppVos);
                /*收货地址*/
                tvAddressName.setText(goodsPullOrderVo.getPullAddressName());
                tvAddressPhone.setText(goodsPullOrderVo.getPullPhone());
                tvAddressInfo.setText(goodsPullOrderVo.getPullAddress());
/*支付信息*/
                tvPayType.setText(goodsPullOrderVo.getPayName());
                tvPayTime.setText(goodsPullOrderVo.getPayTime());
                tvPayMoney.setText(goodsPullOrderVo.getPayFee());

                OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderParentChangeVoBean
                        goodsPullOrderParentChangeVo = goodsPullOrderVo.getGoodsPullOrderParentChangeVo();
                List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderParentChangeVoBean
                        .GoodsPullOrderChangeJsonVosBean> jsonVosBeans = goodsPullOrderParentChangeVo
                        .getGoodsPullOrderChangeJsonVos();
                // The change-history section is revealed only for a non-empty list; an empty list
                // leaves the group and its adapter as they were.
                if (jsonVosBeans.size() > 0) {
                    groupPurchaseUpdate.setVisibility(View.VISIBLE);
                    updateAdapter.setNewData(jsonVosBeans);
                }

        /*物流信息*/
                List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPuShOrderVoListVo>
                        goodsPuShOrderVoList = goodsPullOrderVo.getGoodsPuShOrderVoList();
                // These rows also back the upload tap handler, which looks up the item by position
                // in this adapter.
                adapterLogistics.setNewData(goodsPuShOrderVoList);

            }
        });
    }

    @OnClick(R.id.img_cancel_order)
    void cancle() {
        // Cancel and continue-payment call the same endpoint and differ only in the status sent: 2
        // here, 4 in goonPay.
        BodyBean.BodyGoonPay bodyGoonPay = new BodyBean.BodyGoonPay();
        bodyGoonPay.setStatus("2");
        bodyGoonPay.setGoodsPullOrderVoId(orderId);
        HttpUtil.doPost(Constants.Url.ORDER_GO_ON_PAY, bodyGoonPay, new HttpResponse(this) {
            @Override
            public void onResult(Object model) {
                // Runs only on a successful response: the refresh event goes out on the default
                // EventBus before the screen closes.
                EventBus.getDefault().post(new RefreshOrderEvent());
                ToastUtils.showShort("取消成功");
                finish();
            }
        });
    }

    @OnClick(R.id.img_goon_pay)
    void goonPay() {
        BodyBean.BodyGoonPay bodyGoonPay = new BodyBean.BodyGoonPay();
        // Same request shape as cancle, with status 4 instead of 2.
        bodyGoonPay.setStatus("4");
        bodyGoonPay.setGoodsPullOrderVoId(orderId);
        HttpUtil.doPost(Constants.Url.ORDER_GO_ON_PAY, bodyGoonPay, new HttpResponse(this) {
            @Override
            public void onResult(Object model) {
                EventBus.getDefault().post(new RefreshOrderEvent());
                ToastUtils.showShort("支付成功");
                finish();
            }
        });
    }

    /*发货*/
    @OnClick(R.id.img_fahuo)
    void deliver() {
        // Passes the loaded order object rather than its id, so it depends on a detail response
        // having arrived.
        IntentManager.goDeliver(this, goodsPullOrderVo);
    }

    /*修改订单*/
    @OnClick(R.id.img_update)
    void update() {
        IntentManager.goUpdateOrder(this, goodsPullOrderVo);
    }

    /**
     * Left empty because loading runs from onResume through loadDetails.
     */
    @Override
    protected void requestData() {
    }


}
