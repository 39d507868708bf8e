/*
 * Shows a paged list of agents fetched by posting a filter body (superior agent id, keyword, start
 * and end date, page, page size) to the agent-list URL. requestData resets to page 1 and replaces
 * the list. It runs on pull-to-refresh, on a RefreshAgentListEvent, and after each filter change:
 * a search keyword, a superior picked in the classify popup, or a date range returned in
 * onActivityResult. Load-more asks for the next page and appends it. The shared page counter and
 * requestGeneration keep a late load-more reply from mixing into a newer reload.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.bean.SysUserListBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAgentListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.AgentManagerAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.torrirel.cigarette.widget.LoadMoreView;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 代理商管理
 */
public class AgentManagerActivity extends BaseActivity {
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvTime;
    TextView tvSuper;
    RecyclerView rvAgent;
    FrameLayout frameLayout;
    SmartRefreshLayout refreshLayout;

    private AgentManagerAdapter adapter;
    /**
     * Superior-agent filter; the empty string means no superior is selected, and oneSon resets it
     * to "" when the selection is cleared.
     */
    private String agentSysUserId = "";
    /**
     * Search keyword sent in every request; it stays empty until the search popup returns one.
     */
    private String accountOrBusinessName = "";
    private ClassifyPopWindow classifyPopWindow;
    /**
     * startDate and endDate stay null until the calendar returns a range, and are sent as they are
     * in every request body.
     */
    private String startDate;
    private String endDate;
    /**
     * Number of the last page requested. requestData sets it to 1, load-more pre-increments it,
     * and a current load-more failure steps it back. Example: after a reload page is 1, and the
     * first load-more sends 2; if that fails page returns to 1, so the retry asks for 2 again.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Counts page-1 reloads, so a load-more result from before the latest reload is dropped.
     */
    private int requestGeneration;

    @Override
    public int layoutID() {
        return R.layout.activity_agent_manager;
    }

    /**
     * Runs on the main thread, so any RefreshAgentListEvent reloads page 1 with the current
     * filters and can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAgentListEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.agent_manager));
        // Pull-to-refresh reloads page 1; the spinner is stopped in requestData's responseEnd, not
        // here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData();
            }
        });
        tvTitle.setTextColor(getResources().getColor(R.color.color_274373));
        rvAgent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AgentManagerAdapter();
        rvAgent.setAdapter(adapter);
        // Shown by the adapter whenever the list holds no items, including after a reload that
        // returns an empty list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds SysUserVoListBean
                // items from setNewData and addData.
                SysUserVoListBean sysUserVoListBean = (SysUserVoListBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_details:
                        // The edit-permission flag is passed as true only when isEnabledUpdate
                        // equals "1".
                        IntentManager.goAgentDetailsActivity(AgentManagerActivity.this, sysUserVoListBean.getSysUserId(),
                                sysUserVoListBean.getIsEnabledUpdate().equals("1") == true ? true : false);
                        break;
                    case R.id.iv_distribution_manager:
                        // Taps on the distribution icon are ignored unless isEnabledSetShareMoney
                        // equals "1".
                        if (!sysUserVoListBean.getIsEnabledSetShareMoney().equals("1")) {
                            return;
                        }
                        IntentManager.goDistributionManagerActivity(context, sysUserVoListBean);
                        break;
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Captures the generation current when this load-more starts, so both callbacks
                // can tell whether a reload happened while it was in flight.
                final int generation = requestGeneration;
                // The ++page runs before the body is built, so the body asks for the next page and
                // the field keeps that new value.
                HttpUtil.doPost(Constants.Url.GET_AGENT_LIST, new BodyBean.AgaentBody(agentSysUserId, accountOrBusinessName, startDate, endDate, ++page, pageSize), new HttpResponse(context, SysUserListBean.class) {
                    @Override
                    public void onResult(Object result) {
                        // A newer reload has replaced the list, so this page belongs to old
                        // filters and is dropped rather than appended.
                        if (generation != requestGeneration) {
                            return;
                        }
                        SysUserListBean sysUserListBean = (SysUserListBean) result;
                        List<SysUserVoListBean> sysUserVoList = sysUserListBean.getSysUserVoList();
                        adapter.addData(sysUserVoList);
                        // An empty page ends paging for the adapter; a non-empty one marks loading
                        // complete so scrolling can trigger the next page.
                        if (sysUserVoList.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        super.onError(errorCode, msg);
                        // When stale, page was already reset to 1 by requestData, so decrementing
                        // here would corrupt it; only a current failure rolls back.
                        if (generation != requestGeneration) {
                            return;
                        }
                        page--;
                        adapter.loadMoreFail();
                    }
                });

            }
        }, rvAgent);
    }

    @Override
    protected void requestData() {
        // Bumping the generation invalidates any load-more still in flight.
        requestGeneration++;
        // The assignment page = 1 both resets the counter and sends 1, so later load-more calls
        // continue from page 2.
        HttpUtil.doPost(Constants.Url.GET_AGENT_LIST, new BodyBean.AgaentBody(agentSysUserId, accountOrBusinessName, startDate, endDate, page = 1, pageSize), new HttpResponse(context, SysUserListBean.class) {
            @Override
            public void onResult(Object result) {
                SysUserListBean sysUserListBean = (SysUserListBean) result;
                List<SysUserVoListBean> sysUserVoList = sysUserListBean.getSysUserVoList();
                // setNewData replaces the whole list rather than appending to it.
                adapter.setNewData(sysUserVoList);

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Bound to the iv_menu click; opens the agent edit screen.
     */
    void create() {
        IntentManager.goAgentEditActivity(context);
    }

    /**
     * Bound to the tv_time click; onActivityResult reads the chosen range back when the request
     * code is 100.
     */
    void time() {
        IntentManager.goCalender(this);
    }

    void search() {
        // The popup drops below frameLayout; the keyword it returns replaces the filter and
        // triggers a page-1 reload.
        new SearchPopWindow(context, "请输入代理商编号/代理商名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String keyWord) {
                accountOrBusinessName = keyWord;
                requestData();
            }
        }).showAsDropDown(frameLayout);
    }

    void oneSon() {
        // The popup is built on first use and reused afterwards, so its listener and state outlive
        // each show.
        if (classifyPopWindow == null) {
            classifyPopWindow = new ClassifyPopWindow(context, new ClassifyPopWindow.OnAgentSelectListener() {
                @Override
                public void select(ClassifyBean.SysUserVoListBean classify) {

                    // A null selection clears the superior filter and restores the placeholder
                    // label.
                    if (classify == null) {
                        agentSysUserId = "";
                        tvSuper.setText("选择直属上级");
                    } else {
                        agentSysUserId = classify.getSysUserId();
                        tvSuper.setText(classify.getBusinessName());
                    }
                    requestData();
                }
            });

        }
        classifyPopWindow.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and cancelled results, leave the date filter unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // A single picked date becomes a one-day range: with startDate X and an empty endDate,
            // the label reads X-X and both dates are sent as X.
            if (TextUtils.isEmpty(endDate)){
                endDate=startDate;
            }
            LogUtils.e(startDate);
            LogUtils.e(endDate);
            tvTime.setText(startDate + "-" + endDate);
            requestData();

        }
    }
}
