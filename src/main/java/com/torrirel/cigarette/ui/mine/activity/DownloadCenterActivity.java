/*
 * Shows a paged list of export requests grouped by time, with pull-to-refresh, load-more paging,
 * downloading a finished export and deleting one. Server groups are flattened into one adapter
 * list of header rows, each followed by its item rows. requestData reloads page 1 and replaces the
 * data, while the load-more listener fetches the next page and appends it. Both paths share the
 * page counter: a refresh resets it, and a failed load-more winds it back.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.ApplyDownloadUrlBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.DownloadCenterBean;
import com.torrirel.cigarette.bean.DownloadCenterListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.DownloadAdapter;
import com.torrirel.cigarette.widget.DownLoadDialog;
import com.torrirel.cigarette.widget.LoadMoreView;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadCenterActivity extends BaseActivity {
    RecyclerView rvDownload;
    SmartRefreshLayout refreshLayout;
    private DownloadAdapter adapter;
    /**
     * Number of the last page requested; it starts at 1 because requestData always loads page 1.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected void requestData() {
        // Reset before the request so a pull-to-refresh, or the reload after a delete, restarts
        // paging; the next load-more then asks for page 2.
        page = 1;
        HttpUtil.doPost(Constants.Url.DOWNLOAD_LIST, new BodyBean.PageBody(page, pageSize), new HttpResponse<DownloadCenterBean>(context, DownloadCenterBean.class) {
            @Override
            public void onResult(DownloadCenterBean data) {
                // Flattens groups into headers and items: two groups holding 3 and 1 items give 6
                // rows, namely a header, 3 items, a header and 1 item.
                List<DownloadCenterListBean> list = new ArrayList<>();
                for (int i = 0; i < data.getApplyDownloadExcelAppVoList().size(); i++) {
                    DownloadCenterBean.ApplyDownloadExcelAppVoListBean groupBean = data.getApplyDownloadExcelAppVoList().get(i);
                    list.add(new DownloadCenterListBean(true, groupBean.getGroupTime()));

                    for (int j = 0; j < groupBean.getApplyDownloadExcelVoList().size(); j++) {
                        DownloadCenterBean.ApplyDownloadExcelAppVoListBean.ApplyDownloadExcelVoListBean itemBean = groupBean.getApplyDownloadExcelVoList().get(j);
                        list.add(new DownloadCenterListBean(itemBean));
                    }
                }
                // setNewData replaces the list rather than appending, so rows from earlier pages
                // are dropped on refresh.
                adapter.setNewData(list);
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Stops the pull-to-refresh indicator once the request has ended.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_download_center;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("下载中心");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        rvDownload.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DownloadAdapter();
        rvDownload.setAdapter(adapter);
        // The adapter shows this view when the list has no rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(inflate);

        adapter.setLoadMoreView(new LoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // ++page advances the shared counter before sending, e.g. from 1 to 2 after the
                // first load; onError undoes the step.
                HttpUtil.doPost(Constants.Url.DOWNLOAD_LIST, new BodyBean.PageBody(++page, pageSize), new HttpResponse<DownloadCenterBean>(context, DownloadCenterBean.class) {
                    @Override
                    public void onResult(DownloadCenterBean data) {
                        List<DownloadCenterListBean> list = new ArrayList<>();
                        for (int i = 0; i < data.getApplyDownloadExcelAppVoList().size(); i++) {
                            DownloadCenterBean.ApplyDownloadExcelAppVoListBean groupBean = data.getApplyDownloadExcelAppVoList().get(i);
                            list.add(new DownloadCenterListBean(true, groupBean.getGroupTime()));

                            for (int j = 0; j < groupBean.getApplyDownloadExcelVoList().size(); j++) {
                                DownloadCenterBean.ApplyDownloadExcelAppVoListBean.ApplyDownloadExcelVoListBean itemBean = groupBean.getApplyDownloadExcelVoList().get(j);
                                list.add(new DownloadCenterListBean(itemBean));
                            }
                        }
                        adapter.addData(list);
                        // The count includes header rows, so any page that returns at least one
                        // group keeps load-more open, and only an empty page ends paging.
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }

                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Rolls back the increment so the retry after loadMoreFail asks for the
                        // same page again.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvDownload);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_download://下载
                        // Only rows whose export status is "1" can be downloaded; a tap on any
                        // other row is ignored.
                        if (!((DownloadCenterListBean) DownloadCenterActivity.this.adapter.getData().get(position)).t.getExportStatus().equals("1")) {
                            return;
                        }

                        // Asks the server for the file URL of this request by its applyId, then
                        // opens a download dialog with that URL and the row's excel name.
                        HttpUtil.doPost(Constants.Url.APPLY_DOWNLOAD_URL, new BodyBean.ApplyDownloadUrlBody(((DownloadCenterListBean) DownloadCenterActivity.this.adapter.getData().get(position)).t.getApplyId()), new HttpResponse<ApplyDownloadUrlBean>(context, ApplyDownloadUrlBean.class) {
                            @Override
                            public void onResult(ApplyDownloadUrlBean data) {
                                // The excel name is read from the adapter at the captured position
                                // when the reply arrives.
                                String excelName = ((DownloadCenterListBean) DownloadCenterActivity.this.adapter.getData().get(position)).t.getExcelName();
                                DownLoadDialog downLoadDialog = new DownLoadDialog(DownloadCenterActivity.this, data.getExcelUrl(), excelName);
                                downLoadDialog.show();
                            }
                        });
                        break;
                    case R.id.iv_delete://删除
                        // Deletion runs only after the user confirms in this dialog.
                        new SureCancleDialog(DownloadCenterActivity.this.context, "删除", "是否确认删除？") {
                            @Override
                            public void onSureClick() {
                                String applyId = ((DownloadCenterListBean) DownloadCenterActivity.this.adapter.getData().get(position)).t.getApplyId();
                                HttpUtil.doPost(Constants.Url.DELETE_DOWNLOAD_LIST, new BodyBean.ApplyDownloadUrlBody(applyId), new HttpResponse(DownloadCenterActivity.this.context) {
                                    @Override
                                    public void onResult(Object data) {
                                        // Reloads from page 1 instead of removing the row locally,
                                        // so the list matches the server after the delete.
                                        requestData();
                                    }
                                });
                            }
                        }.show();

                        break;
                }
            }
        });
    }
}
