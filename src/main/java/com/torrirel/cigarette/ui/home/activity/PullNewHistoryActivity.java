/*
 * Shows a paged list of records from PULL_NEW_LIST for a date range, with the total count taken
 * from the first page. requestData restarts at page 1 and replaces the list, while the adapter's
 * load-more callback fetches the next page and appends it; both share page, pageSize, the date
 * range and searchValue. A date-picker result updates the range and reloads, the title button
 * opens a bind-query screen, and the download button hands the current range to a dialog.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.PullNewBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.PullNewHistoryAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.EditWordDialog;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PullNewHistoryActivity extends BaseActivity {
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.fl_title)
    FrameLayout frameLayout;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_date)
    TextView tvTime;
    @BindView(R.id.rv_pull)
    RecyclerView rvPull;

    private PullNewHistoryAdapter adapter;
    /**
     * One-based page of the latest request; requestData resets it to 1 and load-more increments it
     * before sending.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * The default range comes from Utils and is used by the first load and by the download dialog
     * until a date is picked.
     */
    private String beginTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();
    private String searchValue;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("拉新记录");
        tvCommit.setText("查询绑定关系");

        rvPull.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PullNewHistoryAdapter();
        rvPull.setAdapter(adapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // ++page advances before the request, so after page 1 the first scroll asks for
                // page 2.
                HttpUtil.doPost(Constants.Url.PULL_NEW_LIST, new BodyBean.PullNewBody(beginTime, endTime, searchValue, ++page, pageSize), new HttpResponse(context, PullNewBean.class) {
                    @Override
                    public void onResult(Object obj) {
                        PullNewBean bean = (PullNewBean) obj;
                        List<PullNewBean.UserBaseSeriesVoBean> datas = bean.getUserBaseSeriesVoList();
                        adapter.addData(datas);
                        // A page with any rows keeps load-more armed, even if it is shorter than
                        // pageSize; only an empty page ends paging.
                        if (datas.size() > 0)
                            adapter.loadMoreComplete();
                        else
                            adapter.loadMoreEnd();
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Steps the page back so a retry asks for the same page again.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvPull);
    }

    @Override
    protected void requestData() {
        // page = 1 inside the call resets paging before the request, so every reload or new range
        // starts from the first page, and setNewData then replaces the old rows.
        HttpUtil.doPost(Constants.Url.PULL_NEW_LIST, new BodyBean.PullNewBody(beginTime, endTime, searchValue, page = 1, pageSize), new HttpResponse(context, PullNewBean.class) {
            @Override
            public void onResult(Object obj) {
                PullNewBean bean = (PullNewBean) obj;
                List<PullNewBean.UserBaseSeriesVoBean> datas = bean.getUserBaseSeriesVoList();
                adapter.setNewData(datas);
                tvCount.setText(bean.getCount());
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_pull_new_history;
    }

    @OnClick(R.id.tv_date)
    void date() {
        IntentManager.goCalender(this);
    }

    @OnClick(R.id.tv_commit)
    void search() {
        IntentManager.goQueryBindActivityActivity(context);
    }


    @OnClick(R.id.tv_download)
    void download() {
        // The dialog gets the range as it stands at click time.
        new EditWordDialog(context, beginTime, endTime).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            beginTime = data.getStringExtra("startDate");
            endTime = data.getStringExtra("endDate");
            // An empty end date turns the pick into a single day: a start-only choice becomes a
            // range from that day to the same day.
            if (TextUtils.isEmpty(endTime)) {
                endTime = beginTime;
            }
            tvTime.setText(beginTime + "-" + endTime);
            // Reloads from page 1 with the new range.
            requestData();
        }
    }
}
