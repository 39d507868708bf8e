/*
 * Shows the current user's goods with their prices in one list, fetched once with no paging or
 * refresh. processingLogic builds the list and its empty view, and then requestData posts the
 * current user's ID and puts the returned list into the adapter.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.LookPurchasePriceAdapter;
import com.torrirel.cigarette.utils.App;

import java.util.List;

/**
 * 类描述: 查看进货价
 */
public class LookPurchasePriceActivity extends BaseActivity {

    RecyclerView rv;
    private LookPurchasePriceAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("查看进货价");
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LookPurchasePriceAdapter();
        rv.setAdapter(adapter);
        // The empty view is attached before any data arrives, so it shows until a response brings
        // at least one row.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view_bottom, null));
    }

    @Override
    protected void requestData() {
        load();
    }

    private void load() {
        // The user ID is read from the app-wide shared data at the moment the request is built.
        HttpUtil.doPost(Constants.Url.LOOK_CHANNEL_PRICE, new BodyBean.LookDistibutionBody(App.getInstance.getGetShareData().getSysUserID()),
                new HttpResponse(this, EnableSkuListBean.class) {
                    @Override
                    public void onResult(Object info) {
                        EnableSkuListBean bean = (EnableSkuListBean) info;
                        List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> datas = bean.getSysUserShareMoneyInfoBySpuVoList();
                        // setNewData replaces rather than appends, so a repeated load shows only
                        // the latest response.
                        adapter.setNewData(datas);
                    }
                });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_look_purchase_price;
    }
}
