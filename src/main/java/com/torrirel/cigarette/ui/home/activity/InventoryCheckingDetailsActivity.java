/*
 * Shows the goods lines of one inventory count, using the id passed in the "id" intent extra.
 * processingLogic attaches an InventoryGoodsAdapter to the recycler. requestData calls load, which
 * posts the id and puts the returned goods list into the adapter. The response handler uses the
 * adapter, so processingLogic has to have created it before a response arrives.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.InventoryDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.InventoryGoodsAdapter;

import java.util.List;

/**
 * 盘点数据详情
 */
public class InventoryCheckingDetailsActivity extends BaseActivity {

    RecyclerView recycler;
    private InventoryGoodsAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("库存盘点数据详情");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InventoryGoodsAdapter();
        recycler.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        BodyBean.BodyGoodsSkuStockComputeIdBean bean = new BodyBean.BodyGoodsSkuStockComputeIdBean();
        // If the extra is absent, id is null and is sent as it is.
        String id = getIntent().getStringExtra("id");
        bean.setGoodsSkuStockComputeId(id);
        HttpUtil.doPost(Constants.Url.INVENTORY_DETAILS, bean, new HttpResponse(this, InventoryDetailsBean.class) {
            @Override
            public void onResult(Object object) {
                InventoryDetailsBean bean = (InventoryDetailsBean) object;
                List<InventoryDetailsBean.GoodsSkuStockComputeSpuVoListBean> beans = bean.getGoodsSkuStockComputeSpuVoList();
                // setNewData replaces the whole list, so each load shows only the latest response.
                // There is no paging here.
                adapter.setNewData(beans);
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_inventory_checking_details;
    }
}
