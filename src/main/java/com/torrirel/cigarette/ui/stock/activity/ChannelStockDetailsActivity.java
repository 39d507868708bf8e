/*
 * Shows stock details for one SPU-level item passed in the launching Intent and lists its per-SKU
 * entries in a RecyclerView. processingLogic reads the serialized item under the key "item", hands
 * its SKU list to the adapter and writes the name, id and goods count into the header. requestData
 * does nothing, so the screen shows only the data it was handed and never reloads from the server.
 */
package com.torrirel.cigarette.ui.stock.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.ChannelGoodStockBean;
import com.torrirel.cigarette.ui.stock.adapter.ChannelStockDetailsAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;

import java.util.List;

import butterknife.BindView;

public class ChannelStockDetailsActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_stock_num)
    TextView tvSpuNumber;
    @BindView(R.id.tv_history_income)
    TextView tvHistory;
    @BindView(R.id.tv_stock)
    TextView tvRealTimeStock;
    @BindView(R.id.tv_top_num)
    TextView tvTopLevel;
    @BindView(R.id.tv_bottom_num)
    TextView tvBottomLevel;
    @BindView(R.id.group_stock)
    Group groupStock;

    private ChannelStockDetailsAdapter adapter;
    private ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean item;


    @Override
    public int layoutID() {
        return R.layout.activity_channel_stock_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("库存详情");
        //控制显示上下限
        groupStock.setVisibility(IdentityUtils.getStockListVisible());

        // The cast is unchecked. If the Intent has no "item" extra, item is null and the
        // getChannelUserGoodsSkuStockVoList call below throws NullPointerException.
        item = (ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean) getIntent().getSerializableExtra("item");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelStockDetailsAdapter();
        recyclerView.setAdapter(adapter);
        List<ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean.ChannelUserGoodsSkuStockVoListBean> listBeans
                = item.getChannelUserGoodsSkuStockVoList();

        // The list is set once and is never paged or refreshed.
        adapter.setNewData(listBeans);
        setData(item);
    }

    /**
     * Left empty because all data arrives through the Intent.
     */
    @Override
    protected void requestData() {

    }

    /**
     * Only three header views are filled here; tvHistory, tvTopLevel and tvBottomLevel keep
     * whatever text the layout gives them.
     */
    private void setData(ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean bean) {
        tvGoodsName.setText(bean.getGoodsSpuName());
        tvSpuNumber.setText(bean.getGoodsSpuId());
        tvRealTimeStock.setText(bean.getGoodsNum());
    }

}
