/*
 * Opens the app's screens: each static method builds an explicit Intent for one target activity,
 * copies its arguments into extras under fixed string keys, and starts that activity. The class
 * keeps no state, so its methods can be called in any order from any screen. Methods that take a
 * Context call startActivity. Most methods that take an Activity call startActivityForResult with
 * request code 100 or 200, so the target's result comes back to that caller's onActivityResult.
 * Each key and value type written here must match the key and getter the target uses to read it
 * back.
 */
package com.torrirel.cigarette.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.torrirel.cigarette.base.CalenderActivity;
import com.torrirel.cigarette.bean.AgentDetailsBean;
import com.torrirel.cigarette.bean.ChannelGoodStockBean;
import com.torrirel.cigarette.bean.ChannelPushOrderDetailsBean;
import com.torrirel.cigarette.bean.DealerDetailsBean;
import com.torrirel.cigarette.bean.GetOrderIdBean;
import com.torrirel.cigarette.bean.GoodsStockBean;
import com.torrirel.cigarette.bean.MultipleShopDetailsBean;
import com.torrirel.cigarette.bean.OrderPullDetailsBean;
import com.torrirel.cigarette.bean.PurchasingOrderBean;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.bean.ScanGoodsBean;
import com.torrirel.cigarette.bean.ScanStockBean;
import com.torrirel.cigarette.bean.StoreManagementDetailsBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.bean.UpdateBankInfoBean;
import com.torrirel.cigarette.ui.fund.activity.BalanceActivity;
import com.torrirel.cigarette.ui.fund.activity.CreditLineActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalListActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalSuccessActivity;
import com.torrirel.cigarette.ui.home.activity.AddChannelBusinessActivity;
import com.torrirel.cigarette.ui.home.activity.AgentDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.AgentEditActivity;
import com.torrirel.cigarette.ui.home.activity.AgentManagerActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelBusinessDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelBusinessListActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverGoodsDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverNewActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverOrRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelShopActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelShopCartActivity;
import com.torrirel.cigarette.ui.home.activity.CreateDealerActivity;
import com.torrirel.cigarette.ui.home.activity.CreateExclusiveActivity;
import com.torrirel.cigarette.ui.home.activity.CreateMultipleShopActivity;
import com.torrirel.cigarette.ui.home.activity.CreateTemplateActivity;
import com.torrirel.cigarette.ui.home.activity.DealerDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.DealerManagerActivity;
import com.torrirel.cigarette.ui.home.activity.DistributionManagerActivity;
import com.torrirel.cigarette.ui.home.activity.EditCouponActivity;
import com.torrirel.cigarette.ui.home.activity.EditPushMemberActivity;
import com.torrirel.cigarette.ui.home.activity.EditSalesmanActivity;
import com.torrirel.cigarette.ui.home.activity.GeneratingSetCodesActivity;
import com.torrirel.cigarette.ui.home.activity.GeneratingSetCodesDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.GeneratingSetCodesListActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryCheckingDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryCheckingListActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryFlowRecordActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.InvoiceWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.LookPurchasePriceActivity;
import com.torrirel.cigarette.ui.home.activity.LookSkuActivity;
import com.torrirel.cigarette.ui.home.activity.MultipleShopDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.PayOrderToGiftActivity;
import com.torrirel.cigarette.ui.home.activity.PayScanGoodsActivity;
import com.torrirel.cigarette.ui.home.activity.PaySuccessActivity;
import com.torrirel.cigarette.ui.home.activity.PlaceOrderActivity;
import com.torrirel.cigarette.ui.home.activity.PullNewHistoryActivity;
import com.torrirel.cigarette.ui.home.activity.PurchaseWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.PurchasingOrderActivity;
import com.torrirel.cigarette.ui.home.activity.PushMemberManagerActivity;
import com.torrirel.cigarette.ui.home.activity.PushMemberPriceActivity;
import com.torrirel.cigarette.ui.home.activity.ReturnTicketActivity;
import com.torrirel.cigarette.ui.home.activity.SalesmanManagerActivity;
import com.torrirel.cigarette.ui.home.activity.ScanAllocationActivity;
import com.torrirel.cigarette.ui.home.activity.ScanChannelDeliverActivity;
import com.torrirel.cigarette.ui.home.activity.ScanChannelStockRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.ScanGeneratingSetCodesActivity;
import com.torrirel.cigarette.ui.home.activity.ScanGoodsActivity;
import com.torrirel.cigarette.ui.home.activity.ScanInventoryActivity;
import com.torrirel.cigarette.ui.home.activity.ScanLogisticCodeActivity;
import com.torrirel.cigarette.ui.home.activity.ScanMerchandiseToGiftActivity;
import com.torrirel.cigarette.ui.home.activity.SearchMapActivity;
import com.torrirel.cigarette.ui.home.activity.SettingPriceActivity;
import com.torrirel.cigarette.ui.home.activity.ShopCartActivity;
import com.torrirel.cigarette.ui.home.activity.StockAllotActivity;
import com.torrirel.cigarette.ui.home.activity.StoreManagementActivity;
import com.torrirel.cigarette.ui.home.activity.StoreManagementDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.TemplateActivity;
import com.torrirel.cigarette.ui.home.activity.UpdateOrderActivity;
import com.torrirel.cigarette.ui.home.activity.UpdateOrderChannelActivity;
import com.torrirel.cigarette.ui.home.activity.UserCodeScanActivity;
import com.torrirel.cigarette.ui.home.activity.WarehousingFailActivity;
import com.torrirel.cigarette.ui.login.activity.LoginActivity;
import com.torrirel.cigarette.ui.login.activity.RegisterActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.AboutUsActivity;
import com.torrirel.cigarette.ui.mine.activity.AccountDetailsActivity;
import com.torrirel.cigarette.ui.mine.activity.AddBankCardActivity;
import com.torrirel.cigarette.ui.mine.activity.AddCorporateAccountActivity;
import com.torrirel.cigarette.ui.mine.activity.AddressManagerActivity;
import com.torrirel.cigarette.ui.mine.activity.BankListActivity;
import com.torrirel.cigarette.ui.mine.activity.ChangePwdActivity;
import com.torrirel.cigarette.ui.mine.activity.CreateQRCodeActivity;
import com.torrirel.cigarette.ui.mine.activity.DownloadCenterActivity;
import com.torrirel.cigarette.ui.mine.activity.EditCodeQueryActivity;
import com.torrirel.cigarette.ui.mine.activity.IdentityCheckActivity;
import com.torrirel.cigarette.ui.mine.activity.InquiryGoodsActivity;
import com.torrirel.cigarette.ui.mine.activity.MessageCenterActivity;
import com.torrirel.cigarette.ui.mine.activity.MessageDetailsActivity;
import com.torrirel.cigarette.ui.mine.activity.OperationalToolsActivity;
import com.torrirel.cigarette.ui.mine.activity.QueryBindActivity;
import com.torrirel.cigarette.ui.mine.activity.QueryResultsActivity;
import com.torrirel.cigarette.ui.mine.activity.SettingActivity;
import com.torrirel.cigarette.ui.mine.activity.ShopAddressActivity;
import com.torrirel.cigarette.ui.mine.activity.SwitchAccountActivity;
import com.torrirel.cigarette.ui.order.activity.DeliverGoodsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderGiftDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderOtherDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderPayCreditLineActivity;
import com.torrirel.cigarette.ui.order.activity.ScanDeliverActivity;
import com.torrirel.cigarette.ui.stock.activity.ChannelStockDetailsActivity;
import com.torrirel.cigarette.ui.stock.activity.StockDetailsActivity;
import com.torrirel.cigarette.ui.web.WebActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @describe 意图管理
 */
public class IntentManager {
    /**
     * 推单管理其他订单详情
     *
     * @param context
     * @param tabFlag 订单类型
     * @param orderId 订单id
     */
    public static void goPushOrderOtherDetailsActivity(Context context, String tabFlag, String orderId) {
        // The Intent names its target class explicitly, so Android starts exactly that activity
        // without matching intent filters.
        Intent intent = new Intent(context, OrderOtherDetailsActivity.class);
        // setFlags replaces any existing flags with NEW_TASK. This lets startActivity work from a
        // non-Activity context such as the application context, where starting an activity without
        // this flag throws an AndroidRuntimeException. goOrderOtherDetailsActivity opens the same
        // screen without the flag, so it needs an Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The key "tab_flag" must match the key the target reads. Renaming it only here would
        // leave the target's getStringExtra returning null.
        intent.putExtra("tab_flag", tabFlag);
        // A null orderId is stored as a null String; the target gets null back, not an empty
        // string.
        intent.putExtra("orderId", orderId);
        // startActivity returns at once and the target is created afterwards, so code after this
        // call runs before the new screen appears.
        context.startActivity(intent);
    }

    /**
     * 推单管理订单详情
     *
     * @param context
     * @param tabFlag 订单类型
     * @param orderId 订单id
     */
    public static void goPushOrderDetailsActivity(Context context, String tabFlag, String orderId) {
        // Sends the same extras as goOrderDetailsActivity. The only difference is the NEW_TASK
        // flag below, which this variant needs when the context is not an Activity.
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // Without this flag, a call made from a non-Activity context would throw at startActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Same "tab_flag" key as the other order-detail launchers, so one reader in the target
        // serves all of them.
        intent.putExtra("tab_flag", tabFlag);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 拉新记录
     *
     * @param context
     */
    public static void goPushPullNewHistoryActivity(Context context) {
        // The NEW_TASK counterpart of goPullNewHistoryActivity. It sends no extras, so the two
        // differ only in their flags.
        Intent intent = new Intent(context, PullNewHistoryActivity.class);
        // Needed when the caller holds a non-Activity context; with an Activity context the flag
        // starts the screen as a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * 消息中心
     *
     * @param context
     */
    public static void goPushMessageCenterActivity(Context context) {
        // The NEW_TASK counterpart of goMessageCenterActivity, for callers that hold no Activity.
        Intent intent = new Intent(context, MessageCenterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 进货订单
     *
     * @param context
     */
    public static void goPurchasingOrderActivity(Context context) {
        // Sets no flags and no extras, so the context passed in should be an Activity; the target
        // receives an Intent whose getExtras() is null.
        context.startActivity(new Intent(context, PurchasingOrderActivity.class));
    }

    /**
     * 下级代理管理
     *
     * @param context
     */
    public static void goDealerManagerActivity(Context context) {
        // Same pattern as the launcher above: an explicit Intent with no extras, which requires an
        // Activity context.
        context.startActivity(new Intent(context, DealerManagerActivity.class));
    }

    /**
     * 代理管理
     *
     * @param context
     */
    public static void goAgentManagerActivity(Context context) {
        // Another launcher with no extras; the target opens with no arguments and has to load
        // everything itself.
        context.startActivity(new Intent(context, AgentManagerActivity.class));
    }

    /**
     * 配货管理
     *
     * @param context
     */
    public static void goDistributionManagerActivity(Context context, SysUserVoListBean listBean) {
        // listBean goes to the target as one extra, and its declared type decides which putExtra
        // overload compiles.
        Intent intent = new Intent(context, DistributionManagerActivity.class);
        // Under key "listBean"; a null bean is stored as null, and the target must handle that.
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    /**
     * 采购入库
     *
     * @param activity
     */
    public static void goPurchaseWarehousingActivity(Activity activity) {
        // Request code 100 comes back in this activity's onActivityResult. For example, if the
        // target finishes after setResult(RESULT_OK, data), the caller receives (100, RESULT_OK,
        // data). goCalender, goSearchMapActivity and goScanLogisticCodeActivity use the same code
        // 100, so a caller that starts more than one of them cannot tell the results apart by
        // request code alone.
        activity.startActivityForResult(new Intent(activity, PurchaseWarehousingActivity.class), 100);
    }

    /**
     * 消息中心
     *
     * @param context
     */
    public static void goMessageCenterActivity(Context context) {
        // Opens the same screen as goPushMessageCenterActivity, but without NEW_TASK, so it needs
        // an Activity context.
        context.startActivity(new Intent(context, MessageCenterActivity.class));
    }

    /**
     * 消息详情
     *
     * @param context
     * @param msgId   消息id
     */
    public static void goMessageDetailsActivity(Context context, String msgId) {
        // Explicit Intent carrying one message key.
        Intent intent = new Intent(context, MessageDetailsActivity.class);
        // msgId travels as a String under "msgId"; a null value is stored as null.
        intent.putExtra("msgId", msgId);
        context.startActivity(intent);
    }

    /**
     * 余额
     *
     * @param context
     */
    public static void goBalanceActivity(Context context) {
        // No extras or flags, so the context passed in should be an Activity.
        context.startActivity(new Intent(context, BalanceActivity.class));
    }

    /**
     * 代理详情
     *
     * @param context
     * @param userId          代理id
     * @param isEnabledUpdate 是否能修改资料 true能修改 false不能修改
     */
    public static void goAgentDetailsActivity(Context context, String userId, boolean isEnabledUpdate) {
        // Agent details carry two values that the target reads by key.
        Intent intent = new Intent(context, AgentDetailsActivity.class);
        // The key is "userId" here, while goDealerDetailsActivity uses "sysUserId" for its id.
        // Each target reads only its own key.
        intent.putExtra("userId", userId);
        // Stored as a boolean. The target's getBooleanExtra default applies only when the key is
        // missing, which never happens on this path.
        intent.putExtra("isEnabledUpdate", isEnabledUpdate);
        // Both extras are set before this call, so the target sees them in its first onCreate.
        context.startActivity(intent);
    }

    /**
     * 业务员管理
     *
     * @param context
     */
    public static void goSalesmanManagerActivity(Context context) {
        // No arguments; the target opens in its default state.
        context.startActivity(new Intent(context, SalesmanManagerActivity.class));
    }

    /**
     * 编辑业务员
     *
     * @param context
     * @param bean    修改信息
     */
    public static void goEditSalesmanActivity(Context context, SalesmanListBean.SysUserWorkerVoListBean bean) {
        // This overload and the one without a bean open the same activity. The target can tell
        // edit from create only by whether the "bean" extra is present.
        Intent intent = new Intent(context, EditSalesmanActivity.class);
        // The bean's declared type decides which putExtra overload applies. A null bean is stored
        // as null, which looks to the target like the create case.
        intent.putExtra("bean", bean);
        // Started as a plain activity, so no result comes back here after editing.
        context.startActivity(intent);
    }

    /**
     * 新增业务员
     *
     * @param context
     */
    public static void goEditSalesmanActivity(Context context) {
        // Sends no "bean" extra, so the target's read of that key returns null; that is what marks
        // this as the create path.
        context.startActivity(new Intent(context, EditSalesmanActivity.class));
    }

    /**
     * 编辑推单员
     *
     * @param context
     * @param bean    修改信息
     */
    public static void goEditPushMemberActivity(Context context, SalesmanListBean.SysUserWorkerVoListBean bean) {
        // Same pairing as the salesman editor: with a bean for editing, and with no bean in the
        // overload below.
        Intent intent = new Intent(context, EditPushMemberActivity.class);
        // Stored under "bean", the same key the salesman editor uses, but for a different target
        // class.
        intent.putExtra("bean", bean);
        // Plain start, so the caller gets no result back; it has to reload its data by other means
        // after an edit.
        context.startActivity(intent);
    }

    /**
     * 新增推单员
     *
     * @param context
     */
    public static void goEditPushMemberActivity(Context context) {
        // Sends no "bean", so the target sees null for that key and takes its create path.
        context.startActivity(new Intent(context, EditPushMemberActivity.class));
    }

    /**
     * 模板
     *
     * @param context
     */
    public static void goTemplateActivity(Context context) {
        // No extras; the target opens its default list.
        context.startActivity(new Intent(context, TemplateActivity.class));
    }

    /**
     * 模板编辑
     *
     * @param context
     */
    public static void goCreateTemplateActivity(Context context) {
        // Opens the template editor with no id, so every id key reads back as null in the target.
        context.startActivity(new Intent(context, CreateTemplateActivity.class));
    }

    /**
     * 模板编辑
     *
     * @param context
     * @param sysUserShareMoneyTemplateId 模板id
     */
    public static void goCreateTemplateActivity(Context context, String sysUserShareMoneyTemplateId) {
        // Same target as the overload above, but with an id.
        Intent intent = new Intent(context, CreateTemplateActivity.class);
        // The id goes under "sysUserShareMoneyTemplateId", a different key from the
        // "lookTemplateId" used by goLookTemplateActivity. Which key is present is what separates
        // editing from viewing.
        intent.putExtra("sysUserShareMoneyTemplateId", sysUserShareMoneyTemplateId);
        // Starts the editor with the id set, so the target has the id when it first reads its
        // extras.
        context.startActivity(intent);
    }

    /**
     * 模板查看
     *
     * @param context
     * @param sysUserShareMoneyTemplateId 模板id
     */
    public static void goLookTemplateActivity(Context context, String sysUserShareMoneyTemplateId, String sysUserId) {
        // The view method reuses CreateTemplateActivity rather than a separate screen.
        Intent intent = new Intent(context, CreateTemplateActivity.class);
        // The same template id goes under "lookTemplateId" here. A target that checks this key
        // sees the view request, while the edit key stays null.
        intent.putExtra("lookTemplateId", sysUserShareMoneyTemplateId);
        // sysUserId is passed only on the view path; the two edit overloads never set it.
        intent.putExtra("sysUserId", sysUserId);
        context.startActivity(intent);
    }

    /**
     * 代理编辑
     *
     * @param context
     */
    public static void goAgentEditActivity(Context context) {
        // Opens the agent editor without a "bean" extra, so the target's read of that key returns
        // null.
        context.startActivity(new Intent(context, AgentEditActivity.class));
    }


    /**
     * 代理编辑
     *
     * @param context
     */
    public static void goAgentEditActivity(Context context, AgentDetailsBean.SysUserVoBean bean) {
        // Edit variant of the launcher above, for the same target class.
        Intent intent = new Intent(context, AgentEditActivity.class);
        // The bean type from the agent-details model decides which putExtra overload compiles.
        intent.putExtra("bean", bean);
        // Plain start; changes made in the editor do not come back to this caller through a
        // result.
        context.startActivity(intent);
    }

    /**
     * 商户管理
     *
     * @param context
     */
    public static void goStoreManagementActivity(Context context) {
        // No arguments or flags are passed.
        context.startActivity(new Intent(context, StoreManagementActivity.class));
    }

    /**
     * 库存详情
     *
     * @param context
     */
    public static void goStockDetailsActivity(Context context, GoodsStockBean.GoodsSpuStockVoListBean item, String subAgentUserId) {
        // Stock details need both the selected row and an optional sub-agent id.
        Intent intent = new Intent(context, StockDetailsActivity.class);
        // The row object goes under "item"; goChannelStockDetailsActivity uses the same key for a
        // different bean type and target.
        intent.putExtra("item", item);
        // subAgentUserId can be null, and it is stored as null; the target has to cope with a
        // missing value.
        intent.putExtra("subAgentUserId", subAgentUserId);
        context.startActivity(intent);
    }

    /**
     * 渠道库存详情
     *
     * @param context
     */
    public static void goChannelStockDetailsActivity(Context context, ChannelGoodStockBean.ChannelUserGoodsStockBySpuVoListBean bean) {
        // Channel stock details take one bean and no user id.
        Intent intent = new Intent(context, ChannelStockDetailsActivity.class);
        // Stored under "item" like the stock-details launcher, but the value here is the channel
        // stock bean.
        intent.putExtra("item", bean);
        context.startActivity(intent);
    }

    /**
     * 信用额度
     *
     * @param context
     */
    public static void goCreditLineActivity(Context context) {
        // No extras or flags, so an Activity context is expected.
        context.startActivity(new Intent(context, CreditLineActivity.class));
    }

    /**
     * 我的地址
     *
     * @param context
     */
    public static void goAddressManagerActivity(Context context) {
        // Sends no "isShopCart" extra, so the target's getBooleanExtra returns the default it
        // supplies.
        context.startActivity(new Intent(context, AddressManagerActivity.class));
    }

    /**
     * 我的地址
     *
     * @param context
     * @param isShopCart 是否从购物车跳过来的
     */
    public static void goAddressManagerActivity(Context context, boolean isShopCart) {
        // Overload of the address screen that states where the call comes from.
        Intent intent = new Intent(context, AddressManagerActivity.class);
        // true marks a call from the shopping cart. The overload above leaves the key absent
        // instead of sending false.
        intent.putExtra("isShopCart", isShopCart);
        context.startActivity(intent);
    }

    /**
     * 订单详情
     *
     * @param context
     * @param tabFlag 订单类型
     * @param orderId 订单id
     */
    public static void goOrderDetailsActivity(Context context, String tabFlag, String orderId) {
        // Sends the same two keys as goPushOrderDetailsActivity, but without NEW_TASK, so it needs
        // an Activity context.
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        // The order type goes under "tab_flag", the same key that all order-detail launchers here
        // use.
        intent.putExtra("tab_flag", tabFlag);
        // The key "orderId" is shared by all three order-detail screens.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 其他订单详情
     *
     * @param context
     * @param tabFlag 订单类型
     * @param orderId 订单id
     */
    public static void goOrderOtherDetailsActivity(Context context, String tabFlag, String orderId) {
        // Other-order details, started with the caller's own task behaviour.
        Intent intent = new Intent(context, OrderOtherDetailsActivity.class);
        // The same "tab_flag"/"orderId" pair as the other order screens, so a list can open any of
        // them with the same values.
        intent.putExtra("tab_flag", tabFlag);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 赠品订单详情
     *
     * @param context
     * @param tabFlag 订单类型
     * @param orderId 订单id
     */
    public static void goOrderGiftDetailsActivity(Context context, String tabFlag, String orderId) {
        // Gift-order details use the same two-key contract as the other order screens.
        Intent intent = new Intent(context, OrderGiftDetailsActivity.class);
        // tabFlag is passed through unchanged; this method does not check it.
        intent.putExtra("tab_flag", tabFlag);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    /**
     * 账户明细
     *
     * @param context
     */
    public static void goAccountDetailsActivity(Context context) {
        // Opens account details with no parameters.
        context.startActivity(new Intent(context, AccountDetailsActivity.class));
    }


    /**
     * 银行账户
     *
     * @param context
     */
    public static void goBankListActivity(Context context) {
        // No extras; the target loads its own bank list.
        context.startActivity(new Intent(context, BankListActivity.class));
    }

    /**
     * 身份认证
     *
     * @param context
     */
    public static void goIdentityCheckActivity(Context context) {
        // Opens identity check with no parameters.
        context.startActivity(new Intent(context, IdentityCheckActivity.class));
    }

    /**
     * 添加对公账户信息
     *
     * @param context
     * @param type    true页面作用：新增对公 false页面作用：编辑对公
     */
    public static void goAddCorporateAccountActivity(Context context, boolean type) {
        // Corporate account screen in add or edit mode.
        Intent intent = new Intent(context, AddCorporateAccountActivity.class);
        // true means add and false means edit, stored under "type". goAddBankCardActivity uses the
        // same key and meaning for its own target.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 退票
     *
     * @param context
     */
    public static void goReturnTicketActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ReturnTicketActivity.class));
    }

    /**
     * 拉新记录
     *
     * @param context
     */
    public static void goPullNewHistoryActivity(Context context) {
        // Same target as goPushPullNewHistoryActivity, but without NEW_TASK.
        context.startActivity(new Intent(context, PullNewHistoryActivity.class));
    }

    /**
     * 编辑优惠活动
     *
     * @param context
     */
    public static void goEditCouponActivity(Context context, String activityId) {
        // With an id, the coupon editor works on an existing activity.
        Intent intent = new Intent(context, EditCouponActivity.class);
        // The id goes under "activityId". The overload below omits it, so the target reads null
        // there.
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * 新增优惠活动
     *
     * @param context
     */
    public static void goEditCouponActivity(Context context) {
        // Create path: no "activityId" extra is sent.
        context.startActivity(new Intent(context, EditCouponActivity.class));
    }

    /**
     * 添加修改银行卡
     *
     * @param context
     * @param type    true添加 false修改
     */
    public static void goAddBankCardActivity(Context context, boolean type, UpdateBankInfoBean.SysUserBankAccountVoBean info) {
        // Bank card editor: the mode flag and the existing record travel together.
        Intent intent = new Intent(context, AddBankCardActivity.class);
        // true means add and false means edit, as in goAddCorporateAccountActivity.
        intent.putExtra("type", type);
        // info can be null in add mode. It is stored as given, and the target reads it only if it
        // needs it.
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * 主页
     *
     * @param context
     */
    public static void goMainActivity(Context context) {
        // Starts MainActivity with no flags, so any existing activities stay on the back stack.
        context.startActivity(new Intent(context, MainActivity.class));
    }


    /**
     * 注册
     *
     * @param context
     */
    public static void goRegisterActivity(Context context) {
        // Opens registration with no extras.
        context.startActivity(new Intent(context, RegisterActivity.class));
    }


    /**
     * 运营工具
     *
     * @param context
     */
    public static void goOperationalToolsActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, OperationalToolsActivity.class));
    }

    /**
     * 区域绑定查询
     *
     * @param context
     */
    public static void goQueryBindActivityActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, QueryBindActivity.class));
    }

    /**
     * 下载中心
     *
     * @param context
     */
    public static void goDownloadCenterActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, DownloadCenterActivity.class));
    }

    /**
     * 生成二维码
     *
     * @param context
     */
    public static void goCreateQRCodeActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, CreateQRCodeActivity.class));
    }

    /**
     * 设置界面
     *
     * @param context
     */
    public static void goSettingActivity(Context context) {
        // Opens settings with no extras.
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 关于我们
     *
     * @param context
     */
    public static void goAboutUsActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }


    /**
     * 更改密码
     *
     * @param context
     */
    public static void goChangePwdActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    /**
     * 购物车
     *
     * @param context
     */
    public static void goShopCartActivity(Context context, List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> list) {
        // The cart receives the whole selected list.
        Intent intent = new Intent(context, ShopCartActivity.class);
        // putExtra has no List overload, so the cast selects the Serializable one. A list whose
        // implementation is not Serializable throws ClassCastException here, and elements that
        // cannot be serialized fail when the extras are written. The target gets a deserialized
        // copy, so changes it makes do not reach the caller's list.
        intent.putExtra("data", (Serializable) list);
        // The list is serialized when the Intent is sent. A large list makes the transaction
        // payload larger and can exceed the binder size limit.
        context.startActivity(intent);
    }

    /**
     * 登录
     *
     * @param context
     */
    public static void goLogin(Context context) {
        // Starts login with no flags, so earlier screens stay on the back stack.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 日历
     *
     * @param activity
     */
    public static void goCalender(Activity activity) {
        // Result returns with request code 100, the same code as goPurchaseWarehousingActivity.
        // The caller's onActivityResult has to know which one it launched.
        activity.startActivityForResult(new Intent(activity, CalenderActivity.class), 100);
    }

    /**
     * 地址查询界面
     *
     * @param activity
     */
    public static void goSearchMapActivity(Activity activity) {
        // Request code 100 again; the selected place comes back only through the result Intent the
        // target sets.
        activity.startActivityForResult(new Intent(activity, SearchMapActivity.class), 100);
    }

    /**
     * 新增代理
     *
     * @param activity
     */
    public static void goCreateDealerActivity(Activity activity) {
        // Although it takes an Activity, this method uses plain startActivity, so the creation
        // screen returns no result.
        activity.startActivity(new Intent(activity, CreateDealerActivity.class));
    }

    /**
     * 修改代理
     *
     * @param activity
     */
    public static void goCreateDealerActivity(Activity activity, DealerDetailsBean.SysUserVoBean bean) {
        // Modify variant; the bean's presence is what sets it apart from the create overload
        // above.
        Intent intent = new Intent(activity, CreateDealerActivity.class);
        // The dealer-details bean goes under "bean".
        intent.putExtra("bean", bean);
        // Plain start, as in the create case.
        activity.startActivity(intent);
    }

    /**
     * 产品查询
     *
     * @param context
     */
    public static void goInquiryGoods(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, InquiryGoodsActivity.class));
    }


    /**
     * 查询结果
     *
     * @param context
     */
    public static void goQueryResult(Context context, String sn) {
        // Query results take the code to look up.
        Intent intent = new Intent(context, QueryResultsActivity.class);
        // sn goes as a String under "sn"; this method does not check its format.
        intent.putExtra("sn", sn);
        // Plain start; the result screen reads "sn" itself.
        context.startActivity(intent);
    }

    /**
     * 查询结果修改界面
     *
     * @param context
     */
    public static void goEditQuiryGoods(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, EditCodeQueryActivity.class));
    }

    /**
     * 代理详情
     *
     * @param context
     * @param sysUserId       被代理人id
     * @param isEnabledUpdate 是否能修改资料 true能修改 false不能修改
     */
    public static void goDealerDetailsActivity(Context context, String sysUserId, boolean isEnabledUpdate) {
        // Dealer details, with the same editable switch as goAgentDetailsActivity.
        Intent intent = new Intent(context, DealerDetailsActivity.class);
        // The key here is "sysUserId", unlike the "userId" key in goAgentDetailsActivity.
        intent.putExtra("sysUserId", sysUserId);
        // true lets the target allow edits and false asks for read-only. The target decides what
        // this means.
        intent.putExtra("isEnabledUpdate", isEnabledUpdate);
        context.startActivity(intent);
    }

    /**
     * 新增专卖超市
     *
     * @param context
     */
    public static void goCreateExclusiveActivity(Context context, StoreManagementDetailsBean.SysUserVoBean bean) {
        // Edit variant for the exclusive-store form.
        Intent intent = new Intent(context, CreateExclusiveActivity.class);
        // The store-management bean goes under "bean".
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 新增专卖超市
     *
     * @param context
     */
    public static void goCreateExclusiveActivity(Context context) {
        // Create variant: no "bean" extra, so the target reads null.
        context.startActivity(new Intent(context, CreateExclusiveActivity.class));
    }

    /**
     * 提现
     *
     * @param context
     */
    public static void goWithdrawal(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, WithdrawalActivity.class));
    }


    /**
     * 发货
     *
     * @param context
     */
    public static void goDeliver(Context context, OrderPullDetailsBean.GoodsPullOrderVoBean bean) {
        // Delivery takes the full pull-order bean rather than an id.
        Intent intent = new Intent(context, DeliverGoodsActivity.class);
        // Key "bean"; goUpdateOrder passes the same bean type under "data", so each target reads
        // its own key.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 发货扫码
     *
     * @param activity
     */
    public static void goScanDeliver(Activity activity, String skuId, String goodsPullOrderVoId, String num, String spc, Set<String> snList) {
        // Scan-for-delivery collects codes for one SKU of one order and returns them through a
        // result.
        Intent intent = new Intent(activity, ScanDeliverActivity.class);
        // All identifiers and counts travel as Strings; the target must parse num if it needs a
        // number.
        intent.putExtra("skuId", skuId);
        intent.putExtra("spc", spc);
        intent.putExtra("goodsPullOrderVoId", goodsPullOrderVoId);
        // For example, "3" reaches the target as the string "3", not as an int, so
        // getIntExtra("num") would return its default.
        intent.putExtra("num", num);
        // The already-scanned codes go as a Serializable set. A HashSet passes the cast, and the
        // target receives a copy, so its changes return only through the result data.
        intent.putExtra("snList", (Serializable) snList);
        // Request code 200 keeps this result apart from the code-100 launches.
        // goScanChannelDeliver also uses 200.
        activity.startActivityForResult(intent, 200);
    }

    /**
     * 库存回收
     *
     * @param context
     */
    public static void goInventory(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, InventoryRecoveryActivity.class));
    }

    /**
     * 提现列表
     *
     * @param context
     */
    public static void goWithdrawalList(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, WithdrawalListActivity.class));
    }

    /**
     * 提现成功
     *
     * @param context
     */
    public static void goWithdrawalSuccess(Context context, String id) {
        // The success screen takes the withdrawal id.
        Intent intent = new Intent(context, WithdrawalSuccessActivity.class);
        // Stored under "id", the same key goInventoryCheckingDetailsActivity and
        // goScanInventoryActivity use for their own targets.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 超市详情
     *
     * @param context
     */
    public static void goStoreManagementDetailsActivity(Context context, String shopSysUserId, boolean isEnabledUpdate) {
        // Store details, with the same editable switch as the agent and dealer screens.
        Intent intent = new Intent(context, StoreManagementDetailsActivity.class);
        // The id key for this target is "shopSysUserId".
        intent.putExtra("shopSysUserId", shopSysUserId);
        // Read-only or editable, depending on the caller.
        intent.putExtra("isEnabledUpdate", isEnabledUpdate);
        context.startActivity(intent);
    }

    /**
     * 切换账户
     *
     * @param context
     */
    public static void goSwitchAccount(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, SwitchAccountActivity.class));
    }

    /**
     * 发票入库
     *
     * @param context
     */
    public static void goInvoicewarehousing(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, InvoiceWarehousingActivity.class));
    }

    /**
     * 修改订单
     *
     * @param context
     */
    public static void goUpdateOrder(Context context, OrderPullDetailsBean.GoodsPullOrderVoBean bean) {
        // The order editor takes the same pull-order bean that goDeliver sends.
        Intent intent = new Intent(context, UpdateOrderActivity.class);
        // The key here is "data", not the "bean" key that goDeliver uses.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * 店铺地址
     *
     * @param context
     */
    public static void goShopAddressActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    /**
     * 设置价格
     *
     * @param context
     */
    public static void goSettingPriceActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, SettingPriceActivity.class));
    }


    /**
     * 入库失败
     *
     * @param context
     */
    public static void goWarehousingFail(Context context, List<ScanStockBean.ErrorSnListBean> list) {
        // Failure screen for the codes that could not be stocked.
        Intent intent = new Intent(context, WarehousingFailActivity.class);
        // The list must have a Serializable implementation, as with the cart list. An empty list
        // is still sent and arrives empty.
        intent.putExtra("data", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * 下单
     *
     * @param context
     */
    public static void goPlaceOrderActivity(Context context, List<ScanGoodsBean.GoodsSnVoBean> list) {
        // The order screen takes the scanned goods list.
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        // The same list type and "data" key as goScanGoodsActivity, so one scanned list can be
        // handed to either screen.
        intent.putExtra("data", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * 扫码购买
     *
     * @param context
     */
    public static void goScanGoodsActivity(Context context, List<ScanGoodsBean.GoodsSnVoBean> list) {
        // Scan-to-buy with a list scanned earlier.
        Intent intent = new Intent(context, ScanGoodsActivity.class);
        // Cast to Serializable; the same precondition on the list implementation applies.
        intent.putExtra("data", (Serializable) list);
        context.startActivity(intent);
    }

    /**
     * 扫码购买
     *
     * @param context
     */
    public static void goScanGoodsActivity(Context context) {
        // Starts scanning with no list; the target reads null for "data".
        context.startActivity(new Intent(context, ScanGoodsActivity.class));
    }

    /**
     * 用户付款码
     *
     * @param context
     */
    public static void goUserCodeScanActivity(Context context) {
        // Opens the payment-code scan with no order.
        context.startActivity(new Intent(context, UserCodeScanActivity.class));
    }

    /**
     * 用户付款码
     *
     * @param context
     */
    public static void goUserCodeScanActivity(Context context, GetOrderIdBean bean) {
        // Variant that carries an order bean.
        Intent intent = new Intent(context, UserCodeScanActivity.class);
        // GetOrderIdBean goes under "data", the same key goPayScanGoodsActivity uses for this bean
        // type.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }


    /**
     * 信用额度支付完成
     *
     * @param context
     */
    public static void goOrderPayCreditLineActivity(Context context, String money, String number) {
        // Confirmation after paying with the credit line.
        Intent intent = new Intent(context, OrderPayCreditLineActivity.class);
        // money and number are Strings and are passed through unformatted.
        intent.putExtra("money", money);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    /**
     * 扫码商品兑换赠品
     *
     * @param context
     */
    public static void goScanMerchandiseToGiftActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ScanMerchandiseToGiftActivity.class));
    }


    /**
     * 商品兑换赠品支付
     *
     * @param context
     */
    public static void goPayOrderToGiftActivity(Context context, String goodsOrderId, String num, String money, String flag) {
        // Gift exchange payment: four String values, all passed as given.
        Intent intent = new Intent(context, PayOrderToGiftActivity.class);
        // Each key must match the target's reads; a null argument arrives as null.
        intent.putExtra("goodsOrderId", goodsOrderId);
        intent.putExtra("num", num);
        intent.putExtra("money", money);
        // flag is a String here, unlike the boolean mode flags elsewhere, so the target must read
        // it with getStringExtra.
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    /**
     * 扫码生成套标
     *
     * @param context
     */
    public static void goScanGeneratingSetCodesActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ScanGeneratingSetCodesActivity.class));
    }

    /**
     * 生成套标
     *
     * @param context
     */
    public static void goGeneratingSetCodesActivity(Context context, String packetNum, String successNum) {
        // Result summary for set-code generation.
        Intent intent = new Intent(context, GeneratingSetCodesActivity.class);
        // packetNum and successNum are Strings; this method does no arithmetic on them.
        intent.putExtra("packetNum", packetNum);
        intent.putExtra("successNum", successNum);
        context.startActivity(intent);
    }

    /**
     * 支付
     *
     * @param context
     */
    public static void goPayScanGoodsActivity(Context context, GetOrderIdBean bean) {
        // Payment screen for a scanned-goods order.
        Intent intent = new Intent(context, PayScanGoodsActivity.class);
        // Key "data", matching goUserCodeScanActivity's bean overload.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * 生成套标列表
     *
     * @param context
     */
    public static void goGeneratingSetCodesListActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, GeneratingSetCodesListActivity.class));
    }

    /**
     * 生成套标详情
     *
     * @param context
     */
    public static void goGeneratingSetCodesDetailsActivity(Context context, String packetNum) {
        // Details for one packet.
        Intent intent = new Intent(context, GeneratingSetCodesDetailsActivity.class);
        // Stored under "packetNum", the same key goGeneratingSetCodesActivity uses.
        intent.putExtra("packetNum", packetNum);
        context.startActivity(intent);
    }

    /**
     * 库存盘点列表
     *
     * @param context
     */
    public static void goInventoryCheckingListActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, InventoryCheckingListActivity.class));
    }

    /**
     * 库存盘点详情
     *
     * @param context
     */
    public static void goInventoryCheckingDetailsActivity(Context context, String id) {
        // Checking details, keyed by id.
        Intent intent = new Intent(context, InventoryCheckingDetailsActivity.class);
        // Key "id"; the value is a String, even where it looks numeric.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * Opens ScanInventoryActivity with an inventory-check id, following the same one-key pattern
     * as the details launcher above.
     */
    public static void goScanInventoryActivity(Context context, String id) {
        Intent intent = new Intent(context, ScanInventoryActivity.class);
        // The target reads "id" to learn which check the scans belong to; a null id is stored as
        // null.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * 库存调拨
     *
     * @param context
     */
    public static void goStockAllotActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, StockAllotActivity.class));
    }

    /**
     * 新增多品
     *
     * @param context
     */
    public static void goCreateMultipleShopActivity(Context context) {
        // Create path: no "data" extra, so the target reads null for it.
        context.startActivity(new Intent(context, CreateMultipleShopActivity.class));
    }

    /**
     * 编辑多品
     *
     * @param context
     */
    public static void goCreateMultipleShopActivity(Context context, MultipleShopDetailsBean.SysUserVoBean bean) {
        // Edit path for the multi-product form.
        Intent intent = new Intent(context, CreateMultipleShopActivity.class);
        // The multi-shop bean goes under "data". goAddChannelBusinessActivity sends the same bean
        // type under the same key to a different target.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * 多品详情
     *
     * @param context
     */
    public static void goMultipleShopDetailsActivity(Context context, String chainStoreSysUserId) {
        // Details keyed by the chain store's user id.
        Intent intent = new Intent(context, MultipleShopDetailsActivity.class);
        // The key is "chainStoreSysUserId", which is specific to this target.
        intent.putExtra("chainStoreSysUserId", chainStoreSysUserId);
        context.startActivity(intent);
    }

    /**
     * 分配列表扫码
     *
     * @param context
     */
    public static void goScanAllotActivity(Context context, String sysUserId, int type) {
        // Allocation scanning for one user and a mode.
        Intent intent = new Intent(context, ScanAllocationActivity.class);
        intent.putExtra("sysUserId", sysUserId);
        // type is stored as an int here, but as a String in goChannelDeliverOrRecoveryActivity and
        // as a boolean in goAddCorporateAccountActivity. Each target must use the matching getter,
        // because a mismatched getter returns its default.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 分配列表查看
     *
     * @param context
     */
    public static void goLookSkuActivity(Context context, Map<String, Set<String>> map, String sysUserId, int type) {
        // Review screen for what has been scanned so far, grouped by key.
        Intent intent = new Intent(context, LookSkuActivity.class);
        intent.putExtra("sysUserId", sysUserId);
        // The map and each inner set must be Serializable; a HashMap of HashSets passes. The
        // target receives a copy.
        intent.putExtra("map", (Serializable) map);
        // The same int "type" as goScanAllotActivity, so the pair passes the mode through
        // unchanged.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 渠道商城
     *
     * @param context
     */
    public static void goChannelShopActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ChannelShopActivity.class));
    }

    /**
     * 推单员管理
     *
     * @param context
     */
    public static void goPushMemberManagerActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, PushMemberManagerActivity.class));
    }

    /**
     * 推单员配价
     *
     * @param context
     */
    public static void goPushMemberPriceActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, PushMemberPriceActivity.class));
    }

    /**
     * 支付成功
     *
     * @param context
     */
    public static void goPaySuccessActivity(Context context, String price, String orderNumber) {
        // Payment success screen.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        // price and orderNumber are Strings, shown as given.
        intent.putExtra("price", price);
        intent.putExtra("orderNumber", orderNumber);
        context.startActivity(intent);
    }

    /**
     * 添加渠道商
     *
     * @param context
     */
    public static void goAddChannelBusinessActivity(Context context) {
        // Create path: no "data" extra is sent.
        context.startActivity(new Intent(context, AddChannelBusinessActivity.class));
    }

    /**
     * 添加渠道商
     *
     * @param context
     */
    public static void goAddChannelBusinessActivity(Context context, MultipleShopDetailsBean.SysUserVoBean bean) {
        // Edit path; reuses MultipleShopDetailsBean.SysUserVoBean as its payload.
        Intent intent = new Intent(context, AddChannelBusinessActivity.class);
        // Key "data", read by AddChannelBusinessActivity.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * 渠道商详情
     *
     * @param context
     */
    public static void goChannelBusinessDetailsActivity(Context context, String sysUserId) {
        // Channel business details keyed by user id.
        Intent intent = new Intent(context, ChannelBusinessDetailsActivity.class);
        // "sysUserId" is the same key DealerDetailsActivity and the allocation screens use.
        intent.putExtra("sysUserId", sysUserId);
        context.startActivity(intent);
    }

    /**
     * 渠道商列表
     *
     * @param context
     */
    public static void goChannelBusinessListActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ChannelBusinessListActivity.class));
    }

    /**
     * 渠道商配货退货
     *
     * @param context
     */
    public static void goChannelDeliverOrRecoveryActivity(Context context, String sysUserId, String name, String type) {
        // One screen serves two flows, chosen by type.
        Intent intent = new Intent(context, ChannelDeliverOrRecoveryActivity.class);
        intent.putExtra("sysUserId", sysUserId);
        intent.putExtra("name", name);
        // type is a String here, so the target must read it with getStringExtra.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 渠道商购物车
     *
     * @param context
     */
    public static void goChannelShopCartActivity(Context context, List<PurchasingOrderBean.UserGoodsSkuAndSpuVosBean> data, String type, String sysUserId,String name) {
        // Channel cart: the selected items plus the partner it is for.
        Intent intent = new Intent(context, ChannelShopCartActivity.class);
        // The same Serializable cast and list type as goShopCartActivity, but sent to a different
        // target.
        intent.putExtra("data", (Serializable) data);
        // type, sysUserId and name pass the same values that goChannelDeliverOrRecoveryActivity
        // receives, so a caller can forward them unchanged.
        intent.putExtra("type", type);
        intent.putExtra("sysUserId", sysUserId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * 出货库存管理
     *
     * @param context
     */
    public static void goInventoryFlowRecordActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, InventoryFlowRecordActivity.class));
    }

    /**
     * 查看配价
     *
     * @param context
     */
    public static void goLookPurchasePriceActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, LookPurchasePriceActivity.class));
    }

    /**
     * 渠道商推单详情
     *
     * @param context
     */
    public static void goChannelDeliverGoodsDetailsActivity(Context context, String pushOrderId) {
        // Push-order details keyed by id.
        Intent intent = new Intent(context, ChannelDeliverGoodsDetailsActivity.class);
        // Key "pushOrderId", which goScanChannelDeliver also uses.
        intent.putExtra("pushOrderId", pushOrderId);
        context.startActivity(intent);
    }

    /**
     * 渠道商发货
     *
     * @param context
     */
    public static void goChannelDeliver(Context context, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean bean) {
        // Channel delivery takes the whole push-order bean.
        Intent intent = new Intent(context, ChannelDeliverActivity.class);
        // Key "bean"; the same value and key go to ChannelDeliverNewActivity below.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * 渠道商发货
     *
     * @param context
     */
    public static void goChannelDeliverNew(Context context, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean bean) {
        // Sends the same payload as goChannelDeliver to ChannelDeliverNewActivity, so a caller can
        // switch between the two screens without changing its data.
        Intent intent = new Intent(context, ChannelDeliverNewActivity.class);
        // The bean goes under "bean", matching goChannelDeliver.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * 渠道商发货扫码
     *
     * @param activity
     */
    public static void goScanChannelDeliver(Activity activity, String skuId, String pushOrderId, String num, String spc, Set<String> snList) {
        // Channel counterpart of goScanDeliver, with the order id sent as "pushOrderId".
        Intent intent = new Intent(activity, ScanChannelDeliverActivity.class);
        // The same String-typed skuId, spc and num contract as goScanDeliver.
        intent.putExtra("skuId", skuId);
        intent.putExtra("spc", spc);
        intent.putExtra("pushOrderId", pushOrderId);
        intent.putExtra("num", num);
        // The scanned set is sent as a Serializable copy; the updated codes come back only through
        // the result Intent.
        intent.putExtra("snList", (Serializable) snList);
        // Request code 200, shared with goScanDeliver; both return scanned codes to their caller's
        // onActivityResult.
        activity.startActivityForResult(intent, 200);
    }

    /**
     * 渠道商仓库退货
     *
     * @param context
     */
    public static void goScanChannelStockRecoveryActivity(Context context) {
        // No parameters are passed.
        context.startActivity(new Intent(context, ScanChannelStockRecoveryActivity.class));
    }

    /**
     * 渠道商扫码物流信息
     *
     * @param context
     */
    public static void goScanLogisticCodeActivity(Activity context) {
        // The parameter is an Activity, so startActivityForResult is available. Request code 100
        // is shared with goCalender and the others.
        context.startActivityForResult(new Intent(context, ScanLogisticCodeActivity.class), 100);
    }

    /**
     * 渠道商修改推单
     *
     * @param context
     */
    public static void goUpdateOrderChannelActivity(Context context, ChannelPushOrderDetailsBean.ChannelPushGoodsOrderVoBean pushGoodsOrderVo) {
        // The channel order editor takes the push-order bean.
        Intent intent = new Intent(context, UpdateOrderChannelActivity.class);
        // Key "bean", not "data" as in goUpdateOrder, so each editor reads its own key.
        intent.putExtra("bean", pushGoodsOrderVo);
        context.startActivity(intent);
    }

    /**
     * 自定义h5
     * @param context
     */
    public static void goWebActivity(Context context){
        // Sends no URL or other extras, so the web screen gets no address from this call.
        context.startActivity(new Intent(context, WebActivity.class));
    }
}
