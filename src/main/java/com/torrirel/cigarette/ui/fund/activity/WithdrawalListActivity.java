/*
 * Shows a paged list of withdrawal records for a date range, fetched by POST in pages of 20.
 * requestData and pull-to-refresh go through load, which resets to page 1 and bumps loadGeneration
 * so that late replies from earlier requests are dropped. The adapter's load-more callback
 * requests the next page. Tapping a row opens the result screen for that row's id. Tapping the
 * date label opens a calendar, and a result with request code 100 replaces the range and reloads.
 * The views are assigned by WithdrawalListActivity_ViewBinding.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.WithdrawalListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.fund.adapter.WithdrawalListAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 描述：提现记录
 */

public class WithdrawalListActivity extends BaseActivity {

    /**
     * These fields are package-private so the binding class can assign them; its unbind sets them
     * back to null.
     */
    TextView tvDate;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private WithdrawalListAdapter adapter;

    /**
     * Next page to request. It is raised only when a reply has rows: after page 1 returns 20 rows
     * it becomes 2, so the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Bumped on every reset to the first page; replies from requests sent before it are ignored.
     */
    private int loadGeneration = 0;
    /**
     * The range is sent as beginTime and endTime only when non-empty, and it is replaced by the
     * calendar's result in onActivityResult.
     */
    private String startDate = Utils.getOldDate();
    private String endDate = Utils.getCurrentDate();

    @Override
    public int layoutID() {
        return R.layout.activity_withdrawal_list;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("提现记录");
        // The label shows the range as start and end joined by a hyphen.
        tvDate.setText(startDate + "-" + endDate);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh restarts from the first page rather than reloading the current one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                WithdrawalListActivity.this.load();
            }
        });
        adapter = new WithdrawalListAdapter();
        recycler.setAdapter(adapter);
        // The recycler is passed so the adapter can trigger this as the list scrolls near its end;
        // it asks for whatever page currently holds.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recycler);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only cash-out list beans.
                WithdrawalListBean.SysUserMoneyAccountCashOutVoListBean item = (WithdrawalListBean.SysUserMoneyAccountCashOutVoListBean) adapter.getItem(position);

                String id = item.getSysUserMoneyAccountCashOutId();
                IntentManager.goWithdrawalSuccess(WithdrawalListActivity.this, id);
            }
        });
    }

    @Override
    protected void requestData() {
        load();
    }

    /**
     * Does nothing until processingLogic has created the adapter, so an earlier call sends no
     * request.
     */
    private void load() {
        if (adapter != null) {
            page = 1;
            loadGeneration++;
            loadNew(page);
        }
    }

    private void loadNew(final int pageNum) {
        BodyBean.BodyWithdrawalList bodyBean = new BodyBean.BodyWithdrawalList();
        bodyBean.setPage(pageNum);
        bodyBean.setPageSize(20);

        if (!TextUtils.isEmpty(startDate)) {
            bodyBean.setBeginTime(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            bodyBean.setEndTime(endDate);
        }
        bodyBean.setStatus("");
        // Captured per request: if page 3 is in flight with generation 1 and a refresh raises it
        // to 2, the page 3 reply is ignored.
        final int generation = loadGeneration;

        HttpUtil.doPost(Constants.Url.WITHDRAWAL_LIST, bodyBean, new HttpResponse(this, WithdrawalListBean.class) {
            // Set as soon as any reply is parsed, even a stale one, so responseEnd can tell a
            // reply from a failed request.
            private boolean delivered;

            @Override
            public void onResult(Object data) {
                delivered = true;
                if (generation != loadGeneration) {
                    return;
                }
                WithdrawalListBean result = (WithdrawalListBean) data;
                List<WithdrawalListBean.SysUserMoneyAccountCashOutVoListBean> list = result.getSysUserMoneyAccountCashOutVoList();
                // Also raised for page 1, so after a reset with rows the next load-more requests
                // page 2.
                if (list.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    // A first page replaces all rows, with the empty view shown when it has none;
                    // later pages append.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, recycler);
                        }
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            // An empty later page marks the list as finished so no further
                            // load-more is requested.
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Called on every request end, including load-more, so a pending pull-to-refresh
                // indicator is always stopped.
                refreshLayout.finishRefresh();
                // Only a later page that produced no parsed reply is reported to the adapter as a
                // failed load-more.
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Called from the binding's click listener on the date label.
     */
    void date() {
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 is handled; a missing end date collapses
        // the range to the single start date.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            if (TextUtils.isEmpty(endDate)) {
                endDate = startDate;
            }
            LogUtils.e(startDate);
            LogUtils.e(endDate);
            tvDate.setText(startDate + "-" + endDate);
            // requestData calls load, so the new range is fetched from page 1 with a new
            // generation.
            requestData();
        }
    }
}
