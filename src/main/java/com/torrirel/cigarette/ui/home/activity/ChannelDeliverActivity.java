/*
 * Ships a channel push order taken from the Intent's "bean" extra. Its SPUs and SKUs are flattened
 * into one list, and each SKU row opens a scanner that returns serial codes, which go both into
 * that SKU's own set and into a shared set for the whole order. save requires the shared set to
 * hold at least as many distinct codes as the order's total goods number; for courier orders
 * (pushType "0") it also requires a logistics company and number. After a confirm dialog, save
 * posts everything to CHANNEL_SCAN_DELIVER, and on success it posts a RefreshOrderEvent and closes
 * both this screen and ChannelDeliverGoodsDetailsActivity.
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
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChannelDeliverGoodsAdapter;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SureCancleDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 渠道商发货
 */

public class ChannelDeliverActivity extends BaseActivity {
    TextView tvAddressInfo;
    TextView tvGoodsNumber;
    RecyclerView recycler;
    private ChannelDeliverGoodsAdapter adapter;
    /**
     * The order id, which is also shown in tvGoodsNumber and sent with the delivery.
     */
    private String goodsPullOrderVoId;
    private String skuId;
    /**
     * Logistics number, kept up to date both by typing and by the logistics code scan.
     */
    private String number;
    TextView tvZiti;
    TextView tvKuaidi;
    Group group;
    Group groupReceiving;
    EditText editCompany;
    EditText editNumber;
    EditText editRemark;
    TextView tvDeliverType;

    /**
     * Row of the SKU whose scanner was opened last; the request 200 result is written back into
     * this row.
     */
    private int position;
    /**
     * Every code scanned across all SKUs, without duplicates; save sends this set as snList.
     */
    private Set<String> hashSet = new HashSet<>();
    private String pushType;
    private String sysUserBusinessName;
    /**
     * Sum of goodsNum over all SKUs, which is the number of distinct codes save requires.
     */
    private int totalGoodsNum=0;

    @Override
    public int layoutID() {
        return R.layout.activity_channel_deliver;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("发货");
        ChannelPushGoodsOrderVoBean bean = (ChannelPushGoodsOrderVoBean) getIntent().getSerializableExtra("bean");
        sysUserBusinessName = bean.getSysUserBusinessName();
        pushType = bean.getPushType();
        // Only pushType "0" means courier delivery with the address and logistics fields shown; a
        // null, empty or any other value shows self pickup and hides both groups.
        if (!TextUtils.isEmpty(pushType)&&(pushType.equals("0"))) {
            groupReceiving.setVisibility(View.VISIBLE);
            group.setVisibility(View.VISIBLE);
            tvDeliverType.setText("快递发货");
            tvAddressInfo.setText(bean.getAddress());
        } else {
            groupReceiving.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            tvDeliverType.setText("自提");
        }
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChannelDeliverGoodsAdapter();
        recycler.setAdapter(adapter);
        goodsPullOrderVoId = bean.getChannelPushGoodsOrderId();
        tvGoodsNumber.setText(goodsPullOrderVoId);
        // Each SPU header is followed by its SKU rows. Example: an SPU with SKUs of goodsNum "2"
        // and "3" yields three rows and adds 5 to totalGoodsNum.
        List<BaseChannelDeliverBean> allList = new ArrayList<>();
        for (int i = 0; i < bean.getChannelPushOrderSpuVoList().size(); i++) {
            ChannelPushGoodsOrderVoBean.ChannelPushOrderSpuVoListBean spu = bean.getChannelPushOrderSpuVoList().get(i);
            allList.add(new ChannelDeliverSpuBean(spu));
            for (int j = 0; j < spu.getChannelPushOrderSkuVoList().size(); j++) {
                // goodsNum must be a numeric string; anything else throws NumberFormatException
                // here.
                int goodsNum = Integer.parseInt(spu.getChannelPushOrderSkuVoList().get(j).getGoodsNum());
                totalGoodsNum += goodsNum;
                allList.add(new ChannelDeliverSkuBean(spu.getChannelPushOrderSkuVoList().get(j), spu.getSpuName()));
            }
        }
        adapter.setNewData(allList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            BaseChannelDeliverBean item = (BaseChannelDeliverBean) adapter.getItem(position);
            ChannelDeliverSkuBean skuBean = (ChannelDeliverSkuBean) item;
            // Only the scan icon is handled. skuId and position are saved because the scanner
            // result comes back later, in onActivityResult.
            if (view.getId() == R.id.img_scan) {
                ChannelDeliverActivity.this.skuId = skuBean.getBean().getSkuId();
                ChannelDeliverActivity.this.position = position;
                Set<String> hashSet = skuBean.getBean().getHashSet();
                int size = hashSet.size();
                String goodsNum = skuBean.getBean().getGoodsNum();
                // The scanner opens, with the SKU's existing codes, only while the row holds fewer
                // codes than goodsNum. With goodsNum "3" and three codes already held, a toast
                // shows the limit instead.
                if (size < Integer.parseInt(goodsNum)) {
                    IntentManager.goScanChannelDeliver(this, skuId, goodsPullOrderVoId, goodsNum, skuBean.getGoodsName() + "-" + skuBean.getBean().getSkuName(), hashSet);
                } else {
                    ToastUtils.showShort("最大发货数量为" + goodsNum);
                }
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
                // Keeps number matching the typed text, including text set from a scan.
                number = s.toString();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the scanned codes as a Set; 2 means the code could not be
                // parsed.
                if (bundle.getInt("result_type") == 1) {
                    Set<String> resultString = (Set<String>) bundle.getSerializable("result_string");
                    LogUtils.e(resultString.size());
                    BaseChannelDeliverBean bean = (BaseChannelDeliverBean) adapter.getData().get(position);
                    ChannelDeliverSkuBean bean1 = (ChannelDeliverSkuBean) bean;
                    Set<String> hashSet = bean1.getBean().getHashSet();
                    for (int j = 0; j < resultString.size(); j++) {
                        // Adding to a set drops codes already present, so a code scanned twice
                        // counts once, both in the row and in the order-wide set.
                        hashSet.addAll(resultString);
                    }
                    this.hashSet.addAll(hashSet);
                    LogUtils.e(this.hashSet.size());
                    // Redraws only the scanned row so that its count updates.
                    adapter.notifyItemChanged(position);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // Request code 100 is the logistics number scan; setText also fires the text
                // watcher.
                if (bundle.getInt("result_type") == 1) {
                    String resultString = bundle.getString("result_string");
                    number = resultString;
                    editNumber.setText(resultString);

                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");

                }
            }
        }
    }

    /**
     * No request is made here; all of the data comes from the Intent.
     */
    @Override
    protected void requestData() {

    }

    void save() {
        // At least one scanned code is required before anything else is checked.
        if (hashSet == null || hashSet.size() == 0) {
            ToastUtils.showShort("请扫码发货");
            return;
        }
        // Example: a total of 5 goods with 4 distinct codes stops here; 5 or more codes pass.
        if (hashSet.size() < totalGoodsNum) {
            ToastUtils.showShort("请扫描全部商品");
            return;
        }

        String company = editCompany.getText().toString().trim();
        String remark = editRemark.getText().toString().trim();

        // Courier delivery needs a company and a number; pickup sends neither.
        if (!TextUtils.isEmpty(pushType)&&(pushType.equals("0"))) {
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请输入物流公司");
                return;
            }

            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }
            // Nothing is sent until the dialog is confirmed; remark and company are read before it
            // opens.
            new SureCancleDialog(this, "确认发货", "确认给" + sysUserBusinessName + "发货?") {
                @Override
                public void onSureClick() {
                    BodyBean.BodyChannelDeliver bodyChannelDeliver = new BodyBean.BodyChannelDeliver();
                    bodyChannelDeliver.setChannelPushGoodsOrderId(goodsPullOrderVoId);
                    bodyChannelDeliver.setRemark(remark);
                    bodyChannelDeliver.setLogisticCode(number);
                    bodyChannelDeliver.setShipperName(company);
                    bodyChannelDeliver.setSnList(hashSet);
                    // In the request, pushType "0" marks courier delivery and "1" marks pickup.
                    bodyChannelDeliver.setPushType("0");
                    HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_DELIVER, bodyChannelDeliver, new HttpResponse(ChannelDeliverActivity.this) {
                        @Override
                        public void onResult(Object obj) {
                            ToastUtils.showShort("发货成功");
                            // Other screens refresh their orders through this event, and the goods
                            // details screen is closed along with this one.
                            EventBus.getDefault().post(new RefreshOrderEvent());
                            ActivityUtils.finishActivity(ChannelDeliverGoodsDetailsActivity.class);
                            ChannelDeliverActivity.this.finish();
                        }
                    });
                }
            }.show();

        } else {
            new SureCancleDialog(this, "确认发货", "确认给" + sysUserBusinessName + "发货?") {
                @Override
                public void onSureClick() {
                    BodyBean.BodyChannelDeliver bodyChannelDeliver = new BodyBean.BodyChannelDeliver();
                    bodyChannelDeliver.setChannelPushGoodsOrderId(goodsPullOrderVoId);
                    bodyChannelDeliver.setRemark(remark);
                    bodyChannelDeliver.setSnList(hashSet);
                    bodyChannelDeliver.setPushType("1");
                    HttpUtil.doPost(Constants.Url.CHANNEL_SCAN_DELIVER, bodyChannelDeliver, new HttpResponse(ChannelDeliverActivity.this) {
                        @Override
                        public void onResult(Object obj) {
                            ToastUtils.showShort("发货成功");
                            EventBus.getDefault().post(new RefreshOrderEvent());
                            ActivityUtils.finishActivity(ChannelDeliverGoodsDetailsActivity.class);
                            ChannelDeliverActivity.this.finish();
                        }
                    });
                }
            }.show();

        }


    }

    /**
     * ziti and kuaidi change only the selection and the logistics group's visibility; save still
     * follows the pushType that came with the order.
     */
    void ziti() {
        tvZiti.setSelected(true);
        tvKuaidi.setSelected(false);
        group.setVisibility(View.GONE);
    }

    void kuaidi() {
        tvZiti.setSelected(false);
        tvKuaidi.setSelected(true);
        group.setVisibility(View.VISIBLE);
    }

    void scan() {
        IntentManager.goScanLogisticCodeActivity(this);
    }
}
