/*
 * Shows the signed-in business's name and account, then loads per-product lists of item price
 * entries into an adapter that can switch between viewing and editing. requestData posts the
 * stored sysUserId to EDIT_DISTRIBUTION and replaces the adapter's rows with the response. edit()
 * runs from the top-bar button: the first tap turns on edit mode, and the second tap gathers every
 * entry that has both prices and posts them to SETTING_PRICE. sysUserId is set only in requestData
 * and reused by edit(), so a save depends on that load having run first.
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
import com.torrirel.cigarette.ui.home.adapter.SettingPushMemberPriceAdapter;
import com.torrirel.cigarette.utils.App;

import java.util.ArrayList;
import java.util.List;

public class PushMemberPriceActivity extends BaseActivity {

    /**
     * View fields are package-private so the generated binder can assign them, and they are null
     * after unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvEdit;
    TextView tvCommit;
    TextView tvName;
    TextView tvCode;
    ImageView ivAgentBg;
    RecyclerView rvDistribution;
    RelativeLayout viewStatus;

    /**
     * Starts false, becomes true on the first edit() tap, and goes back to false only after a save
     * succeeds; the tvEdit label and the adapter's edit mode follow it.
     */
    private boolean isEdit = false;

    /**
     * Read from shared app data in requestData and sent again in the save body, so both requests
     * refer to the same user.
     */
    private String sysUserId;
    private SettingPushMemberPriceAdapter adapter;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("设置地推员零售价");
        tvName.setText(App.getInstance.getGetShareData().getBusinessName());
        tvCode.setText(App.getInstance.getGetShareData().getAccount());
        rvDistribution.setLayoutManager(new LinearLayoutManager(context));
        // Starts in view mode to match isEdit being false.
        adapter = new SettingPushMemberPriceAdapter(false);
        rvDistribution.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        sysUserId = App.getInstance.getGetShareData().getSysUserID();
        HttpUtil.doPost(Constants.Url.EDIT_DISTRIBUTION, new BodyBean.LookDistibutionBody(sysUserId), new HttpResponse(context, EnableSkuListBean.class) {
            @Override
            public void onResult(Object object) {
                EnableSkuListBean bean = (EnableSkuListBean) object;
                List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> list = bean.getSysUserShareMoneyInfoBySpuVoList();
                // setNewData replaces all rows, so a reload drops any prices typed but not yet
                // saved.
                adapter.setNewData(list);
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_push_member_price;
    }

    /**
     * Bound to the tv_edit click, so this one button both starts editing and saves.
     */
    void edit() {
        if (!isEdit) {
            isEdit = true;
            tvEdit.setText("保存");
            adapter.setEdit(isEdit);
        } else {
            // Turns the adapter's nested product→item structure into the flat list that the
            // request body expects.
            List<BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean> list = new ArrayList<>();
            for (int i = 0; i < adapter.getData().size(); i++) {
                EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean spuBean = adapter.getData().get(i);
                for (int j = 0; j < spuBean.getSysUserShareMoneyInfoList().size(); j++) {
                    EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.SysUserShareMoneyInfoListBean skuBean = spuBean.getSysUserShareMoneyInfoList().get(j);
                    // Skips an item unless both prices are non-empty; for example, if three items
                    // are shown and one has no salesman price, two entries are sent.
                    if (!TextUtils.isEmpty(skuBean.getRetailPrice()) && !TextUtils.isEmpty(skuBean.getSalesmanPrice())) {
                        BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean priceBean = new BodyBean.SettingPriceBody.SysUserShareMoneyInfoListBean();
                        priceBean.setGoodsSkuId(skuBean.getGoodsSkuId());
                        priceBean.setGoodsSpuId(skuBean.getGoodsSpuId());
                        priceBean.setRetailPrice(skuBean.getRetailPrice());
                        priceBean.setSalesmanPrice(skuBean.getSalesmanPrice());
                        list.add(priceBean);
                    }
                }
            }
            // If nothing qualifies, the user sees a toast asking for a retail price, no request is
            // made, and the screen stays in edit mode.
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
                    // Edit mode is cleared only in the success callback, so after a failed save
                    // the button still reads "保存" and the user can try again with their input
                    // intact.
                    isEdit = false;
                    tvEdit.setText("编辑");
                    adapter.setEdit(isEdit);
                }
            });

        }
    }
}
