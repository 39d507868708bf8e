/*
 * Shows a cart of goods passed in the intent and submits either a stock shipment or a stock
 * recycle for one user, chosen by the "type" extra. processingLogic reads type to set the title,
 * the button text and the adapter's mode. requestData loads the serialized "data" list into the
 * adapter. On commit, after a confirm dialog, every SKU with a count other than "0" goes into a
 * request sent to CHANNEL_ONE_TO_TWO_ADD for "发货" or to CHANNEL_ONE_TO_TWO_REDUCE otherwise.
 * Success closes this screen and ChannelDeliverOrRecoveryActivity.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelShopCartAdapter;
import com.torrirel.cigarette.ui.home.adapter.ChannelShopCartItemAdapter;
import com.torrirel.cigarette.utils.AntiShakeUtils;
import com.torrirel.cigarette.widget.SureCancleDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class ChannelShopCartActivity extends BaseActivity {

    @BindView(R.id.rv_shop_cart)
    RecyclerView rvShopCart;
    @BindView(R.id.tv_commit_order)
    TextView tvCommit;


    @Override
    public int layoutID() {
        return R.layout.activity_channel_shop_cart;
    }

    private ChannelShopCartAdapter adapter;
    /**
     * "发货" selects shipping and any other value selects recycling. The extra must be present,
     * because equals is called on it directly.
     */
    private String type;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        setTitle(type.equals("发货") ? "发货" : "回收");
        tvCommit.setText(getIntent().getStringExtra("type").equals("发货") ? "确认发货" : "确认回收");
        rvShopCart.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChannelShopCartAdapter();
        rvShopCart.setAdapter(adapter);
        adapter.setType(type);
        adapter.setOnAddReduceListener(new ChannelShopCartItemAdapter.OnAddReduceListener() {
            @Override
            public void sum() {

            }
        });

    }

    @Override
    protected void requestData() {
        // Unchecked cast: the "data" extra must be a serialized List of UserGoodsSkuAndSpuVosBean,
        // each holding its own SKU list.
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> list = (List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean>) getIntent().getSerializableExtra("data");
        adapter.setNewData(list);
    }

    @OnClick(R.id.tv_commit_order)
    void commitOrder(final View view) {
        // Returns early on clicks that AntiShakeUtils judges too quick after the last one.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        String title = "";
        String content = "";
        if (type.equals("发货")) {
            content = "确认给" + getIntent().getStringExtra("name") + "发货?";
            title = "库存发货";
        } else {
            content = " 确认回收" + getIntent().getStringExtra("name") + "商品?";
            title = "库存回收";
        }
        new SureCancleDialog(this, title, content) {
            @Override
            public void onSureClick() {
                // The button is disabled before the request is built so a second confirm cannot
                // submit twice. It is enabled again for an empty selection or in responseEnd.
                view.setEnabled(false);
                view.setClickable(false);
                BodyBean.BdoyChannelShopCart bdoyChannelShopCart = new BodyBean.BdoyChannelShopCart();
                List<BodyBean.BdoyChannelShopCart.AddStockInfoBean> addStockInfoBeanList = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    PurchasingOrderBean.UserGoodsSkuAndSpuVosBean userGoodsSkuAndSpuVosBean = adapter.getData().get(i);
                    for (int j = 0; j < userGoodsSkuAndSpuVosBean.getUserGoodsSkuAndSpuVoList().size(); j++) {
                        PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean userGoodsSkuAndSpuVoListBean = userGoodsSkuAndSpuVosBean.getUserGoodsSkuAndSpuVoList().get(j);
                        // Counts are compared as strings, so only an exact "0" is skipped; a SKU
                        // with count "3" is sent with num "3" and its sku id.
                        if (!userGoodsSkuAndSpuVoListBean.getCount().equals("0")) {
                            BodyBean.BdoyChannelShopCart.AddStockInfoBean addStockInfoBean = new BodyBean.BdoyChannelShopCart.AddStockInfoBean();
                            addStockInfoBean.setNum(userGoodsSkuAndSpuVoListBean.getCount());
                            addStockInfoBean.setSkuId(userGoodsSkuAndSpuVoListBean.getGoodsSkuId());
                            addStockInfoBeanList.add(addStockInfoBean);
                        }

                    }
                }
                // Nothing was chosen: the button is restored, a toast asks for a quantity, and no
                // request is sent.
                if (addStockInfoBeanList.size() == 0) {
                    view.setClickable(true);
                    view.setEnabled(true);
                    if (type.equals("发货")) {
                        ToastUtils.showShort("请选择发货数量");

                    } else {
                        ToastUtils.showShort("请选择回收数量");
                    }
                    return;
                }
                bdoyChannelShopCart.setAddStockInfo(addStockInfoBeanList);
                bdoyChannelShopCart.setSysUserId(getIntent().getStringExtra("sysUserId"));
                // type picks the endpoint; the body carries the chosen SKU counts and the
                // "sysUserId" extra.
                HttpUtil.doPost(type.equals("发货") ? Constants.Url.CHANNEL_ONE_TO_TWO_ADD : Constants.Url.CHANNEL_ONE_TO_TWO_REDUCE, bdoyChannelShopCart, new HttpResponse(ChannelShopCartActivity.this.context) {
                    @Override
                    public void onResult(Object object) {
                        if (type.equals("发货")) {
                            ToastUtils.showShort("发货成功");
                        } else {
                            ToastUtils.showShort("回收成功");
                        }
                        // Closes the deliver-or-recovery screen along with this one, so the user
                        // does not go back to it.
                        ActivityUtils.finishActivity(ChannelDeliverOrRecoveryActivity.class);
                        finish();
                    }

                    @Override
                    public void responseEnd() {
                        view.setClickable(true);
                        view.setEnabled(true);
                    }
                });
            }
        }.show();
    }
}
