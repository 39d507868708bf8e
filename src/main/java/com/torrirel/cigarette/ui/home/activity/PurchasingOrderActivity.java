/*
 * Lists goods the user can order and forwards the chosen ones to the shopping cart.
 * processingLogic sets up the RecyclerView, the adapter and its empty view. requestData chooses an
 * endpoint by identity type, and both response handlers replace the adapter's data with
 * userGoodsSkuAndSpuVos. next, bound to tv_next by the view binding, reads the adapter's selection
 * and stops with a toast when nothing is selected.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.PurchasingOrderAdapter;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.List;

/**
 * <pre>
 * 采购订单
 * </pre>
 */
public class PurchasingOrderActivity extends BaseActivity {
    RecyclerView rvChoose;
    private PurchasingOrderAdapter adapter;

    @Override
    public int layoutID() {
        return R.layout.activity_purchasing_order;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.purchasing_order));

        // The adapter is created here, and both response handlers in requestData write into this
        // same instance.
        rvChoose.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PurchasingOrderAdapter();
        rvChoose.setAdapter(adapter);
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R
                .layout.empty_view_bottom, null, false);
        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(emptyView);
    }

    /**
     * Builds a footer whose tv_next button runs the same selection check as next.
     */
    private View createFooter() {
        View view = LayoutInflater.from(context).inflate(R.layout.footer_next, null);
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> select = adapter.getSelect();
                if (select.size() == 0) {
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                IntentManager.goShopCartActivity(context, select);
            }
        });
        return view;
    }

    @Override
    protected void requestData() {
        // Identity type 13 requests the channel-price list for the current system user from the
        // shared data; any other type requests the purchasing-order goods list.
        if (IdentityUtils.getIdentityType() == 13) {
            HttpUtil.doPost(Constants.Url.LOOK_CHANNEL_PRICE, new BodyBean
                            .LookDistibutionBody(App.getInstance.getGetShareData().getSysUserID()),
                    new HttpResponse(this, PurchasingOrderBean.class) {
                        @Override
                        public void onResult(Object result) {
                            PurchasingOrderBean bean = (PurchasingOrderBean) result;
                            adapter.setNewData(bean.getUserGoodsSkuAndSpuVos());
                        }
                    });
        } else {
            HttpUtil.doPost(Constants.Url.PURCHASING_ORDER_GOODS_LIST, new PurchasingOrderBean
                            .Body(1),
                    new HttpResponse(context, PurchasingOrderBean.class) {
                        @Override
                        public void onResult(Object result) {
                            PurchasingOrderBean bean = (PurchasingOrderBean) result;
                            adapter.setNewData(bean.getUserGoodsSkuAndSpuVos());
                        }
                    });
        }

    }

    /**
     * With nothing selected, only a toast is shown and no screen opens.
     */
    void next() {
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> select = adapter.getSelect();
        if (select.size() == 0) {
            ToastUtils.showShort("请选择商品");
            return;
        }
        IntentManager.goShopCartActivity(context, select);
    }
}
