/*
 * Shows the goods picked on a scanning screen and submits them, either by a confirm button or as a
 * paid channel order. The caller passes a type, a map from SKU ID to scanned serial numbers and a
 * target user ID as intent extras. requestData turns the map into per-SKU counts for a detail
 * request that fills the list and the total, and it gathers every serial into listSn. sure or pay,
 * bound to buttons, later send listSn to the server. The type and the identity type decide whether
 * the confirm button or the pay bar is shown.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AllocationSureBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.CreateChannelOrderBean;
import com.torrirel.cigarette.bean.GetSkuListBean;
import com.torrirel.cigarette.bean.GoodsOrderSpuVoListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.OrderOtherDetailsGoodsAdapter;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 类描述: 查看商品
 */
public class LookSkuActivity extends BaseActivity {

    RecyclerView recyclerView;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    View view;
    ImageView imgSure;
    Group groupPay;
    TextView pay;
    TextView rmb;
    TextView tvTotal;

    private OrderOtherDetailsGoodsAdapter adapter;
    private String allAmount;
    /**
     * Union of all scanned serials across SKUs, filled in requestData; a serial listed under two
     * SKUs is sent once.
     */
    private Set<String> listSn = new HashSet<>();
    //类型：2.渠道补货业务 3.会员零售业务
    private int type = 1;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("商品列表");
        int identityType = IdentityUtils.getIdentityType();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 1);
        // Types 1 and 3, and type 2 for identity type 6, show the confirm button; only type 2 for
        // any other identity type shows the pay bar and total.
        if (type == 1 || type == 3) {
            groupPay.setVisibility(View.GONE);
            imgSure.setVisibility(View.VISIBLE);
        } else {
            if (identityType == 6) {
                groupPay.setVisibility(View.GONE);
                imgSure.setVisibility(View.VISIBLE);
            } else {
                groupPay.setVisibility(View.VISIBLE);
                imgSure.setVisibility(View.GONE);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter flag is true exactly when the pay bar is visible.
        adapter = new OrderOtherDetailsGoodsAdapter(type == 2 && identityType != 6);
        recyclerView.setAdapter(adapter);
    }

    private void loadInfo(List<BodyBean.BodyGoodsSkuId.GoodsSkuListBean> goodsSkuListBeans) {
        BodyBean.BodyGoodsSkuId bodyGoodsSkuId = new BodyBean.BodyGoodsSkuId();
        bodyGoodsSkuId.setGoodsSkuList(goodsSkuListBeans);
        HttpUtil.doPost(Constants.Url.GET_SKU_LIST_DETAILS, bodyGoodsSkuId, new HttpResponse(this, GetSkuListBean.class) {
            @Override
            public void onResult(Object info) {
                GetSkuListBean getSkuListBean = (GetSkuListBean) info;
                List<GoodsOrderSpuVoListBean> goodsOrderSpuVoList = getSkuListBean.getGoodsOrderSpuVoList();
                adapter.setNewData(goodsOrderSpuVoList);
                // The total is the server's string as returned, not a sum worked out over the
                // list.
                allAmount = getSkuListBean.getAllAmount();
                tvTotal.setText(allAmount);
            }
        });
    }

    @Override
    protected void requestData() {
        Intent intent = getIntent();
        Map<String, Set<String>> map = (Map<String, Set<String>>) intent.getSerializableExtra("map");
        List<BodyBean.BodyGoodsSkuId.GoodsSkuListBean> list = new ArrayList<>();
        // Example: {A: {s1, s2}, B: null} yields one entry, A with count 2, and listSn {s1, s2}; B
        // is skipped.
        for (String s : map.keySet()) {
            //排除数量没有传值的
            Set<String> strings = map.get(s);
            if (strings == null) {
                continue;
            }
            BodyBean.BodyGoodsSkuId.GoodsSkuListBean bean = new BodyBean.BodyGoodsSkuId.GoodsSkuListBean();
            bean.setSkuId(s);
            // The count is the number of distinct serials for the SKU, since each value is a set.
            bean.setCount(strings.size());
            list.add(bean);
            listSn.addAll(strings);
        }
        loadInfo(list);
    }

    void sure() {
        Intent intent = getIntent();
        String sysUserId = intent.getStringExtra("sysUserId");
        // Type 1 sends a transfer, type 2 a channel shop order and any other type a member push
        // order; all three send the sysUserId extra with listSn.
        if (type == 1) {
            AllocationSureBean bean = new AllocationSureBean();
            bean.setSysUserId(sysUserId);
            bean.setGoodsSnNumList(listSn);
            HttpUtil.doPost(Constants.Url.ALLOCATION, bean, new HttpResponse(this) {
                @Override
                public void onResult(Object info) {
                    // On success both the scanning screen and this one are closed.
                    ActivityUtils.finishActivity(ScanAllocationActivity.class);
                    ToastUtils.showShort("调拨成功");
                    finish();
                }
            });
        } else if (type == 2) {
            HttpUtil.doPost(Constants.Url.CREATE_CHANNEL_SHOP_ORDER, new BodyBean.CreateChannelOrderBody(sysUserId, listSn), new HttpResponse(context) {
                @Override
                public void onResult(Object info) {
                    ActivityUtils.finishActivity(ScanAllocationActivity.class);
                    ToastUtils.showShort("出货成功");
                    finish();
                }
            });
        } else {
            HttpUtil.doPost(Constants.Url.CREATE_PUSH_MEMBER_ORDER, new BodyBean.CreatePushMemberOrderBody(sysUserId, listSn), new HttpResponse(context) {
                @Override
                public void onResult(Object info) {
                    ActivityUtils.finishActivity(ScanAllocationActivity.class);
                    ToastUtils.showShort("调拨成功");
                    finish();
                }
            });
        }
    }

    @Override
    public int layoutID() {
        return R.layout.activity_look_sku;
    }

    void pay() {
        Intent intent = getIntent();
        String sysUserId = intent.getStringExtra("sysUserId");
        // Calls the same endpoint as sure does for type 2, but reads the created order's id,
        // serial count and amount to open the payment screen.
        HttpUtil.doPost(Constants.Url.CREATE_CHANNEL_SHOP_ORDER, new BodyBean.CreateChannelOrderBody(sysUserId, listSn), new HttpResponse(context, CreateChannelOrderBean.class) {
            @Override
            public void onResult(Object info) {
                CreateChannelOrderBean bean = (CreateChannelOrderBean) info;
                IntentManager.goPayOrderToGiftActivity(LookSkuActivity.this.context, bean.getGoodsOrderId(), bean.getGoodsSnCount(), bean.getPayAmount(), "渠道商订单支付");
                finish();
            }
        });
    }
}
