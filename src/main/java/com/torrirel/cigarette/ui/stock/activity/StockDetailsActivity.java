/*
 * Shows one SPU's stock summary taken from the Intent, plus a paged, pull-to-refresh list of its
 * SKU stock records fetched from the server. processingLogic fills the header and wires up refresh
 * and load-more. requestData and pull-to-refresh both go through load, which restarts at page 1.
 * loadNew posts the page number, the SPU id and the "subAgentUserId" extra. Its callback replaces
 * the list for page 1 and appends for later pages, and it moves the shared page field to the next
 * page to request.
 */
package com.torrirel.cigarette.ui.stock.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.GoodsStockBean;
import com.torrirel.cigarette.bean.StockDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.stock.adapter.StockDetailsAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import butterknife.BindView;

public class StockDetailsActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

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

    /**
     * page starts at 1 and advances only when a response has rows. For example, if page 2 returns
     * 10 rows it becomes 3, but an empty page 3 leaves it at 3.
     */
    private int page = 1;
    private StockDetailsAdapter adapter;
    private GoodsStockBean.GoodsSpuStockVoListBean item;


    @Override
    public int layoutID() {
        return R.layout.activity_stock_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("库存详情");
        //控制显示上下限
        groupStock.setVisibility(IdentityUtils.getStockListVisible());
        // item must be present, because setData and every loadNew call dereference it.
        item = (GoodsStockBean.GoodsSpuStockVoListBean) getIntent().getSerializableExtra("item");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pulling to refresh drops the paging state and refetches page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        adapter = new StockDetailsAdapter();
        recyclerView.setAdapter(adapter);
        // Load-more requests whatever the page field currently holds, which is the page after the
        // last non-empty one.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recyclerView);
        setData(item);
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // If this runs before processingLogic has created the adapter, nothing is requested.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    /**
     * The parameter page shadows the field. Inside the callback, page is the page that was
     * requested, and StockDetailsActivity.this.page is the shared field.
     */
    private void loadNew(final int page) {
        BodyBean.BodyStockDetails bodyStockDetails = new BodyBean.BodyStockDetails();
        bodyStockDetails.setPage(page);
        bodyStockDetails.setSpuId(item.getSpuId());
        bodyStockDetails.setSubAgentUserId(getIntent().getStringExtra("subAgentUserId"));
        HttpUtil.doPost(Constants.Url.GOODS_STOCK_DETAILS, bodyStockDetails, new HttpResponse(this, StockDetailsBean.class) {
            // delivered records whether onResult ran, so responseEnd can tell a failed load-more
            // from a successful one.
            private boolean delivered;

            @Override
            public void onResult(Object o) {
                delivered = true;
                List<StockDetailsBean.GoodsSkuStockVoListBean> goodsSkuStockVoList = ((StockDetailsBean) o).getGoodsSkuStockVoList();
                if (goodsSkuStockVoList.size() > 0) {
                    StockDetailsActivity.this.page = page + 1;
                }

                if (adapter != null) {
                    if (page == 1) {
                        // The empty view is attached on the first page-1 response, so the empty
                        // state shows only after a fetch has returned.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_default);
                        }
                        adapter.setNewData(goodsSkuStockVoList);
                    } else {
                        // A non-empty page lets the adapter ask for more later. An empty page
                        // calls loadMoreEnd, which stops further load-more requests until the next
                        // page-1 load.
                        adapter.addData(goodsSkuStockVoList);
                        if (goodsSkuStockVoList.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // finishRefresh runs on every completion, including load-more responses and
                // failures, so the refresh spinner never stays stuck.
                refreshLayout.finishRefresh();
                // Only a page above 1 that got no result marks load-more as failed. A failed
                // page-1 request just ends the refresh.
                if (!delivered && page != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * All six header views are filled from the Intent item, so the summary comes from the caller
     * and is not refreshed with the list.
     */
    private void setData(GoodsStockBean.GoodsSpuStockVoListBean bean) {
        tvGoodsName.setText(bean.getGoodsSpuName());
        tvSpuNumber.setText(bean.getSpuId());
        tvHistory.setText(bean.getTotalInventory());
        tvRealTimeStock.setText(bean.getCurrentInventory());
        tvTopLevel.setText(bean.getPurchaseNum());
        tvBottomLevel.setText(bean.getSellNum());
    }

}
