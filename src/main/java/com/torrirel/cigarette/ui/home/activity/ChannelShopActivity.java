/*
 * Lists channel push-goods orders from CHANNEL_PUSH_ORDER_LIST, filtered by status and date range,
 * in pages. requestData resets page to 1 and replaces the list. It is called by pull-to-refresh, a
 * RefreshOrderEvent, a pick from the status drop-down and a date range returned by the calendar
 * screen. Scrolling to the end raises page and appends the next page. The shared fields
 * orderStatus, startTime, endTime and page form both kinds of request body, and tapping a row
 * opens the detail screen for that order's id.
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

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelDeliverBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelShopAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.torrirel.cigarette.widget.DefaultPopFrist;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelShopActivity extends BaseActivity {
    @BindView(R.id.view_status)
    RelativeLayout viewStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvTime;
    @BindView(R.id.liner_toolbar)
    LinearLayout linerToolbar;
    @BindView(R.id.rv_channel)
    RecyclerView rvChannel;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @Override
    public int layoutID() {
        return R.layout.activity_channel_shop;
    }

    private ChannelShopAdapter adapter;
    /**
     * One-based page counter shared by both requests: requestData sets it to 1, load-more raises
     * it before sending, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * The default range runs from Utils.getOldDate() to Utils.getCurrentDate(). onActivityResult
     * replaces both ends when the calendar returns a range.
     */
    private String startTime = Utils.getOldDate();
    private String endTime = Utils.getCurrentDate();
    /**
     * Drop-down labels for status(). Each label must match a case in its switch, or picking it
     * leaves orderStatus unchanged.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * An empty string sends no status filter, which is the "全部" choice. Otherwise it holds one of
     * the codes "0" to "3" set in status().
     */
    private String orderStatus = "";

    /**
     * Re-fetches the first page on the main thread, so the adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshOrderEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        listType.add("全部");
        listType.add("待发货");
        listType.add("已发货");
        listType.add("已取消");
        listType.add("部分发货");
        tvTime.setText(startTime + "-" + endTime);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestData();
            }
        });
        rvChannel.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChannelShopAdapter();
        rvChannel.setAdapter(adapter);
        // The adapter shows this view whenever its list is empty, for example when a filter
        // matches no orders.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, and the cast assumes every item is
                // a ChannelPushGoodsOrderVoListBean.
                ChannelDeliverBean.ChannelPushGoodsOrderVoListBean orderVoListBean = (ChannelDeliverBean.ChannelPushGoodsOrderVoListBean) ChannelShopActivity.this.adapter.getData().get(position);
                IntentManager.goChannelDeliverGoodsDetailsActivity(ChannelShopActivity.this, orderVoListBean.getChannelPushGoodsOrderId());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // ++page raises the counter before the body is built, so after a first page of 1
                // this asks for page 2.
                HttpUtil.doPost(Constants.Url.CHANNEL_PUSH_ORDER_LIST, new BodyBean.ChannelShopBody(orderStatus, startTime, endTime, ++page), new HttpResponse(context, ChannelDeliverBean.class) {
                    @Override
                    public void onResult(Object object) {
                        List<ChannelDeliverBean.ChannelPushGoodsOrderVoListBean> list = ((ChannelDeliverBean) object).getChannelPushGoodsOrderVoList();
                        adapter.addData(list);
                        // An empty page means no more data, and loadMoreEnd stops further
                        // load-more calls. A non-empty page lets the next scroll to the end fetch
                        // another page.
                        if (list.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(String msgCode, String msg) {
                        // Undoes the increment so a retry asks for the same page: a failed page 3
                        // leaves page at 2, and the next attempt sends 3 again.
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvChannel);
    }


    @Override
    protected void requestData() {
        // The assignment page = 1 inside the argument resets paging, so the next load-more asks
        // for page 2.
        HttpUtil.doPost(Constants.Url.CHANNEL_PUSH_ORDER_LIST, new BodyBean.ChannelShopBody(orderStatus, startTime, endTime, page = 1), new HttpResponse(context, ChannelDeliverBean.class) {
            @Override
            public void onResult(Object object) {
                List<ChannelDeliverBean.ChannelPushGoodsOrderVoListBean> list = ((ChannelDeliverBean) object).getChannelPushGoodsOrderVoList();
                // setNewData replaces the list instead of appending, so a new filter never mixes
                // with old results.
                adapter.setNewData(list);
            }

            @Override
            public void responseEnd() {
                // Stops the pull-to-refresh indicator once the request ends.
                refreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.tv_date)
    void time() {
        IntentManager.goCalender(this);

    }

    @OnClick(R.id.tv_order_status)
    void status() {
        new DefaultPopFrist(context, listType) {
            @Override
            public void getStr(String name) {
                // Turns the chosen label into the status code sent to the server; for example
                // "已发货" gives "1" and "全部" clears the filter.
                switch (name) {
                    case "全部":
                        orderStatus = "";
                        break;
                    case "待发货":
                        orderStatus = "0";
                        break;
                    case "已发货":
                        orderStatus = "1";
                        break;
                    case "已取消":
                        orderStatus = "2";
                        break;
                    case "部分发货":
                        orderStatus = "3";
                        break;
                }
                tvOrderStatus.setText(name);
                requestData();
            }
        }.showDrop(tvOrderStatus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled; a cancelled pick keeps the old range.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                //日期选择控件返回开始日期和结束日期，未选结束日期时与开始日期相同
                startTime = data.getStringExtra("startDate");
                endTime = data.getStringExtra("endDate");
                if (TextUtils.isEmpty(endTime)) {
                    endTime = startTime;
                }
                LogUtils.e(startTime);
                LogUtils.e(endTime);
                // Shows the range as start, a dash, then end, the same format processingLogic
                // uses.
                tvTime.setText(startTime + "-" + endTime);
                requestData();
            }
        }
    }
}
