/*
 * Shows a purchase cart taken from the launching intent and keeps a running price total. It loads
 * the default delivery address into a list footer, shows the available credit, and submits the
 * order. requestData fills the adapter, computes the total, and starts the address and credit
 * requests, while the add/reduce listener recomputes the total after each quantity change. The
 * chosen address is shared state: the default-address response or an address event sets it, and
 * commitOrder refuses to submit while it is null. Identity type 13 uses the channel fund endpoint
 * and channel order body, and every other type uses the credit line and the payment screen.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelFundBean;
import com.torrirel.cigarette.bean.CreatOrderBean;
import com.torrirel.cigarette.bean.CreditLineBean;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.bean.ReceiveAddressBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ShopCartAdapter;
import com.torrirel.cigarette.ui.home.adapter.ShopCartItemAdapter;
import com.torrirel.cigarette.utils.AntiShakeUtils;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends BaseActivity {

    RecyclerView rvShopCart;
    TextView tvTotal;
    TextView tvCreditLine;

    private ShopCartAdapter adapter;
    /**
     * Address used for the order; it stays null until the default-address response has at least
     * one entry or an address event arrives.
     */
    private ReceiveAddressBean.SysUserAddressVoListBean sysUserAddressVoListBean;
    /**
     * Address footer inflated by getDefaultAddress; it is null until that response arrives, which
     * is why onMessageEvent checks it before writing any text.
     */
    private View view;

    /**
     * Receives an address posted on the event bus, on the main thread. The bean is stored even
     * when the footer isn't inflated yet, so commitOrder can still use it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveAddressBean.SysUserAddressVoListBean event) {
        sysUserAddressVoListBean = event;
        if (view == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(sysUserAddressVoListBean.getAddressName());
        ((TextView) view.findViewById(R.id.tv_phone)).setText(sysUserAddressVoListBean.getMobile());
        ((TextView) view.findViewById(R.id.tv_address)).setText(sysUserAddressVoListBean.getProvince() + sysUserAddressVoListBean.getCity() + sysUserAddressVoListBean.getRegion() + sysUserAddressVoListBean.getAddress());
    }

    @Override
    public int layoutID() {
        return R.layout.activity_shopcart;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("采购下单");
        rvShopCart.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopCartAdapter();
        rvShopCart.setAdapter(adapter);
        adapter.setOnAddReduceListener(new ShopCartItemAdapter.OnAddReduceListener() {

            @Override
            public void sum() {
                sumTotal();
            }
        });
    }

    @Override
    protected void requestData() {
        // The cart arrives as a serialized list under the "data" extra, and the total is computed
        // straight away so tvTotal matches the list before any quantity change.
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> data = (List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean>) getIntent().getSerializableExtra("data");
        adapter.setNewData(data);
        sumTotal();
        getDefaultAddress();
        getCreditLine();
    }

    private void getCreditLine() {
        // Identity type 13 shows the money of the channel fund account, and every other type shows
        // the current credit line; both write 可用额度：<amount>元 into tvCreditLine.
        if (IdentityUtils.getIdentityType() == 13) {
            HttpUtil.doPost(Constants.Url.CHANNEL_FUND, new BodyBean.EmptyBody(), new HttpResponse(context, ChannelFundBean.class) {
                @Override
                public void onResult(Object data) {
                    ChannelFundBean bean = (ChannelFundBean) data;
                    String money = bean.getChannelUserMoneyAccountVo().getMoney();
                    tvCreditLine.setText("可用额度：" + money + "元");
                }
            });
        } else {
            HttpUtil.doPost(Constants.Url.GET_CREDIT_LINE, new BodyBean.EmptyBody(), new HttpResponse(context, CreditLineBean.class) {
                @Override
                public void onResult(Object data) {
                    CreditLineBean bean = (CreditLineBean) data;
                    tvCreditLine.setText("可用额度：" + bean.getCurrentCreditLine() + "元");
                }
            });
        }
    }

    private void getDefaultAddress() {
        HttpUtil.doPost(Constants.Url.GET_DEFAULT_ADDRESS, new BodyBean.EmptyBody(), new HttpResponse(context, ReceiveAddressBean.class) {
            @Override
            public void onResult(Object data) {
                // The footer is inflated even when the address list is empty, so the tv_info link
                // to the address manager is still shown.
                view = LayoutInflater.from(ShopCartActivity.this.context).inflate(R.layout.item_shopcart_address, null);
                ReceiveAddressBean bean = (ReceiveAddressBean) data;
                List<ReceiveAddressBean.SysUserAddressVoListBean> addressList = bean.getSysUserAddressVoList();
                // Only the first entry of the response is taken as the address; an empty list
                // leaves any earlier selection untouched.
                if (addressList.size() > 0) {
                    sysUserAddressVoListBean = addressList.get(0);
                    ((TextView) view.findViewById(R.id.tv_name)).setText(sysUserAddressVoListBean.getAddressName());
                    ((TextView) view.findViewById(R.id.tv_phone)).setText(sysUserAddressVoListBean.getMobile());
                    ((TextView) view.findViewById(R.id.tv_address)).setText(sysUserAddressVoListBean.getProvince() + sysUserAddressVoListBean.getCity() + sysUserAddressVoListBean.getRegion() + sysUserAddressVoListBean.getAddress());
                }
                view.findViewById(R.id.tv_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IntentManager.goAddressManagerActivity(ShopCartActivity.this.context, true);
                    }
                });
                // The address block is added below the cart rows as the adapter's footer.
                adapter.addFooterView(view);
            }
        });
    }

    /**
     * Adds unit price times count over every SKU of every group using BigDecimalUtils string
     * arithmetic, passing 2 to both calls. For example, SKUs of 12.5 × 2 and 3 × 1 give 25 and
     * then 28, which is shown in tvTotal. An empty cart leaves the total at "0".
     */
    private void sumTotal() {
        List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> data = adapter.getData();
        String total = "0";
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).getUserGoodsSkuAndSpuVoList().size(); j++) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean bean = data.get(i).getUserGoodsSkuAndSpuVoList().get(j);
                total = BigDecimalUtils.add(total, BigDecimalUtils.mul(bean.getUnitPrice(), bean.getCount(), 2), 2);
            }
        }
        tvTotal.setText(total);
    }

    /**
     * Bound to the submit button. Both branches drop taps that AntiShakeUtils reports as invalid,
     * require an address, disable the button while the request runs, and send only SKUs whose
     * count is not "0".
     */
    void commitOrder(View view) {
        if (IdentityUtils.getIdentityType() == 13) {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (sysUserAddressVoListBean == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            // Disabled before the body is built so further taps are ignored; each later exit path,
            // the empty-order return or responseEnd, turns it back on.
            view.setEnabled(false);
            view.setClickable(false);

            BodyBean.PurchasingOrderBodyChannel bean = new BodyBean.PurchasingOrderBodyChannel();
            // The channel body packs the whole address into one string: province, city, region and
            // street, then -name-mobile.
            bean.setAddress(
                    sysUserAddressVoListBean.getProvince() +
                            sysUserAddressVoListBean.getCity() +
                            sysUserAddressVoListBean.getRegion() +
                            sysUserAddressVoListBean.getAddress() +
                            "-" +
                            sysUserAddressVoListBean.getAddressName() +
                            "-" +
                            sysUserAddressVoListBean.getMobile()
            );//收货地址

            List<BodyBean.PurchasingOrderBodyChannel.OrderListBean> listBean = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean vosBean = adapter.getData().get(i);
                for (int j = 0; j < vosBean.getUserGoodsSkuAndSpuVoList().size(); j++) {
                    PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean productBean = vosBean.getUserGoodsSkuAndSpuVoList().get(j);
                    // The count is compared as a string, so only the exact text "0" is skipped.
                    if (!productBean.getCount().equals("0")) {
                        BodyBean.PurchasingOrderBodyChannel.OrderListBean productBeanBean = new BodyBean.PurchasingOrderBodyChannel.OrderListBean();
                        productBeanBean.setGoodsNumber(productBean.getCount());//数量
                        productBeanBean.setGoodsSkuId(productBean.getGoodsSkuId());//商品id
                        listBean.add(productBeanBean);
                    }
                }
            }
            // Nothing to order: the button is re-enabled here because no request will run to do
            // it.
            if (listBean.size() == 0) {
                view.setClickable(true);
                view.setEnabled(true);
                ToastUtils.showShort("请增加商品数量");
                return;
            }
            bean.setGoodsSkuList(listBean);

            HttpUtil.doPost(Constants.Url.CHANNEL_ONE_ADD_PUSH_ORDER, bean, new HttpResponse(context) {
                @Override
                public void onResult(Object data) {
                    // After a successful channel order, closes any open PurchasingOrderActivity as
                    // well as this screen.
                    ActivityUtils.finishActivity(PurchasingOrderActivity.class);
                    ToastUtils.showShort("成功");
                    finish();
                }

                @Override
                public void responseEnd() {
                    view.setClickable(true);
                    view.setEnabled(true);
                }
            });
        } else {
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (sysUserAddressVoListBean == null) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }
            view.setEnabled(false);
            view.setClickable(false);

            BodyBean.PurchasingOrderBody bean = new BodyBean.PurchasingOrderBody();
            // Unlike the channel body, this address leaves out name and phone, which are sent in
            // their own fields.
            bean.setAddress(
                    sysUserAddressVoListBean.getProvince() +
                            sysUserAddressVoListBean.getCity() +
                            sysUserAddressVoListBean.getRegion() +
                            sysUserAddressVoListBean.getAddress()
            );//收货地址

            bean.setAddressName(sysUserAddressVoListBean.getAddressName());//姓名
            bean.setPhone(sysUserAddressVoListBean.getMobile());//手机号


            List<BodyBean.PurchasingOrderBody.OrderListBean> listBean = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                PurchasingOrderBean.UserGoodsSkuAndSpuVosBean vosBean = adapter.getData().get(i);
                for (int j = 0; j < vosBean.getUserGoodsSkuAndSpuVoList().size(); j++) {
                    PurchasingOrderBean.UserGoodsSkuAndSpuVosBean.UserGoodsSkuAndSpuVoListBean productBean = vosBean.getUserGoodsSkuAndSpuVoList().get(j);
                    if (!productBean.getCount().equals("0")) {
                        BodyBean.PurchasingOrderBody.OrderListBean productBeanBean = new BodyBean.PurchasingOrderBody.OrderListBean();
                        productBeanBean.setOrderNum(productBean.getCount());//数量
                        productBeanBean.setSkuId(productBean.getGoodsSkuId());//商品id
                        listBean.add(productBeanBean);
                    }
                }
            }
            if (listBean.size() == 0) {
                view.setClickable(true);
                view.setEnabled(true);
                ToastUtils.showShort("请增加商品数量");
                return;
            }
            bean.setOrderList(listBean);

            HttpUtil.doPost(Constants.Url.PURCHASING_ORDER, bean, new HttpResponse(context, CreatOrderBean.class) {
                @Override
                public void onResult(Object data) {
                    CreatOrderBean bean = (CreatOrderBean) data;
                    long goodsPullOrderId = bean.getGoodsPullOrderId();
                    // Passes the displayed total text and the new order id to the credit-line
                    // payment screen; this screen stays open.
                    IntentManager.goOrderPayCreditLineActivity(ShopCartActivity.this, (String) tvTotal.getText(), String.valueOf(goodsPullOrderId));
                }

                @Override
                public void responseEnd() {
                    view.setClickable(true);
                    view.setEnabled(true);
                }
            });
        }
    }
}
