/*
 * Balance screen showing account totals and a paged balance history for a date range. onResume
 * fetches both: loadMoney fills income and expenditure and keeps the account object that eye uses
 * to show or mask the other amounts, while load resets to page 1 and loadNew requests 20 records
 * per page, replacing the list on page 1 and appending later pages through the adapter's load-more
 * callback. The range starts from Utils dates and is replaced by the calendar result in
 * onActivityResult. BalanceActivity_ViewBinding assigns the view fields and click handlers.
 */
package com.torrirel.cigarette.ui.fund.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BalanceListBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.UserMoneyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.fund.adapter.BalanceMoneyAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BalanceActivity extends BaseActivity {
    TextView tvBalanceMoney;
    ImageView imgTips;
    TextView tvFrozenMoney;
    TextView tvTodayMoney;
    TextView tvAllMoney;
    TextView tvDate;
    TextView tvExpenditureMoney;
    TextView tvIncomeMoney;
    SmartRefreshLayout refreshLayout;
    RecyclerView recycler;
    ImageView imgDefault;
    ImageView imgThree;

    private BalanceMoneyAdapter adapter;
    /**
     * Null until the first money response arrives; eye does nothing before then.
     */
    private UserMoneyBean.SysUserMoneyAccountVoBean sysUserMoneyAccountVo;
    /**
     * True while real amounts are displayed rather than the "--" masks.
     */
    private boolean isEye = false;
    private String startDate = Utils.getOldDate();
    private String endDate = Utils.getCurrentDate();
    /**
     * Next page to request; load resets it to 1, and each non-empty page response moves it one
     * past the page it answered.
     */
    private int page = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("余额");
        setCommit("提现记录");
        // Shown as start, a dash, then end, the same format onActivityResult uses.
        tvDate.setText(startDate + "-" + endDate);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the list from page 1, not the totals.
                load();
            }
        });
        adapter = new BalanceMoneyAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reads the page field, so load-more asks for the page after the last non-empty
                // one.
                loadNew(page);
            }
        }, recycler);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a range picked on the calendar screen is
        // already in startDate and endDate for these requests.
        loadMoney();
        load();
    }

    private void load() {
        // Skipped until processingLogic has created the adapter.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    /**
     * The page parameter is captured, so the result handler tests the requested page, not the
     * field it advances.
     */
    private void loadNew(final int page) {
        BodyBean.BodyBalanceBean bodyBalance = new BodyBean.BodyBalanceBean();
        bodyBalance.setPage(page);
        bodyBalance.setPageSize(20);
        // An empty start or end date is left unset in the request body.
        if(!TextUtils.isEmpty(startDate)){
            bodyBalance.setBeginTime(startDate);
        }
        if(!TextUtils.isEmpty(endDate)){
            bodyBalance.setEndTime(endDate);
        }
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_MONEY_LIST, bodyBalance, new HttpResponse(this, BalanceListBean.class) {
            // Set when a parsed result arrives, so responseEnd can tell a failed load-more page
            // from a delivered one.
            private boolean delivered;

            @Override
            public void onResult(Object responseEntity) {
                delivered = true;
                BalanceListBean TmpListBean = (BalanceListBean) responseEntity;
                List<BalanceListBean.SysUserMoneyAccountHistoryVoListVo> list = TmpListBean.getSysUserMoneyAccountHistoryVoList();
                // Example: page 1 returns 20 items, so the field becomes 2; load-more asks for
                // page 2, and if that returns 0 items the field stays 2 and loadMoreEnd stops
                // further requests.
                if (list.size() > 0) {
                    BalanceActivity.this.page = page + 1;
                }
                if (adapter != null) {
                    // Page 1 replaces the data and switches between the empty-state image and
                    // imgThree.
                    if (page == 1) {
                        if (list.size() == 0) {
                            imgDefault.setVisibility(View.VISIBLE);
                            imgThree.setVisibility(View.GONE);
                        } else {
                            imgDefault.setVisibility(View.GONE);
                            imgThree.setVisibility(View.VISIBLE);
                        }
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            // An empty later page tells the adapter there is nothing more to load.
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Runs after completion or error, so the pull-to-refresh spinner stops in every
                // case.
                refreshLayout.finishRefresh();
                // A later page that produced no result, from a transport error, a non-zero retcode
                // or a parse failure, is marked failed so the adapter can retry it.
                if (!delivered && page != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    private void loadMoney() {
        BodyBean.BodyDate bodyDate = new BodyBean.BodyDate();
        if(!TextUtils.isEmpty(startDate)){
            bodyDate.setBeginTime(startDate);
        }
        if(!TextUtils.isEmpty(endDate)){
            bodyDate.setEndTime(endDate);
        }
        HttpUtil.doPost(Constants.Url.GET_ACCOUNT_MONEY, bodyDate, new HttpResponse(this, UserMoneyBean.class) {
            @Override
            public void onResult(Object responseEntity) {
                UserMoneyBean userMoneyBean = (UserMoneyBean) responseEntity;
                sysUserMoneyAccountVo = userMoneyBean.getSysUserMoneyAccountVo();
                tvIncomeMoney.setText(sysUserMoneyAccountVo.getTimeBetweenInMoney());
                tvExpenditureMoney.setText(sysUserMoneyAccountVo.getTimeBetweenOutMoney());
                // Clearing isEye and then calling eye flips it back to true, redrawing the visible
                // amounts with the new values; masked amounts stay masked.
                if (isEye) {
                    isEye = false;
                    eye();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_balance;
    }

    @Override
    protected void requestData() {

    }

    // toggles between showing the amounts and masking them
    void eye() {
        // Tapping before the totals load leaves the display and isEye unchanged.
        if (sysUserMoneyAccountVo == null) {
            return;
        }
        isEye = !isEye;
        if (isEye) {
            imgTips.setImageResource(R.mipmap.yanjing);
            tvBalanceMoney.setText(sysUserMoneyAccountVo.getCurrentMoney());
            tvTodayMoney.setText(sysUserMoneyAccountVo.getSumSoonShareMoney());
            tvAllMoney.setText(sysUserMoneyAccountVo.getAllInMoney());
            // The frozen amount is shown inside a labelled sentence with a currency unit.
            tvFrozenMoney.setText("冻结金额: " + sysUserMoneyAccountVo.getFrozenAmount() + "元");
        } else {
            imgTips.setImageResource(R.mipmap.yanjing_bi);
            // Each amount is masked with "--", including the one inside the frozen-amount text.
            tvBalanceMoney.setText("--");
            tvTodayMoney.setText("--");
            tvAllMoney.setText("--");
            tvFrozenMoney.setText("冻结金额: --元");
        }
    }

    void date() {
        // The chosen range comes back through onActivityResult.
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 100 and RESULT_OK changes the range.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // A pick with only a start day becomes a one-day range, start to start.
            if(TextUtils.isEmpty(endDate)){
                endDate = startDate;
            }
            LogUtils.e(startDate);
            LogUtils.e(endDate);
            tvDate.setText(startDate + "-" + endDate);
            // requestData is empty here; the reload with the new range comes from the onResume
            // that follows.
            requestData();
        }
    }

    void btn() {
        IntentManager.goWithdrawal(this);
    }

    void commit() {
        // Bound to tv_commit, whose label processingLogic sets with setCommit.
        IntentManager.goWithdrawalList(this);
    }


}
