/*
 * Ships a pulled-goods order. The order bean passed in the intent is flattened into a list of SPU
 * rows, each followed by its SKU rows, and tapping a SKU's scan icon launches serial scanning for
 * that SKU. Scanned serials come back through onActivityResult, where they are merged into that
 * SKU's own set and into the activity-wide hashSet, and the row is redrawn. save checks the input
 * and posts the collected serials, with or without logistics details depending on whether tvKuaidi
 * or tvZiti is selected. On success it refreshes orders through EventBus and closes both this
 * screen and OrderDetailsActivity.
 */
package com.torrirel.cigarette.ui.order.activity;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BaseDeliverBean;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.DeliverSkuBean;
import com.torrirel.cigarette.bean.DeliverSpuBean;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshOrderEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.order.adapter.DeliverGoodsAdapter;
import com.torrirel.cigarette.utils.IntentManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DeliverGoodsActivity extends BaseActivity {


    TextView tvGoodsNumber;
    RecyclerView recycler;
    EditText editCompany;
    EditText editNumber;
    EditText editRemark;
    TextView tvZiti;
    TextView tvKuaidi;
    Group group;
    private DeliverGoodsAdapter adapter;
    private String skuId;
    private String goodsPullOrderVoId;

    /**
     * Union of every serial returned by scanning, across all SKUs. It only grows, and save refuses
     * to submit while it is empty.
     */
    private Set<String> hashSet = new HashSet<>();
    /**
     * Logistics number, kept in step with editNumber by the TextWatcher and also set directly from
     * a scan result.
     */
    private String number;

    /**
     * Adapter position of the SKU row whose scan was last launched, so onActivityResult knows
     * which row's set to update when the result arrives.
     */
    private int position;

    @Override
    public int layoutID() {
        return R.layout.activity_deliver_goods;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        setTitle("发货");

        // tvKuaidi starts selected, which matches the first branch of save; ziti and kuaidi keep
        // the two selections mutually exclusive.
        tvKuaidi.setSelected(true);
        tvZiti.setSelected(false);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeliverGoodsAdapter();
        recycler.setAdapter(adapter);

        Intent intent = getIntent();
        // The bean must be present in the intent, because getGoodsPullOrderVoId is read from it
        // straight away.
        OrderPullDetailsBean.GoodsPullOrderVoBean bean = (OrderPullDetailsBean.GoodsPullOrderVoBean) intent.getSerializableExtra("bean");

        goodsPullOrderVoId = bean.getGoodsPullOrderVoId();

        tvGoodsNumber.setText(bean.getGoodsPullOrderVoId());

        List<BaseDeliverBean> list = new ArrayList<>();

        // Flatten each SPU followed by its SKUs into one list
        for (int i = 0; i < bean.getGoodsPullOrderDetailAppVos().size(); i++) {
            OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean appVosBean = bean.getGoodsPullOrderDetailAppVos().get(i);

            DeliverSpuBean deliverSpuBean = new DeliverSpuBean(appVosBean);

            list.add(deliverSpuBean);

            // Example: an order with two SPUs, holding three SKUs and one SKU, yields the rows
            // SPU, SKU, SKU, SKU, SPU, SKU. Adapter positions index this mixed list.
            for (int c = 0; c < appVosBean.getGoodsSkuStockVos().size(); c++) {
                OrderPullDetailsBean.GoodsPullOrderVoBean.GoodsPullOrderDetailAppVosBean.GoodsSkuStockVosBean skuStockVosBean = appVosBean.getGoodsSkuStockVos().get(c);
                // The SKU row carries its SPU's name so the scan screen can be given a label in
                // the form name-attribute.
                DeliverSkuBean skuBean = new DeliverSkuBean(skuStockVosBean, appVosBean.getSpuName());
                list.add(skuBean);
            }

        }

        adapter.setNewData(list);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                DeliverSkuBean skuBean = (DeliverSkuBean) adapter.getItem(position);

                if (view.getId() == R.id.img_scan) {
                    skuId = skuBean.getBean().getSkuId();
                    DeliverGoodsActivity.this.position = position;

                    Set<String> hashSet = skuBean.getBean().getHashSet();

                    // Blocks further scanning once the SKU's set already holds purchaseNum
                    // serials. With purchaseNum "3" and three serials stored, a toast shows the
                    // limit and nothing is launched.
                    if (hashSet.size() >= Integer.parseInt(skuBean.getBean().getPurchaseNum())) {
                        ToastUtils.showShort("最大发货数量为" + skuBean.getBean().getPurchaseNum());
                        return;
                    }

                    // The row's position was saved above before launching, and the SKU's current
                    // serial set is passed along together with the purchase limit.
                    IntentManager.goScanDeliver(DeliverGoodsActivity.this, skuId, goodsPullOrderVoId, skuBean.getBean().getPurchaseNum(), (skuBean.getGoodsName() + "-" + skuBean.getBean().getGoodsAttributeName()), hashSet);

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

                // Captured on every edit so that save reads the latest text without querying the
                // EditText.
                number = s.toString();

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 carries a Set of serials under result_string, and request code 100
        // carries a single String. In both, result_type 1 means success and 2 means a decode
        // failure. A missing intent or missing extras ends handling silently.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                Set<String> result = (Set<String>) bundle.getSerializable("result_string");

                LogUtils.e(result.size());

                // position was stored when the scan was launched, and the row at that position is
                // taken to be a SKU row.
                BaseDeliverBean baseDeliverBean = (BaseDeliverBean) adapter.getData().get(position);

                DeliverSkuBean skuBean = (DeliverSkuBean) baseDeliverBean;

                Set<String> hashSet = skuBean.getBean().getHashSet();

                // Because the target is a Set, serials that are already present are not stored
                // twice, whatever the number of passes.
                for (int i = 0; i < result.size(); i++) {

                    hashSet.addAll(result);

                }
                // The per-SKU set is then folded into the activity-wide set that save submits.
                this.hashSet.addAll(hashSet);

                LogUtils.e(this.hashSet.size());

                // Redraws only this row so that its view reflects the updated set.
                adapter.notifyItemChanged(position);

            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // number is set before setText, and the TextWatcher then assigns the same text
                // again.
                number = result;
                editNumber.setText(result);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    protected void requestData() {


    }

    void save() {

        // Submission requires at least one scanned serial across all SKUs.
        if (hashSet == null || hashSet.size() == 0) {
            ToastUtils.showShort("请扫码发货");
            return;
        }

        String gongsi = editCompany.getText().toString().trim();
        // Read from editRemark and sent as the remark in both branches.
        String danhao = editRemark.getText().toString().trim();

        // Only the tvKuaidi branch requires a company and a number and sends them, with push type
        // "0". The tvZiti branch sends push type "1" without logistics fields. If neither view is
        // selected, nothing is sent.
        if (tvKuaidi.isSelected()) {

            if (TextUtils.isEmpty(gongsi)) {
                ToastUtils.showShort("请输入物流公司");
                return;
            }

            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入物流单号");
                return;
            }

            BodyBean.BodyDeliver bodyBean = new BodyBean.BodyDeliver();
            bodyBean.setGoodsPullOrderVoId(goodsPullOrderVoId);

            bodyBean.setRemark(danhao);
            bodyBean.setLogisticCode(number);
            bodyBean.setShipperName(gongsi);
            bodyBean.setSnList(hashSet);
            bodyBean.setPushType("0");
            HttpUtil.doPost(Constants.Url.DELIVER, bodyBean, new HttpResponse(DeliverGoodsActivity.this) {
                @Override
                public void onResult(Object obj) {

                    ToastUtils.showShort("发货成功");

                    // The event is posted before finishing so order lists can reload.
                    // OrderDetailsActivity is closed too, so the user returns past the details of
                    // the order just shipped.
                    EventBus.getDefault().post(new RefreshOrderEvent());

                    ActivityUtils.finishActivity(OrderDetailsActivity.class);

                    DeliverGoodsActivity.this.finish();

                }
            });

        } else if (tvZiti.isSelected()) {

            BodyBean.BodyDeliver bodyBean = new BodyBean.BodyDeliver();
            bodyBean.setGoodsPullOrderVoId(goodsPullOrderVoId);
            bodyBean.setRemark(danhao);
            bodyBean.setSnList(hashSet);
            bodyBean.setPushType("1");
            HttpUtil.doPost(Constants.Url.DELIVER, bodyBean, new HttpResponse(DeliverGoodsActivity.this) {
                @Override
                public void onResult(Object obj) {

                    ToastUtils.showShort("发货成功");

                    EventBus.getDefault().post(new RefreshOrderEvent());

                    ActivityUtils.finishActivity(OrderDetailsActivity.class);

                    DeliverGoodsActivity.this.finish();

                }
            });

        }

    }

    void ziti() {
        tvZiti.setSelected(true);
        tvKuaidi.setSelected(false);
        // Hiding group removes the logistics inputs, which the tvZiti branch of save does not
        // read.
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
