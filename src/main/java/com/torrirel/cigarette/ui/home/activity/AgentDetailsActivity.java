/*
 * Shows one agent's details, fetched by the "userId" extra, and offers edit and delete when the
 * caller allows it. requestData posts the detail request and fills every label from the returned
 * SysUserVoBean, which it also keeps for the two actions. edit and delete both fall back to
 * re-fetching while that bean is missing. Delete asks for confirmation, posts the delete request,
 * then broadcasts RefreshAgentListEvent and RefreshClassifyPopEvent and finishes. onMessageEvent
 * re-runs the fetch whenever a RefreshAgentListEvent arrives.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AgentDetailsBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAgentListEvent;
import com.torrirel.cigarette.event.RefreshClassifyPopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SureCancleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 代理商详情
 */
public class AgentDetailsActivity extends BaseActivity {
    RelativeLayout viewStatus;
    ImageView ivBack;
    TextView tvTitle;
    TextView tvCommit;
    FrameLayout flTitle;
    TextView tvAgentNumber;
    TextView tvAgentName;
    View view;
    TextView tvCreditLine;
    TextView tvFrozenAmount;
    View viewTwo;
    TextView tvContactsName;
    TextView tvContactsPhone;
    TextView tvAssociateSalesman;
    TextView tvAccountInfo;
    View viewThree;
    TextView tvAddress;
    View viewBottom;
    ImageView imgDelete;
    ImageView imgEdit;
    Group groupEdit;
    TextView tvRemark;
    TextView tvReason;

    /**
     * Delivered on the main thread; it simply re-issues the detail request so the labels show the
     * latest data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAgentListEvent event) {
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("代理商管理");
        userId = getIntent().getStringExtra("userId");
        // The flag defaults to true, so a caller that omits it gets the edit and delete controls.
        groupEdit.setVisibility(getIntent().getBooleanExtra("isEnabledUpdate", true) ? View.VISIBLE : View.GONE);
    }

    private String userId;

    /**
     * Stays null until the first detail request succeeds; edit and delete use that as their
     * readiness check.
     */
    private AgentDetailsBean.SysUserVoBean sysUserVo;

    @Override
    protected void requestData() {
        HttpUtil.doPost(Constants.Url.AGENT_DETAILS, new BodyBean.AgentDetailsBody(userId), new HttpResponse(context, AgentDetailsBean.class) {
            @Override
            public void onResult(Object result) {
                AgentDetailsBean bean = (AgentDetailsBean) result;
                sysUserVo = bean.getSysUserVo();
                tvAgentNumber.setText(sysUserVo.getSysUserId());
                tvAgentName.setText(sysUserVo.getBusinessName());
                tvCreditLine.setText(sysUserVo.getCreditLine());
                tvFrozenAmount.setText(sysUserVo.getFrozenAmount());
                tvContactsName.setText(sysUserVo.getUserName());
                tvContactsPhone.setText(sysUserVo.getTel());
                tvAssociateSalesman.setText(sysUserVo.getSalesManName());
                tvAddress.setText(sysUserVo.getContactsAddress());
                tvAccountInfo.setText(sysUserVo.getAccount());
                // An empty or null remark shows the "暂无备注" placeholder instead of a blank line.
                tvRemark.setText(TextUtils.isEmpty(sysUserVo.getRemark()) ? "暂无备注" : sysUserVo.getRemark());
                tvReason.setText(sysUserVo.getRefuseReason());
                // The reason line is shown only when the examine status is exactly "2"; a null
                // status compares false and hides it.
                tvReason.setVisibility("2".equals(sysUserVo.getShopExamineStatus()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public int layoutID() {
        return R.layout.activity_agent_details;
    }

    /**
     * Before details load, tapping edit only retries the fetch, so the user has to tap again once
     * data has arrived.
     */
    void edit() {
        if (sysUserVo == null) {
            requestData();
            return;
        }
        IntentManager.goAgentEditActivity(AgentDetailsActivity.this, sysUserVo);
    }

    void delete() {
        if (sysUserVo == null) {
            requestData();
            return;
        }
        // The delete request is sent only from the dialog's sure button; cancelling sends nothing.
        new SureCancleDialog(context, "删除代理商", "是否确认删除代理商？") {
            @Override
            public void onSureClick() {
                // The id is read from the outer activity's field when sure is pressed, via
                // AgentDetailsActivity.this because the call sits inside the dialog's anonymous
                // class.
                HttpUtil.doPost(Constants.Url.DELETE_AGENT, new BodyBean.DeleteAgentBody(AgentDetailsActivity.this.sysUserVo.getSysUserId()), new HttpResponse(AgentDetailsActivity.this.context) {
                    @Override
                    public void onResult(Object result) {
                        EventBus.getDefault().post(new RefreshAgentListEvent());
                        EventBus.getDefault().post(new RefreshClassifyPopEvent());
                        AgentDetailsActivity.this.finish();
                    }
                });
            }
        }.show();
    }
}
