/*
 * Shows a paged, searchable list of push members with pull-to-refresh, load-more, and per-row
 * edit, allot and delete actions. The fields page, pageSize and userName are shared by all list
 * requests. requestData resets to page 1 with the current userName and replaces the list.
 * Load-more asks for page + 1 and advances page only on success. search stores new text in
 * userName and then reloads. A RefreshSalesmanListEvent and a confirmed, successful delete both
 * reload from the first page.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshSalesmanListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.SalesmanManagerAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.LoadMoreView;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 * 地推员管理
 * </pre>
 */
public class PushMemberManagerActivity extends BaseActivity {
    TextView tvCommit;
    FrameLayout frameLayout;
    RecyclerView rvSalesman;
    SmartRefreshLayout refreshLayout;
    private SalesmanManagerAdapter adapter;
    /**
     * Number of the last page loaded; pageSize stays 20 for every request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Search text sent with every list request; it starts empty and is changed only by search.
     */
    private String userName = "";

    @Override
    public int layoutID() {
        return R.layout.activity_salesman_manager;
    }

    /**
     * EventBus delivers this on the main thread, and it reloads from page 1 with the current
     * search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSalesmanListEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        tvCommit.setText("新建");
        setTitle("地推员管理");

        // A pull reloads the first page; the indicator is stopped in requestData's responseEnd.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });

        rvSalesman.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SalesmanManagerAdapter(true);
        rvSalesman.setAdapter(adapter);
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R
                .layout.empty_view_bottom, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new LoadMoreView());
        // Requests page + 1 with the same pageSize and userName. After a refresh page is 1, so
        // page 2 is asked for and page becomes 2 on success; on error page stays 1, so a retry
        // asks for page 2 again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                HttpUtil.doPost(Constants.Url.GET_PUSH_MEMBER_LIST_ALL, new BodyBean
                                .SalesmanBody(page + 1, pageSize, userName),
                        new HttpResponse(context, SalesmanListBean.class) {
                            @Override
                            public void onResult(Object result) {
                                page++;
                                SalesmanListBean bean = (SalesmanListBean) result;
                                List<SalesmanListBean.SysUserWorkerVoListBean> sysUserWorkerVoList
                                        =
                                        bean.getSysUserWorkerVoList();
                                adapter.addData(sysUserWorkerVoList);
                                // Only an empty page ends loading; a non-empty page, even one
                                // shorter than pageSize, allows another request.
                                if (sysUserWorkerVoList.size() > 0)
                                    adapter.loadMoreComplete();
                                else
                                    adapter.loadMoreEnd();
                            }

                            @Override
                            public void onError(String error_code, String message) {
                                super.onError(error_code, message);
                                // Marks the load as failed in the adapter, leaving page unchanged.
                                adapter.loadMoreFail();
                            }
                        });
            }
        }, rvSalesman);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are read from the activity's own adapter field, because the adapter
                // parameter here shadows it.
                switch (view.getId()) {
                    case R.id.iv_edit://编辑
                        IntentManager.goEditPushMemberActivity(context, (SalesmanListBean
                                .SysUserWorkerVoListBean) PushMemberManagerActivity.this.adapter.getData().get(position));
                        break;
                    case R.id.iv_allot://分配
                        SalesmanListBean.SysUserWorkerVoListBean sysUserWorkerVoListBean =
                                (SalesmanListBean.SysUserWorkerVoListBean) PushMemberManagerActivity.this.adapter.getData()
                                        .get(position);
                        IntentManager.goScanAllotActivity(context, sysUserWorkerVoListBean
                                .getSysUserId(),3);
                        break;
                    case R.id.iv_delete://删除地推员
                        SureCancleDialog sureCancleDialog = new SureCancleDialog(context, "删除地推员",
                                "是否确认删除地推员？") {
                            // The row is looked up by position only when the user confirms, and
                            // the list reloads from page 1 after the server accepts the delete.
                            @Override
                            public void onSureClick() {
                                //删除地推员
                                HttpUtil.doPost(Constants.Url.DELETE_PUSH_MEMBER, new BodyBean
                                                .PushMemberIdBody(((SalesmanListBean
                                                .SysUserWorkerVoListBean) PushMemberManagerActivity.this.adapter.getData()
                                                .get(position))
                                                .getSysUserId()),
                                        new HttpResponse(PushMemberManagerActivity.this.context) {
                                            @Override
                                            public void onResult(Object result) {
                                                PushMemberManagerActivity.this.requestData();
                                            }
                                        });
                            }
                        };
                        sureCancleDialog.show();
                        break;
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // page is reset before the request so that later load-more calls continue from page 2
        // after a refresh or search.
        page = 1;
        HttpUtil.doPost(Constants.Url.GET_PUSH_MEMBER_LIST_ALL, new BodyBean.SalesmanBody(
                        1, pageSize, userName),
                new HttpResponse(context, SalesmanListBean.class) {
                    @Override
                    public void onResult(Object result) {
                        SalesmanListBean bean = (SalesmanListBean) result;
                        List<SalesmanListBean.SysUserWorkerVoListBean> sysUserWorkerVoList = bean
                                .getSysUserWorkerVoList();
                        // Replaces all rows, dropping any pages loaded earlier.
                        adapter.setNewData(sysUserWorkerVoList);
                    }

                    @Override
                    public void responseEnd() {
                        // The refresh indicator is stopped in responseEnd rather than in onResult.
                        super.responseEnd();
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * 新建
     */
    void create() {
        // Opens the edit screen without a member bean, unlike the row edit action, which passes
        // the selected row.
        IntentManager.goEditPushMemberActivity(context);
    }

    /**
     * 搜索
     */
    void search() {
        SearchPopWindow popWindow = new SearchPopWindow(context, "请输入地推员编号/地推员名称",
                new SearchPopWindow.OnSearchListener() {
                    @Override
                    public void search(String name) {
                        // The new text is kept in userName, so later refreshes and load-more
                        // requests use the same filter.
                        userName = name;
                        requestData();
                    }
                });
        // The popup is anchored below the title frame.
        popWindow.showAsDropDown(frameLayout);
    }
}
