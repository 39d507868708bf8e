/*
 * Lists the aggregate codes one page at a time from GENERATING_CODES_LIST and opens the detail
 * screen for the tapped entry. Pull to refresh and requestData restart at page 1 through loadNew,
 * and the adapter's load-more callback requests the page stored in page. Each request's callback
 * fills the adapter and advances page. Its responseEnd stops the refresh spinner and marks a
 * failed load-more request.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.GeneratingCodeListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.GereratingCodesListAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GeneratingSetCodesListActivity extends BaseActivity {
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private GereratingCodesListAdapter adapter;
    /**
     * Next page to request, advanced only by a non-empty result in load.
     */
    private int page = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("聚合码列表");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNew();
            }
        });

        adapter = new GereratingCodesListAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(page);
            }
        }, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are PacketVoListBean, as set by load. The raw packet number is passed on,
                // and the detail screen both draws it and derives its own request key from it.
                GeneratingCodeListBean.PacketVoListBean bean = (GeneratingCodeListBean.PacketVoListBean) adapter.getItem(position);
                String packetNum = bean.getPacketNum();
                IntentManager.goGeneratingSetCodesDetailsActivity(GeneratingSetCodesListActivity.this, packetNum);
            }
        });
    }

    private void loadNew() {
        // Skips loading until processingLogic has created the adapter.
        if (adapter != null) {
            page = 1;
            load(page);
        }
    }

    private void load(final int pageNum) {
        // Unlike the detail screen, the body carries only the page number.
        BodyBean.BodyPage bodyPage = new BodyBean.BodyPage();
        bodyPage.setPage(pageNum);
        HttpUtil.doPost(Constants.Url.GENERATING_CODES_LIST, bodyPage, new HttpResponse(this, GeneratingCodeListBean.class) {
            private boolean delivered;

            @Override
            public void onResult(Object bean) {
                delivered = true;
                List<GeneratingCodeListBean.PacketVoListBean> list = ((GeneratingCodeListBean) bean).getPacketVoList();
                // Example: page 3 is requested and returns 0 items, so page stays 3, nothing is
                // appended and loadMoreEnd stops further load-more calls. With 20 items, page
                // becomes 4 and loadMoreComplete allows the next request.
                if (list.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    // A first page replaces the list, so pull to refresh discards earlier pages
                    // rather than appending to them.
                    if (pageNum == 1) {
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom);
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
                // Runs for success and failure alike, so the refresh spinner always stops.
                refreshLayout.finishRefresh();
                // No result reached onResult for this request. Only a load-more request is marked
                // failed, which lets the adapter offer it again.
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_generating_set_codes_list;
    }

    @Override
    protected void requestData() {
        loadNew();
    }

}
