/*
 * Shows a paged list of channel businesses fetched by POST from LIST_CHANNEL, filtered by a date
 * range and an optional business name. Pull-to-refresh, a search, a new date range and a
 * RefreshMultipleShopEvent all restart from page 1 through requestData and loadNew, while
 * scrolling to the end of the list asks load for the next page. The fields page, startTime,
 * endTime and accountOrBusinessName are the shared state that every request is built from. Buttons
 * inside a row open the deliver, recovery or details screens for that row's user id.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AllocationBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshMultipleShopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelListAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 渠道商列表
 */
public class ChannelBusinessListActivity extends BaseActivity {

    RecyclerView rvAllot;
    SmartRefreshLayout refreshLayout;
    LinearLayout linerToolbar;
    TextView tvDate;

    private ChannelListAdapter adapter;
    /**
     * Next page to request. loadNew resets it to 1, and each response with at least one row raises
     * it by one, so after page 1 returns rows a load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The default range runs from Utils.getOldDate to the current date and is shown in tvDate as
     * "start-end".
     */
    private String startTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();
    /**
     * Name filter from the search popup; it is sent only when non-empty.
     */
    private String accountOrBusinessName;

    @Override
    public int layoutID() {
        return R.layout.activity_channel_business_list;
    }

    /**
     * Any RefreshMultipleShopEvent reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMultipleShopEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        tvDate.setText(startTime + "-" + endTime);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestData();
            }
        });
        rvAllot.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh restarts the list from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadNew();
            }
        });
        adapter = new ChannelListAdapter();
        rvAllot.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delivery and recovery open the same screen, told apart only by the label passed
                // last; the details screen needs only the user id.
                AllocationBean.SysUserVoListBean item = (AllocationBean.SysUserVoListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_deliver:
                        IntentManager.goChannelDeliverOrRecoveryActivity(context, item.getSysUserId(), item.getBusinessName(), "发货");
                        break;
                    case R.id.iv_recovery:
                        IntentManager.goChannelDeliverOrRecoveryActivity(context, item.getSysUserId(), item.getBusinessName(), "回收");
                        break;
                    case R.id.iv_look_details:
                        IntentManager.goChannelBusinessDetailsActivity(context, item.getSysUserId());
                        break;
                }
            }
        });
        // Uses the field page, which already points one past the last page that returned rows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(page);
            }
        }, rvAllot);
    }

    @Override
    protected void requestData() {
        loadNew();
    }

    private void loadNew() {
        // No request is sent until the adapter exists, so a requestData call made before
        // processingLogic builds the adapter does nothing.
        if (adapter != null) {
            page = 1;
            load(page);
        }
    }

    /**
     * The parameter shadows the field: the callback compares this requested page but increments
     * the field.
     */
    private void load(int page) {

        BodyBean.BodyChainStorePage bodyChainStorePage = new BodyBean.BodyChainStorePage();
        bodyChainStorePage.setPage(page);
        bodyChainStorePage.setStartTime(startTime);
        bodyChainStorePage.setEndTime(endTime);
        // Empty search text leaves the name out of the request, which drops the filter.
        if (!TextUtils.isEmpty(accountOrBusinessName)) {
            bodyChainStorePage.setBusinessName(accountOrBusinessName);
        }
        HttpUtil.doPost(Constants.Url.LIST_CHANNEL, bodyChainStorePage, new HttpResponse(this, AllocationBean.class) {
            // Set only when onResult runs, so responseEnd can tell that a page got no result.
            private boolean delivered;

            @Override
            public void onResult(Object o) {
                delivered = true;
                List<AllocationBean.SysUserVoListBean> list = ((AllocationBean) o).getSysUserVoList();
                if (list.size() > 0) {
                    // Example: load(2) returns 10 rows and the field becomes 3; an empty reply
                    // leaves the field at 2.
                    ChannelBusinessListActivity.this.page++;
                }
                if (adapter != null) {
                    // Page 1 replaces the data and shows the empty view when nothing came back.
                    // Later pages are appended and either re-arm load-more or end it when the page
                    // is empty.
                    if (page == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, rvAllot);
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
                if (!delivered && page != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    void add() {
        IntentManager.goAddChannelBusinessActivity(context);
    }

    /**
     * The entered text becomes the name filter, and the list reloads from page 1.
     */
    void search() {
        new SearchPopWindow(context, "请输入渠道商名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String text) {
                accountOrBusinessName = text;
                requestData();
            }
        }).showAsDropDown(linerToolbar);
    }

    void time() {
        IntentManager.goCalender(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 carries the picked range in the startDate and endDate extras.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startTime = data.getStringExtra("startDate");
            endTime = data.getStringExtra("endDate");
            // A single-day pick comes back with no end date, so the range becomes start to start.
            if (TextUtils.isEmpty(endTime)) {
                endTime = startTime;
            }
            tvDate.setText(startTime + "-" + endTime);
            requestData();
        }
    }
}
