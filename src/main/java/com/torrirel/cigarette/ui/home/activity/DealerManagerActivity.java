/*
 * Shows a paged, pull-to-refresh list of dealers and lets the user filter it by a direct superior,
 * a search keyword and a date range. Each filter handler stores its value in a field and calls
 * requestData(), which reloads from page 1 and replaces the adapter's data. The adapter's
 * load-more callback sends the same filter fields with the next page number and appends the
 * result. Because page, the filters and the adapter are shared across these callbacks, every
 * request reflects the latest filter values. Row icons open the details or distribution screens
 * through IntentManager.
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
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.bean.DealerListBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshDealerListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.DealerManagerAdapter;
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

public class DealerManagerActivity extends BaseActivity {
    @Override
    public int layoutID() {
        return R.layout.activity_dealer_manager;
    }

    /**
     * These view fields are assigned by DealerManagerActivity_ViewBinding and stay null until that
     * binding has run.
     */
    TextView tvTitle;
    ImageView ivMenu;
    TextView tvTime;
    TextView tvSuper;

    RecyclerView rvDealer;

    FrameLayout frameLayout;

    SmartRefreshLayout refreshLayout;

    private ClassifyPopWindow classifyPopWindow;
    private DealerManagerAdapter adapter;
    /**
     * The filters are sent as-is with every list request. The superior id and the keyword start as
     * empty strings, while the two dates start as null until a date range is returned.
     */
    private String agentSysUserId = "", accountOrBusinessName = "", startDate, endDate;
    /**
     * page is the last page requested: requestData() resets it to 1, a load more raises it before
     * sending, and a failed load more lowers it again.
     */
    private int page = 1, pageSize = 20;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.dealer_manager));
        // Pull-to-refresh reuses requestData(); its responseEnd() callback ends the refresh
        // animation whatever the outcome.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        tvTitle.setTextColor(getResources().getColor(R.color.color_274373));
        rvDealer.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DealerManagerAdapter();
        rvDealer.setAdapter(adapter);
        // The empty view is inflated without a parent, so the adapter supplies its layout
        // parameters when it shows it.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The ++page is done before the request body is built. For example, after the
                // first load page is 1, so this request asks for page 2 with pageSize 20.
                HttpUtil.doPost(Constants.Url.GET_DEALER_LIST, new BodyBean.AgaentBody(agentSysUserId, accountOrBusinessName, startDate, endDate, ++page, pageSize), new HttpResponse(context, DealerListBean.class) {
                    @Override
                    public void onResult(Object result) {
                        DealerListBean bean = (DealerListBean) result;
                        List<SysUserVoListBean> data = bean.getSysUserVoList();
                        adapter.addData(data);
                        // Any page with items marks the load as complete so a later scroll can ask
                        // for more. An empty page ends paging for the current list until
                        // requestData() replaces it.
                        if (data.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // This undoes the increment, so after a failure on page 2 the counter is
                        // back at 1 and a retry asks for page 2 again.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvDealer);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the activity's adapter field through
                // DealerManagerActivity.this, because the callback's own adapter parameter has the
                // same name.
                SysUserVoListBean bean = DealerManagerActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_details:
                        // The details screen gets a flag that is true only when isEnabledUpdate is
                        // exactly "1".
                        IntentManager.goDealerDetailsActivity(context, bean.getSysUserId(), bean.getIsEnabledUpdate().equals("1"));
                        break;
                    case R.id.iv_distribution_manager:
                        // Unless isEnabledSetShareMoney is exactly "1", the tap is silently
                        // ignored.
                        if (!bean.getIsEnabledSetShareMoney().equals("1"))
                            return;
                        IntentManager.goDistributionManagerActivity(context, bean);
                        break;
                }
            }
        });
    }


    @Override
    protected void requestData() {
        // Page 1 is set before the request, so any later load more continues from page 2 of the
        // newly filtered list.
        page = 1;
        HttpUtil.doPost(Constants.Url.GET_DEALER_LIST, new BodyBean.AgaentBody(agentSysUserId, accountOrBusinessName, startDate, endDate, page, pageSize), new HttpResponse(context, DealerListBean.class) {
            @Override
            public void onResult(Object result) {
                DealerListBean bean = (DealerListBean) result;
                List<SysUserVoListBean> data = bean.getSysUserVoList();
                // setNewData replaces the list, which also resets the load-more state left over
                // from the previous filter.
                adapter.setNewData(data);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
            }
        });
    }

    void create() {
        IntentManager.goCreateDealerActivity(context);
    }

    void time() {
        IntentManager.goCalender(this);
    }

    void search() {
        // The popup is placed below frameLayout. A search stores the entered text as the keyword
        // filter and reloads from page 1, and an empty entry is also sent as the keyword.
        new SearchPopWindow(context, "请输入零售商编号/零售商名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String content) {
                accountOrBusinessName = content;
                requestData();
            }
        }).showAsDropDown(frameLayout);
    }

    /**
     * The superior picker is created once, on first use, and is then reused so its state persists
     * between openings.
     */
    void oneSon() {
        if (classifyPopWindow == null)
            classifyPopWindow = new ClassifyPopWindow(context, new ClassifyPopWindow.OnAgentSelectListener() {
                @Override
                public void select(ClassifyBean.SysUserVoListBean vo) {
                    // A null selection clears the superior filter and restores the placeholder
                    // label. Otherwise the chosen dealer's id becomes the filter and its business
                    // name becomes the label.
                    if (vo == null) {
                        agentSysUserId = "";
                        tvSuper.setText("选择直属上级");
                    } else {
                        agentSysUserId = vo.getSysUserId();
                        tvSuper.setText(vo.getBusinessName());
                    }
                    requestData();
                }
            });
        classifyPopWindow.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 100 and RESULT_OK is handled; any other result leaves
        // the filters unchanged.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // A single-day pick arrives with no end date, so the start date is reused. For
            // example, a start of 2024-01-05 with no end shows "2024-01-05-2024-01-05" and sends
            // that day as both bounds.
            endDate = TextUtils.isEmpty(endDate) ? startDate : endDate;
            LogUtils.e(startDate);
            LogUtils.e(endDate);
            tvTime.setText(startDate + "-" + endDate);
            requestData();
        }
    }

    /**
     * Reloads from page 1 on the main thread whenever a RefreshDealerListEvent is posted to this
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshDealerListEvent event) {
        requestData();
    }
}
