/*
 * Shows a paged, pull-to-refresh list of messages and opens a different screen for each message
 * type. Pull-to-refresh and requestData both go through load(), which restarts at page 1. The
 * adapter's load-more callback asks for the page held in the page field. loadNew posts that page
 * number, and its response either replaces the list (page 1) or appends to it, moving page forward
 * only when rows came back. The page field and the adapter are the state these callbacks share.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.MessageBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.MessageCenterAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MessageCenterActivity extends BaseActivity {
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private MessageCenterAdapter adapter;
    /**
     * Next page to request. It starts at 1, load() resets it to 1, and each non-empty response sets
     * it one past the page that response asked for.
     */
    private int page = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("消息");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        adapter = new MessageCenterAdapter();
        recycler.setAdapter(adapter);
        // Runs when the list nears its end and requests whatever page the last non-empty response
        // set, for example 2 after page 1 returned rows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean.MessageCenterVoListBean item = (MessageBean.MessageCenterVoListBean) adapter.getItem(position);
                String msgType = item.getMsgType();
                String linkedDataId = item.getLinkedDataId();
                // Each msgType picks a target. Types 1 and 3 both open the order details screen
                // but with different titles, and 2 opens the other order details screen. Type 4
                // opens the history screen without an id, 5 copies the message text, and any other
                // value does nothing.
                switch (msgType) {
                    case "1":
                        IntentManager.goOrderDetailsActivity(MessageCenterActivity.this, "分销卖出", linkedDataId);
                        break;
                    case "2":
                        IntentManager.goOrderOtherDetailsActivity(MessageCenterActivity.this, "零售订单", linkedDataId);
                        break;
                    case "3":
                        IntentManager.goOrderDetailsActivity(MessageCenterActivity.this, "采购买入", linkedDataId);
                        break;
                    case "4":
                        IntentManager.goPullNewHistoryActivity(MessageCenterActivity.this);
                        break;
                    case "5":
                        Utils.copyContent(MessageCenterActivity.this, item.getMsgContent());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // Does nothing until processingLogic has created the adapter, so an early call sends no
        // request and leaves page unchanged.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    private void loadNew(final int pageNumber) {
        BodyBean.BodyPage body = new BodyBean.BodyPage();
        body.setPage(pageNumber);
        HttpUtil.doPost(Constants.Url.MESSAGE_LIST, body, new HttpResponse(MessageCenterActivity.this, MessageBean.class) {
            // Set per request, so responseEnd can tell whether this particular call produced a
            // result.
            private boolean delivered;

            @Override
            public void onResult(Object data) {
                delivered = true;
                MessageBean messageBean = (MessageBean) data;
                List<MessageBean.MessageCenterVoListBean> messageCenterVoList = messageBean.getMessageCenterVoList();
                // Only a non-empty page moves the cursor: page 2 with 10 rows sets page to 3,
                // while page 2 with no rows leaves it at 2.
                if (messageCenterVoList.size() > 0) {
                    page = pageNumber + 1;
                }
                if (adapter != null) {
                    if (pageNumber == 1) {
                        // Installs the empty view only when none is set, so later refreshes keep
                        // the one already there.
                        if (adapter.getEmptyViewCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_view_bottom);
                        }
                        adapter.setNewData(messageCenterVoList);
                    } else {
                        adapter.addData(messageCenterVoList);
                        // Rows mean more may follow; an empty append tells the adapter there is
                        // nothing further to load.
                        if (messageCenterVoList.size() > 0) {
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
                // Runs after every request, so the refresh spinner stops even for load-more calls.
                // A load-more is marked failed only when no result arrived for a page after the
                // first.
                refreshLayout.finishRefresh();
                if (!delivered && pageNumber != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_message_center;
    }
}
