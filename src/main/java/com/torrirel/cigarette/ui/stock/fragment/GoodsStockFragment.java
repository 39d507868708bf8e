/*
 * Shows the goods stock as a list fetched by POST, one page at a time. Pull-to-refresh restarts
 * from page 1, and the adapter's load-more appends the next page. Two fields tie the callbacks
 * together. page is the next page number to request and moves forward only when a response has
 * items. subAgentUserId narrows the query to a chosen sub-agent; it is set from the popup behind
 * the type label, which then reloads from page 1. Tapping an item opens its stock details along
 * with the current subAgentUserId.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.bean.GoodsStockBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.stock.adapter.GoodsStockAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 商品库存
 */
public class GoodsStockFragment extends BaseFragment {
    @BindView(R.id.rv_goods_stock)
    RecyclerView rvGoodsStock;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Stays null until processingLogic runs, and load() does nothing while it is null.
     */
    private GoodsStockAdapter adapter;
    /**
     * Starts at 1 and is reset to 1 on every refresh or filter change.
     */
    private int page = 1;
    /**
     * A null or empty value means no sub-agent filter, because loadNew only copies a non-empty id
     * into the request.
     */
    private String subAgentUserId;

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // showStockLevel returns a View visibility constant, so the label is shown or hidden by
        // identity.
        tvType.setVisibility(IdentityUtils.showStockLevel());

        rvGoodsStock.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        adapter = new GoodsStockAdapter();
        rvGoodsStock.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points one past the last page that returned items, so this asks for
                // the next unseen page.
                loadNew(page);
            }
        }, rvGoodsStock);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsStockBean.GoodsSpuStockVoListBean goodsSpuStockVoList = (GoodsStockBean.GoodsSpuStockVoListBean) adapter.getItem(position);
                IntentManager.goStockDetailsActivity(getActivity(), goodsSpuStockVoList, subAgentUserId);
            }
        });
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_stock;
    }

    @Override
    protected void requestData() {
        load();
    }

    /**
     * Every full reload goes through here, so the list is always replaced starting from page 1.
     */
    private void load() {
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    /**
     * pageIndex is final so the response callback can tell a first-page result, which replaces the
     * data, from a later page, which appends.
     */
    private void loadNew(final int pageIndex) {
        BodyBean.BodyStock bodyStock = new BodyBean.BodyStock();
        bodyStock.setPage(pageIndex);
        if (!TextUtils.isEmpty(subAgentUserId)) {
            bodyStock.setSubAgentUserId(subAgentUserId);
        }
        HttpUtil.doPost(Constants.Url.GOODS_STOCK_LIST, bodyStock, new HttpResponse(getActivity(), GoodsStockBean.class) {
            // Set only when onResult runs, so responseEnd can tell a call that delivered data from
            // one that did not.
            private boolean delivered;

            @Override
            public void onResult(Object response) {
                delivered = true;
                GoodsStockBean bean = (GoodsStockBean) response;
                List<GoodsStockBean.GoodsSpuStockVoListBean> list = bean.getGoodsSpuStockVoList();

                // For example, if page 2 returns 10 items, page becomes 3. If it returns none,
                // page stays 2 and the load-more branch below ends paging.
                if (list.size() > 0) {
                    page = pageIndex + 1;
                }
                if (adapter != null) {
                    if (pageIndex == 1) {
                        // The empty view is attached once, on the first page-1 result, and not
                        // replaced on later refreshes.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom);
                        }
                        // The first page replaces the list and does not call loadMoreComplete or
                        // loadMoreEnd.
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                        // An empty later page marks the end, so the adapter stops asking for more.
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
                // finishRefresh is called even after a load-more request, which stops any refresh
                // spinner that is showing.
                refreshLayout.finishRefresh();
                // If a later page got no result, the load-more footer is set to failed so it does
                // not stay in the loading state; page is unchanged, so a retry asks for the same
                // page.
                if (!delivered && pageIndex != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });

    }

    @OnClick(R.id.tv_type)
    void oneSon() {
        // Only this branch uses the constructor with an extra empty string. The two listeners
        // behave the same.
        if (IdentityUtils.getIdentityType() == 5) {
            new ClassifyPopWindow("", getActivity(), new ClassifyPopWindow.OnAgentSelectListener() {
                @Override
                public void select(ClassifyBean.SysUserVoListBean sysUserVoListBean) {
                    // A null selection clears the filter and puts the default label text back.
                    if (sysUserVoListBean == null) {
                        subAgentUserId = "";
                        tvType.setText("下级库存");
                    } else {
                        subAgentUserId = sysUserVoListBean.getSysUserId();
                        tvType.setText(sysUserVoListBean.getBusinessName());
                    }
                    // requestData goes through load(), so the list reloads from page 1 with the
                    // new filter.
                    requestData();
                }
            }).show();
        } else {
            new ClassifyPopWindow(getActivity(), new ClassifyPopWindow.OnAgentSelectListener() {
                @Override
                public void select(ClassifyBean.SysUserVoListBean sysUserVoListBean) {
                    if (sysUserVoListBean == null) {
                        subAgentUserId = "";
                        tvType.setText("下级库存");
                    } else {
                        subAgentUserId = sysUserVoListBean.getSysUserId();
                        tvType.setText(sysUserVoListBean.getBusinessName());
                    }
                    requestData();
                }
            }).show();
        }
    }
}
