/*
 * Shows the current user's retail prices, grouped by SPU with SKU rows, loaded from
 * EDIT_DISTRIBUTION with the user id. edit() is a two-state toggle driven by isEdit. The first
 * call makes the adapter editable and relabels tv_edit. The second collects every SKU with a
 * non-empty retail price and posts them to SETTING_PRICE, and edit mode ends only after the server
 * replies. sysUserId is set in requestData and reused by the save request.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.SettingPriceAdapter;
import com.torrirel.cigarette.utils.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置零售价: the retailer's or exclusive store's own retail price per SKU. tv_edit switches the
 * list into edit mode and then saves every entered price in one request.
 */
public class SettingPriceActivity extends BaseActivity {

    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvEdit;
    TextView tvCommit;
    TextView tvName;
    TextView tvCode;
    ImageView ivAgentBg;
    RecyclerView rvDistribution;

    /**
     * false shows read-only prices; true means the next edit() call saves.
     */
    private boolean isEdit = false;

    private String sysUserId;
    private SettingPriceAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("设置零售价");
        // The business name and account come from the shared login data held by App.
        tvName.setText(App.getInstance.getGetShareData().getBusinessName());
        tvCode.setText(App.getInstance.getGetShareData().getAccount());
        rvDistribution.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts read-only, and edit() later switches it with setEdit.
        adapter = new SettingPriceAdapter(false);
        rvDistribution.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // Stored so that the save request in edit() can reuse it.
        sysUserId = App.getInstance.getGetShareData().getSysUserID();
        HttpUtil.doPost(Constants.Url.EDIT_DISTRIBUTION, new BodyBean.LookDistibutionBody(sysUserId), new HttpResponse(context, EnableSkuListBean.class) {
            @Override
            public void onResult(Object object) {
                EnableSkuListBean bean = (EnableSkuListBean) object;
                // Replaces the whole list, so any unsaved input in the adapter is lost when this
                // reply arrives.
                adapter.setNewData(bean.getSysUserShareMoneyInfoBySpuVoList());
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_setting_price;
    }

    void edit() {
        if (!isEdit) {
            isEdit = true;
            tvEdit.setText("保存");
            adapter.setEdit(isEdit);
        } else {
            // Flattens SPUs into their SKUs. For example, two SPUs with 3 and 2 SKUs, one of them
            // with an empty retail price, yield 4 entries.
            List<BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean spuBean = adapter.getData().get(i);
                for (int j = 0; j < spuBean.getSysUserShareMoneyInfoList().size(); j++) {
                    EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean skuBean = spuBean.getSysUserShareMoneyInfoList().get(j);
                    // Only the retail price is edited here; the salesman price goes back as stored.
                    if (!TextUtils.isEmpty(skuBean.getRetailPrice())) {
                        BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean priceBean = new BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean();
                        priceBean.setGoodsSkuId(skuBean.getGoodsSkuId());
                        priceBean.setGoodsSpuId(skuBean.getGoodsSpuId());
                        priceBean.setRetailPrice(skuBean.getRetailPrice());
                        priceBean.setSalesmanPrice(skuBean.getSalesmanPrice());
                        list.add(priceBean);
                    }
                }
            }
            // If no price was entered anywhere, the screen stays in edit mode and prompts instead
            // of sending an empty list.
            if (list.size() == 0) {
                ToastUtils.showShort("请输入零售价");
                return;
            }
            BodyBean.SettingPriceBody body = new BodyBean.SettingPriceBody();
            body.setSysUserId(sysUserId);
            body.setSysUserShareMoneyInfoList(list);
            HttpUtil.doPost(Constants.Url.SETTING_PRICE, body, new HttpResponse(context) {
                @Override
                public void onResult(Object object) {
                    ToastUtils.showShort("保存成功");
                    // Edit mode is left only here, in the success callback.
                    isEdit = false;
                    tvEdit.setText("编辑");
                    adapter.setEdit(isEdit);
                }
            });
        }
    }
}
