/*
 * Lets the user change the SKU quantities of an existing pull order and submit them. requestData()
 * reads the order passed in the intent, copies each SKU's pullNum into its count and shows the
 * goods lines. commitOrder() flattens every SKU of every line into (skuId, count) entries and
 * posts them with the order id. On success it broadcasts RefreshOrderEvent, shows a toast and
 * closes. commitOrder() relies on requestData() having set goodsPullOrderVoId and the adapter
 * rows.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.UpdateOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**修改采购单*/
public class UpdateOrderActivity extends BaseActivity {

    private UpdateOrderAdapter adapter;

    RecyclerView rvShopCart;

    /**
     * Order id taken from the intent in requestData() and sent back by commitOrder() to name the
     * order being updated.
     */
    private String goodsPullOrderVoId;

    @Override
    public int layoutID() {
        return R.layout.activity_update_order;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("修改采购单");

        rvShopCart.setLayoutManager(new LinearLayoutManager(context));
        adapter =new UpdateOrderAdapter();
        rvShopCart.setAdapter(adapter);

    }

    @Override
    protected void requestData() {
        // The caller must supply the order as a Serializable extra under "data".
        OrderPullDetailsBean.GoodsPullOrderVoBean bean =(OrderPullDetailsBean.GoodsPullOrderVoBean) getIntent().getSerializableExtra("data");
        goodsPullOrderVoId = bean.getGoodsPullOrderVoId();
        List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean> data = bean.getGoodsPullOrderDetailAppVos();
        for (int i = 0; i < data.size(); i++) {
            OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean goodsPullOrderDetailAppVosBean = data.get(i);
            List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean> goodsSkuStockVos = goodsPullOrderDetailAppVosBean.getGoodsSkuStockVos();
            // Seeds each SKU's count with its original pullNum, so a SKU the user never edits is
            // resubmitted with its old quantity.
            for (int j = 0; j < goodsSkuStockVos.size(); j++) {
                String pullNum = goodsSkuStockVos.get(j).getPullNum();
                goodsSkuStockVos.get(j).setCount(pullNum);
            }
        }
        // The adapter shows these rows; their count values are what commitOrder() later sends.
        adapter.setNewData(data);
    }

    /**
     * Called from the tv_save_order click wired in the binding.
     */
    void commitOrder(){
        List<BodyBean.BodyUpdateOrder.GoodsPullOrderList> arrayList = new ArrayList<>();
        List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean> list = adapter.getData();
        // Emits one entry per SKU rather than per goods line; for example, two lines holding 3 and
        // 1 SKUs produce 4 entries.
        for (int i = 0; i < list.size(); i++) {
            OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean goodsPullOrderDetailAppVosBean = list.get(i);
            List<OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean> goodsSkuStockVos = goodsPullOrderDetailAppVosBean.getGoodsSkuStockVos();
            for (int j = 0; j < goodsSkuStockVos.size(); j++) {
                OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean goodsSkuStockVosBean = goodsSkuStockVos.get(j);
                BodyBean.BodyUpdateOrder.GoodsPullOrderList goodsPullOrderList =new BodyBean.BodyUpdateOrder.GoodsPullOrderList();
                goodsPullOrderList.setSkuId(goodsSkuStockVosBean.getSkuId());
                goodsPullOrderList.setOrderNum(goodsSkuStockVosBean.getCount());
                arrayList.add(goodsPullOrderList);
            }
        }


        BodyBean.BodyUpdateOrder bodyUpdateOrder=new BodyBean.BodyUpdateOrder();
        bodyUpdateOrder.setGoodsPullOrderId(goodsPullOrderVoId);
        bodyUpdateOrder.setGoodsPullOrderList(arrayList);
        HttpUtil.doPost(Constants.Url.UPDATE_ORDER, bodyUpdateOrder, new HttpResponse(this) {
            @Override
            public void onResult(Object bean) {
                // Other screens subscribed to RefreshOrderEvent reload before this one closes.
                EventBus.getDefault().post(new RefreshOrderEvent());
                ToastUtils.showShort("修改成功");
                UpdateOrderActivity.this.finish();
            }
        });
    }
}
