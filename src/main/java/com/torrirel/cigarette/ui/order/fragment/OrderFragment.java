/*
 * Shows a paged list of orders for one of several order tabs, with filters for status, sub-agent,
 * salesman, order number and date range. Every filter change, tab switch, pull-to-refresh or
 * RefreshOrderEvent goes through load(), which restarts at page 1 and bumps a generation counter.
 * loadNew() then builds one request body from all current filter fields and picks the endpoint
 * from tabFlag. It fills the adapter from the list in the reply that matches the tab. Filter
 * fields persist between loads until a tab click clears them, and the tab string in tabFlag
 * decides the endpoint, the reply list, the row type, the header totals and the detail screen
 * opened on click.
 */
package com.torrirel.cigarette.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BaseOrderBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.OrderPullBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.OrderAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.torrirel.cigarette.widget.DefaultPopFrist;
import com.torrirel.cigarette.widget.SalesmanListPop;
import com.torrirel.cigarette.widget.SearchPopWindow;
import com.torrirel.cigarette.widget.SideTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Also acts as the tab listener for the side tab bar, so onTabClick() is where per-tab filter
 * state is reset.
 */
public class OrderFragment extends BaseFragment implements SideTabBar.OnTabClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.stb_order)
    SideTabBar stbOrder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_salesman)
    TextView tvSalesman;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Bound by hand in processingLogic() because they live in the inflated list header, not in the
     * fragment layout that the ButterKnife bindings cover.
     */
    private TextView tvNum;
    private TextView tvMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    /**
     * Current tab label; compared by string equality throughout, so a tab label that matches none
     * of the cases in loadNew() leaves the endpoint unchanged.
     */
    private String tabFlag = "";
    /**
     * Next page to request; set to 1 by load() and advanced only when a reply brings at least one
     * item.
     */
    private int page = 1;
    /**
     * Bumped by every reload from page 1 (tab or filter change, refresh); replies to requests sent
     * before it are dropped.
     */
    private int loadGeneration;
    private OrderAdapter adapter;
    /**
     * Endpoint for the current tab, reassigned on every loadNew() call before the request is sent.
     */
    private String URL = "";
    /**
     * 零售、复购、补单、转礼品订单、出货单 => 订单状态筛选
     */
    private String orderStatus;
    /**
     * 采购买入、分销卖出、采购下单 => 订单状态筛选
     */
    private String status;
    /**
     * 采购买入、分销卖出 => 全部下级筛选
     */
    private String agentName;
    /**
     * 其他订单 => 全部下级筛选
     */
    private String subAgentUserId;
    /**
     * Sub-agent picker for the "采购买入" and "分销卖出" tabs, created on first tap and reused; its choice
     * fills agentName.
     */
    private ClassifyPopWindow classifyPopWindow;
    /**
     * Sub-agent picker for every other tab, created on first tap and reused; its choice fills
     * subAgentUserId.
     */
    private ClassifyPopWindow classifyPopWindowRetail;
    /**
     * 搜索 => 订单编号
     */
    private String orderNo;
    /**
     * 业务员
     */
    private String salesmanId;
    /**
     * Default range sent with the first request and shown as "start-end"; replaced only by a
     * calendar result in onActivityResult().
     */
    private String startDate = Utils.getOldDate(), endDate = Utils.getCurrentDate();
    /**
     * 零售、复购订单数据
     */
    private List<String> listTypeOne = new ArrayList<String>() {
        {
            add("全部");
            add("未支付");
            add("已取消");
            add("已支付");
            add("已完成");
            add("退款中");
            add("已退款");
        }
    };
    /**
     * 采购买入、分销卖出 订单数据
     */
    private List<String> listTypeTwo = new ArrayList<String>() {
        {
            add("全部");
            add("等待支付");
            add("已取消");
            add("等待发货");
            add("发货完成");
            add("已退款");
            add("部分发货");
        }
    };
    /**
     * 其他订单
     */
    private List<String> listTypeThree = new ArrayList<String>() {
        {
            add("全部");
            add("未支付");
            add("已取消");
            add("已支付");
            add("已完成");
        }
    };
    /**
     * 采购下单
     */
    private List<String> listTypeFour = new ArrayList<String>() {
        {
            add("全部");
            add("待发货");
            add("已发货");
            add("已取消");
            add("部分发货");
        }
    };

    /**
     * The isRegistered check keeps a repeated onStart from registering twice, which EventBus would
     * reject.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Unregistered only in onDestroy, so refresh events still reach the fragment while it is
     * stopped but not destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so load() can touch views; reloads the current tab with the
     * current filters from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderEvent event) {
        load();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Sets up the list, header and click handling once the views are bound; the data itself is
     * first requested by requestData().
     */
    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        stbOrder.setOnTabClickListener(this);
        refreshLayout.setOnRefreshListener(layout -> load());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderAdapter();
        adapter.setHeaderAndEmpty(true);
        // The header holds the count and amount totals that each page-1 reply writes; it is added
        // before the adapter is attached.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.order_header, null);
        tvNum = (TextView) view.findViewById(R.id.tv_number);
        tvMoney = (TextView) view.findViewById(R.id.tv_money);
        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
        // Load-more asks for the stored page number, which the previous successful reply advanced,
        // e.g. after page 1 returned items, page is 2.
        adapter.setOnLoadMoreListener(() -> {
            loadNew(page);
        }, recyclerView);
        // The row cast must match the list that loadNew() put in the adapter for the same tabFlag,
        // so these branches mirror the tab branches there.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            BaseOrderBean bean = (BaseOrderBean) adapter.getItem(position);
            if (tabFlag.equals("采购买入") || tabFlag.equals("分销卖出")) {
                OrderPullBean.GoodsPullOrderVoListBean goodsPullOrderVoListBean = (OrderPullBean.GoodsPullOrderVoListBean) bean;
                IntentManager.goOrderDetailsActivity(getActivity(), tabFlag, goodsPullOrderVoListBean.getGoodsPullOrderVoId());
            } else if (tabFlag.equals("零售订单") || (tabFlag.equals("复购订单"))) {
                OrderPullBean.GoodsOrderVoListBean goodsOrderVoListBean = (OrderPullBean.GoodsOrderVoListBean) bean;
                IntentManager.goOrderOtherDetailsActivity(getActivity(), tabFlag, goodsOrderVoListBean.getOrderId());
            } else if (tabFlag.equals("采购下单")) {
                OrderPullBean.ChannelPushGoodsOrderVoListBean channelPushGoodsOrderVoListBean = (OrderPullBean.ChannelPushGoodsOrderVoListBean) bean;
                IntentManager.goChannelDeliverGoodsDetailsActivity(getActivity(), channelPushGoodsOrderVoListBean.getChannelPushGoodsOrderId());
            } else {
                OrderPullBean.GoodsOrderVoListBean goodsOrderVoListBean = (OrderPullBean.GoodsOrderVoListBean) bean;
                IntentManager.goOrderGiftDetailsActivity(getActivity(), tabFlag, goodsOrderVoListBean.getOrderId());
            }
        });

        // Visibility of the sub-agent and salesman filters comes from IdentityUtils, so it varies
        // with the logged-in user's identity.
        tvDate.setText(startDate + "-" + endDate);
        tvType.setVisibility(IdentityUtils.showOrderLevel());
        tvSalesman.setVisibility(IdentityUtils.showOrderSalesman());
    }

    /**
     * Opens on the first tab allowed for this identity and hides search for the three tabs whose
     * requests never carry an order number.
     */
    @Override
    protected void requestData() {
        List<String> orderTabList = IdentityUtils.getOrderTabList();
        // With an empty tab list, tabFlag stays at its current value and the first load still runs
        // with the previous endpoint.
        if (orderTabList.size() > 0) {
            tabFlag = orderTabList.get(0);
            if (tabFlag.equals("分销卖出") || tabFlag.equals("采购买入") || tabFlag.equals("采购下单")){
                imgSearch.setVisibility(View.GONE);
            }else {
                imgSearch.setVisibility(View.VISIBLE);
            }

        }
        stbOrder.setList(orderTabList);
        load();
    }

    /**
     * Does nothing before processingLogic() has created the adapter, so early events cannot start
     * a request. Bumping loadGeneration here makes any reply still in flight from an earlier
     * filter set be dropped.
     */
    private void load() {
        if (adapter != null) {
            page = 1;
            loadGeneration++;
            loadNew(page);
        }
    }

    /**
     * Only non-empty filter values are copied into the body, so a cleared filter (empty string or
     * null) is simply left out of the request.
     */
    private void loadNew(int pageNum) {
        BodyBean.BodyOrderAll bodyOrderAll = new BodyBean.BodyOrderAll();
        bodyOrderAll.setPage(pageNum);
        // The stored user id is sent with every request when present.
        String userId = App.getInstance.getGetShareData().getSysUserID();
        if (!TextUtils.isEmpty(userId)) {
            bodyOrderAll.setSysUserId(userId);
        }
        if (!TextUtils.isEmpty(status)) {
            bodyOrderAll.setStatus(status);
        }
        // The same start date is written to both start fields of the body.
        if (!TextUtils.isEmpty(startDate)) {
            bodyOrderAll.setStartTime(startDate);
            bodyOrderAll.setBeginTime(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            bodyOrderAll.setEndTime(endDate);
        }

        if (!TextUtils.isEmpty(agentName)) {
            bodyOrderAll.setAgentName(agentName);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            bodyOrderAll.setOrderStatus(orderStatus);
        }
        // The chosen sub-agent's user id is sent in the shopNo field.
        if (!TextUtils.isEmpty(subAgentUserId)) {
            bodyOrderAll.setShopNo(subAgentUserId);
        }
        if (!TextUtils.isEmpty(orderNo)) {
            bodyOrderAll.setOrderNo(orderNo);
        }
        if (!TextUtils.isEmpty(salesmanId)) {
            bodyOrderAll.setSalesManId(salesmanId);
        }

        // Maps the tab label to its endpoint; each tab has exactly one list URL.
        switch (tabFlag) {
            case "零售订单":
                URL = Constants.Url.ORDER_RETAIL;
                break;
            case "复购订单":
                URL = Constants.Url.ORDER_REPEATED;
                break;
            case "采购买入":
                URL = Constants.Url.ORDER_PULL;
                break;

            case "分销卖出":
                URL = Constants.Url.ORDER_PUSH;
                break;
            case "补单订单":
                URL = Constants.Url.ORDER_MAKEUP;
                break;
            case "转礼品订单":
                URL = Constants.Url.ORDER_GIFT;
                break;
            case "出货单":
                URL = Constants.Url.ORDER_BILL_OF_SALES_LIST;
                break;
            case "采购下单":
                URL = Constants.Url.CHANNEL_PUSH_ORDER_LIST;
                break;
        }


        // Captured per request so onResult() can tell whether a newer load() has started since
        // this request was sent.
        final int generation = loadGeneration;
        HttpUtil.doPost(URL, bodyOrderAll, new HttpResponse(getActivity(), OrderPullBean.class) {
            // Records whether onResult() ran for this request, for the failure check in
            // responseEnd().
            private boolean delivered;

            @Override
            public void onResult(Object t) {
                // Set before the staleness check, so a dropped stale reply still counts as
                // delivered and does not trigger loadMoreFail().
                delivered = true;
                // A reply to a request sent before the latest reload is dropped.
                if (generation != loadGeneration) {
                    return;
                }
                OrderPullBean bean = (OrderPullBean) t;
                List<OrderPullBean.GoodsOrderVoListBean> goodsOrderVoListBeans = bean.getGoodsOrderVoList();
                List<OrderPullBean.GoodsPullOrderVoListBean> goodsPullOrderVoListBeans = bean.getGoodsPullOrderVoList();
                List<OrderPullBean.ChannelPushGoodsOrderVoListBean> channelPushGoodsOrderVoList = bean.getChannelPushGoodsOrderVoList();
                List listItem = new ArrayList<>();
                // Each of the three lists in the reply gets a row type before one of them is
                // chosen for display.
                if (channelPushGoodsOrderVoList != null) {
                    for (int i = 0; i < channelPushGoodsOrderVoList.size(); i++) {
                        OrderPullBean.ChannelPushGoodsOrderVoListBean channelPushGoodsOrderVoListBean = channelPushGoodsOrderVoList.get(i);
                        channelPushGoodsOrderVoListBean.setType(6);
                    }
                }
                if (goodsPullOrderVoListBeans != null) {
                    for (int i = 0; i < goodsPullOrderVoListBeans.size(); i++) {
                        OrderPullBean.GoodsPullOrderVoListBean goodsPullOrderVoListBean = goodsPullOrderVoListBeans.get(i);
                        // "分销卖出" gives type 1 and "采购买入" type 2; any other tab also falls back to
                        // 1.
                        goodsPullOrderVoListBean.setType(tabFlag.equals("分销卖出") ? 1 : (tabFlag.equals("采购买入") ? 2 : 1));
                    }
                }
                if (goodsOrderVoListBeans != null) {
                    for (int i = 0; i < goodsOrderVoListBeans.size(); i++) {
                        OrderPullBean.GoodsOrderVoListBean goodsOrderVoListBean = goodsOrderVoListBeans.get(i);
                        // "零售订单" and "复购订单" give 3, "转礼品订单" gives 4, and the remaining tabs give
                        // 5.
                        goodsOrderVoListBean.setType(tabFlag.equals("零售订单") || tabFlag.equals("复购订单") ? 3 : tabFlag.equals("转礼品订单") ? 4 : 5);
                    }
                }

                // Only one list is shown per tab; a null list leaves listItem empty, which then
                // ends paging or shows the empty view.
                if (tabFlag.equals("采购买入") || tabFlag.equals("分销卖出")) {
                    if (goodsPullOrderVoListBeans != null)
                        listItem.addAll(goodsPullOrderVoListBeans);
                } else if (tabFlag.equals("采购下单")) {
                    if (channelPushGoodsOrderVoList != null)
                        listItem.addAll(channelPushGoodsOrderVoList);
                } else {
                    if (goodsOrderVoListBeans != null)
                        listItem.addAll(goodsOrderVoListBeans);
                }

                //第一页更新页面统计数量
                if (pageNum == 1) {
                    // Totals come from different reply fields per tab and are written only for
                    // page 1, so load-more pages leave the header unchanged.
                    if (tabFlag.equals("采购买入")) {
                        tvNum.setText(String.valueOf(bean.getSelfPurchaseInfoListCount()));
                        tvMoney.setText(String.valueOf(bean.getTotalOrderFee()));
                    } else if (tabFlag.equals("分销卖出")) {
                        tvNum.setText(String.valueOf(bean.getGoodsPullOrderVoCount()));
                        tvMoney.setText(String.valueOf(bean.getTotalOrderFee()));
                    } else if (tabFlag.equals("采购下单")) {
                        tvNum.setText(bean.getCount());
                        tvMoney.setText(bean.getAllMoney());
                    } else {
                        tvNum.setText(bean.getGoodsOrderVoCount());
                        tvMoney.setText(bean.getGoodsOrderMoney());
                    }
                }

                //只有数量大于0才让page++
                if (listItem.size() > 0)
                    page = pageNum + 1;
                //请求成功后回调
                if (adapter != null) {
                    // Page 1 replaces the whole list, so a reload after a filter change drops rows
                    // loaded under the old filters.
                    if (pageNum == 1) {
                        // The empty view is attached on the first page-1 reply only, so it cannot
                        // show before any data has arrived.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom);
                        }
                        adapter.setNewData(listItem);
                    } else {
                        // Later pages append; an empty page calls loadMoreEnd(), and page stays at
                        // the same number, e.g. page 3 returning nothing leaves page at 3.
                        adapter.addData(listItem);
                        //当前条目返回小于一,就结束加载更多
                        if (listItem.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }
                }
            }

            // Runs after the request finishes either way, and always stops the pull-to-refresh
            // spinner.
            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
                // A load-more request that ended without onResult() marks load-more as failed;
                // page-1 requests are not marked this way.
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Every tab switch clears the salesman, order-number, status and sub-agent filters and resets
     * both sub-agent pickers, so no filter carries over between tabs. The date range is kept.
     */
    @Override
    public void onTabClick(String tabStr) {
        salesmanId = "";
        if (classifyPopWindow != null) {
            classifyPopWindow.reset();
        }
        if (classifyPopWindowRetail != null) {
            classifyPopWindowRetail.reset();
        }
        // Each case also sets search and filter visibility for the tab, then reloads from page 1.
        switch (tabStr) {
            case "零售订单":
                tabFlag = "零售订单";
                imgSearch.setVisibility(View.VISIBLE);
                status = "";
                subAgentUserId = "";
                orderStatus = "";
                orderNo = "";
                agentName = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(IdentityUtils.showOrderLevel());
                tvType.setText("全部下级");
                tvSalesman.setVisibility(IdentityUtils.showOrderSalesman());
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "采购买入":
                tabFlag = "采购买入";
                imgSearch.setVisibility(View.GONE);
                status = "";
                orderNo = "";
                subAgentUserId = "";
                orderStatus = "";
                agentName = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(View.GONE);
                tvType.setText("全部下级");
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "分销卖出":
                tabFlag = "分销卖出";
                imgSearch.setVisibility(View.GONE);
                status = "";
                orderNo = "";
                subAgentUserId = "";
                agentName = "";
                orderStatus = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(IdentityUtils.showOrderLevel());
                tvType.setText("全部下级");
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "复购订单":
                tabFlag = "复购订单";
                imgSearch.setVisibility(View.VISIBLE);
                status = "";
                orderNo = "";
                subAgentUserId = "";
                orderStatus = "";
                agentName = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(IdentityUtils.showOrderLevel());
                tvType.setText("全部下级");
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "出货单":
                tabFlag = "出货单";
                imgSearch.setVisibility(View.VISIBLE);
                status = "";
                orderNo = "";
                orderStatus = "";
                agentName = "";
                subAgentUserId = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(View.GONE);
                tvType.setText("全部下级");
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "转礼品订单":
                tabFlag = "转礼品订单";
                imgSearch.setVisibility(View.VISIBLE);
                status = "";
                orderNo = "";
                orderStatus = "";
                subAgentUserId = "";
                agentName = "";
                tvType.setText("全部下级");
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(IdentityUtils.showOrderLevel());
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            case "补单订单":
                tabFlag = "补单订单";
                imgSearch.setVisibility(View.VISIBLE);
                status = "";
                orderNo = "";
                orderStatus = "";
                agentName = "";
                subAgentUserId = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(IdentityUtils.showOrderLevel());
                tvType.setText("全部下级");
                tvSalesman.setVisibility(View.GONE);
                tvSalesman.setText("下级业务员");
                load();
                break;
            // Unlike the other tabs, this case leaves the sub-agent and salesman label texts
            // unchanged and just hides both filters.
            case "采购下单":
                tabFlag = "采购下单";
                imgSearch.setVisibility(View.GONE);
                status = "";
                orderNo = "";
                orderStatus = "";
                subAgentUserId = "";
                agentName = "";
                tvOrderStatus.setText("订单状态");
                tvType.setVisibility(View.GONE);
                tvSalesman.setVisibility(View.GONE);
                load();

                break;
        }
    }

    //搜索
    @OnClick(R.id.img_search)
    void search() {
        // The entered text becomes the order-number filter and triggers a reload; it stays in
        // effect until a tab click clears it.
        SearchPopWindow searchPopWindow = new SearchPopWindow(context, "请输入订单编号", str -> {
            orderNo = str;
            load();
        });
        searchPopWindow.showAsDropDown(viewTop);
    }

    //业务员筛选
    @OnClick(R.id.tv_salesman)
    void salesman() {
        loadSalesman();
    }

    /**
     * Fetches the salesman list on every tap and opens the picker when the reply arrives.
     */
    private void loadSalesman() {
        HttpUtil.doPost(Constants.Url.SALESMAN_LIST, new BodyBean.EmptyBody(), new HttpResponse(getActivity(), SalesmanListBean.class) {
            @Override
            public void onResult(Object t) {

                List salesmanList = ((SalesmanListBean) t).getSysUserVoList();
                SalesmanListBean.SysUserWorkerVoListBean sysUserWorkerVoListBean = new SalesmanListBean.SysUserWorkerVoListBean();
                sysUserWorkerVoListBean.setBusinessName("全部");
                sysUserWorkerVoListBean.setSysUserId("");
                // A leading "全部" entry with an empty id lets the user clear the filter, because an
                // empty salesmanId is left out of the request body.
                salesmanList.add(0, sysUserWorkerVoListBean);
                new SalesmanListPop(OrderFragment.this.context, salesmanList) {
                    @Override
                    public void getStr(String id, String str) {
                        salesmanId = id;
                        tvSalesman.setText(str);
                        load();
                    }
                }.showDrop(tvSalesman);
            }
        });
    }

    //根据订单状态筛选
    @OnClick(R.id.tv_order_status)
    void orderStatus() {
        // Status codes go into orderStatus for "零售订单", "复购订单", "补单订单", "转礼品订单" and "出货单", and into
        // status for the other three tabs. Each tab group has its own label list and code mapping.
        // Because tab switches clear both fields, only one of them is set at a time.
        switch (tabFlag) {
            case "零售订单":
            case "复购订单":
                // Example: picking "已支付" here sets orderStatus to "2", and "全部" clears it.
                new DefaultPopFrist(context, listTypeOne) {
                    @Override
                    public void getStr(String str) {
                        switch (str) {
                            case "全部":
                                orderStatus = "";
                                break;
                            case "未支付":
                                orderStatus = "0";
                                break;
                            case "已取消":
                                orderStatus = "1";
                                break;
                            case "已支付":
                                orderStatus = "2";
                                break;
                            case "已完成":
                                orderStatus = "3";
                                break;
                            case "退款中":
                                orderStatus = "4";
                                break;
                            case "已退款":
                                orderStatus = "5";
                                break;
                        }
                        tvOrderStatus.setText(str);
                        load();
                    }
                }.showDrop(tvOrderStatus);
                break;
            case "采购买入":
            case "分销卖出":
                // The codes here skip 3; picking "等待发货" sets status to "4".
                new DefaultPopFrist(context, listTypeTwo) {
                    @Override
                    public void getStr(String str) {
                        switch (str) {
                            case "全部":
                                status = "";
                                break;
                            case "等待支付":
                                status = "1";
                                break;
                            case "已取消":
                                status = "2";
                                break;
                            case "等待发货":
                                status = "4";
                                break;
                            case "发货完成":
                                status = "5";
                                break;
                            case "已退款":
                                status = "6";
                                break;
                            case "部分发货":
                                status = "7";
                                break;
                        }
                        tvOrderStatus.setText(str);
                        load();
                    }
                }.showDrop(tvOrderStatus);
                break;
            case "补单订单":
            case "转礼品订单":
            case "出货单":
                // Uses the first five codes of the retail mapping, 0 to 3, with no refund states.
                new DefaultPopFrist(context, listTypeThree) {
                    @Override
                    public void getStr(String str) {
                        switch (str) {
                            case "全部":
                                orderStatus = "";
                                break;
                            case "未支付":
                                orderStatus = "0";
                                break;
                            case "已取消":
                                orderStatus = "1";
                                break;
                            case "已支付":
                                orderStatus = "2";
                                break;
                            case "已完成":
                                orderStatus = "3";
                                break;
                        }
                        tvOrderStatus.setText(str);
                        load();
                    }
                }.showDrop(tvOrderStatus);
                break;
            case "采购下单":
                // Codes here run 0 to 3 and go into status, e.g. "部分发货" gives "3".
                new DefaultPopFrist(context, listTypeFour) {
                    @Override
                    public void getStr(String str) {
                        switch (str) {
                            case "全部":
                                status = "";
                                break;
                            case "待发货":
                                status = "0";
                                break;
                            case "已发货":
                                status = "1";
                                break;
                            case "已取消":
                                status = "2";
                                break;
                            case "部分发货":
                                status = "3";
                                break;
                        }
                        tvOrderStatus.setText(str);
                        load();
                    }
                }.showDrop(tvOrderStatus);
                break;
        }
    }

    //全部下级筛选
    @OnClick(R.id.tv_type)
    void allSubordinate() {
        // "采购买入" and "分销卖出" filter by the agent's business name; the other tabs filter by the
        // chosen user's id. A null tag from either picker means "全部下级" and clears the filter.
        if (tabFlag.equals("采购买入") || tabFlag.equals("分销卖出")) {
            if (classifyPopWindow == null)
                classifyPopWindow = new ClassifyPopWindow(tag -> {
                    if (tag == null) {
                        agentName = "";
                        tvType.setText("全部下级");
                    } else {
                        agentName = tag.getBusinessName();
                        tvType.setText(agentName);
                    }
                    load();
                }, getActivity());
            classifyPopWindow.show();
        } else {
            // Identity type 5 builds the picker with the three-argument constructor; the picker is
            // built only on first tap, so this choice is made once per fragment.
            if (IdentityUtils.getIdentityType() == 5) {
                if (classifyPopWindowRetail == null)
                    classifyPopWindowRetail = new ClassifyPopWindow("", getActivity(), tag -> {
                        if (tag == null) {
                            subAgentUserId = "";
                            tvType.setText("全部下级");
                        } else {
                            subAgentUserId = tag.getSysUserId();
                            tvType.setText(tag.getBusinessName());
                        }
                        load();
                    });
                classifyPopWindowRetail.show();
            } else {
                if (classifyPopWindowRetail == null)
                    classifyPopWindowRetail = new ClassifyPopWindow(tag -> {
                        if (tag == null) {
                            subAgentUserId = "";
                            tvType.setText("全部下级");
                        } else {
                            subAgentUserId = tag.getSysUserId();
                            tvType.setText(tag.getBusinessName());
                        }
                        load();
                    }, getActivity());
                classifyPopWindowRetail.show();
            }
        }
    }

    @OnClick(R.id.tv_date)
    void date() {
        // The chosen range comes back through onActivityResult().
        IntentManager.goCalender(getActivity());
    }


    /**
     * Only a result with request code 100 and RESULT_OK changes the dates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                startDate = data.getStringExtra("startDate");
                endDate = data.getStringExtra("endDate");
                // A single-day pick with no end date uses the start date for both ends, e.g. start
                // "A" gives the label "A-A" and the same value for both bounds.
                if (TextUtils.isEmpty(endDate))
                    endDate = startDate;
                tvDate.setText(startDate + "-" + endDate);
                load();
            }
        }

    }

}
