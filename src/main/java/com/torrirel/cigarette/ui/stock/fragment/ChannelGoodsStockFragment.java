/*
 * Shows a channel user's stock per SPU in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. processingLogic sets up the list, the adapter and the listeners; requestData and
 * each pull-to-refresh call loadNew, which posts a channel user id to CHANNEL_STOCK and replaces
 * all rows with the result. The id is the signed-in user's own unless a subordinate was chosen
 * through oneSon's pop-up, which stores it in subAgentUserId and reloads. There is no paging: each
 * response replaces the whole list.
 */
package com.torrirel.cigarette.ui.stock.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelGoodStockBean;
import com.torrirel.cigarette.bean.ClassifyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.stock.adapter.ChannelGoodsStockAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.ClassifyPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ChannelGoodsStockFragment extends BaseFragment {
    /**
     * These views are assigned by ChannelGoodsStockFragment_ViewBinding from the layout and are
     * set back to null by its unbind.
     */
    RecyclerView rvGoodsStock;
    TextView tvType;
    SmartRefreshLayout refreshLayout;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_stock;
    }

    private ChannelGoodsStockAdapter adapter;

    /**
     * Null or empty means the list shows the signed-in user's own stock; otherwise it holds the
     * chosen subordinate's sysUserId.
     */
    private String subAgentUserId;


    @Override
    protected void processingLogic(Bundle savedInstanceState) {
        // The subordinate selector label is shown or hidden according to
        // IdentityUtils.showStockLevel.
        tvType.setVisibility(IdentityUtils.showStockLevel());
        rvGoodsStock.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadNew();
            }
        });
        adapter = new ChannelGoodsStockAdapter();
        // Inflated with a null parent, so the layout_ attributes on the empty view's root are not
        // applied from a container.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view_bottom, null);
        adapter.setEmptyView(emptyView);
        rvGoodsStock.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from this fragment's adapter field rather than the callback's
                // parameter; both refer to the same adapter, so position indexes its current data.
                ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean channelUserGoodsStockBySpuVoListBean = (ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean) ChannelGoodsStockFragment.this.adapter.getData().get(position);
                IntentManager.goChannelStockDetailsActivity(getActivity(), channelUserGoodsStockBySpuVoListBean);
            }
        });
    }

    @Override
    protected void requestData() {
        loadNew();
    }

    private void loadNew() {
        String sysUserID = App.getInstance.getGetShareData().getSysUserID();
        BodyBean.BodyChannelId b = new BodyBean.BodyChannelId();

        // TextUtils.isEmpty treats null and "" alike, so both the initial null and the "" set when
        // the selection is cleared fall back to sysUserID.
        if (TextUtils.isEmpty(subAgentUserId)) {
            b.setChannelUserId(sysUserID);
        } else {
            b.setChannelUserId(subAgentUserId);
        }
        HttpUtil.doPost(Constants.Url.CHANNEL_STOCK, b, new HttpResponse(getActivity(), ChannelGoodStockBean.class) {
            @Override
            public void onResult(Object object) {
                ChannelGoodStockBean channelGoodStockBean = (ChannelGoodStockBean) object;
                List<ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean> channelUserGoodsStockBySpuVoList = channelGoodStockBean.getChannelUserGoodsStockBySpuVoList();
                // setNewData replaces every row, so a refresh never appends; an empty list shows
                // the empty view set in processingLogic.
                adapter.setNewData(channelUserGoodsStockBySpuVoList);
            }

            @Override
            public void responseEnd() {
                // Stops the pull-to-refresh animation in this end-of-request callback rather than
                // in onResult.
                super.responseEnd();
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Wired by the view binding as tv_type's click handler. It builds a new ClassifyPopWindow on
     * each click. A null choice clears the subordinate and restores the default label, while a
     * real choice stores its id and shows its business name; either way the list reloads through
     * requestData.
     */
    void oneSon() {
        ClassifyPopWindow classifyPopWindow = new ClassifyPopWindow(getActivity(), new ClassifyPopWindow.OnAgentSelectListener() {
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
        }, "");

        classifyPopWindow.show();
    }

}
