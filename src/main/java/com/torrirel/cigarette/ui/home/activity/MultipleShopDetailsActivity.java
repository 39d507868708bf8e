/*
 * Shows one chain-store record fetched from the server and offers edit and delete actions on it.
 * processingLogic reads the record id from the launching intent. requestData posts that id, fills
 * the text views from the returned sysUserVo, and keeps that object for the two actions. A
 * RefreshMultipleShopEvent on the EventBus triggers requestData again, so the screen reloads after
 * the record changes. A confirmed delete posts that same event before closing, so subscribers can
 * refresh their lists.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.MultipleShopDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshMultipleShopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SureCancleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultipleShopDetailsActivity extends BaseActivity {

    /**
     * Id taken from the "chainStoreSysUserId" intent extra; it is the body of every details
     * request.
     */
    private String chainStoreSysUserId;
    /**
     * Null until the first details response arrives; edit and delete treat null as the sign that
     * nothing has loaded yet.
     */
    private MultipleShopDetailsBean.SysUserVoBean sysUserVo;
    TextView tvAgentName;
    TextView tvContactsName;
    TextView tvContactsPhone;
    TextView tvAssociateSalesman;
    TextView tvAddress;
    TextView tvAccountInfo;
    TextView tvHangye;
    TextView tvAgentNumber;
    ImageView imgDelete;
    ImageView imgEdit;
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    View viewTwo;
    View viewThree;
    View viewBottom;

    /**
     * Runs on the main thread and reloads the details with the stored id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMultipleShopEvent event) {
        requestData();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_multiple_shop_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("连锁店管理");
        chainStoreSysUserId = getIntent().getStringExtra("chainStoreSysUserId");
    }

    @Override
    protected void requestData() {
        HttpUtil.doPost(Constants.Url.MULTIPLE_SHOP_DETAILS, new BodyBean.MultipleShopDetailsBody(chainStoreSysUserId), new HttpResponse(context, MultipleShopDetailsBean.class) {
            @Override
            public void onResult(Object result) {
                MultipleShopDetailsBean bean = (MultipleShopDetailsBean) result;
                sysUserVo = bean.getSysUserVo();
                // Every field comes from the same sysUserVo that edit and delete later use, so the
                // screen and the actions always show one record.
                tvAgentNumber.setText(sysUserVo.getSysUserId());
                tvAgentName.setText(sysUserVo.getBusinessName());
                tvContactsName.setText(sysUserVo.getUserName());
                tvContactsPhone.setText(sysUserVo.getTel());
                tvAssociateSalesman.setText(sysUserVo.getSalesManName());
                // Area name and street address are joined with no separator, e.g. "X District" and
                // "No. 5 Road" give "X DistrictNo. 5 Road".
                tvAddress.setText(sysUserVo.getContactsAreaName() + sysUserVo.getContactsAddress());
                tvAccountInfo.setText(sysUserVo.getAccount());
                tvHangye.setText(sysUserVo.getSysUserProfessionName());
            }
        });
    }

    void edit() {
        // Before the first response, a tap only starts another load and opens nothing; the user
        // has to tap again once data is shown.
        if (sysUserVo == null) {
            requestData();
            return;
        }
        IntentManager.goCreateMultipleShopActivity(this, sysUserVo);
    }

    void delete() {
        if (sysUserVo == null) {
            requestData();
            return;
        }
        // Nothing is sent to the server until the user confirms in this dialog.
        new SureCancleDialog(context, "删除连锁店", "是否确认删除连锁店？") {
            @Override
            public void onSureClick() {
                // Deletes by the id from the loaded record, not by the intent extra.
                HttpUtil.doPost(Constants.Url.DELETE_MULTIPLE_SHOP, new BodyBean.MultipleShopDetailsBody(sysUserVo.getSysUserId()), new HttpResponse(MultipleShopDetailsActivity.this.context) {
                    @Override
                    public void onResult(Object result) {
                        // Posted before finishing so screens that list chain stores can reload.
                        EventBus.getDefault().post(new RefreshMultipleShopEvent());
                        MultipleShopDetailsActivity.this.finish();
                    }
                });
            }
        }.show();
    }
}
