/*
 * Shows one aggregate code as an image together with a pageable list of the strings it contains.
 * Lists come from GENERATING_CODES_DETAILS. Pull to refresh and requestData restart at page 1
 * through loadNew, and the adapter's load-more callback asks for the page held in page. Each
 * request's callback fills the adapter and advances page, and its responseEnd stops the refresh
 * spinner and reports a failed load-more request.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.GeneratingCodeDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.GereratingCodesDetailsAdapter;
import com.torrirel.cigarette.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class GeneratingSetCodesDetailsActivity extends BaseActivity {
    ImageView imgCode;
    RecyclerView recycler;
    SmartRefreshLayout refreshLayout;
    private GereratingCodesDetailsAdapter adapter;
    /**
     * Next page to request. It moves to pageNum + 1 only when a page returns items, so after an
     * empty page load-more would ask for the same number again.
     */
    private int page = 1;
    /**
     * Sent as the packet number in every request. It is the value Utils.getOrderSn derives from
     * the extra, not the extra itself, while the image uses the raw extra.
     */
    private String code;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("商品聚合码");

        String packetNum = getIntent().getStringExtra("packetNum");
        Bitmap bitmap = CodeUtils.createImage(packetNum, 400, 400, null);
        imgCode.setImageBitmap(bitmap);
        // 获取订单号
        code = Utils.getOrderSn(packetNum);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNew();
            }
        });

        adapter = new GereratingCodesDetailsAdapter();
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(page);
            }
        }, recycler);
    }

    private void loadNew() {
        // Does nothing until processingLogic has created the adapter.
        if (adapter != null) {
            page = 1;
            load(page);
        }
    }

    /**
     * pageNum is final so the callback can tell a first page from a load-more page. Example: page
     * 1 returns 10 items, so page becomes 2 and the list is replaced. A load-more then requests 2
     * and appends its items; if it returns none, the adapter is marked as ended.
     */
    private void load(final int pageNum) {
        BodyBean.BodyPacketNum bodyPage = new BodyBean.BodyPacketNum();
        bodyPage.setPage(pageNum);
        bodyPage.setPacketNum(code);
        HttpUtil.doPost(Constants.Url.GENERATING_CODES_DETAILS, bodyPage, new HttpResponse(this, GeneratingCodeDetailsBean.class) {
            private boolean delivered;

            @Override
            public void onResult(Object bean) {
                delivered = true;
                List<String> list = ((GeneratingCodeDetailsBean) bean).getPacketSnVos();
                if (list.size() > 0) {
                    page = pageNum + 1;
                }
                if (adapter != null) {
                    if (pageNum == 1) {
                        // The empty view is attached once, on the first page result, so it does
                        // not appear before any data has arrived.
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
                // Runs whatever the outcome, so the refresh spinner always stops.
                refreshLayout.finishRefresh();
                // delivered is still false when no result reached onResult for this request. Only
                // a load-more request is then marked failed.
                if (!delivered && pageNum != 1 && adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_generating_set_codes_details;
    }

    @Override
    protected void requestData() {
        loadNew();
    }

}
