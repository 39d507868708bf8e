/*
 * Shows one channel push order fetched from the server by the pushOrderId intent extra: header
 * text, goods, delivery records, change records and address. processingLogic attaches layout
 * managers and adapters to the three lists. loadDetails posts the id and, on a non-null result,
 * stores the order and hands it to setData. setData fills the views and picks which button and
 * logistics groups show, from the order status and the user's identity type. A
 * RefreshChannelUpdateEvent repeats the load. The deliver and update taps pass the stored order
 * onward, and do nothing until a load has succeeded.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshChannelUpdateEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelPushOrderDetailsGoodsAdapter;
import com.torrirel.cigarette.ui.home.adapter.OrderLogisticsChannelAdapter;
import com.torrirel.cigarette.ui.home.adapter.OrderUpdateChannelAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
public class ChannelDeliverGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_number_account)
    TextView tvNumberAccount;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.group_purchase_logistics)
    Group groupPurchaseLogistics;
    @BindView(R.id.group_purchase_receiving)
    Group groupPurchaseReceiving;
    @BindView(R.id.group_btn)
    Group groupBtn;
    @BindView(R.id.recycler_update)
    RecyclerView recyclerViewUpdate;
    @BindView(R.id.group_purchase_update)
    Group groupPurchaseUpdate;
    @BindView(R.id.recycler_logistics)
    RecyclerView recyclerLogistics;
    /**
     * Adapters are created once in processingLogic; each reload replaces their rows with
     * setNewData instead of building new adapters.
     */
    private ChannelPushOrderDetailsGoodsAdapter adapter;
    private OrderUpdateChannelAdapter updateAdapter;
    private OrderLogisticsChannelAdapter adapterLogistics;
    /**
     * This is the last order returned by the server. It is null until a load succeeds, and it
     * keeps its old value if a later response carries no order.
     */
    private ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean channelPushGoodsOrderVo;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("订单详情");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelPushOrderDetailsGoodsAdapter();
        recycler.setAdapter(adapter);
        recyclerViewUpdate.setLayoutManager(new LinearLayoutManager(this));
        updateAdapter = new OrderUpdateChannelAdapter();
        recyclerViewUpdate.setAdapter(updateAdapter);
        recyclerLogistics.setLayoutManager(new LinearLayoutManager(this));
        adapterLogistics = new OrderLogisticsChannelAdapter();
        recyclerLogistics.setAdapter(adapterLogistics);
    }

    /**
     * Runs on the main thread because it ends in view updates. Any refresh event, whichever order
     * it concerns, reloads the order named by this screen's own intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshChannelUpdateEvent event) {
        requestData();
    }

    @Override
    protected void requestData() {
        loadDetails();
    }

    private void loadDetails() {
        BodyBean.BodyPushOrderId body = new BodyBean.BodyPushOrderId();
        body.setPushOrderId(getIntent().getStringExtra("pushOrderId"));
        HttpUtil.doPost(Constants.Url.CHANNEL_PUSH_ORDER_DETAILS, body, new HttpResponse(this, ChannelPushOrderDetailsBean.class) {
            @Override
            public void onResult(Object obj) {
                ChannelPushOrderDetailsBean bean = (ChannelPushOrderDetailsBean) obj;
                channelPushGoodsOrderVo = bean.getChannelPushGoodsOrderVo();
                // A response without an order leaves every view and the stored order unchanged.
                if (channelPushGoodsOrderVo == null) {
                    return;
                }
                setData(channelPushGoodsOrderVo);
            }
        });
    }

    private void setData(ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean bean) {
        tvGoodsNumber.setText(bean.getChannelPushGoodsOrderId());
        tvOrderStatus.setText(bean.getStatusStr());
        tvOrderTime.setText(bean.getCreateTime());
        tvNumberAccount.setText(bean.getSysUserBusinessName());
        List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean> spuList = bean.getChannelPushOrderSpuVoList();
        adapter.setNewData(spuList);
        tvAddressInfo.setText(bean.getAddress());
        List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderDeliverVoListBean> list = bean.getChannelPushGoodsOrderDeliverVoList();
        adapterLogistics.setNewData(list);
        List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushGoodsOrderChangeVoListBean> changeList = bean.getChannelPushGoodsOrderChangeJsonVoList();
        // The change section is only ever made visible here; an empty list leaves its visibility
        // and previous rows as they were.
        if (changeList.size() > 0) {
            groupPurchaseUpdate.setVisibility(View.VISIBLE);
            updateAdapter.setNewData(changeList);
        }

        // Status "0" shows the buttons only, "1" and "3" show buttons and logistics, "2" hides
        // both, and any other value changes neither. For example, status "3" makes groupBtn and
        // groupPurchaseLogistics VISIBLE.
        switch (bean.getStatus()) {
            case "0":
                groupBtn.setVisibility(View.VISIBLE);
                break;
            case "1":
            case "3":
                groupBtn.setVisibility(View.VISIBLE);
                groupPurchaseLogistics.setVisibility(View.VISIBLE);
                break;
            case "2":
                groupBtn.setVisibility(View.GONE);
                groupPurchaseLogistics.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Identity type 13 overrides the status rule, so the buttons stay hidden whatever the
        // status; this check must stay after the switch.
        if (IdentityUtils.getIdentityType() == 13) {
            groupBtn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.img_fahuo)
    void deliver() {
        // Ignores taps made before the first successful load.
        if (channelPushGoodsOrderVo == null) {
            return;
        }
        IntentManager.goChannelDeliverNew(this, channelPushGoodsOrderVo);
    }

    @OnClick(R.id.img_update)
    void update() {
        if (channelPushGoodsOrderVo == null) {
            return;
        }
        IntentManager.goUpdateOrderChannelActivity(this, channelPushGoodsOrderVo);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_channel_deliver_goods_details;
    }
}
