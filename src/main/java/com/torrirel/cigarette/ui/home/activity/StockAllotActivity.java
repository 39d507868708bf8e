/*
 * Lists chain stores page by page for a date range and an optional name filter. It offers
 * pull-to-refresh, load-more, search and a calendar range picker, and opens store details, scan
 * allocation and store creation. Every refresh path (refresh event, pull, search, new date range)
 * goes through requestData to loadNew, which resets page to 1, while load-more calls load with the
 * current page. load replaces the list for page 1 and appends for later pages, and the page
 * counter moves on only when a page returns rows.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.app.Activity;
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
import com.torrirel.cigarette.ui.home.adapter.StockAllotAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockAllotActivity extends BaseActivity {

    RecyclerView rvAllot;
    SmartRefreshLayout refreshLayout;
    TextView tvDate;
    LinearLayout linerToolbar;

    private StockAllotAdapter adapter;
    /**
     * Next page to request; onResult moves it on only when a page returns rows, and loadNew resets
     * it to 1.
     */
    private int page = 1;
    private String accountOrBusinessName;
    /**
     * The default range runs from Utils.getOldDate to the current date; the calendar result
     * replaces both ends.
     */
    private String startTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();

    /**
     * A refresh event reloads from the first page, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMultipleShopEvent event) {
        requestData();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_stock_allot;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        rvAllot.setLayoutManager(new LinearLayoutManager(context));
        // This second listener replaces the one set above; both end in loadNew, since requestData
        // only calls loadNew.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNew();
            }
        });
        adapter = new StockAllotAdapter();
        rvAllot.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's adapter and opens the store details for its
                // user id.
                AllocationBean.SysUserVoListBean item = (AllocationBean.SysUserVoListBean) StockAllotActivity.this.adapter.getData().get(position);
                IntentManager.goMultipleShopDetailsActivity(context, item.getSysUserId());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllocationBean.SysUserVoListBean item = (AllocationBean.SysUserVoListBean) adapter.getItem(position);
                // Only the iv_add_goods child opens scan allocation for that store, passing 1.
                if (view.getId() == R.id.iv_add_goods) {
                    IntentManager.goScanAllotActivity(StockAllotActivity.this, item.getSysUserId(), 1);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the counter's current value; for example, after a first page with rows,
                // page is 2.
                load(page);
            }
        }, rvAllot);
    }

    @Override
    protected void requestData() {
        loadNew();
    }

    private void loadNew() {
        // Returns early for calls that arrive before processingLogic has created the adapter.
        if (adapter == null) {
            return;
        }
        page = 1;
        load(page);
    }

    private void load(int pageNum) {
        BodyBean.BodyChainStorePage bodyChainStoreList = new BodyBean.BodyChainStorePage();
        bodyChainStoreList.setPage(pageNum);
        bodyChainStoreList.setStartTime(startTime);
        bodyChainStoreList.setEndTime(endTime);
        // An empty or null keyword sends no business name, so the list is unfiltered.
        if (!TextUtils.isEmpty(accountOrBusinessName)) {
            bodyChainStoreList.setBusinessName(accountOrBusinessName);
        }
        HttpUtil.doPost(Constants.Url.CREATE_MULTIPLE_LIST, bodyChainStoreList, new HttpResponse(this, AllocationBean.class) {
            private boolean resultReceived;

            @Override
            public void onResult(Object data) {
                resultReceived = true;

                AllocationBean bean = (AllocationBean) data;
                List<AllocationBean.SysUserVoListBean> list = bean.getSysUserVoList();
                // For example, loadNew asks for page 1; if it returns rows, page becomes 2 and
                // load-more asks for 2; an empty page 2 leaves page at 2 and ends load-more.
                if (list.size() > 0) {
                    page++;
                }
                if (adapter != null) {
                    // The first page replaces the list and shows the empty view when it has no
                    // rows; later pages append and then either complete or end load-more.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, rvAllot);
                        }
                        adapter.setNewData(list);

                    } else {
                        adapter.addData(list);
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else
                            adapter.loadMoreEnd();
                    }
                }
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Stops the pull-to-refresh indicator whichever page was requested.
                refreshLayout.finishRefresh();
                // A later page that ended without a result lets load-more be retried.
                if (!resultReceived && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * 新增
     */
    void add() {
        IntentManager.goCreateMultipleShopActivity(context);
    }

    /**
     * 搜索
     */
    void search() {
        new SearchPopWindow(context, "请输入连锁店名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String keyword) {
                accountOrBusinessName = keyword;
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
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // calendar picker result
                case 100:
                    // The picked dates replace the range and reload from page 1; with no end date,
                    // the range is the start date alone.
                    startTime = data.getStringExtra("startDate");
                    endTime = data.getStringExtra("endDate");
                    if (TextUtils.isEmpty(endTime)) {
                        endTime = startTime;
                    }
                    tvDate.setText(startTime + "-" + endTime);
                    requestData();
                    break;
            }
        }

    }
}
