/*
 * Lists stores in a pull-to-refresh, load-more list filtered by shop type, direct superior, search
 * text and a date range. Every filter change (store drop-down, superior popup, search popup,
 * calendar result, or a posted RefreshStoreListEvent) writes its field and calls requestData,
 * which posts all current filters with page 1 and replaces the list. Load-more posts the same
 * filters with the next page and appends the result. Row buttons open the store's details or its
 * distribution manager screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.bean.StoreManagerListBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshStoreListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.StoreManagementAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.torrirel.cigarette.widget.DefaultPopFrist;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreManagementActivity extends BaseActivity {

    LinearLayout linerToolbar;
    TextView tvDate;
    TextView tvAgent;
    TextView tvStore;
    ImageView ivBack;
    TextView tvTitle;
    ImageView imgManagement;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    RelativeLayout viewStatus;
    private StoreManagementAdapter adapter;

    /**
     * The initial range comes from Utils.getOldDate and Utils.getCurrentDate; onActivityResult
     * replaces both fields when a date pick returns.
     */
    private String startTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();
    private String shopType;//店铺类型 空:全部  1 2 3 4
    private String agentSysUserId;//直属上级营销中心ID 全部传空 或者营销中心ID
    private String accountOrBusinessName;//搜索

    /**
     * Pages start at 1. requestData sets page back to 1 and load-more increments it before
     * sending and steps it back if that request fails, so it holds the last page loaded.
     */
    private int page = 1;
    private int pageSize = 20;


    @Override
    public int layoutID() {
        return R.layout.activity_store_management;
    }

    @Override
    public void processingLogic(Bundle state) {

        // Pulling down never continues paging; it always goes through requestData and so restarts
        // from page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreManagementAdapter();
        recyclerView.setAdapter(adapter);
        // This empty view is installed before any data arrives; requestData installs another only
        // if the adapter reports none.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(view);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment changes page before the body is built, so after a first load
                // of page 1 the next request asks for page 2 with the same filters and pageSize.
                HttpUtil.doPost(Constants.Url.STORE_MANAGEMENT_LIST,
                        new BodyBean.StoreManagerBody(shopType, agentSysUserId, accountOrBusinessName, startTime, endTime, ++page, pageSize),
                        new HttpResponse(context, StoreManagerListBean.class) {
                            @Override
                            public void onResult(Object data) {
                                StoreManagerListBean bean = (StoreManagerListBean) data;
                                List<SysUserVoListBean> sysUserVoList = bean.getSysUserVoList();
                                adapter.addData(sysUserVoList);
                                // A non-empty page keeps load-more enabled; an empty page ends it
                                // so no further pages are requested until the list is reloaded.
                                if (sysUserVoList.size() > 0) {
                                    adapter.loadMoreComplete();
                                } else {
                                    adapter.loadMoreEnd();
                                }
                            }

                            @Override
                            public void onError(String result, String msg) {
                                super.onError(result, msg);
                                // Stepping page back means the next load-more retry asks for the
                                // same page again instead of skipping it.
                                page--;
                                adapter.loadMoreFail();
                            }
                        }
                );
            }
        }, recyclerView);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the activity's adapter field, since the callback parameter
                // shadows it.
                SysUserVoListBean bean = (SysUserVoListBean) StoreManagementActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_details:
                        // Editing is allowed on the details screen only when the row's
                        // isEnabledUpdate is exactly "1".
                        IntentManager.goStoreManagementDetailsActivity(context, bean.getSysUserId(), bean.getIsEnabledUpdate().equals("1"));
                        break;
                    case R.id.iv_distribution_manager:
                        // Taps on the distribution button do nothing unless isEnabledSetShareMoney
                        // is "1".
                        if (!bean.getIsEnabledSetShareMoney().equals("1"))
                            return;
                        IntentManager.goDistributionManagerActivity(context, bean);
                        break;
                }
            }
        });
    }

    //刷新数据
    @Override
    protected void requestData() {
        // The assignment page = 1 resets paging and sends 1 in the same call, so load-more after
        // this refresh asks for page 2.
        HttpUtil.doPost(Constants.Url.STORE_MANAGEMENT_LIST, new BodyBean.StoreManagerBody(shopType, agentSysUserId, accountOrBusinessName, startTime, endTime, page = 1, pageSize),
                new HttpResponse(context, StoreManagerListBean.class) {
                    @Override
                    public void onResult(Object data) {
                        StoreManagerListBean bean = (StoreManagerListBean) data;
                        List<SysUserVoListBean> sysUserVoList = bean.getSysUserVoList();
                        // setNewData discards all earlier pages rather than appending.
                        adapter.setNewData(sysUserVoList);
                        if (adapter.getEmptyViewCount() == 0)
                            adapter.setEmptyView(R.layout.empty_view_bottom, recyclerView);
                    }

                    @Override
                    public void responseEnd() {
                        // responseEnd runs after the request whatever its outcome, so the
                        // pull-to-refresh spinner is always stopped here.
                        super.responseEnd();
                        refreshLayout.finishRefresh();
                    }
                }
        );
    }

    void create() {
        IntentManager.goCreateExclusiveActivity(context);
    }

    void time() {
        IntentManager.goCalender(this);
    }

    void store() {//店铺
        //全部 S级 A级 B级 C级
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("S级明星店");
        list.add("A级旗舰店");
        list.add("B级标准店");
        list.add("C级迷你店");
        new DefaultPopFrist(context, list) {
            @Override
            public void getStr(String str) {
                // The chosen label's list position becomes the shop type: picking the third entry
                // gives index 2, so shopType becomes "2" and the label shows that entry; picking
                // the first entry gives index 0, an empty shopType and the default label.
                int i = list.indexOf(str);
                shopType = String.valueOf(i == 0 ? "" : i);
                tvStore.setText(i == 0 ? "按专卖店" : str);
                requestData();
            }
        }.showAsDropDown(tvStore);
    }

    void search() {//搜索
        new SearchPopWindow(context, "请输入专卖店编号/专卖店名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String str) {
                // The search text stays in the field, so later refreshes and pages keep this
                // filter until another search replaces it.
                accountOrBusinessName = str;
                requestData();
            }
        }).showAsDropDown(linerToolbar);
    }

    private ClassifyPopWindow classifyPopWindow;

    void oneSon() {//直属上级
        // The popup is built once and reused, so its state carries over between openings.
        if (classifyPopWindow == null) {
            classifyPopWindow = new ClassifyPopWindow(context, new ClassifyPopWindow.OnAgentSelectListener() {
                @Override
                public void select(ClassifyBean.SysUserVoListBean bean) {
                    // A null selection clears the superior filter to an empty id and restores the
                    // prompt text.
                    if (bean == null) {
                        agentSysUserId = "";
                        tvAgent.setText("选择直属上级");
                    } else {
                        agentSysUserId = bean.getSysUserId();
                        tvAgent.setText(bean.getBusinessName());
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
        // Only request code 100 with RESULT_OK is handled; when no end date comes back, the start
        // date is used for both ends, so a single day shows as that day twice joined by a hyphen.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            startTime = data.getStringExtra("startDate");
            endTime = data.getStringExtra("endDate");
            if (TextUtils.isEmpty(endTime))
                endTime = startTime;
            tvDate.setText(startTime + "-" + endTime);
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStoreListEvent event) {
        // Each posted RefreshStoreListEvent reloads the list from page 1 with the current filters.
        requestData();
    }
}
