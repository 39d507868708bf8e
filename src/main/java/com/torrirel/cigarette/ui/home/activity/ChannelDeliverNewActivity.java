/*
 * Builds a shipping screen for one channel push order. The serialized order passed in as "bean" is
 * flattened into a list with one SPU header row followed by its SKU rows. Tapping a row's scan
 * icon opens a scanner for that SKU. Scanner results come back through onActivityResult: request
 * code 200 merges serial numbers into that row's set and into the activity-wide set, and request
 * code 100 copies a logistics code into the number field. save() checks the collected serials and
 * then, depending on which of the two mode toggles is selected, asks for confirmation and posts
 * the order to the scan-deliver endpoint.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BaseChannelDeliverBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.ChannelDeliverSkuBean;
import com.torrirel.cigarette.bean.ChannelDeliverSpuBean;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelDeliverGoodsNewAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SureCancleDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

//渠道发货扫码发货
public class ChannelDeliverNewActivity extends BaseActivity {
    /**
     * These view fields are package-visible so ChannelDeliverNewActivity_ViewBinding can assign
     * them, and they are set back to null by its unbind().
     */
    TextView tvGoodsNumber;
    RecyclerView recycler;
    EditText editCompany;
    EditText editNumber;
    TextView tvZiti;
    TextView tvKuaidi;
    Group group;
    private ChannelDeliverGoodsNewAdapter adapter;
    private String channelPushGoodsOrderId;
    private String skuId;
    private String sysUserBusinessName;
    /**
     * Adapter index of the SKU row whose scan was launched last. The code-200 branch of
     * onActivityResult reads the row at this index, so it must still point at that row when the
     * scanner returns.
     */
    private int position;
    /**
     * Kept equal to editNumber by the TextWatcher and also set directly from a code-100 scan
     * result. save() checks this value rather than reading the field.
     */
    private String number;//物流单号
    /**
     * Union of the serials scanned across every SKU row. It only grows, and save() checks it for
     * emptiness and sends it as the SN list.
     */
    private Set<String> hashSet = new HashSet<>();


    @Override
    public int layoutID() {
        return R.layout.activity_channel_deliver_new;
    }

    @Override
    protected void requestData() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("发货");
        // The screen starts with the tvKuaidi mode selected, which is the mode where save()
        // requires a company and a logistics number.
        tvKuaidi.setSelected(true);
        tvZiti.setSelected(false);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelDeliverGoodsNewAdapter();
        recycler.setAdapter(adapter);

        ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean serializableExtra = (ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean) getIntent().getSerializableExtra("bean");
        sysUserBusinessName = serializableExtra.getSysUserBusinessName();
        channelPushGoodsOrderId = serializableExtra.getChannelPushGoodsOrderId();
        tvGoodsNumber.setText(channelPushGoodsOrderId);
        // Flat row list. For example, an order with two SPUs holding 3 and 1 SKUs gives 6 rows:
        // SPU, SKU, SKU, SKU, SPU, SKU. Each SKU row also carries its SPU name, which is used
        // later for the scanner title.
        List<BaseChannelDeliverBean> integers = new ArrayList<>();
        for (int i = 0; i < serializableExtra.getChannelPushOrderSpuVoList().size(); i++) {
            ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean channelPushOrderSpuVoListBean = serializableExtra.getChannelPushOrderSpuVoList().get(i);
            integers.add(new ChannelDeliverSpuBean(channelPushOrderSpuVoListBean));
            for (int j = 0; j < channelPushOrderSpuVoListBean.getChannelPushOrderSkuVoList().size(); j++) {
                integers.add(new ChannelDeliverSkuBean(channelPushOrderSpuVoListBean.getChannelPushOrderSkuVoList().get(j), channelPushOrderSpuVoListBean.getSpuName()));

            }
        }
        adapter.setNewData(integers);

        // Handles the scan icon on a SKU row. skuId and position are stored on the activity so
        // that the scan result can be applied back to this same row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseChannelDeliverBean item = (BaseChannelDeliverBean) adapter.getItem(position);
            ChannelDeliverSkuBean sku = (ChannelDeliverSkuBean) item;
            switch (view.getId()) {
                case R.id.img_scan:
                    skuId = sku.getBean().getSkuId();
                    this.position = position;
                    // The row's current serial set is passed to the scanner together with the
                    // remaining quantity and a "goods-sku" title.
                    Set<String> hashSet = sku.getBean().getHashSet();
                    int size = hashSet.size();
                    String shipperNum = ((ChannelDeliverSkuBean) item).getBean().getShipperNum();
                    // Remaining quantity is goodsNum minus shipperNum, both parsed as ints. For
                    // example, "10" and "4" give max 6. A non-numeric string throws
                    // NumberFormatException.
                    int max = Integer.parseInt(((ChannelDeliverSkuBean) item).getBean().getGoodsNum()) - Integer.parseInt(shipperNum);
                    // When nothing is left to ship, the toast reports a maximum of 0 and the
                    // scanner is not opened.
                    if (max == 0) {
                        ToastUtils.showShort("最大发货数量为" + max);
                        return;
                    }
                    IntentManager.goScanChannelDeliver(this, skuId, channelPushGoodsOrderId, String.valueOf(max), sku.getGoodsName() + "-" + ((ChannelDeliverSkuBean) item).getBean().getSkuName(), hashSet);
                    break;

            }
        });

        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed edits overwrite any value a scan put into number, so the field and the
                // variable stay equal.
                number = s.toString();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 is the per-SKU serial scan started from the list, and code 100 is the
        // logistics-code scan. In both branches, result_type 1 means success and 2 shows a
        // decode-failure toast.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {

                    Set<String> strings = ((Set<String>) bundle.getSerializable("result_string"));
                    LogUtils.e(strings.size());

                    // Uses the position stored when the scan was launched. The row's own set is
                    // updated in place, so notifyItemChanged redraws the row with the new serials.
                    ChannelDeliverSkuBean baseChannelDeliverBean = (ChannelDeliverSkuBean) adapter.getData().get(position);
                    Set<String> hashSet = baseChannelDeliverBean.getBean().getHashSet();


                    for (int i = 0; i < strings.size(); i++) {
                        hashSet.addAll(strings);
                    }
                    // Because this is a set union, a serial scanned twice, even under two
                    // different rows, is sent only once.
                    this.hashSet.addAll(hashSet);

                    LogUtils.e(this.hashSet.size());

                    adapter.notifyItemChanged(position);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    // Setting the field text also fires the TextWatcher, which assigns the same
                    // value to number again.
                    number = bundle.getString("result_string");
                    editNumber.setText(number);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        }
    }

    /**
     * Called from the save button. Serials are required in both modes. Company and logistics
     * number are required only when tvKuaidi is selected. Nothing is sent until the user confirms
     * the dialog.
     */
    void save() {
        if (hashSet == null || hashSet.size() == 0) {
            ToastUtils.showShort("请扫码发货");
            return;
        }
        String company = editCompany.getText().toString().trim();
        if (tvKuaidi.isSelected()) {
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请输入物流公司");
                return;
            }
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }
            // On success, the order details screen is closed, RefreshOrderEvent is posted so
            // subscribers can reload orders, and then this screen finishes.
            SureCancleDialog sureCancleDialog = new SureCancleDialog(this, "确认发货", "确认给" + sysUserBusinessName + "发货?") {
                @Override
                public void onSureClick() {
                    BodyBean.BodyChannelDeliverNew bodyBean = new BodyBean.BodyChannelDeliverNew();
                    bodyBean.setChannelPushGoodsOrderId(channelPushGoodsOrderId);
                    bodyBean.setLogisticCode(number);
                    bodyBean.setShipperName(company);
                    bodyBean.setSnList(hashSet);
                    // Push type "0" is the only request that carries the shipper name and logistic
                    // code.
                    bodyBean.setPushType("0");
                    HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_DELIVER, bodyBean, new HttpResponse(ChannelDeliverNewActivity.this) {
                        @Override
                        public void onResult(Object object) {
                            ToastUtils.showShort("发货成功");
                            ActivityUtils.finishActivity(ChannelDeliverGoodsDetailsActivity.class);
                            EventBus.getDefault().post(new RefreshOrderEvent());
                            ChannelDeliverNewActivity.this.finish();

                        }
                    });
                }
            };
            sureCancleDialog.show();
        } else if (tvZiti.isSelected()) {
            // Same confirm-and-post flow as the other branch, but without the company and number
            // checks.
            SureCancleDialog sureCancleDialog = new SureCancleDialog(this, "确认发货", "确认给" + sysUserBusinessName + "发货?") {
                @Override
                public void onSureClick() {
                    BodyBean.BodyChannelDeliverNew bodyBean = new BodyBean.BodyChannelDeliverNew();
                    bodyBean.setChannelPushGoodsOrderId(channelPushGoodsOrderId);
                    bodyBean.setSnList(hashSet);
                    // Push type "1" sends only the order id and the serial set; anything typed
                    // into the hidden fields is ignored.
                    bodyBean.setPushType("1");
                    HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_DELIVER, bodyBean, new HttpResponse(ChannelDeliverNewActivity.this) {
                        @Override
                        public void onResult(Object object) {
                            ToastUtils.showShort("发货成功");
                            ActivityUtils.finishActivity(ChannelDeliverGoodsDetailsActivity.class);
                            EventBus.getDefault().post(new RefreshOrderEvent());
                            ChannelDeliverNewActivity.this.finish();
                        }
                    });
                }
            };
            sureCancleDialog.show();

        }
    }

    /**
     * Hiding the group removes the company and number inputs from view, matching save(), which
     * skips their checks in this mode.
     */
    void ziti() {
        tvZiti.setSelected(true);
        tvKuaidi.setSelected(false);
        group.setVisibility(View.GONE);
    }

    /**
     * Restores the inputs that save() validates in this mode.
     */
    void kuaidi() {
        tvZiti.setSelected(false);
        tvKuaidi.setSelected(true);
        group.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the logistics-code scanner through IntentManager; the code-100 branch of
     * onActivityResult writes a scanned code into editNumber.
     */
    void scan() {
        IntentManager.goScanLogisticCodeActivity(this);
    }
}
