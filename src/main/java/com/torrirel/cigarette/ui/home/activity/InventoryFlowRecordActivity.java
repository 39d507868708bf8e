/*
 * Paged history of stock movements for the logged-in user's channel, limited to the date range
 * shown in tvDate. A pull-to-refresh, the first request and a date change all go through load.
 * load resets page to 1 and increments loadGeneration. Each request captures that generation, and
 * a response from an older generation is dropped. Tapping the date opens a calendar, and its
 * result with request code 100 replaces the range and reloads.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelStockHistoryBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.InventoryFlowRecordAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 库存记录页面
 */
public class InventoryFlowRecordActivity extends BaseActivity {
    RecyclerView rv;
    SmartRefreshLayout sm;
    TextView tvDate;
    private int page = 1;
    /**
     * Changes on each load. A response whose captured generation differs is ignored, so a page
     * from before a refresh or date change cannot mix into the new list. Load-more requests keep
     * the current generation.
     */
    private int loadGeneration;
    private InventoryFlowRecordAdapter adapter;
    /**
     * The default range comes from Utils.getOldDate and Utils.getCurrentDate. Both are shown
     * joined by "-" in tvDate.
     */
    private String startTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("库存流转记录");
        tvDate.setText(startTime + "-" + endTime);
        rv.setLayoutManager(new LinearLayoutManager(this));
        sm.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });
        adapter = new InventoryFlowRecordAdapter();
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, rv);
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        if (adapter != null) {
            page = 1;
            loadGeneration++;
            loadNew(page);
        }
    }

    private void loadNew(int pageNow) {
        String channelId = App.getInstance.getGetShareData().getSysUserID();
        // The generation is captured when the request is built, so the check in onResult compares
        // it with the value current when the response arrives.
        final int generation = loadGeneration;
        BodyBean.BodyChannelId bean = new BodyBean.BodyChannelId();
        bean.setPage(pageNow);
        bean.setChannelUserId(channelId);
        // Empty dates are left out of the request body rather than sent empty.
        if (!TextUtils.isEmpty(startTime)) {
            bean.setStartTime(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            bean.setEndTime(endTime);
        }
        HttpUtil.doPost(Constants.Url.CHANNEL_STOCK_HISTORY, bean, new HttpResponse(this, ChannelStockHistoryBean.class) {
            private boolean delivered;

            @Override
            public void onResult(Object object) {
                delivered = true;
                // delivered is set before this check, so a dropped stale response is not later
                // reported as a load-more failure.
                if (generation != loadGeneration) {
                    return;
                }
                ChannelStockHistoryBean bean = (ChannelStockHistoryBean) object;
                List<ChannelStockHistoryBean.ChannelGoodsSkuStockHistoryVoListBean> beans = bean.getChannelGoodsSkuStockHistoryVoList();
                if (beans.size() > 0) {
                    // page advances by one from its current value only when rows came back. An
                    // empty page leaves it unchanged, so the next load-more asks for the same
                    // page.
                    page++;
                }
                if (adapter != null) {
                    if (pageNow == 1) {
                        // The empty view is attached to rv only when the first page has no rows.
                        if (beans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, rv);
                        }
                        adapter.setNewData(beans);
                    } else {
                        // Later pages are appended. An empty one calls loadMoreEnd, which stops
                        // further load-more requests.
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
                // The refresh spinner stops after every request, whatever its outcome.
                sm.finishRefresh();
                // A load-more request that produced no onResult is marked failed so the adapter
                // can offer a retry.
                if (!delivered && pageNow != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Called by the view binding when tvDate is tapped.
     */
    void time() {
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled. Any other result leaves the range
        // unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            startTime = data.getStringExtra("startDate");
            endTime = data.getStringExtra("endDate");
            // A missing end date makes a single-day range: a start date S alone gives "S-S".
            if (TextUtils.isEmpty(endTime)) {
                endTime = startTime;
            }
            tvDate.setText(startTime + "-" + endTime);
            // requestData goes through load, so the new range starts again at page 1 under a new
            // generation.
            requestData();
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_inventory_flow_record;
    }
}
