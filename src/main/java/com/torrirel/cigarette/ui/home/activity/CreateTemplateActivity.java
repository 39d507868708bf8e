/*
 * Lets the user create, edit or apply a profit-sharing template over a list of goods, chosen by
 * two intent extras. With neither extra present it fetches all enabled SKUs for free creation.
 * With sysUserShareMoneyTemplateId it loads that template for editing. With lookTemplateId it
 * loads that template read-only and applies it to the user in the sysUserId extra. processingLogic
 * reads lookTemplateId and builds the adapter, requestData reads the template id and fills the
 * adapter, and save reads both ids plus the rows the adapter holds. On success each path posts
 * EventBus refresh events and finishes the activity.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.EnableSkuListBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAgentListEvent;
import com.torrirel.cigarette.event.RefreshDealerListEvent;
import com.torrirel.cigarette.event.RefreshDistributionManagerEvent;
import com.torrirel.cigarette.event.RefreshTemplateListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.DistributionManagerAdapter;
import com.torrirel.cigarette.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateTemplateActivity extends BaseActivity {


	/**
	 * Filled by CreateTemplateActivity_ViewBinding; tvSave's click is routed to save().
	 */
	TextView tvSave;
	EditText etName;
	RecyclerView rvDistribution;

	/**
	 * Non-empty only in edit mode; it selects the edit URL in save and is sent back in the request
	 * body.
	 */
	private String sysUserShareMoneyTemplateId;
	private DistributionManagerAdapter adapter;
	/**
	 * Non-empty only when applying an existing template; in that mode the list is read-only and
	 * save assigns the template instead of creating one.
	 */
	private String lookTemplateId;


	@Override
	public int layoutID() {
		return R.layout.activity_create_template;
	}

	@Override
	public void processingLogic(Bundle savedInstanceState) {
		setTitle("创建模板");
		lookTemplateId = getIntent().getStringExtra("lookTemplateId");
		rvDistribution.setNestedScrollingEnabled(false);
		rvDistribution.setHasFixedSize(true);
		rvDistribution.setLayoutManager(new LinearLayoutManager(context));
		// The adapter is editable only when no template is being applied, so profits can be typed
		// in create and edit mode but not in apply mode.
		adapter = new DistributionManagerAdapter(TextUtils.isEmpty(lookTemplateId));
		rvDistribution.setAdapter(adapter);
	}

	@Override
	protected void requestData() {
		// If both ids are present, the edit title set below wins, while the button text stays
		// "套用模板" and both the details request and save use lookTemplateId.
		if (!TextUtils.isEmpty(lookTemplateId)) {
			//套用模板
			setTitle("套用模板");
			tvSave.setText("套用模板");
			etName.setEnabled(false);
			etName.setClickable(false);
		}

		sysUserShareMoneyTemplateId = getIntent().getStringExtra(
				"sysUserShareMoneyTemplateId");
		if (!TextUtils.isEmpty(sysUserShareMoneyTemplateId)) {
			//编辑模板
			setTitle("编辑模板");
			etName.setEnabled(false);
			etName.setClickable(false);
		}

		// Free creation starts from the full enabled SKU list; otherwise the template details are
		// requested with lookTemplateId when it is set, falling back to the edit id.
		if (TextUtils.isEmpty(sysUserShareMoneyTemplateId) && TextUtils.isEmpty(lookTemplateId)) {
			//自由创建
			HttpUtil.doPost(Constants.Url.GET_ENABLE_SKU_LIST, new BodyBean.EmptyBody(),
					new HttpResponse(context, EnableSkuListBean.class) {
						@Override
						public void onResult(Object result) {
							List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> list =
									((EnableSkuListBean) result).getSysUserShareMoneyInfoBySpuVoList();
							adapter.setNewData(list);
						}
					});
		} else {
			//套用模板 编辑模板
			HttpUtil.doPost(Constants.Url.TEMPLATE_DETAILS,
					new BodyBean.SysUserShareMoneyTemplateIdBody(
							TextUtils.isEmpty(lookTemplateId) ?
									sysUserShareMoneyTemplateId : lookTemplateId),
					new HttpResponse(context, EnableSkuListBean.class) {
						@Override
						public void onResult(Object result) {
							// Fills both the goods list and the template name; the name field was
							// disabled above, so the loaded name stays fixed in both edit and
							// apply mode.
							EnableSkuListBean bean = (EnableSkuListBean) result;
							List<EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean> list =
									bean.getSysUserShareMoneyInfoBySpuVoList();
							adapter.setNewData(list);
							etName.setText(bean.getSysUserShareMoneyTemplateName());
						}
					});
		}
	}


	/**
	 * Apply mode sends only the user and template ids and returns early; create and edit mode
	 * validate the name, collect rows from the adapter and post the full template.
	 */
	void save() {
		String sysUserId;
		if (!TextUtils.isEmpty(lookTemplateId)) {
			sysUserId = getIntent().getStringExtra("sysUserId");
			HttpUtil.doPost(Constants.Url.USER_TEMPLATE,
					new BodyBean.UserTemplateBody(sysUserId, lookTemplateId),
					new HttpResponse(context) {
						@Override
						public void onResult(Object result) {
							EventBus.getDefault().post(new RefreshAgentListEvent());
							EventBus.getDefault().post(new RefreshDealerListEvent());
							EventBus.getDefault().post(new RefreshDistributionManagerEvent());
							ToastUtils.showShort("设置成功");
							CreateTemplateActivity.this.finish();
						}
					});
			return;
		}
		// 判断是否填写名称
		if (Utils.textEmpty(etName, etName.getHint().toString().trim())) return;


		// Flattens the adapter's goods groups into one list of SKU rows, keeping only the rows
		// that carry a setting.
		List<BodyBean.AddTemplateBody.SysUserShareMoneyInfoListBean> list = new ArrayList<>();
		for (int i = 0; i < adapter.getData().size(); i++) {
			EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean spuListBean
					= adapter.getData().get(i);
			for (int j = 0; j < spuListBean.getSysUserShareMoneyInfoList().size(); j++) {
				EnableSkuListBean.SysUserShareMoneyInfoBySpuVoListBean.
						SysUserShareMoneyInfoListBean skuListBean
						= spuListBean.getSysUserShareMoneyInfoList().get(j);
				// A row is kept when its pull type is "1" or its share money string is anything
				// other than exactly "0.00". For example, pull type null with "0.00" is skipped,
				// while pull type null with "0" or "1.50" is kept.
				if ("1".equals(skuListBean.getPullType()) || !skuListBean.getShareMoney().equals("0.00")) {
					BodyBean.AddTemplateBody.SysUserShareMoneyInfoListBean goodsInfo
							= new BodyBean.AddTemplateBody.SysUserShareMoneyInfoListBean();
					goodsInfo.setGoodsSkuId(skuListBean.getGoodsSkuId());
					goodsInfo.setGoodsSpuId(skuListBean.getGoodsSpuId());
					// An empty or null pull type is sent as "0", so a row kept only for its money
					// still has a defined pull type.
					goodsInfo.setPullType(TextUtils.isEmpty(skuListBean.getPullType()) ? "0" : skuListBean.getPullType());
					goodsInfo.setShareMoney(skuListBean.getShareMoney());
					list.add(goodsInfo);
				}
			}
		}


		// If no row qualified, nothing is sent and the user is asked to enter a profit.
		if (list.size() == 0) {
			ToastUtils.showShort("请输入利润");
			return;
		}


		BodyBean.AddTemplateBody body = new BodyBean.AddTemplateBody();
		body.setTemplateName(etName.getText().toString().trim());
		body.setSysUserShareMoneyInfoList(list);
		// The template id is added only in edit mode, where it identifies the template to update;
		// a new template is sent without one.
		if (!TextUtils.isEmpty(sysUserShareMoneyTemplateId)) {
			body.setSysUserShareMoneyTemplateId(sysUserShareMoneyTemplateId);
		}


		// The same body goes to the add URL or the edit URL, depending only on whether an edit id
		// was passed in.
		HttpUtil.doPost(TextUtils.isEmpty(sysUserShareMoneyTemplateId) ? Constants.Url.ADD_TEMPLATE : Constants.Url.EDIT_TEMPLATE,
				body,
				new HttpResponse(context) {
					@Override
					public void onResult(Object result) {
						if (TextUtils.isEmpty(sysUserShareMoneyTemplateId)) {
							ToastUtils.showShort("保存成功");
						} else {
							ToastUtils.showShort("修改成功");
						}
						EventBus.getDefault().post(new RefreshTemplateListEvent());
						CreateTemplateActivity.this.finish();
					}
				});
	}
}
