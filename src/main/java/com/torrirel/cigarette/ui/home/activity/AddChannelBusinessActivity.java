/*
 * Form screen that either creates a new channel business or edits an existing one, chosen by
 * whether the launching intent carries a serialized "data" record. In edit mode requestData copies
 * that record into the inputs and into the location fields, and save sends an edit request
 * carrying the record's user id. In add mode save sends an add request and shows the returned
 * account in a dialog before closing. The location fields come either from the record or from
 * onActivityResult, and save refuses to send anything until latitude and longitude are non-empty.
 * Each successful save posts RefreshMultipleShopEvent so list screens can reload, then finishes.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.AddAgentBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.MultipleShopDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshMultipleShopEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.AgentAccountDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 新增编辑渠道商
 */
public class AddChannelBusinessActivity extends BaseActivity {
    EditText editName;
    EditText editAccount;
    EditText editContactsName;
    EditText editPhoneNumber;
    TextView tvPCA;
    EditText tvAddress;

    /**
     * Null means add mode; non-null means edit mode. Both the title and the branch taken in save
     * depend on it.
     */
    private MultipleShopDetailsBean.SysUserVoBean data;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // A missing extra yields null, which selects add mode and the "新增" title.
        data = (MultipleShopDetailsBean.SysUserVoBean) getIntent().getSerializableExtra("data");
        setTitle(data == null ? "新增渠道商" : "修改渠道商");
    }

    @Override
    protected void requestData() {
        // Add mode has nothing to prefill, so the inputs and location fields keep their initial
        // values.
        if (data == null) return;
        editName.setText(data.getBusinessName());
        editAccount.setText(data.getAccount());
        editContactsName.setText(data.getUserName());
        editPhoneNumber.setText(data.getTel());
        tvPCA.setText(data.getContactsAreaName());
        tvAddress.setText(data.getContactsAddress());
        // Copying the stored coordinates lets save pass its location check without the user
        // picking a place again; province and city are kept only because the edit request sends
        // them back.
        latitude = data.getContactsLatitude();
        longitude = data.getContactsLongitude();
        adCode = data.getContactsArea();
        contactsProvince = data.getContactsProvince();
        contactsCity = data.getContactsCity();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_add_channel_business;
    }

    /**
     * Only adCode starts as ""; latitude and longitude start null, which TextUtils.isEmpty treats
     * as empty, so save blocks until a location is loaded or picked.
     */
    private String latitude, longitude, adCode = "";
    private String contactsProvince, contactsCity;

    /**
     * Checks run in order and stop at the first failure with a toast, so only one message is shown
     * per tap.
     */
    void save() {
        String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入渠道商名称");
            return;
        }
        String account = editAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入登录账号");
            return;
        }
        String contactsName = editContactsName.getText().toString().trim();
        if (TextUtils.isEmpty(contactsName)) {
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        String phone = editPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // Accepts exactly 11 characters starting with "1". For example, "13800000000" passes,
        // while "1380000000" (10 characters) and "23800000000" fail.
        if (!phone.startsWith("1") || phone.length() != 11) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请选择定位地址");
            return;
        }
        String address = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        // The add request carries no user id, province or city.
        if (data == null) {
            BodyBean.BodyChannel body = new BodyBean.BodyChannel();
            body.setUserName(contactsName);
            body.setAccount(account);
            body.setBusinessName(name);
            body.setTel(phone);
            body.setContactsArea(adCode);
            body.setContactsAddress(address);
            body.setContactsLatitude(latitude);
            body.setContactsLongitude(longitude);
            // The response is parsed as AddAgentBean and shown in AgentAccountDialog; the toast,
            // refresh event and finish wait until the dialog's sure button is pressed.
            HttpUtil.doPost(Constants.Url.ADD_CHANNEL, body, new HttpResponse(context, AddAgentBean.class) {
                @Override
                public void onResult(Object result) {
                    AddAgentBean bean = (AddAgentBean) result;
                    new AgentAccountDialog(AddChannelBusinessActivity.this.context, bean) {
                        @Override
                        public void onSure() {
                            dismiss();
                            ToastUtils.showShort("保存成功");
                            EventBus.getDefault().post(new RefreshMultipleShopEvent());
                            AddChannelBusinessActivity.this.finish();
                        }
                    }.show();
                }
            });
        } else {
            BodyBean.BodyChannel body = new BodyBean.BodyChannel();
            // The record's sysUserId tells the server which channel business to update.
            body.setChannelSysUserId(data.getSysUserId());
            body.setUserName(contactsName);
            body.setAccount(account);
            body.setBusinessName(name);
            body.setTel(phone);
            body.setContactsArea(adCode);
            body.setContactsAddress(address);
            body.setContactsLatitude(latitude);
            body.setContactsLongitude(longitude);
            body.setContactsProvince(contactsProvince);
            body.setContactsCity(contactsCity);
            HttpUtil.doPost(Constants.Url.EDIT_CHANNEL, body, new HttpResponse(context) {
                @Override
                public void onResult(Object result) {
                    ToastUtils.showShort("修改成功");
                    EventBus.getDefault().post(new RefreshMultipleShopEvent());
                    AddChannelBusinessActivity.this.finish();
                }
            });
        }
    }

    /**
     * The picked place is read back in onActivityResult under request code 100.
     */
    void location() {
        IntentManager.goSearchMapActivity(this.context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                // Bundle.getDouble returns 0.0 for a missing key, giving "0.0", which still passes
                // save's emptiness check.
                latitude = String.valueOf(bundle.getDouble("latitude"));
                longitude = String.valueOf(bundle.getDouble("longitude"));
                // adCode, the province/city/area label and the address all come from the result.
                // contactsProvince and contactsCity are not touched here, so edit mode still sends
                // the values from the original record.
                adCode = bundle.getString("adCode");
                String pca = bundle.getString("pca");
                tvPCA.setText(pca);
                String address = bundle.getString("address");
                tvAddress.setText(address);
            }
        }
    }
}
