/*
 * Builds the home screen for the signed-in identity: two four-column icon grids that open feature
 * screens, a revenue header, a column chart with a value popup, and an unread-message marker. The
 * view fields are assigned by HomeFragment_ViewBinding, and the code here uses them in
 * processingLogic, requestData and the callbacks. processingLogic attaches every listener.
 * requestData fills both grids from IdentityUtils lists, sets the header's visibility, and starts
 * two POST requests whose callbacks write into the chart and the revenue texts. onStart and
 * onDestroy register and unregister the fragment on the default EventBus; RefreshMsgRedEvent sets
 * imgMsg to selected and message() clears it.
 */
package com.torrirel.cigarette.ui.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.base.BaseFragment;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.HomeChatBean;
import com.torrirel.cigarette.bean.HomeProfitBean;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.event.RefreshMsgRedEvent;
import com.torrirel.cigarette.http.HttpResponse;
import com.torrirel.cigarette.http.HttpUtil;
import com.torrirel.cigarette.ui.home.adapter.GoodsOrganizationManagerAdapter;
import com.torrirel.cigarette.utils.AntiShakeUtils;
import com.torrirel.cigarette.utils.ColumnChartTools;
import com.torrirel.cigarette.utils.IdentityUtils;
import com.torrirel.cigarette.utils.IntentManager;
import com.torrirel.cigarette.widget.SellDetailsDialog;

import java.util.List;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    /**
     * These fields have no access modifier so HomeFragment_ViewBinding, in the same package, can
     * assign them; its unbind sets each of them back to null.
     */
    ImageView ivTop;
    TextView tvTitle;
    ImageView ivChartBg;
    TextView tvToday;
    ImageView ivLookMore;
    TextView tvTodaySellMoney;
    TextView tvTodayReceiveMoney;
    TextView tvGoodsManager;
    TextView tvOrganizationManager;
    NestedScrollView scroll;
    ColumnChartView columnChartView;
    TextView tvPop;
    RecyclerView rvOrganization;
    RecyclerView rvGoodsManager;
    Group groupTop;
    ImageView imgMsg;
    /**
     * Both adapters are the same class, and each holds Integer mipmap resource ids. The id is both
     * the icon shown and the key the click switches below use to pick a destination.
     */
    private GoodsOrganizationManagerAdapter organizationManagerAdapter;
    private GoodsOrganizationManagerAdapter goodsManagerAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processingLogic(Bundle savedInstanceState) {

        // Four cells per row; how many rows appear depends on the size of the list that
        // requestData gives this adapter.
        rvOrganization.setLayoutManager(new GridLayoutManager(context, 4));
        organizationManagerAdapter = new GoodsOrganizationManagerAdapter();
        rvOrganization.setAdapter(organizationManagerAdapter);

        rvGoodsManager.setLayoutManager(new GridLayoutManager(context, 4));
        goodsManagerAdapter = new GoodsOrganizationManagerAdapter();
        rvGoodsManager.setAdapter(goodsManagerAdapter);

        organizationManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // The clicked item is the icon's resource id. An id with no matching case reaches
                // no branch, so the tap does nothing.
                Integer resource = (Integer) organizationManagerAdapter.getData().get(position);
                switch (resource) {

                    case R.mipmap.icon_dty:
                        IntentManager.goPushMemberManagerActivity(context);
                        break;
                    case R.mipmap.icon_qds:
                        IntentManager.goChannelBusinessListActivity(context);
                        break;
                    case R.mipmap.icon_zmd_manager:
                        IntentManager.goStoreManagementActivity(context);
                        break;
                    case R.mipmap.icon_sells_manager:
                        IntentManager.goDealerManagerActivity(context);
                        break;
                    case R.mipmap.icon_channel_shop:
                        IntentManager.goChannelShopActivity(context);
                        break;
                    case R.mipmap.icon_multiple_shop:
                        IntentManager.goStockAllotActivity(context);
                        break;
                    case R.mipmap.icon_pull_new:
                        IntentManager.goPullNewHistoryActivity(context);
                        break;
                    case R.mipmap.icon_salesman_manager:
                        IntentManager.goSalesmanManagerActivity(context);
                        break;
                    case R.mipmap.icon_agent_manager:
                        IntentManager.goAgentManagerActivity(context);
                        break;
                    case R.mipmap.icon_template_manager:
                        IntentManager.goTemplateActivity(context);
                        break;
                    // This entry only shows a toast with its label; no screen is opened.
                    case R.mipmap.icon_buy_coupon:
                        ToastUtils.showShort("购物返券");
                        break;
                }
            }
        });

        goodsManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // Same lookup as the organization grid: the clicked icon's resource id picks the
                // screen.
                Integer resource = (Integer) goodsManagerAdapter.getData().get(position);
                switch (resource) {
                    case R.mipmap.icon_skm:
                        IntentManager.goScanGoodsActivity(context);
                        break;
                    case R.mipmap.icon_jhm:
                        IntentManager.goScanGeneratingSetCodesActivity(context);
                        break;
                    case R.mipmap.icon_lsj:
                        IntentManager.goSettingPriceActivity(context);
                        break;
                    case R.mipmap.icon_jhj:
                        IntentManager.goLookPurchasePriceActivity(context);
                        break;
                    case R.mipmap.icon_lz:
                        IntentManager.goInventoryFlowRecordActivity(context);
                        break;
                    case R.mipmap.icon_goods_to_gift:
                        IntentManager.goScanMerchandiseToGiftActivity(context);
                        break;
                    case R.mipmap.icon_channel_stock_recycler:
                        IntentManager.goScanChannelStockRecoveryActivity(context);
                        break;
                    case R.mipmap.icon_place_order:
                        IntentManager.goPurchasingOrderActivity(context);
                        break;
                    case R.mipmap.icon_storage_recyle:
                        IntentManager.goInventory(context);
                        break;
                    case R.mipmap.icon_in_storage:
                        // 身份类型 13 走发票入库，其他身份需相机权限扫码入库
                        if (IdentityUtils.getIdentityType() == 13) {
                            IntentManager.goInvoicewarehousing(context);
                        } else {
                            // The permission request goes through the activity with request code
                            // 1, so its result reaches the activity's callback, not this fragment.
                            // The scan screen is not opened in this tap, and once permission is
                            // granted the user must tap again to open it.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                            } else {
                                IntentManager.goPurchaseWarehousingActivity(getActivity());
                            }
                        }
                        break;
                    case R.mipmap.icon_inventory_checking:
                        IntentManager.goInventoryCheckingListActivity(context);
                        break;
                    case R.mipmap.icon_push_member_price:
                        IntentManager.goPushMemberPriceActivity(context);
                        break;
                }
            }
        });

        columnChartView.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
                // The chart computator turns the column index and the bar value into pixel
                // positions inside the chart view. Only x places the popup, and y is used only in
                // the log line.
                float x = columnChartView.getChartComputator().computeRawX(columnIndex);
                float y = columnChartView.getChartComputator().computeRawY(value.getValue());
                LogUtils.e(columnIndex, subcolumnIndex, x, y);
                tvPop.setVisibility(View.VISIBLE);
                // The value is a float added to a string, so a bar of 12.5 shows "¥12.5" and a bar
                // of 12 shows "¥12.0".
                tvPop.setText("¥" + value.getValue());
                // The popup moves to the column's x shifted left by dp_28 pixels and is pinned to the
                // chart's top edge. Deselecting leaves it where it is, because onValueDeselected
                // does nothing.
                tvPop.animate().x(x - getResources().getDimensionPixelOffset(R.dimen.dp_28)).y(columnChartView.getY()).setDuration(100).setInterpolator(new AccelerateInterpolator()).withLayer().start();
            }

            @Override
            public void onValueDeselected() {

            }
        });

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The icon appears on the first scroll away from the top and hides only when
                // scrollY is back at exactly 0. The visibility check skips redundant setVisibility
                // calls on every scroll step.
                if (scrollY > 0 && ivTop.getVisibility() == View.GONE) {
                    ivTop.setVisibility(View.VISIBLE);
                }
                if (scrollY == 0) {
                    ivTop.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void requestData() {
        // Each section title is hidden when its identity-dependent list is empty; a size of 0
        // gives GONE. The list still goes to the adapter, so an empty list leaves that grid with
        // no items.
        List<Integer> organizationManagerList = IdentityUtils.getOrganizationManagerList();
        tvOrganizationManager.setVisibility(organizationManagerList.size() > 0 ? View.VISIBLE : View.GONE);
        organizationManagerAdapter.setNewData(organizationManagerList);

        List<Integer> goodsManagerList = IdentityUtils.getGoodsManagerList();
        tvGoodsManager.setVisibility(goodsManagerList.size() > 0 ? View.VISIBLE : View.GONE);
        goodsManagerAdapter.setNewData(goodsManagerList);

        // showHomeTop returns a View visibility constant that is applied directly to the whole
        // header group. loadProfit checks the same value, so revenue is fetched only when the
        // header is visible.
        groupTop.setVisibility(IdentityUtils.showHomeTop());

        loadChat();
        loadProfit();
    }

    private void loadProfit() {
        // When the header is hidden its texts are not visible, so no request is sent.
        if (IdentityUtils.showHomeTop() == View.GONE) {
            return;
        }

        // The endpoint takes an empty body, and HttpResponse parses the reply into the class it is
        // given, which is why the cast in onResult matches.
        BodyBean.EmptyBody emptyBody = new BodyBean.EmptyBody();
        HttpUtil.doPost(Constants.Url.HOME_PROFIT, emptyBody, new HttpResponse(getActivity(), HomeProfitBean.class) {
            @Override
            public void onResult(Object result) {
                HomeProfitBean bean = (HomeProfitBean) result;
                HomeProfitBean.TodayRevenueInfoVoBean infoVo = bean.getTodayRevenueInfoVo();
                // The revenue string is shown exactly as received. The second line joins retail
                // sales and the new-user count; for example, 1200 and 5 give "今日零售额 1200元  |  今日拉新
                // 5".
                tvTodayReceiveMoney.setText(infoVo.getTodayRevenue());
                tvTodaySellMoney.setText("今日零售额 " + infoVo.getTodayRetailSales() + "元" + "  |  " + "今日拉新 " + infoVo.getTodayNewUserNum());
            }
        });
    }

    /**
     * Unlike loadProfit, this request runs for every identity, even when the header group is
     * hidden.
     */
    private void loadChat() {
        BodyBean.EmptyBody body = new BodyBean.EmptyBody();

        HttpUtil.doPost(Constants.Url.HOME_CHAT_DATA, body, new HttpResponse(getActivity(), HomeChatBean.class) {
            @Override
            public void onResult(Object result) {
                HomeChatBean bean = (HomeChatBean) result;
                // The x labels and y values arrive as two parallel string lists. ColumnChartTools
                // builds the columns from them, and the touch listener above reads the values from
                // those columns.
                List<String> xData = bean.getXData();
                List<String> yData = bean.getYData();

                ColumnChartTools.setChartViewData(columnChartView, xData, yData);
            }
        });
    }

    /**
     * Called from the debounced click on iv_look_more set in the view binding. Each call builds
     * and shows a new dialog.
     */
    void lookMore() {
        SellDetailsDialog sellDetailsDialog = new SellDetailsDialog(context);
        sellDetailsDialog.show();
    }

    /**
     * The selected state of imgMsg is the unread marker. It is cleared before the message center
     * opens, and a later RefreshMsgRedEvent sets it again.
     */
    void message() {
        imgMsg.setSelected(false);
        IntentManager.goMessageCenterActivity(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(resultCode);
        LogUtils.e(requestCode);
        // Only request code 100 is handled. A result_type of 1 gives a decoded string that is only
        // logged, 2 shows a failure toast, and any other value does nothing.
        if (requestCode == 100) {
            if (data != null) {
                //获取当前intent携带的数据
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                //判断是否解析成功
                if (bundle.getInt("result_type") == 1) {
                    //解析成功
                    String code = bundle.getString("result_string");
                    LogUtils.e(code);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.showShort("解析二维码失败");
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an already-registered subscriber registers again, so the check makes
        // repeated onStart calls harmless. Because unregistering happens only in onDestroy, events
        // still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 收到未读消息的时候显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMsgRedEvent event) {
        // ThreadMode.MAIN delivers this event on the UI thread, so the view can be changed here
        // directly.
        imgMsg.setSelected(true);
    }
}
