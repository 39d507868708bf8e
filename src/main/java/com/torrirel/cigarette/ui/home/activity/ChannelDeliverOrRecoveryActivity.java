/*
 * Lists a user's channel stock for either shipping or recovery, depending on the "type" extra.
 * processingLogic reads type, sets the title and header text, and installs the adapter with an
 * empty view. requestData posts a user id to the channel-stock endpoint and fills the adapter with
 * the result: the "sysUserId" extra when type is "回收", otherwise the logged-in user. next()
 * requires at least one selected item and then passes the selection, along with the type,
 * sysUserId and name extras, to the channel shop cart screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelDeliverOrRecoveryAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.List;

//发货 回收
public class ChannelDeliverOrRecoveryActivity extends BaseActivity {
    RecyclerView rvChoose;
    TextView tvChoose;
    private ChannelDeliverOrRecoveryAdapter adapter;
    /**
     * Both requestData and processingLogic call equals on this value, so the "type" extra must be
     * present.
     */
    private String type;

    @Override
    public int layoutID() {
        return R.layout.activity_channel_deliver_or_recovery;
    }

    @Override
    protected void requestData() {
        BodyBean.BodyChannelId channelId = new BodyBean.BodyChannelId();
        // Recovery reads the stock of the user passed in the intent; any other type reads the
        // current user's own stock.
        if (type.equals("回收")) {
            channelId.setChannelUserId(getIntent().getStringExtra("sysUserId"));

        } else {
            channelId.setChannelUserId(App.getInstance.getGetShareData().getSysUserID());

        }

        // The response's userGoodsSkuAndSpuVos list replaces the adapter data. An empty list shows
        // the empty view installed in processingLogic.
        HttpUtil.doPost(Constants.Url.CHANNEL_STOCK, channelId, new HttpResponse(context, PurchasingOrderBean.class) {
            @Override
            public void onResult(Object object) {
                PurchasingOrderBean data = (PurchasingOrderBean) object;
                adapter.setNewData(data.getUserGoodsSkuAndSpuVos());
            }
        });
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        // Any type other than "发货" is titled as recovery, while requestData treats only "回收" as
        // recovery.
        setTitle(type.equals("发货") ? "发货" : "回收");
        // In shipping mode the header reads as the user's own goods; otherwise it shows the "name"
        // extra followed by 的商品.
        tvChoose.setText(type.equals("发货") ? "我的商品" : getIntent().getStringExtra("name") + "的商品");
        rvChoose.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChannelDeliverOrRecoveryAdapter(type);
        rvChoose.setAdapter(adapter);
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null, false);
        adapter.setEmptyView(view);

    }

    /**
     * Builds a footer whose next button performs the same selection check and navigation as
     * next().
     */
    private View createFooter() {
        View footer = LayoutInflater.from(context).inflate(R.layout.footer_next, null);
        footer.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> select = adapter.getSelect();
                if (select.size() == 0) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                IntentManager.goChannelShopCartActivity(context, select, getIntent().getStringExtra("type"), getIntent().getStringExtra("sysUserId"), getIntent().getStringExtra("name"));
            }
        });
        return footer;
    }

    /**
     * Bound to tv_next by the binding class. With no item selected, it only shows a toast and does
     * not navigate.
     */
    void next() {
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> select = adapter.getSelect();
        if (select.size() == 0) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        IntentManager.goChannelShopCartActivity(context, select, getIntent().getStringExtra("type"), getIntent().getStringExtra("sysUserId"), getIntent().getStringExtra("name"));
    }
}
