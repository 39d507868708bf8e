/*
 * Shows one store's details: requestData reads the store id and the edit permission from the
 * launching intent, posts the id, and fills the text views from the returned user record. That
 * record is kept in userVo so edit can pass it to the create screen. A posted
 * RefreshStoreListEvent repeats the request, so the screen shows changes saved elsewhere.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.StoreManagementDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshStoreListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreManagementDetailsActivity extends BaseActivity {

    ImageView ivShopBg, ivShopIcon;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    FrameLayout flTitle;
    Group groupEdit;
    TextView tvCommit;
    ImageView imgEdit;
    ImageView imgDelete;
    ImageView ivBasicBg;
    TextView tvLimit, tvName, tvShopName, tvFreeze, tvCode, tvPhone;
    TextView tvSalesman, tvArea, tvPca, tvRent, tvRemark, tvHangye, tvAddress, tvSs, tvReason;
    ImageView ivLimitBg, ivIdBg;
    LinearLayout llReason;
    View viewBottom;
    private StoreManagementDetailsBean.SysUserVoBean userVo;

    @Override
    public int layoutID() {
        return R.layout.activity_store_management_details;
    }

    @Override
    public void processingLogic(Bundle state) {
        setTitle("专卖店详情");
    }

    @Override
    protected void requestData() {
        // The edit group is shown when the intent carries no isEnabledUpdate flag, since the
        // default is true.
        String shopSysUserId = getIntent().getStringExtra("shopSysUserId");
        groupEdit.setVisibility(getIntent().getBooleanExtra("isEnabledUpdate", true) ? View.VISIBLE : View.GONE);
        HttpUtil.doPost(Constants.Url.STORE_MANAGEMENT_DETAILS, new BodyBean.StoreManagementDetailsBody(shopSysUserId), new HttpResponse(context, StoreManagementDetailsBean.class) {
            @Override
            public void onResult(Object data) {
                StoreManagementDetailsBean m = (StoreManagementDetailsBean) data;
                userVo = m.getSysUserVo();
                String type = userVo.getShopType();
                tvShopName.setText(userVo.getBusinessName());
                // Shop types "1", "2" and "3" pick their own icons; any other value falls back to
                // the last icon.
                ivShopIcon.setImageResource(type.equals("1") ? R.mipmap.icon_qjd :
                        type.equals("2") ? R.mipmap.icon_bzd :
                                type.equals("3") ? R.mipmap.icon_mini : R.mipmap.icon_dzd);
                tvCode.setText(userVo.getAccount());
                tvName.setText(userVo.getUserName());
                tvPhone.setText(userVo.getTel());
                tvSalesman.setText(userVo.getSalesManName());
                tvPca.setText(userVo.getContactsAreaName());
                tvAddress.setText(userVo.getContactsAddress());
                tvHangye.setText(userVo.getSysUserProfessionName());
                tvLimit.setText(userVo.getCreditLine());
                tvFreeze.setText(userVo.getFrozenAmount());
                tvRent.setText(userVo.getShopMonthRentMoney());
                tvArea.setText(userVo.getShopRentArea());
                tvRemark.setText(userVo.getRemark());
                tvReason.setText(userVo.getRefuseReason());
                // The refusal reason row is visible only when the examine status is "2".
                llReason.setVisibility(userVo.getShopExamineStatus().equals("2") ? View.VISIBLE : View.GONE);
            }
        });
    }

    void edit() {
        // userVo stays null until the first details response arrives, and edit passes whatever it
        // holds at that moment.
        IntentManager.goCreateExclusiveActivity(context, userVo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshStoreListEvent event) {
        // Each RefreshStoreListEvent reads the intent again and refetches the same store.
        requestData();
    }
}
