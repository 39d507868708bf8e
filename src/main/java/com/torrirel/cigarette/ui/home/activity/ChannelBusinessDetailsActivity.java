/*
 * Shows one channel business, loaded by posting the intent's sysUserId extra to the
 * channel-details URL. The result is kept in sysUserVo and copied into six text views. delete and
 * edit both need sysUserVo; if it is not loaded yet they retry the load instead of acting. A
 * confirmed delete posts RefreshMultipleShopEvent and closes the screen. The same event type also
 * makes this screen reload its details.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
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

/**
 * @description 渠道商详情
 */
public class ChannelBusinessDetailsActivity extends BaseActivity {
    TextView tvAgentNumber;
    TextView tvAgentName;
    TextView tvAccountInfo;
    TextView tvContactsName;
    TextView tvContactsPhone;
    TextView tvAddress;

    /**
     * Null until the first successful load; delete and edit check it before using it.
     */
    private MultipleShopDetailsBean.SysUserVoBean sysUserVo;

    @Override
    public int layoutID() {
        return R.layout.activity_channel_business_details;
    }

    /**
     * Reloads on RefreshMultipleShopEvent, including one posted by another screen after an edit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMultipleShopEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("渠道商管理");
    }

    @Override
    protected void requestData() {
        loadDetails();
    }

    private void loadDetails() {
        BodyBean.BodyChannelId bodyChannelId = new BodyBean.BodyChannelId();
        // The id is read from the intent extra on every load.
        bodyChannelId.setChannelSysUserId(getIntent().getStringExtra("sysUserId"));
        HttpUtil.doPost(Constants.Url.DETAILS_CHANNEL, bodyChannelId, new HttpResponse(this, MultipleShopDetailsBean.class) {
            @Override
            public void onResult(Object result) {
                MultipleShopDetailsBean bean = (MultipleShopDetailsBean) result;
                sysUserVo = bean.getSysUserVo();
                tvAgentNumber.setText(sysUserVo.getSysUserId());
                tvAgentName.setText(sysUserVo.getBusinessName());
                tvContactsName.setText(sysUserVo.getUserName());
                tvContactsPhone.setText(sysUserVo.getTel());
                // The area name and street address are joined with no separator between them.
                tvAddress.setText(sysUserVo.getContactsAreaName() + sysUserVo.getContactsAddress());
                tvAccountInfo.setText(sysUserVo.getAccount());
            }
        });
    }

    void delete() {
        // A tap before the details arrive only retries the load; no dialog is shown.
        if (sysUserVo == null) {
            requestData();
            return;
        }
        new SureCancleDialog(context, "删除渠道商", "是否确认删除渠道商？") {
            @Override
            public void onSureClick() {
                BodyBean.BodyChannelId bodyChannelId = new BodyBean.BodyChannelId();
                // Deletes by the id from the loaded details, not by the intent extra.
                bodyChannelId.setChannelSysUserId(sysUserVo.getSysUserId());
                HttpUtil.doPost(Constants.Url.DELETE_CHANNEL, bodyChannelId, new HttpResponse(ChannelBusinessDetailsActivity.this.context) {
                    @Override
                    public void onResult(Object bean) {
                        // Other screens are notified to refresh before this one finishes.
                        EventBus.getDefault().post(new RefreshMultipleShopEvent());
                        ChannelBusinessDetailsActivity.this.finish();
                    }
                });
            }
        }.show();
    }

    void edit() {
        // Same guard as delete: no edit screen opens until the details are loaded.
        if (sysUserVo == null) {
            requestData();
            return;
        }
        // The loaded bean is handed to the add or edit screen.
        IntentManager.goAddChannelBusinessActivity(this, sysUserVo);
    }

}
