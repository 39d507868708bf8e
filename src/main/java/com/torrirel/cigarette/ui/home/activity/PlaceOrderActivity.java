/*
 * Builds a retail order from scanned goods. The goods list arrives as an intent extra and is shown
 * in a RecyclerView whose footer holds the customer, coupon and order-total views. Each change to
 * the goods or the coupon reruns calculate to refresh both totals. A customer is linked through a
 * UserCodeEvent, which looks up the nickname and reloads that customer's coupons; tapping the
 * coupon row fetches the list again and opens a ChooseCouponDialog that shares one
 * ChooseCouponAdapter. Submitting posts the goods serial numbers with the user code and coupon id,
 * then either finishes or opens a payment screen, depending on the amount returned.
 */
package com.torrirel.cigarette.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseActivity;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.CouponBean;
import com.torrirel.cigarette.bean.GetOrderIdBean;
import com.torrirel.cigarette.bean.GetUserNameBean;
import com.torrirel.cigarette.bean.ScanGoodsBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.UserCodeEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.ChooseCouponAdapter;
import com.torrirel.cigarette.ui.home.adapter.PlaceOrderAdapter;
import com.torrirel.cigarette.utils.BigDecimalUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.ChooseCouponDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceOrderActivity extends BaseActivity {

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_status)
    RelativeLayout viewStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_go)
    ImageView ivGo;

    private PlaceOrderAdapter adapter;
    /**
     * Set only after the nickname lookup succeeds, so the coupon row stays blocked until then;
     * go() sends it as it is, which is null when no user was linked.
     */
    private String userCode;
    /**
     * Id of the chosen coupon sent with the order; null before any choice, and emptied when the
     * customer changes or the dialog's noUse runs.
     */
    private String couponUserBaseId;
    /**
     * Starts at "0" so calculate subtracts nothing until a coupon is chosen, and is put back to
     * "0" whenever the coupon is cleared.
     */
    private String couponPrice = "0";

    /**
     * These three views live in the list footer, not the activity layout, so they stay null until
     * createFooter runs; calculate writes tvOrderMoney and needs it set.
     */
    private TextView tvUserCode;
    private TextView tvCoupon;
    private TextView tvOrderMoney;
    /**
     * One adapter serves the event handler, the footer's coupon request and the dialog, so a list
     * loaded in any of these places is what the dialog shows.
     */
    private ChooseCouponAdapter couponAdapter;

    /**
     * Created on the first successful coupon fetch from the footer and then reused for every later
     * show.
     */
    private ChooseCouponDialog chooseCouponDialog;

    /**
     * The null check skips events that arrive before the footer exists. The old coupon is cleared
     * and totals recomputed at once, without waiting for the nickname reply, because coupons
     * belong to one customer; coupons for the new code are then fetched only if there are goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserCodeEvent event) {
        if (tvUserCode == null)
            return;
        //获取用户名称
        HttpUtil.doPost(Constants.Url.GET_USERNAME, new BodyBean.GetUserNicknameBody(event.getCode()), new HttpResponse(context, GetUserNameBean.class) {
            @Override
            public void onResult(Object obj) {
                // Stored only on success, so a failed lookup keeps the previous user code even
                // though its coupon was already cleared above.
                userCode = event.getCode();
                GetUserNameBean bean = (GetUserNameBean) obj;
                tvUserCode.setText(bean.getNickName());
            }
        });

        couponUserBaseId = "";
        couponPrice = "0";
        tvCoupon.setText("");
        calculate();

        List<String> datas = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++)
            datas.add(adapter.getData().get(i).getGoodsSn());
        if (datas.size() == 0) {
            ToastUtils.showShort("请先添加商品");
            return;
        }
        //获取优惠券列表
        HttpUtil.doPost(Constants.Url.COUPON_LIST, new BodyBean.UserCodeBody(event.getCode(), datas), new HttpResponse(context, CouponBean.class) {
            @Override
            public void onResult(Object obj) {
                CouponBean bean = (CouponBean) obj;
                List<CouponBean.CouponUserBaseVoBean> datas = bean.getCouponUserBaseVoList();
                couponAdapter.setNewData(datas);
            }
        });

    }

    /**
     * setIntent must come first: requestData reads getIntent(), which would otherwise still return
     * the extra the activity was started with.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        requestData();
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        couponAdapter = new ChooseCouponAdapter();
        // Single choice: every coupon's flag is cleared before the tapped one is set, so only one
        // row is marked, and its id and price then drive calculate and the order request.
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CouponBean.CouponUserBaseVoBean> datas = couponAdapter.getData();
                for (int i = 0; i < datas.size(); i++)
                    datas.get(i).setChoose(false);
                CouponBean.CouponUserBaseVoBean bean = datas.get(position);
                bean.setChoose(true);
                // The minus sign shows the price as a deduction, e.g. a coupon of 5 shows -5.
                tvCoupon.setText("-" + bean.getCouponPrice());
                couponUserBaseId = bean.getCouponUserBaseId();
                couponPrice = bean.getCouponPrice();
                couponAdapter.notifyDataSetChanged();
                chooseCouponDialog.dismiss();
                calculate();
            }
        });


        rvOrder.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PlaceOrderAdapter();
        rvOrder.setAdapter(adapter);
        // The footer is added right after the adapter is created because it creates the views that
        // calculate and the event handler write to.
        adapter.addFooterView(createFooter());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener's parameter shadows
                // it; any child click removes that row, while the chosen coupon stays and is still
                // subtracted.
                PlaceOrderActivity.this.adapter.remove(position);
                calculate();
            }
        });

    }

    /**
     * 创建订单底部视图
     */
    private View createFooter() {
        View view = LayoutInflater.from(context).inflate(R.layout.foot_place_order, null);
        tvUserCode = view.findViewById(R.id.tv_scan_user);
        tvUserCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                IntentManager.goUserCodeScanActivity(context);
            }
        });
        tvCoupon = view.findViewById(R.id.tv_coupon);
        tvCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupons are per customer, so a linked user and at least one item are required
                // before the list is requested.
                if (TextUtils.isEmpty(userCode)) {
                    ToastUtils.showShort("请先关联下单用户");
                    return;
                }
                List<String> datas = new ArrayList<>();
                for (int i = 0; i < adapter.getData().size(); i++)
                    datas.add(adapter.getData().get(i).getGoodsSn());
                if (datas.size() == 0) {
                    ToastUtils.showShort("请先添加商品");
                    return;
                }
                HttpUtil.doPost(Constants.Url.COUPON_LIST, new BodyBean.UserCodeBody(userCode, datas), new HttpResponse(context, CouponBean.class) {
                    @Override
                    public void onResult(Object obj) {
                        CouponBean bean = (CouponBean) obj;
                        List<CouponBean.CouponUserBaseVoBean> datas = bean.getCouponUserBaseVoList();
                        couponAdapter.setNewData(datas);

                        if (chooseCouponDialog == null) {
                            chooseCouponDialog = new ChooseCouponDialog(context, couponAdapter) {
                                @Override
                                public void noUse() {
                                    couponUserBaseId = "";
                                    couponPrice = "0";
                                    tvCoupon.setText("");
                                    calculate();
                                }
                            };
                        }
                        chooseCouponDialog.show();
                    }
                });
            }
        });
        tvOrderMoney = view.findViewById(R.id.tv_order_money);
        return view;
    }

    @Override
    protected void requestData() {
        //接收
        List<ScanGoodsBean.GoodsSnVoBean> datas = (List<ScanGoodsBean.GoodsSnVoBean>) getIntent().getSerializableExtra("data");
        // The unchecked serialized extra replaces all shown rows, then the totals are recomputed.
        adapter.setNewData(datas);
        calculate();
    }

    /**
     * 计算
     */
    private void calculate() {
        // Sums each row's amount from "0", then subtracts couponPrice, passing 2 as the scale each
        // time; rows of 12.50 and 7.50 with a coupon of 5 give 15 in both the footer and the
        // bottom bar.
        List<ScanGoodsBean.GoodsSnVoBean> datas = adapter.getData();
        String payAmount = "0";
        for (int i = 0; i < datas.size(); i++) {
            payAmount = BigDecimalUtils.add(payAmount, datas.get(i).getAmount(), 2);
        }
        payAmount = BigDecimalUtils.sub(payAmount, couponPrice, 2);
        tvOrderMoney.setText(payAmount);
        tvTotal.setText(payAmount);
    }


    @Override
    public int layoutID() {
        return R.layout.activity_place_order;
    }

    @OnClick(R.id.iv_go)
    void go() {
        // Submitting is blocked on an empty list but not on a missing user, so userCode and
        // couponUserBaseId may go out empty or null.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++)
            datas.add(adapter.getData().get(i).getGoodsSn());
        if (datas.size() == 0) {
            ToastUtils.showShort("请先添加商品");
            return;
        }
        HttpUtil.doPost(Constants.Url.RETAIL_ORDER, new BodyBean.RetailOrderBody(userCode, couponUserBaseId, datas), new HttpResponse(context, GetOrderIdBean.class) {
            @Override
            public void onResult(Object obj) {
                GetOrderIdBean bean = (GetOrderIdBean) obj;
                // A zero amount due, such as when a coupon covers the whole order, leaves nothing
                // to collect, so the screen closes; otherwise the returned order bean is handed to
                // the payment scan screen.
                if (Double.parseDouble(bean.getPayAmount()) == 0) {
                    ToastUtils.showShort("收款成功");
                    finish();
                } else
                    IntentManager.goPayScanGoodsActivity(context, bean);
            }
        });
    }

    @OnClick(R.id.cl_add)
    void add() {
        // Passes the current rows so the scan screen starts from the goods already listed.
        IntentManager.goScanGoodsActivity(context, adapter.getData());
    }
}
