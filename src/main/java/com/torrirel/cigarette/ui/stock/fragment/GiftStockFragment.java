/*
 * Shows gift stock in two tabs, 统计 (per-agent totals) and 明细 (single gifts), in one paged
 * pull-to-refresh list. The tab, the chosen subordinate and the status filter live in fields. Any
 * change to them goes through load, which restarts at page 1, while the adapter's load-more
 * callback asks for the next page held in page. loadNew picks the endpoint from tabFlag, posts the
 * filters, and either replaces or appends rows; a response for a tab that is no longer selected is
 * dropped. oneSon opens the subordinate picker or the status picker, depending on the tab.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BaseStockBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.bean.GiftStockBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.stock.adapter.GiftStockAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.torrirel.cigarette.widget.DefaultPopFrist;
import com.torrirel.cigarette.widget.SideTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GiftStockFragment extends BaseFragment {
    RecyclerView rvGift;
    TextView tvType;
    SideTabBar stbGift;
    SmartRefreshLayout refreshLayout;

    /**
     * The next page number to request: load resets it to 1, and a non-empty response moves it to
     * the page after the one it answered.
     */
    private int page = 1;
    private GiftStockAdapter adapter;

    /**
     * 	1统计  2明细
     */
    private String tabFlag = "1";

    /**
     * Created on the first tap in the 统计 tab and reused on later taps.
     */
    private ClassifyPopWindow classifyPopWindow;

    /**
     * subAgentName keeps the chosen subordinate's name so the label can be restored when the user
     * returns to the 统计 tab.
     */
    private String subAgentUserId;
    private String subAgentName;
    /**
     * Status filter for the 明细 tab: "" means all, "1" given, "0" not given. Null or empty values
     * are left out of the request body.
     */
    private String status;
    /**
     * Holds the endpoint chosen by the latest loadNew call.
     */
    private String URL = "";

    @Override
    protected int layoutId() {
        return R.layout.fragment_gift_stock;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // The subordinate selector is shown or hidden according to
        // IdentityUtils.showGiftStockLevel.
        tvType.setVisibility(IdentityUtils.showGiftStockLevel());
        List<String> tab = new ArrayList<>();
        tab.add("统计");
        tab.add("明细");
        stbGift.setList(tab);
        rvGift.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GiftStockAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        rvGift.setAdapter(adapter);
        stbGift.setOnTabClickListener(new SideTabBar.OnTabClickListener() {
            @Override
            public void onTabClick(String tab) {
                // Entering 统计 clears status, so each later visit to 明细 starts unfiltered.
                // subAgentUserId is kept across tabs, so it is also sent with detail requests.
                switch (tab) {
                    case "统计":
                        tabFlag = "1";
                        status = "";
                        load();
                        tvType.setText(TextUtils.isEmpty(subAgentUserId) ? "下级库存" : subAgentName);
                        break;
                    case "明细":
                        tabFlag = "2";
                        load();
                        tvType.setText("状态");
                        break;
                }
            }
        });
        // The load-more callback is tied to rvGift and requests page, which already points past
        // the last page that returned rows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, rvGift);
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // Does nothing until processingLogic has created the adapter.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    private void loadNew(final int pageNum) {
        BodyBean.BodyStock body = new BodyBean.BodyStock();
        body.setPage(pageNum);
        if (!TextUtils.isEmpty(subAgentUserId)) {
            body.setSubAgentUserId(subAgentUserId);
        }
        if (!TextUtils.isEmpty(status)) {
            body.setStatus(status);
        }
        if (tabFlag.equals("1")) {//统计
            URL = Constants.Url.GIFT_STOCK_STATISTICS_LIST;
        } else if (tabFlag.equals("2")) {//明细
            URL = Constants.Url.GIFT_STOCK_DETAILED_LIST;
        }

        // Captures the tab at the time of the request. If the user switches tabs before the
        // response arrives, onResult drops it, so rows of one type never land in the other tab's
        // list.
        final String requestTab = tabFlag;
        HttpUtil.doPost(URL, body, new HttpResponse(getActivity(), GiftStockBean.class) {
            // Set as soon as onResult runs, even for a dropped response, so responseEnd reports a
            // load-more failure only when no result came back at all.
            private boolean delivered;

            @Override
            public void onResult(Object object) {
                delivered = true;
                if (!requestTab.equals(tabFlag)) {
                    return;
                }
                GiftStockBean giftStockBean = (GiftStockBean) object;
                List<BaseStockBean> list = new ArrayList<>();
                List<GiftStockBean.AgentGoodsGiftStockVoListBean> agentGoodsGiftStockVoList = giftStockBean.getAgentGoodsGiftStockVoList();
                List<GiftStockBean.GoodsGiftStockVoListBean> goodsGiftStockVoList = giftStockBean.getGoodsGiftStockVoList();
                // Only the list that matches the tab is used: 统计 takes agentGoodsGiftStockVoList
                // and 明细 takes goodsGiftStockVoList; the other list is ignored.
                if (tabFlag.equals("1")) {
                    list.addAll(agentGoodsGiftStockVoList);
                } else {
                    list.addAll(goodsGiftStockVoList);
                }

                // Example: load sends page 1 and ten rows come back, so page becomes 2 and the
                // next load-more requests page 2. If page 2 comes back empty, page stays 2 and
                // loadMoreEnd stops further requests.
                if (list.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    if (pageNum == 1) {
                        // The empty view is attached on the first page-1 result, and later results
                        // reuse it.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom, rvGift);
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
                // A later page with no delivered result marks the load-more as failed; a page 1
                // with no result only ends the refresh.
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Handles taps on the label: in 统计 it shows the subordinate picker, and in 明细 it shows a
     * status drop-down below tvType.
     */
    void oneSon() {
        if (tabFlag.equals("1")) {
            if (classifyPopWindow == null) {
                classifyPopWindow = new ClassifyPopWindow(getActivity(), new ClassifyPopWindow.OnAgentSelectListener() {
                    @Override
                    public void select(ClassifyBean.SysUserVoListBean sysUserVoListBean) {
                        // A null choice means no subordinate. subAgentName is left as it was, but
                        // the 统计 tab only shows it while subAgentUserId is non-empty.
                        if (sysUserVoListBean == null) {
                            subAgentUserId = "";
                            tvType.setText("下级库存");

                        } else {
                            subAgentUserId = sysUserVoListBean.getSysUserId();
                            subAgentName = sysUserVoListBean.getBusinessName();
                            tvType.setText(sysUserVoListBean.getBusinessName());
                        }
                        requestData();
                    }
                });
            }

            classifyPopWindow.show();
        } else {
            List<String> statusType = new ArrayList<>();
            statusType.clear();
            statusType.add("已赠送");
            statusType.add("未赠送");
            statusType.add("全部");
            // A new pop-up is built for each tap. Each choice sets the label, maps to a status
            // code ("" for all, "1" for given, "0" for not given), then reloads from page 1.
            DefaultPopFrist pop = new DefaultPopFrist(context, statusType) {
                @Override
                public void getStr(String str) {
                    tvType.setText(str);
                    if (str.equals("全部")) {
                        status = "";
                        load();
                    } else if (str.equals("已赠送")) {
                        status = "1";
                        load();
                    } else if (str.equals("未赠送")) {
                        status = "0";
                        load();
                    }
                }
            };
            pop.showDrop(tvType);
        }

    }

}
