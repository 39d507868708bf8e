/*
 * Lists salesmen page by page, with pull-to-refresh, load-more, keyword search, delete and edit.
 * requestData always reloads page 1 with the current keyword and replaces the rows. Load-more asks
 * for the next page and appends it. Both use the shared page, pageSize and userName fields, so a
 * search or refresh resets where load-more continues from. A reload is triggered by pulling down,
 * by a RefreshSalesmanListEvent, by a successful delete, or by a search. create() and the edit
 * icon open the same editor: the first with no salesman, the second with the tapped row.
 */
package com.torrirel.cigarette.ui.home.activity;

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

public class SalesmanManagerActivity extends BaseActivity {

    FrameLayout frameLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView rvSalesman;

    TextView tvCommit;
    private SalesmanManagerAdapter adapter;
    /**
     * The number of the last page requested; requestData sets it to 1 and load-more increases it
     * before each call.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Sent with every page request; it starts empty and each search replaces it, so later
     * refreshes and load-mores keep using the last keyword.
     */
    private String userName = "";

    /**
     * Runs on the main thread when a RefreshSalesmanListEvent is delivered, and reloads from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshSalesmanListEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        tvCommit.setText("新建");
        setTitle("业务员管理");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        rvSalesman.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SalesmanManagerAdapter();
        rvSalesman.setAdapter(adapter);
        // Inflated with no parent, and the adapter shows it whenever the list has no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is increased before the request is sent; for example, after the first load
                // it asks for page 2 with 20 rows.
                HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST, new BodyBean.SalesmanBody(++page, pageSize, userName), new HttpResponse(context, SalesmanListBean.class) {
                    @Override
                    public void onResult(Object object) {
                        SalesmanListBean bean = (SalesmanListBean) object;
                        List<SalesmanListBean.SysUserWorkerVoListBean> list = bean.getSysUserWorkerVoList();
                        // Rows are appended first, then a non-empty page allows more loads, while
                        // an empty page ends load-more for the current list.
                        adapter.addData(list);
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(String retCode, String message) {
                        super.onError(retCode, message);
                        // Puts back the page that failed, so the next load-more asks for that same
                        // page again instead of skipping it.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvSalesman);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        new SureCancleDialog(SalesmanManagerActivity.this.context, "删除业务员", "是否确认删除业务员？") {
                            @Override
                            public void onSureClick() {
                                // The row is looked up by position when the user confirms, using
                                // the adapter's current data.
                                HttpUtil.doPost(Constants.Url.DELETE_SALESMAN, new BodyBean.SysUserWorkerIdBody(SalesmanManagerActivity.this.adapter.getData().get(position).getSysUserId()), new HttpResponse(SalesmanManagerActivity.this.context) {
                                    @Override
                                    public void onResult(Object object) {
                                        // After a delete, the list reloads from page 1 so
                                        // positions match the server again.
                                        requestData();
                                    }
                                });
                            }
                        }.show();
                        break;
                    case R.id.iv_edit:
                        IntentManager.goEditSalesmanActivity(context, SalesmanManagerActivity.this.adapter.getData().get(position));
                        break;
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // Resetting the page here means the next load-more asks for page 2 of this new result.
        page = 1;
        HttpUtil.doPost(Constants.Url.GET_SALESMAN_LIST, new BodyBean.SalesmanBody(page, pageSize, userName), new HttpResponse(context, SalesmanListBean.class) {
            @Override
            public void onResult(Object object) {
                SalesmanListBean bean = (SalesmanListBean) object;
                List<SalesmanListBean.SysUserWorkerVoListBean> list = bean.getSysUserWorkerVoList();
                // setNewData replaces all rows, dropping any pages loaded earlier.
                adapter.setNewData(list);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_salesman_manager;
    }

    /**
     * Opens the editor with no salesman, which is the new-salesman case; the edit icon passes a
     * row instead.
     */
    void create() {
        IntentManager.goEditSalesmanActivity(context);
    }

    /**
     * Shows the search popup below the title bar. A submitted keyword replaces userName and
     * reloads from page 1.
     */
    void search() {
        new SearchPopWindow(context, "请输入业务员编号/业务员名称", new SearchPopWindow.OnSearchListener() {
            @Override
            public void search(String keyword) {
                userName = keyword;
                requestData();
            }
        }).showAsDropDown(frameLayout);
    }
}
