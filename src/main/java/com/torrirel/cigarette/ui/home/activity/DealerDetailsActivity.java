/*
 * Shows one retailer's details, loaded by the sysUserId intent extra, and offers edit and delete
 * actions. requestData fetches the details and fills the text views, and it stores the returned
 * user object for edit() to pass on. delete() asks for confirmation, posts the delete request,
 * broadcasts RefreshDealerListEvent and finishes. The same event re-runs requestData through
 * onMessageEvent, so the details reload after a change made elsewhere.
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
import com.torrirel.cigarette.bean.DealerDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshDealerListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SureCancleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealerDetailsActivity extends BaseActivity {
	/**
	 * 视图控件
	 */
	ImageView ivBack;
	TextView tvTitle;
	TextView tvCommit;
	FrameLayout flTitle;
	TextView tvShopName;
	ImageView ivBasicBg;
	TextView tvCode;
	TextView tvName;
	TextView tvPhone;
	TextView tvSalesman;
	TextView tvPca;
	TextView tvAddress;
	TextView tvSs;
	TextView tvHangye;
	ImageView ivIdBg;


	ImageView ivShopBg;
	TextView tvLimit;
	TextView tvFreeze;
	ImageView ivLimitBg;
	TextView tvReason;
	TextView tvRemark;
	LinearLayout llReason;
	ImageView imgEdit;
	ImageView imgDelete;
	Group groupEdit;
	RelativeLayout viewStatus;
	View viewBottom;


	private DealerDetailsBean.SysUserVoBean userVo;
	private String sysUserId;


	/**
	 * Runs on the main thread because requestData touches views; each RefreshDealerListEvent
	 * triggers a fresh details request.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshDealerListEvent event) {
		requestData();
	}

	@Override
	public int layoutID() {
		return R.layout.activity_dealer_details;
	}

	@Override
	public void processingLogic(Bundle savedInstanceState) {
		setTitle("零售商详情");
	}

	@Override
	protected void requestData() {
		sysUserId = getIntent().getStringExtra(
				"sysUserId");
		// The edit and delete group is shown unless the caller passes isEnabledUpdate as false;
		// when the extra is absent it is shown.
		groupEdit.setVisibility(getIntent().getBooleanExtra(
				"isEnabledUpdate", true) ? View.VISIBLE : View.GONE);
		HttpUtil.doPost(Constants.Url.DEALER_DETAILS,
				new BodyBean.DealerDetailsBody(sysUserId),
				new HttpResponse(context, DealerDetailsBean.class) {
					@Override
					public void onResult(Object result) {
						// Saved for edit(); until this response arrives, userVo is null and edit()
						// passes null on.
						userVo = ((DealerDetailsBean) result).getSysUserVo();
						String retailerType = userVo.getRetailerType();
						tvShopName.setText(userVo.getBusinessName());
						// A retailer type of "1" marks the shop name as selected and labels the
						// next row as the industry; any other type labels it as identity.
						tvShopName.setSelected(retailerType.equals("1"));
						tvCode.setText(userVo.getAccount());
						tvName.setText(userVo.getUserName());
						tvPhone.setText(userVo.getTel());
						tvSalesman.setText(userVo.getSalesManName());
						tvPca.setText(userVo.getContactsAreaName());
						tvAddress.setText(userVo.getContactsAddress());
						tvSs.setText(retailerType.equals("1") ? "所属行业" : "身份");
						tvHangye.setText(userVo.getSysUserProfessionName());
						tvLimit.setText(userVo.getCreditLine());
						tvFreeze.setText(userVo.getFrozenAmount());
						tvRemark.setText(userVo.getRemark());
						tvReason.setText(userVo.getRefuseReason());
						// The refusal reason row is shown only when the shop review status is "2".
						llReason.setVisibility(userVo.getShopExamineStatus().equals("2") ? View.VISIBLE : View.GONE);
					}
				});
	}


	/**
	 * The delete request runs only after the user confirms in the dialog, and the activity closes
	 * only when the request succeeds.
	 */
	void delete() {
		new SureCancleDialog(context, "删除零售商", "是否确认删除零售商？") {
			@Override
			public void onSureClick() {
				HttpUtil.doPost(Constants.Url.DELETE_DEALER,
						new BodyBean.DealerDetailsBody(sysUserId),
						new HttpResponse(DealerDetailsActivity.this.context) {
							@Override
							public void onResult(Object result) {
								EventBus.getDefault().post(new RefreshDealerListEvent());
								DealerDetailsActivity.this.finish();
							}
						});
			}
		}.show();
	}

	/**
	 * Opens the create screen with the loaded user data so it can be edited; saving there is
	 * expected to post RefreshDealerListEvent, which reloads this screen.
	 */
	void edit() {
		IntentManager.goCreateDealerActivity(context, userVo);
	}
}
