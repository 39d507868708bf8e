/*
 * Lists delivery orders waiting to be taken into stock, page by page, and stocks one order per
 * button tap. Pull-to-refresh calls load, which resets to page 1, and the adapter's load-more hook
 * calls loadNew with the running page counter. The img_btn tap posts its row to one of two
 * stock-in endpoints, and on success that row is removed. Identity type 13 selects the channel
 * endpoints both for the list and for stocking in.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.InvoiceWarehousingBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.InvoiceWarehousingAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 类描述: 按发货单入库
 */
public class InvoiceWarehousingActivity extends BaseActivity {


    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;

    private InvoiceWarehousingAdapter adapter;
    /**
     * Next page to request; load resets it to 1, and only loadNew's callback advances it, when a
     * page comes back non-empty.
     */
    private int page = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("按发货单入库");
        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        adapter = new InvoiceWarehousingAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNew(page);
            }
        }, recycler);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                InvoiceWarehousingBean.GoodsPushOrderVoListBean goodsPushOrderVoListBean = (InvoiceWarehousingBean.GoodsPushOrderVoListBean) adapter.getItem(position);
                if (view.getId() == R.id.img_btn) {
                    // Identity type 13 posts only the push order id to the channel stock-in call;
                    // every other type sends both the pull and the push order id.
                    if (IdentityUtils.getIdentityType() == 13) {
                        loadChannel(goodsPushOrderVoListBean, position);
                    } else {
                        loadPost(goodsPushOrderVoListBean, position);
                    }
                }
            }
        });
    }

    private void loadChannel(InvoiceWarehousingBean.GoodsPushOrderVoListBean bean, int position) {
        BodyBean.BodyInvoiceTwo body = new BodyBean.BodyInvoiceTwo();
        body.setChannelPushGoodsOrderDeliverId(bean.getGoodsPushOrderId());
        HttpUtil.doPost(Constants.Url.CHANNEL_RUKU, body, new HttpResponse(this) {
            @Override
            public void onResult(Object info) {
                ToastUtils.showShort("一键入库成功");
                // Removes the row that holds this order, wherever it sits in the list now.
                int index = adapter.getData().indexOf(bean);
                // indexOf gives -1 when a refresh has already replaced the list and the row is
                // gone, so nothing is removed in that case.
                if (index >= 0) {
                    adapter.remove(index);
                }
            }
        });
    }

    private void loadPost(InvoiceWarehousingBean.GoodsPushOrderVoListBean bean, int position) {
        BodyBean.BodyInvoice body = new BodyBean.BodyInvoice();
        body.setGoodsPullOrderId(bean.getGoodsPullOrderId());
        body.setGoodsPushOrderId(bean.getGoodsPushOrderId());
        HttpUtil.doPost(Constants.Url.INVOICEWAREHOUSING, body, new HttpResponse(this) {
            @Override
            public void onResult(Object info) {
                ToastUtils.showShort("一键入库成功");
                // The row is looked up again rather than taken from the clicked position, because
                // rows may shift while the request is in flight.
                int index = adapter.getData().indexOf(bean);
                if (index >= 0) {
                    adapter.remove(index);
                }
            }
        });
    }

    @Override
    protected void requestData() {
        load();
    }

    /**
     * 第一次加载
     */
    private void load() {
        // Does nothing until processingLogic has created the adapter, so an earlier requestData
        // sends no request.
        if (adapter != null) {
            page = 1;
            loadNew(page);
        }
    }

    private void loadNew(int pageNo) {
        BodyBean.BodyPage body = new BodyBean.BodyPage();
        body.setPage(pageNo);
        int identityType = IdentityUtils.getIdentityType();
        HttpUtil.doPost(identityType == 13 ? Constants.Url.CHANNEL_RUKU_LIST : Constants.Url.INVOICEWAREHOUSING_LIST, body, new HttpResponse(this, InvoiceWarehousingBean.class) {
            // Set only by this request's onResult, so responseEnd can tell a page that produced a
            // result from one that ended without one.
            private boolean received;

            @Override
            public void onResult(Object info) {
                received = true;
                InvoiceWarehousingBean bean = (InvoiceWarehousingBean) info;
                List<InvoiceWarehousingBean.GoodsPushOrderVoListBean> datas = bean.getGoodsPushOrderVoList();
                // Example: page 1 returns 10 rows, so page becomes 2 and the next load-more asks
                // for 2; an empty page leaves the counter where it is.
                if (datas.size() > 0) {
                    page++;
                }
                if (adapter == null) {
                    return;
                }
                // Page 1 replaces the whole list, which clears old rows after a refresh; the empty
                // view is attached only when that page is empty.
                if (pageNo == 1) {
                    if (datas.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_view_bottom, recycler);
                    }
                    adapter.setNewData(datas);
                } else {
                    adapter.addData(datas);
                    // A later page with no rows ends load-more so the adapter stops asking; a
                    // non-empty one lets it ask again.
                    if (datas.size() > 0) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }


            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                refreshLayout.finishRefresh();
                // Only later pages report failure to the adapter; page was not advanced, so a
                // retry asks for the same page.
                if (pageNo != 1 && !received && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_invoice_warehousing;
    }
}
