/*
 * Drives the logged-in main screen and the screens it leads to through AppDriver, under
 * Robolectric. It checks the dashboard figures, the seven-day column chart and its touch popup,
 * and the icon grids of each role. It also checks the sales details dialog and the message center.
 * Each test runs between AppDriver.reset() in setUp and AppDriver.settle() in tearDown, and logs
 * in afresh. The helpers reduce each launched intent to a simple class or action name, so a whole
 * grid's targets compare as one list. They also wait for asynchronous loads before any assertion
 * reads them.
 */
package com.torrirel.cigarette.home;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.MessageBean;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.MessageCenterActivity;
import com.torrirel.cigarette.ui.order.activity.OrderDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderOtherDetailsActivity;
import com.torrirel.cigarette.widget.SellDetailsDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.view.ColumnChartView;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.clickItem;
import static com.torrirel.cigarette.AppDriver.data;
import static com.torrirel.cigarette.AppDriver.started;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6, 7 and 92: the home dashboard and its icons, the sales details dialog, the message center. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each login below starts from AppDriver's reset state and not
        // from what an earlier test left behind.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        // As an @After method this runs even when the test body failed, so settling is never
        // skipped.
        AppDriver.settle();
    }

    /**
     * Reduces the last started intent to a short name, with three cases. A null intent gives null.
     * An intent with no component gives its action. Any other intent gives its component's class
     * name. The regex then strips everything up to the last dot, so com.a.FooActivity becomes
     * FooActivity and the permission-request action ends as REQUEST_PERMISSIONS. The ternary's
     * precedence applies replaceAll only to the inner result, so the null case never reaches it.
     */
    private static String startedScreen() {
        Intent intent = started();
        return intent == null ? null : (intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName())
                .replaceAll(".*\\.", "");
    }

    /** Clicks each icon of the grid and returns, per icon, the simple name of the screen it started. */
    private static List<String> openEach(MainActivity main, int grid) {
        List<String> screens = new ArrayList<>();
        // Calls data() on each pass, so the loop follows the adapter's current size; the loop runs
        // zero times on an empty grid and returns an empty list.
        for (int i = 0; i < data(main, grid).size(); i++) {
            clickItem(main.findViewById(grid), i);
            // Reads the started intent right after each click, so position i pairs with the screen
            // it opened, in grid order; a click that starts nothing adds null.
            screens.add(startedScreen());
        }
        return screens;
    }

    private static MessageCenterActivity messages(MessageCenterActivity center) {
        // Blocks until the recycler's data is non-empty, so callers never read rows mid-load; the
        // same activity is returned so calls can be chained.
        waitFor(() -> !data(center, R.id.recycler).isEmpty());
        return center;
    }

    @Test
    public void dashboardShowsTodaysFiguresAndTheSalesChart() {
        MainActivity main = AppDriver.login("agent");
        // The figures fill in after login, so reading them before this wait could see an empty
        // field.
        waitFor(() -> !text(main, R.id.tv_today_receive_money).isEmpty());
        // Today: the agent's share of store order 4107 (32.50); the sales under it, 4107 at 435.00.
        assertEquals("32.50", text(main, R.id.tv_today_receive_money));
        // One text view carries both retail sales and new bindings, joined in this exact format
        // with two spaces around the bar.
        assertEquals("今日零售额 435.00元  |  今日拉新 0", text(main, R.id.tv_today_sell_money));

        ColumnChartView chart = main.findViewById(R.id.column);
        // Seven columns, one per day ending today, is the sign that the chart data has been set.
        waitFor(() -> chart.getColumnChartData().getColumns().size() == 7);
        // The white bars and values sit on the chart's dark placeholder.
        assertNotNull(((ImageView) main.findViewById(R.id.iv_chart_bg)).getDrawable());
        List<Float> values = new ArrayList<>();
        // Each column has a single subcolumn, so value 0 is that day's total; the list is built
        // oldest day first.
        for (Column column : chart.getColumnChartData().getColumns()) {
            values.add(column.getValues().get(0).getValue());
        }
        // Six days ago to today: 4101, 4108, 4102, none (4105 was refunded), 4106, 4103 less its coupon, 4107.
        assertEquals(Arrays.asList(46f, 23f, 35f, 0f, 18f, 53f, 435f), values);

        // Runs pending work so the chart is laid out, and its computator maps values to real
        // pixels, before coordinates are taken.
        AppDriver.idle();
        ChartComputator at = chart.getChartComputator();
        // Column 5 is yesterday, with 53. The y value is the mean of the raw Y for 53 and for 0,
        // which is the bar's midpoint, so the touch lands inside the bar whatever scale the axis
        // uses.
        float x = at.computeRawX(5), y = (at.computeRawY(53f) + at.computeRawY(0f)) / 2;
        long now = SystemClock.uptimeMillis();
        // A down and an up at one point, 50 ms apart, make a tap that selects the touched column.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the selection callback run before the popup is read.
        AppDriver.idle();
        TextView pop = main.findViewById(R.id.tv_pop);
        assertEquals(View.VISIBLE, pop.getVisibility());
        // The popup prefixes ¥ and shows one decimal, so the value 53f reads ¥53.0.
        assertEquals("¥53.0", pop.getText().toString());
    }

    @Test
    public void homeIconsOfEachRoleOpenTheirScreens() {
        MainActivity agent = AppDriver.login("agent");
        // The order matters because openEach clicks by index and pairs each position with its
        // screen in the next assertion.
        assertEquals(Arrays.asList(R.mipmap.icon_agent_manager, R.mipmap.icon_sells_manager, R.mipmap.icon_salesman_manager,
                R.mipmap.icon_template_manager, R.mipmap.icon_zmd_manager, R.mipmap.icon_dty), data(agent, R.id.rv_organization));
        assertEquals(Arrays.asList("AgentManagerActivity", "DealerManagerActivity", "SalesmanManagerActivity",
                "TemplateActivity", "StoreManagementActivity", "PushMemberManagerActivity"), openEach(agent, R.id.rv_organization));
        assertEquals(Arrays.asList(R.mipmap.icon_place_order, R.mipmap.icon_in_storage, R.mipmap.icon_storage_recyle,
                R.mipmap.icon_jhm, R.mipmap.icon_inventory_checking, R.mipmap.icon_push_member_price), data(agent, R.id.rv_goods_manager));
        // Without the camera permission the stock-in icon only asks for it; a later tap opens the scanner.
        assertEquals(Arrays.asList("PurchasingOrderActivity", "REQUEST_PERMISSIONS", "InventoryRecoveryActivity",
                "ScanGeneratingSetCodesActivity", "InventoryCheckingListActivity", "PushMemberPriceActivity"),
                openEach(agent, R.id.rv_goods_manager));
        // The intent that showed as REQUEST_PERMISSIONS asked for the camera as its first
        // permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(agent).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission on the application makes the next check pass, so the same
        // index-1 click now opens the scanner instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickItem(agent.findViewById(R.id.rv_goods_manager), 1);
        assertEquals("PurchaseWarehousingActivity", startedScreen());

        // Each login gives a new main screen for another role; roles differ in how many icons each
        // grid has as well as their order.
        MainActivity store = AppDriver.login("store");
        assertEquals(Arrays.asList("SalesmanManagerActivity", "PullNewHistoryActivity", "StockAllotActivity"),
                openEach(store, R.id.rv_organization));
        assertEquals(Arrays.asList("PurchasingOrderActivity", "PurchaseWarehousingActivity", "InventoryRecoveryActivity",
                "ScanMerchandiseToGiftActivity", "SettingPriceActivity", "ScanGoodsActivity", "InventoryCheckingListActivity"),
                openEach(store, R.id.rv_goods_manager));

        // The level-1 channel takes stock in from its deliveries, not by scanning.
        MainActivity channel = AppDriver.login("channel1");
        assertEquals(Arrays.asList("ChannelBusinessListActivity"), openEach(channel, R.id.rv_organization));
        assertEquals(Arrays.asList("PurchasingOrderActivity", "InvoiceWarehousingActivity", "LookPurchasePriceActivity",
                "InventoryFlowRecordActivity"), openEach(channel, R.id.rv_goods_manager));

        MainActivity keeper = AppDriver.login("chkeeper");
        assertEquals(Arrays.asList("ChannelShopActivity"), openEach(keeper, R.id.rv_organization));
        assertEquals(Arrays.asList("PurchaseWarehousingActivity", "InventoryRecoveryActivity", "ScanGeneratingSetCodesActivity",
                "ScanChannelStockRecoveryActivity"), openEach(keeper, R.id.rv_goods_manager));
    }

    @Test
    public void rolesWithoutHeaderOrIconsSeeLess() {
        // The warehouse keeper: no profit header and no organisation icons, but its goods icons and the chart.
        MainActivity keeper = AppDriver.login("keeper");
        ColumnChartView chart = keeper.findViewById(R.id.column);
        waitFor(() -> chart.getColumnChartData().getColumns().size() == 7);
        // GONE takes the profit header out of the layout, and the look-more icon inside it is then
        // not shown either.
        assertEquals(View.GONE, keeper.findViewById(R.id.group_top).getVisibility());
        assertFalse(keeper.findViewById(R.id.iv_look_more).isShown());
        // The income text stays empty, so no header figures are filled in for this role.
        assertEquals("", text(keeper, R.id.tv_today_receive_money));
        assertEquals(View.GONE, keeper.findViewById(R.id.tv_organization_manager).getVisibility());
        // Five goods icons, against the agent's six.
        assertEquals(5, data(keeper, R.id.rv_goods_manager).size());
        // Staff see their principal's sales: the keeper's chart is the agent's.
        assertEquals(435f, chart.getColumnChartData().getColumns().get(6).getValues().get(0).getValue(), 0f);

        MainActivity salesman = AppDriver.login("salesman");
        assertEquals(View.GONE, salesman.findViewById(R.id.tv_goods_manager).getVisibility());
        // The salesman keeps an organisation grid of three icons while its goods section is
        // hidden.
        assertEquals(3, data(salesman, R.id.rv_organization).size());

        // A store salesman sees the store's header: its income of 4107, its sales and those of its chain store.
        MainActivity storeSales = AppDriver.login("storesales");
        waitFor(() -> !text(storeSales, R.id.tv_today_receive_money).isEmpty());
        // 402.50 is the store's income from order 4107, not the agent's 32.50 share of it.
        assertEquals("402.50", text(storeSales, R.id.tv_today_receive_money));
        assertEquals(View.GONE, storeSales.findViewById(R.id.tv_organization_manager).getVisibility());
    }

    @Test
    public void lookMoreShowsSalesAndDistributionDetails() {
        MainActivity agent = AppDriver.login("agent");
        click(agent.findViewById(R.id.iv_look_more));
        // getLatestDialog returns the last dialog shown, so it is read straight after the click
        // that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SellDetailsDialog);
        // Waits on one field from each panel, so both halves are filled before any is read.
        waitFor(() -> !text(dialog, R.id.tv_accumulated_income).isEmpty() && !text(dialog, R.id.tv_total_shop).isEmpty());
        // Revenue: today 32.50; all shares of the agent 47.00 (4105's share and its refund cancel out).
        assertEquals(Arrays.asList("32.50", "47.00", "1", "435.00", "0", "6"), Arrays.asList(text(dialog, R.id.tv_today_receive_money),
                text(dialog, R.id.tv_accumulated_income), text(dialog, R.id.tv_today_sell_order), text(dialog, R.id.tv_today_sell_money),
                text(dialog, R.id.tv_today_pull_new), text(dialog, R.id.tv_today_pull_new_count)));
        // Distribution: no purchase order paid today; below the agent (at any depth) two agents, two retailers, two stores.
        assertEquals(Arrays.asList("0", "0.00", "0", "0", "0", "2", "2", "2"), Arrays.asList(text(dialog, R.id.tv_today_order_number),
                text(dialog, R.id.tv_distribution_money), text(dialog, R.id.tv_add_agent), text(dialog, R.id.tv_add_sells),
                text(dialog, R.id.tv_add_shop), text(dialog, R.id.tv_total_agent), text(dialog, R.id.tv_total_sells),
                text(dialog, R.id.tv_total_shop)));
        // The back icon dismisses the dialog, so isShowing turns false at once.
        click(dialog.findViewById(R.id.iv_back));
        assertFalse(dialog.isShowing());

        // The retailer sees only the sales panel: its own sales and bindings.
        MainActivity retailer = AppDriver.login("retailer");
        click(retailer.findViewById(R.id.iv_look_more));
        Dialog own = ShadowDialog.getLatestDialog();
        waitFor(() -> !text(own, R.id.tv_today_pull_new_count).isEmpty());
        // group_bottom holds the distribution panel; with it GONE, tv_total_shop stays empty
        // because nothing fills it.
        assertEquals(View.GONE, own.findViewById(R.id.group_bottom).getVisibility());
        assertEquals("3", text(own, R.id.tv_today_pull_new_count));
        assertEquals("", text(own, R.id.tv_total_shop));
    }

    @Test
    public void messageCenterOpensEachMessagesSubject() {
        MainActivity retailer = AppDriver.login("retailer");
        click(retailer.findViewById(R.id.iv_message));
        // next() returns the activity that the message icon's click started.
        MessageCenterActivity center = messages(AppDriver.next());
        List<String> ids = new ArrayList<>();
        // Rows come back as Objects from data() and are cast to the bean the adapter holds.
        for (Object row : data(center, R.id.recycler)) {
            ids.add(((MessageBean.MessageCenterVoListBean) row).getMsgId());
        }
        // The retailer's messages, newest first.
        assertEquals(Arrays.asList("5111", "5109", "5106", "5104"), ids);
        assertNotNull(withText(center, "拉新记录 5801.csv 已生成，请到下载中心下载"));

        // Row 0 links to no screen. A tap copies its text and toasts, and a null started() shows
        // that no screen was launched.
        clickItem(center.findViewById(R.id.recycler), 0);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("拉新记录 5801.csv 已生成，请到下载中心下载", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(started());

        // Rows are tapped out of order (1, 3, then 2) to show that each row's link depends on its
        // own message and not on its position.
        clickItem(center.findViewById(R.id.recycler), 1);
        assertEquals("PullNewHistoryActivity", startedScreen());
        clickItem(center.findViewById(R.id.recycler), 3);
        OrderDetailsActivity purchase = AppDriver.next();
        assertEquals("采购买入", purchase.getIntent().getStringExtra("tab_flag"));
        // The order screen loads its details itself, so the wait ends only once order 4202 is
        // shown.
        waitFor(() -> "4202".equals(text(purchase, R.id.tv_goods_number)));

        clickItem(center.findViewById(R.id.recycler), 2);
        OrderOtherDetailsActivity retail = AppDriver.next();
        assertEquals("零售订单", retail.getIntent().getStringExtra("tab_flag"));
        waitFor(() -> "4103".equals(text(retail, R.id.tv_goods_number)));

        // From the Mine row: the agent's newest message, a purchase order to deliver.
        MainActivity agent = AppDriver.login("agent");
        // The message center is also reachable from an icon in the Mine tab, found here by its
        // drawable.
        AppDriver.openTab(agent, "我的");
        MessageCenterActivity agentCenter = messages(AppDriver.openIcon(agent, R.mipmap.mine_six));
        assertEquals(5, data(agentCenter, R.id.recycler).size());
        clickItem(agentCenter.findViewById(R.id.recycler), 0);
        // Reads the started intent rather than the next activity, so only the extras the row
        // passed are checked: the tab and the order id.
        Intent sell = started();
        assertEquals("分销卖出", sell.getStringExtra("tab_flag"));
        assertEquals("4203", sell.getStringExtra("orderId"));
    }

    @Test
    public void staffReadTheirPrincipalsMessagesAndAnEmptyListShowsSo() {
        MainActivity channel = AppDriver.login("channel2");
        click(channel.findViewById(R.id.iv_message));
        MessageCenterActivity empty = AppDriver.next();
        RecyclerView list = empty.findViewById(R.id.recycler);
        // An empty list still counts one adapter item, BaseQuickAdapter's empty view. A count of 1
        // together with empty data tells the empty state apart from a list still loading.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(data(empty, R.id.recycler).isEmpty());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getEmptyViewCount());

        MainActivity storeSales = AppDriver.login("storesales");
        click(storeSales.findViewById(R.id.iv_message));
        MessageCenterActivity center = messages(AppDriver.next());
        // The store salesman gets the store's single message and not a list of its own.
        assertEquals(1, data(center, R.id.recycler).size());
        assertNotNull(withText(center, "零售订单4107收款435.00元"));
    }
}
