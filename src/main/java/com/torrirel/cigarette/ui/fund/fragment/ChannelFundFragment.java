/*
 * Shows a channel user's fund balance and a paged, date-filtered list of fund history entries.
 * requestData fetches the balance and restarts the history at page 1, and it runs from
 * pull-to-refresh and after a new date range is picked. Scrolling to the end asks loadHistory for
 * the page held in the shared page field. Each response either replaces the list or appends to it
 * and advances page only when rows came back. The date fields picked in the calendar screen are
 * sent with every history request.
 */
package com.torrirel.cigarette.ui.fund.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelFundBean;
import com.torrirel.cigarette.bean.ChannelFundHistoryBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.fund.adapter.ChannelFundAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChannelFundFragment extends BaseFragment {

    TextView tvMoney;
    TextView tvDate;
    RecyclerView rv;
    SmartRefreshLayout refreshLayout;

    private ChannelFundAdapter adapter;
    /**
     * Start and end of the history filter; each is sent only when non-empty.
     */
    private String startDate;
    private String endDate;
    /**
     * Next page to request on load-more; reset to 1 by load() and moved forward only after a
     * non-empty response.
     */
    private int page;

    /**
     * The default range runs from Utils.getOldDate() to the current date, so the first load
     * already has a date filter.
     */
    public ChannelFundFragment() {
        startDate = Utils.getOldDate();
        endDate = Utils.getCurrentDate();
        page = 1;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_channel_fund;
    }

    @Override
    protected void requestData() {
        loadMoney();
        load();
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Pull-to-refresh repeats the full requestData load; the spinner is stopped in
        // loadHistory's responseEnd.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        adapter = new ChannelFundAdapter();
        rv.setAdapter(adapter);
        // Load-more reads the page field at the moment it fires, so it depends on loadHistory
        // having advanced page after the previous response.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadHistory(page);
            }
        }, rv);
    }

    /**
     * Does nothing until processingLogic has created the adapter, so a requestData call made
     * before that point loads only the balance.
     */
    private void load() {
        if (adapter != null) {
            page = 1;
            loadHistory(page);
        }
    }

    /**
     * pageNum is passed in and captured as final so the callback branches on the page that was
     * actually requested, even if the shared page field changes before the response arrives.
     */
    private void loadHistory(final int pageNum) {
        BodyBean.BodyChannelFund bodyChannelFund = new BodyBean.BodyChannelFund();
        bodyChannelFund.setPage(pageNum);
        bodyChannelFund.setChannelUserId(App.getInstance.getGetShareData().getSysUserID());
        if (!TextUtils.isEmpty(startDate)) bodyChannelFund.setStartTime(startDate);
        if (!TextUtils.isEmpty(endDate)) bodyChannelFund.setEndTime(endDate);
        HttpUtil.doPost(Constants.Url.CHANNEL_FUND_LIST, bodyChannelFund, new HttpResponse(getActivity(), ChannelFundHistoryBean.class) {
            // Per-request flag set once onResult runs; responseEnd reads it to tell a delivered
            // page from a failed one.
            private boolean delivered;

            @Override
            public void onResult(Object bean) {
                delivered = true;
                ChannelFundHistoryBean dataBean = (ChannelFundHistoryBean) bean;
                List<ChannelFundHistoryBean.ChannelUserMoneyAccountHistoryVoListBean> list = dataBean.getChannelUserMoneyAccountHistoryVoList();
                // Example: a request for page 2 that returns 10 rows sets page to 3, while an
                // empty page 2 leaves page at 2 and load-more is then ended.
                if (list.size() > 0) page = pageNum + 1;
                if (adapter != null) {
                    // Page 1 replaces all rows; an empty page 1 first installs the empty view so
                    // setNewData with no rows still shows it.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, rv);
                        }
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
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Fetches the channel account balance with an empty body and writes its money string into
     * tvMoney.
     */
    private void loadMoney() {
        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.CHANNEL_FUND, emptyBody, new HttpResponse(getActivity(), ChannelFundBean.class) {
            @Override
            public void onResult(Object bean) {
                ChannelFundBean dataBean = (ChannelFundBean) bean;
                String money = dataBean.getChannelUserMoneyAccountVo().getMoney();
                tvMoney.setText(money);
            }
        });
    }

    /**
     * Opens the calendar screen through IntentManager; the chosen range comes back through
     * onActivityResult.
     */
    void date() {
        IntentManager.goCalender(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                // When only one day is picked and no endDate extra comes back, the range collapses
                // to that single day by reusing startDate as the end.
                if (TextUtils.isEmpty(endDate)) endDate = startDate;
                LogUtils.e(startDate);
                LogUtils.e(endDate);
                // The label joins the two dates with a hyphen, then requestData reloads the
                // balance and page 1 of the history for the new range.
                tvDate.setText(startDate + "-" + endDate);
                requestData();
            }
        }
    }
}
