/*
 * Shows the credit line for a date range and a paged list of its history. requestData runs when
 * the screen loads and on pull-to-refresh, and fires two independent posts: loadCredit fills the
 * summary text views, and loadNew(1) replaces the list. Scrolling to the end calls loadNew with
 * the page field, which moves forward only when a page comes back non-empty. Picking a new range
 * in the calendar screen stores it, updates the date label and runs requestData again.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BalanceListBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.UserMoneyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.fund.adapter.CreditLineAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 授信额度: the credit line for a date range plus its paged history.
 */
public class CreditLineActivity extends BaseActivity {
    TextView tvCreditMoney;
    TextView tvAllCredit;
    TextView tvDate;
    TextView tvInCredit;
    TextView tvOutCredit;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    TextView tvEmpty;

    private CreditLineAdapter adapter;
    private String startDate = Utils.getOldDate();
    private String endDate = Utils.getCurrentDate();
    /**
     * Reset to 1 on each refresh; load more always passes its current value.
     */
    private int page = 1;

    @Override
    public int layoutID() {
        return R.layout.activity_credit_line;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("授信额度");
        tvDate.setText(startDate + "-" + endDate);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        adapter = new CreditLineAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recycler);
    }

    @Override
    protected void requestData() {
        loadCredit();
        // Reset before loadNew so that the page == 1 branch replaces the list and shows or hides
        // the empty view, instead of appending.
        page = 1;
        loadNew(page);
    }

    private void loadCredit() {
        BodyBean.BodyDate body = new BodyBean.BodyDate();
        body.setBeginTime(startDate);
        body.setEndTime(endDate);
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_CREDIT, body, new HttpResponse(this, UserMoneyBean.class) {
            @Override
            public void onResult(Object bean) {
                UserMoneyBean.SysUserCreditLineVoBean creditLineVo = ((UserMoneyBean) bean).getSysUserCreditLineVo();
                tvCreditMoney.setText(creditLineVo.getCurrentCreditLine());
                tvAllCredit.setText("总额度: " + creditLineVo.getAllCreditLine() + "元");
                tvInCredit.setText(creditLineVo.getTimeBetweenInCreditLine());
                tvOutCredit.setText(creditLineVo.getTimeBetweenOutCreditLine());
            }
        });
    }

    /**
     * The parameter is final and shadows the field, so the callback compares against the page this
     * request asked for, even if the field has moved on since.
     */
    private void loadNew(final int page) {
        BodyBean.BodyBalanceBean body = new BodyBean.BodyBalanceBean();
        body.setPage(page);
        // Pages hold 20 rows; empty dates are left out of the body rather than sent blank.
        body.setPageSize(20);
        if (!TextUtils.isEmpty(startDate)) {
            body.setBeginTime(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            body.setEndTime(endDate);
        }
        HttpUtil.doPost(Constants.Url.GET_CREDIT_LINE_LIST, body, new HttpResponse(this, BalanceListBean.class) {
            private boolean delivered;

            @Override
            public void onResult(Object responseEntity) {
                // Marks that data arrived, so responseEnd can tell a failed request from a
                // successful one.
                delivered = true;
                List<BalanceListBean.SysUserCreditLineHistoryVoListBean> list = ((BalanceListBean) responseEntity).getSysUserCreditLineHistoryVoList();
                // Example: page 1 returns 20 rows, so the field becomes 2. A later load more that
                // returns 0 rows leaves it at 2 and calls loadMoreEnd, so the list stops asking.
                if (list.size() > 0) {
                    CreditLineActivity.this.page = page + 1;
                }
                if (page == 1) {
                    tvEmpty.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                    if (list.size() > 0) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // finishRefresh runs for every request, success or not, so the refresh indicator
                // never sticks. This relies on onResult running before responseEnd whenever data
                // arrives.
                refreshLayout.finishRefresh();
                // A failed first page leaves the old list as it was; a failed later page calls
                // loadMoreFail, so load more is marked as failed instead of left spinning.
                if (!delivered && page != 1) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    void date() {
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 is used; anything else keeps the old
        // range.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // A single picked day comes back without an endDate, so the range runs from that day
            // to the same day.
            if (TextUtils.isEmpty(endDate)) {
                endDate = startDate;
            }
            tvDate.setText(startDate + "-" + endDate);
            requestData();
        }
    }
}
