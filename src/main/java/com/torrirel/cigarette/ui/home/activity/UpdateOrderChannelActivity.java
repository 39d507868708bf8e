/*
 * Lets the user change the quantities of an existing channel purchase order and send them back.
 * requestData takes the order from the "bean" intent extra, sets each SKU's count from its
 * goodsNum, and gives the SPU list to the adapter that processingLogic placed on the RecyclerView.
 * Tapping save collects every SKU of every SPU into skuId/count pairs. It posts these with the
 * order id to the update endpoint. On success it posts a refresh event and closes the screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshChannelUpdateEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.UpdateOrderChannelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

public class UpdateOrderChannelActivity extends BaseActivity {


    @BindView(R.id.rv_shop_cart)
    RecyclerView rvShopCart;

    /**
     * Holds the SPU list that requestData loads; commitOrder reads the quantities to send back
     * from this adapter's data, not from the intent.
     */
    private UpdateOrderChannelAdapter adapter;
    /**
     * Set in requestData and sent in commitOrder to say which order is being changed.
     */
    private String channelPushGoodsOrderId;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("修改采购单");

        rvShopCart.setLayoutManager(new LinearLayoutManager(context));

        adapter = new UpdateOrderChannelAdapter();
        rvShopCart.setAdapter(adapter);

    }

    @Override
    public int layoutID() {
        return R.layout.activity_update_order_channel;
    }

    @Override
    protected void requestData() {
        // The order must be passed as a serializable extra under "bean"; if it is absent, the next
        // line throws a NullPointerException.
        ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean serializableExtra = (ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean) getIntent().getSerializableExtra("bean");

        channelPushGoodsOrderId = serializableExtra.getChannelPushGoodsOrderId();

        List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean> channelPushOrderSpuVoList
                = serializableExtra .getChannelPushOrderSpuVoList();

        // Copies goodsNum into count for every SKU, because commitOrder sends count; a SKU with
        // goodsNum "3" is therefore sent with 3 unless its count changes first.
        for (int i = 0; i < channelPushOrderSpuVoList.size(); i++) {
            List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean> skuList = channelPushOrderSpuVoList.get(i).getChannelPushOrderSkuVoList();
            for (int j = 0; j <skuList.size(); j++) {
                String goodsNum = skuList.get(j).getGoodsNum();
                ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean bean = skuList.get(j);
                bean.setCount(goodsNum);
            }

        }

        // The adapter must already exist here; processingLogic creates it.
        adapter.setNewData(channelPushOrderSpuVoList);

    }

    @OnClick(R.id.tv_save_order)
    void commitOrder() {

        // One entry per SKU across all SPUs, including SKUs whose count did not change; two SPUs
        // with 2 and 3 SKUs give 5 entries.
        List<BodyBean.BodyUpdateChannelOrder.GoodsPullOrderList> data = new ArrayList<>();

        List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            List<ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean> skuList = list.get(i).getChannelPushOrderSkuVoList();
            for (int j = 0; j < skuList.size(); j++) {
                ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean.ChannelPushOrderSkuVoListBean bean = skuList.get(j);

                BodyBean.BodyUpdateChannelOrder.GoodsPullOrderList order = new BodyBean.BodyUpdateChannelOrder.GoodsPullOrderList();
                order.setSkuId(bean.getSkuId());
                order.setNum(bean.getCount());

                data.add(order);
            }

        }

        BodyBean.BodyUpdateChannelOrder requestBody = new BodyBean.BodyUpdateChannelOrder();
        requestBody.setChannelPushGoodsOrderId(channelPushGoodsOrderId);
        requestBody.setPushGoodsOrderSkuList(data);

        // Only the success callback is overridden, so failures are left to HttpResponse's own
        // handling.
        HttpUtil.doPost(Constants.Url.UPDATE_PUSH_ORDER, requestBody, new HttpResponse(this) {
            @Override
            public void onResult(Object obj) {
                // Posted before closing so that any subscriber to RefreshChannelUpdateEvent learns
                // the order has changed.
                EventBus.getDefault().post(new RefreshChannelUpdateEvent());
                ToastUtils.showShort("修改成功");
                UpdateOrderChannelActivity.this.finish();
            }
        });
    }

}
