/*
 * Paged list of inventory counts with pull-to-refresh and load-more. The page field holds the next
 * page to request. A refresh calls load, which resets page to 1. Load-more requests the current
 * page. Each response advances page only when it carries rows. Tapping a row's look or scan icon
 * opens the details or scan screen with that row's count id.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.InventoryBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.InventoryCheckingListAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 库存盘点列表
 */
public class InventoryCheckingListActivity extends BaseActivity {

    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private InventoryCheckingListAdapter adapter;
    /**
     * Next page number to request. It starts at 1 and becomes pageNow + 1 after a non-empty page,
     * so after page 1 returns rows it is 2.
     */
    private int page = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("库存盘点");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        adapter = new InventoryCheckingListAdapter();
        recycler.setAdapter(adapter);
        // Fires when the list scrolls to its end and requests the stored page. For example, after
        // pages 1 and 2 both returned rows, it requests page 3.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same count id goes to both targets. Only the clicked child view's id decides
                // which screen opens.
                InventoryBean.GoodsSkuStockComputeVoListBean bean = (InventoryBean.GoodsSkuStockComputeVoListBean) adapter.getItem(position);
                int id = view.getId();
                switch (id) {
                    case R.id.img_look:
                        IntentManager.goInventoryCheckingDetailsActivity(InventoryCheckingListActivity.this, bean.getGoodsSkuStockComputeId());
                        break;
                    case R.id.img_scan:
                        IntentManager.goScanInventoryActivity(InventoryCheckingListActivity.this, bean.getGoodsSkuStockComputeId());
                        break;

                }
            }
        });
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // The null check makes a load that comes before processingLogic has built the adapter do
        // nothing, instead of requesting page 1.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    private void loadNew(int pageNow) {
        BodyBean.BodyPage pageBean = new BodyBean.BodyPage();
        pageBean.setPage(pageNow);
        HttpUtil.doPost(Constants.Url.INVENTORY_LIST, pageBean, new HttpResponse(this, InventoryBean.class) {
            // Set once onResult runs for this request. This lets responseEnd tell whether the
            // request produced data.
            private boolean delivered;

            @Override
            public void onResult(Object object) {
                delivered = true;
                InventoryBean bean = (InventoryBean) object;
                List<InventoryBean.GoodsSkuStockComputeVoListBean> beans = bean.getGoodsSkuStockComputeVoList();
                if (beans.size() > 0) {
                    // page is derived from the requested page, not incremented. An empty page 3
                    // leaves page at 3, so a later load-more asks for page 3 again.
                    page = pageNow + 1;
                }
                if (adapter != null) {
                    if (pageNow == 1) {
                        // The bottom empty view is attached only the first time, so a repeated
                        // refresh does not set it again.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom);
                        }
                        adapter.setNewData(beans);
                    } else {
                        // Later pages are appended. An empty page marks the end with loadMoreEnd,
                        // which stops further load-more requests.
                        adapter.addData(beans);
                        if (beans.size() > 0) {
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
                // finishRefresh runs at the end of every request, load-more ones included, so the
                // refresh spinner always stops.
                refreshLayout.finishRefresh();
                // If a load-more request ended without onResult, it is marked as failed so the
                // adapter can retry. Page 1 failures only stop the refresh.
                if (!delivered && pageNow != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_inventory_checking_list;
    }
}
