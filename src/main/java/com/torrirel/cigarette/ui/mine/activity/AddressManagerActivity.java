/*
 * Lists the user's addresses from ADDRESS_LIST and edits them through a form on the same screen,
 * shown and hidden through llForm. The editing field decides what save() does: when it is null,
 * save() posts ADD_ADDRESS; otherwise it posts EDIT_ADDRESS with that address's id. delete()
 * removes the same address after confirmation. province, city and region hold the chosen area from
 * showForm or the region picker until save(). Each successful save or delete hides the form and
 * posts RefreshAddressListEvent, which onMessageEvent answers by reloading the list.
 */
package com.torrirel.cigarette.ui.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ReceiveAddressBean;
import com.torrirel.cigarette.bean.RegionBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshAddressListEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.mine.adapter.AddressManagerAdapter;
import com.torrirel.cigarette.utils.PickerViewUtils;
import com.torrirel.cigarette.widget.SureCancleDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址管理: lists the shipping addresses; the inline form adds, edits (with the default switch)
 * and deletes one. Opened with "isShopCart" true, tapping a row hands it to ShopCartActivity.
 */
public class AddressManagerActivity extends BaseActivity {

    RecyclerView rvAddress;
    TextView tvAdd;
    LinearLayout llForm;
    EditText etName;
    EditText etPhone;
    TextView tvRegion;
    EditText etAddress;
    CheckBox cbDefault;
    TextView tvSave;
    TextView tvDelete;
    TextView tvCancel;

    private AddressManagerAdapter adapter;
    /**
     * Read from the intent; true turns a row tap into a selection that is posted as an event and
     * closes the screen.
     */
    private boolean isShopCart;
    /**
     * The address being edited, null while adding.
     */
    private ReceiveAddressBean.SysUserAddressVoListBean editing;
    private String province;
    private String city;
    private String region;

    /**
     * Answers RefreshAddressListEvent by requesting the whole list again, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshAddressListEvent event) {
        requestData();
    }

    @Override
    public int layoutID() {
        return R.layout.activity_address_manager;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        isShopCart = getIntent().getBooleanExtra("isShopCart", false);
        setTitle(isShopCart ? "选择收货地址" : "地址管理");
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressManagerAdapter();
        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside selection mode a row tap does nothing; only a row's child view opens the
                // edit form.
                if (isShopCart) {
                    // The address bean itself is posted as the event, so subscribers match on its
                    // type.
                    EventBus.getDefault().post(adapter.getItem(position));
                    finish();
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row's child view opens the form filled with that row's address.
                showForm((ReceiveAddressBean.SysUserAddressVoListBean) adapter.getItem(position));
            }
        });
    }

    @Override
    protected void requestData() {
        HttpUtil.doPost(Constants.Url.ADDRESS_LIST, new BodyBean.EmptyBody(), new HttpResponse(context, ReceiveAddressBean.class) {
            @Override
            public void onResult(Object object) {
                adapter.setNewData(((ReceiveAddressBean) object).getSysUserAddressVoList());
            }
        });
    }

    void add() {
        showForm(null);
    }

    /**
     * One form serves both add and edit. A null argument clears every input and hides delete,
     * while a bean fills the inputs from its fields.
     */
    private void showForm(ReceiveAddressBean.SysUserAddressVoListBean bean) {
        editing = bean;
        llForm.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        etName.setText(bean == null ? "" : bean.getAddressName());
        etPhone.setText(bean == null ? "" : bean.getMobile());
        etAddress.setText(bean == null ? "" : bean.getAddress());
        // Only the string "1" counts as default; any other value, including null, leaves the box
        // unchecked.
        cbDefault.setChecked(bean != null && "1".equals(bean.getDefaultAddr()));
        // The area parts are reset here, so an area from a previous edit does not carry over into
        // a new address.
        province = bean == null ? null : bean.getProvince();
        city = bean == null ? null : bean.getCity();
        region = bean == null ? null : bean.getRegion();
        tvRegion.setText(bean == null ? "" : province + " " + city + " " + region);
    }

    void cancel() {
        llForm.setVisibility(View.GONE);
    }

    void region() {
        PickerViewUtils.setPicker(context, new PickerViewUtils.OnRegionSelectListener() {
            @Override
            public void region(RegionBean.RegionVoListBeanXX regionBean, RegionBean.RegionVoListBeanXX.RegionVoListBeanX provinces, RegionBean.RegionVoListBeanXX.RegionVoListBeanX.RegionVoListBean citys) {
                province = regionBean.getName();
                city = provinces.getName();
                // save() treats the empty string as missing, so an area with no third level cannot
                // be saved.
                region = citys == null ? "" : citys.getName();
                tvRegion.setText(province + " " + city + " " + region);
            }
        });
    }

    void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The checks stop at the first missing value; only region is checked among the area parts,
        // since the picker and showForm set all three together.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        BodyBean.BodyAddress body = new BodyBean.BodyAddress();
        body.setAddressName(name);
        body.setMobile(phone);
        body.setProvince(province);
        body.setCity(city);
        body.setRegion(region);
        body.setAddress(address);
        // The default flag is sent as the string "1" or "0", the same values that showForm reads
        // back.
        body.setDefaultAddr(cbDefault.isChecked() ? "1" : "0");
        String url = Constants.Url.ADD_ADDRESS;
        // An edit carries the existing id and goes to EDIT_ADDRESS; an add carries no id.
        if (editing != null) {
            body.setSysUserAddressId(editing.getSysUserAddressId());
            url = Constants.Url.EDIT_ADDRESS;
        }
        HttpUtil.doPost(url, body, new HttpResponse(context) {
            @Override
            public void onResult(Object object) {
                ToastUtils.showShort("保存成功");
                // The form closes only after success, so a failed save keeps the input.
                llForm.setVisibility(View.GONE);
                EventBus.getDefault().post(new RefreshAddressListEvent());
            }
        });
    }

    void delete() {
        // Nothing is sent until the user confirms in the dialog.
        new SureCancleDialog(context, "删除地址", "是否确认删除该地址？") {
            @Override
            public void onSureClick() {
                BodyBean.BodyAddress body = new BodyBean.BodyAddress();
                // tvDelete is visible only when showForm received a bean, which is exactly when
                // editing is non-null.
                body.setSysUserAddressId(editing.getSysUserAddressId());
                // Qualified with AddressManagerActivity.this so that the activity's context is
                // used from inside the dialog subclass.
                HttpUtil.doPost(Constants.Url.DELETE_ADDRESS, body, new HttpResponse(AddressManagerActivity.this.context) {
                    @Override
                    public void onResult(Object object) {
                        ToastUtils.showShort("删除成功");
                        llForm.setVisibility(View.GONE);
                        EventBus.getDefault().post(new RefreshAddressListEvent());
                    }
                });
            }
        }.show();
    }
}
