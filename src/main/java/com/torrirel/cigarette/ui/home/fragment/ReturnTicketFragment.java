/*
 * Shows a paged list of return-coupon activities. requestData loads page 1 and replaces the
 * adapter's data, while the adapter's load-more callback asks for the next page and appends it.
 * Both paths share the page counter: load-more increments it before each request and adjusts it on
 * error. Tapping a row opens the coupon editor with that row's activity id.
 */
package com.torrirel.cigarette.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ReturnTicketListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ReturnTicketAdapter;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.List;

public class ReturnTicketFragment extends BaseFragment {
    RecyclerView rvTicket;
    private ReturnTicketAdapter adapter;
    /**
     * One-based page counter, requested 20 items at a time.
     */
    private int page = 1;
    private int pageSize = 20;
    private String name;

    /**
     * Stores the name in the arguments Bundle under the key "name", so it is kept when the system
     * re-creates the fragment.
     */
    public static ReturnTicketFragment newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        ReturnTicketFragment fragment = new ReturnTicketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_return_ticket;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        rvTicket.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ReturnTicketAdapter();
        rvTicket.setAdapter(adapter);
        // The recycler view is passed so the adapter can detect when the user scrolls to the end
        // and fire this callback.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // ++page runs before the body is built. After the first load, page goes from 1 to
                // 2 and page 2 is requested. The third body field is always an empty string.
                HttpUtil.doPost(Constants.Url.RETURN_TICKET_LIST, new BodyBean.ReturnTicketBody(++page, pageSize, ""), new HttpResponse(context, ReturnTicketListBean.class) {
                    @Override
                    public void onResult(Object result) {
                        ReturnTicketListBean bean = (ReturnTicketListBean) result;
                        List<ReturnTicketListBean.CouponPayActivityVoListBean> beanList = bean.getCouponPayActivityVoList();
                        adapter.addData(beanList);
                        // Only an empty page ends loading. A non-empty page, even one shorter than
                        // pageSize, still allows another request.
                        if (beanList.size() > 0) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(String status, String msg) {
                        super.onError(status, msg);
                        // 失败后重试时仍请求同一页
                        page--;
                        adapter.loadMoreFail();
                    }
                });
            }
        }, rvTicket);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the outer adapter field rather than the callback parameter, so
                // getData returns typed beans and getActivityId can be called without a cast.
                IntentManager.goEditCouponActivity(context, ReturnTicketFragment.this.adapter.getData().get(position).getActivityId());
            }
        });
    }

    @Override
    protected void requestData() {
        // Resetting the counter makes later load-more calls continue from page 2, and setNewData
        // replaces the rows instead of appending to them.
        page = 1;
        HttpUtil.doPost(Constants.Url.RETURN_TICKET_LIST, new BodyBean.ReturnTicketBody(page, pageSize, ""), new HttpResponse(context, ReturnTicketListBean.class) {
            @Override
            public void onResult(Object result) {
                ReturnTicketListBean bean = (ReturnTicketListBean) result;
                List<ReturnTicketListBean.CouponPayActivityVoListBean> beanList = bean.getCouponPayActivityVoList();
                adapter.setNewData(beanList);
            }
        });
    }


}
