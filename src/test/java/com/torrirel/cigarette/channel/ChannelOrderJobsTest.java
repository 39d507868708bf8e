/*
 * Drives the channel screens end to end under Robolectric, with each test logging in as a channel
 * keeper (chkeeper) or a level-1 channel (channel1) through AppDriver. The keeper tests share
 * keeperOrders, which opens the push-order list and waits for its four orders, and open, which
 * taps one order and waits for its details screen. Shipping follows a fixed chain: details, then
 * the ship screen, then a scan screen whose result AppDriver.returnResult hands back to the ship
 * screen, then save and confirm. The purchase tests go from goods list to cart to the fund and
 * order tabs, checking that money moves by the order total.
 */
package com.torrirel.cigarette.channel;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverGoodsDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverNewActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelShopActivity;
import com.torrirel.cigarette.ui.home.activity.LookPurchasePriceActivity;
import com.torrirel.cigarette.ui.home.activity.PurchasingOrderActivity;
import com.torrirel.cigarette.ui.home.activity.ScanChannelDeliverActivity;
import com.torrirel.cigarette.ui.home.activity.ShopCartActivity;
import com.torrirel.cigarette.ui.home.activity.UpdateOrderChannelActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.in;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.sunmi;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static com.torrirel.cigarette.channel.ChainStoreJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 32-34 (the channel keeper's push orders: browse, ship, change), 42, 44 and 67 (the level-1
 * channel's purchase at its prices, paid from its channel money, then seen in its order tab).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelOrderJobsTest {
    /**
     * A product code the ship screen accepts for the goods row at position 1 of orders 4303; both
     * shipping tests scan it and expect a success count of 1件.
     */
    private static final String CODE_29 = "8860300300000029";

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Clicks the list row that shows text, in whichever (nested) list holds it. */
    static void tapRow(Activity screen, String text) {
        // Text search runs over the whole decor view, so the row can sit in any list on the
        // screen, including a list nested inside another list's row.
        View view = ChainStoreJobsTest.find(screen.getWindow().getDecorView(), text);
        assertNotNull("not shown: " + text, view);
        // Climbs until the parent is a RecyclerView, so the view clicked is the row item itself
        // and not the TextView inside it; with nested lists it stops at the innermost list, which
        // is the row that holds the text.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    private static ChannelShopActivity keeperOrders() {
        ChannelShopActivity orders = openIcon(AppDriver.login("chkeeper"), R.mipmap.icon_channel_shop);
        RecyclerView rows = orders.findViewById(R.id.rv_channel);
        // The list loads asynchronously, so the tests go on only once all four of the keeper's
        // orders are bound.
        waitFor(() -> texts(rows, R.id.tv_order_num).size() == 4);
        return orders;
    }

    private static ChannelDeliverGoodsDetailsActivity open(ChannelShopActivity orders, String orderId) {
        tapRow(orders, orderId);
        ChannelDeliverGoodsDetailsActivity details = next();
        // Waiting for the order number guards against reading the details screen before its data
        // arrives.
        waitFor(() -> text(details, R.id.tv_goods_number).equals(orderId));
        return details;
    }

    @Test
    public void keeperBrowsesPushOrdersByStatus() {
        ChannelShopActivity orders = keeperOrders();
        RecyclerView rows = orders.findViewById(R.id.rv_channel);
        // The list order is the screen's own, not sorted by order number, so later tests can rely
        // on 4303 being row 0.
        assertEquals(Arrays.asList("4303", "4302", "4304", "4301"), texts(rows, R.id.tv_order_num));
        assertEquals(Arrays.asList("待发货", "部分发货", "已取消", "已发货"), texts(rows, R.id.tv_order_type));
        click(orders.findViewById(R.id.tv_order_status));
        // Choosing a status from the popup filters the list down to the single partly shipped
        // order.
        AppDriver.pickFromPopup("部分发货");
        waitFor(() -> texts(rows, R.id.tv_order_num).equals(Arrays.asList("4302")));

        ChannelDeliverGoodsDetailsActivity details = open(orders, "4302");
        assertEquals("部分发货", text(details, R.id.tv_order_status));
        assertEquals("西湖一级渠道", text(details, R.id.tv_number_account));
        assertNotNull(withText(details, "翠湖(中支)"));
        assertEquals("自提", texts(details.findViewById(R.id.recycler_logistics), R.id.tv_fahuo_type).get(0));
        // The action row shows for the keeper on a partly shipped order; compare the channel's own
        // view of an order and a cancelled order, where it is GONE.
        assertEquals(View.VISIBLE, details.findViewById(R.id.row_btn).getVisibility());
    }

    @Test
    public void keeperShipsAnOrderByScanningItsCodes() {
        ChannelShopActivity orders = keeperOrders();
        ChannelDeliverGoodsDetailsActivity details = open(orders, "4303");
        click(details.findViewById(R.id.img_fahuo));
        ChannelDeliverNewActivity ship = next();
        RecyclerView goods = ship.findViewById(R.id.recycler);
        // Opens the scanner for the goods item at position 1 of the ship screen's list.
        click(in(goods, 1, R.id.img_scan));
        ScanChannelDeliverActivity scan = next();
        AppDriver.scan(scan, CODE_29);
        waitFor(() -> "1件".equals(text(scan, R.id.tv_success_num)));
        // Confirms the scan dialog before the scan screen's result is handed back to the ship
        // screen.
        confirm();
        AppDriver.returnResult(ship, scan);
        // The scanned count is written back into that same goods row.
        assertEquals("扫码识别数量   1件", ((TextView) in(goods, 1, R.id.tv_deliver_num)).getText().toString());

        type(ship, R.id.edit_company, "顺丰速运");
        click(ship.findViewById(R.id.tv_save_btn));
        // A courier company without a waybill number is refused before any request is made.
        assertEquals("请输入物流单号", AppDriver.toast());
        // The lookup is scoped to fl_img_scan because the goods rows also hold views with the id
        // img_scan; an unscoped findViewById could return a row's button instead.
        click(ship.findViewById(R.id.fl_img_scan).findViewById(R.id.img_scan));
        Activity logistic = next();
        // The cast is needed because next() returns the generic started activity and
        // AppDriver.scan takes a FragmentActivity.
        AppDriver.scan((android.support.v4.app.FragmentActivity) logistic, "SF2000000001");
        confirm();
        AppDriver.returnResult(ship, logistic);
        assertEquals("SF2000000001", text(ship, R.id.edit_number));
        click(ship.findViewById(R.id.tv_save_btn));
        confirm();
        waitFor(ship::isFinishing);
        assertEquals("发货成功", AppDriver.toast());
        // A successful shipment closes both the ship screen and the details screen it came from,
        // returning to the order list.
        assertTrue(details.isFinishing());

        RecyclerView rows = orders.findViewById(R.id.rv_channel);
        // Row 0 is 4303, so its status label turning to shipped shows the list refreshed after the
        // details screen closed.
        waitFor(() -> texts(rows, R.id.tv_order_type).get(0).equals("已发货"));
        ChannelDeliverGoodsDetailsActivity again = open(orders, "4303");
        RecyclerView logistics = again.findViewById(R.id.recycler_logistics);
        // The new waybill number and company appear in the logistics list of the reopened order.
        assertEquals(Arrays.asList("SF2000000001"), texts(logistics, R.id.tv_logistics_number_two));
        assertEquals("顺丰速运", texts(logistics, R.id.tv_logistics_company).get(0));
    }

    @Test
    public void keeperLowersAQuantityAndTheMoneyGoesBack() {
        ChannelDeliverGoodsDetailsActivity details = open(keeperOrders(), "4302");
        click(details.findViewById(R.id.img_update));
        UpdateOrderChannelActivity update = next();
        // 4302: 翠湖 条装 shipped in full, 青山 条装 (the second SPU) not yet.
        RecyclerView skus = (RecyclerView) in(update.findViewById(R.id.rv_shop_cart), 1, R.id.rv_shop_cart);
        View row = skus.getChildAt(0);
        // One tap on reduce takes the first SKU from 1 to 0.
        click(row.findViewById(R.id.iv_reduce));
        assertEquals("0", text(row, R.id.tv_count));
        click(update.findViewById(R.id.tv_save_order));
        waitFor(update::isFinishing);
        // With the unshipped SKU removed and the other already shipped in full, the order's status
        // becomes fully shipped.
        waitFor(() -> text(details, R.id.tv_order_status).equals("已发货"));
        RecyclerView changes = details.findViewById(R.id.recycler_update);
        assertEquals(Arrays.asList("-1件"), texts(changes, R.id.tv_update_num));
        assertEquals("青山(硬盒) 条装", texts(changes, R.id.tv_update_type).get(0));

        MainActivity channel = AppDriver.login("channel1");
        AppDriver.openTab(channel, "资金");
        // 3895.00 is the 3705.00 that channel1 can spend before it buys anything in
        // channelBuysAtItsPricesWithItsChannelMoney, plus 190.00 returned for the removed carton.
        waitFor(() -> "3895.00".equals(text(channel, R.id.tv_money)));
    }

    @Test
    public void channelBuysAtItsPricesWithItsChannelMoney() {
        MainActivity main = AppDriver.login("channel1");
        PurchasingOrderActivity goods = openIcon(main, R.mipmap.icon_place_order);
        waitFor(() -> withText(goods, "SKU3001") != null);
        tapRow(goods, "SKU3001");
        tapRow(goods, "SKU3007");
        click(goods.findViewById(R.id.tv_next));
        ShopCartActivity cart = next();
        // The cart shows the channel's available money, 3705.00, which later bounds what it may
        // buy.
        waitFor(() -> "可用额度：3705.00元".equals(text(cart, R.id.tv_credit_line)));
        waitFor(() -> ChainStoreJobsTest.find(cart.findViewById(R.id.rv_shop_cart), "浙江省杭州市西湖区文三路50号") != null);
        // 204.50 is one each of SKU3001 and SKU3007; one more of the 3007 box brings it to 219.00,
        // so that box costs 14.50.
        assertEquals("204.50", text(cart, R.id.tv_total));
        click(AppDriver.inRow(cart, "盒装(3007)", R.id.iv_add));
        assertEquals("219.00", text(cart, R.id.tv_total));
        click(cart.findViewById(R.id.tv_commit_order));
        waitFor(cart::isFinishing);
        assertEquals("成功", AppDriver.toast());
        // Committing also closes the goods list that opened the cart.
        assertTrue(goods.isFinishing());

        AppDriver.openTab(main, "资金");
        // 3705.00 less the 219.00 order leaves 3486.00.
        waitFor(() -> "3486.00".equals(text(main, R.id.tv_money)));
        RecyclerView history = main.findViewById(R.id.rv);
        waitFor(() -> texts(history, R.id.tv_money).contains("-219.00"));
        // The newest history row is the purchase payment.
        assertEquals("采购支付", texts(history, R.id.tv_type).get(0));

        AppDriver.openTab(main, "订单");
        waitFor(() -> withText(main, "219.00") != null);
        tapRow(main, "219.00");
        ChannelDeliverGoodsDetailsActivity details = next();
        waitFor(() -> text(details, R.id.tv_order_status).equals("待发货"));
        assertEquals("浙江省杭州市西湖区文三路50号-郑华-13800000013", text(details, R.id.tv_address_info));
        // The channel sees its own order without the keeper's action row.
        assertEquals(View.GONE, details.findViewById(R.id.row_btn).getVisibility());
    }

    @Test
    public void channelSeesItsPurchasePrices() {
        LookPurchasePriceActivity prices = openIcon(AppDriver.login("channel1"), R.mipmap.icon_jhj);
        View root = prices.findViewById(R.id.rv);
        // The price list loads asynchronously; the first product name is the readiness signal
        // before the other texts are checked.
        waitFor(() -> ChainStoreJobsTest.find(root, "商品名称：云岭(细支)") != null);
        assertNotNull(ChainStoreJobsTest.find(root, "3005礼盒装"));
        assertNotNull(ChainStoreJobsTest.find(root, "330.00元"));
    }

    @Test
    public void shippingRefusesCodesThatCannotGoAndTakesTheSunmiScanner() {
        // Setting the brand makes the scan screen offer the Sunmi scanner, which sunmi() then
        // feeds codes through.
        ShadowBuild.setBrand("SUNMI");
        ChannelDeliverGoodsDetailsActivity details = open(keeperOrders(), "4303");
        click(details.findViewById(R.id.img_fahuo));
        ChannelDeliverNewActivity ship = next();
        click(ship.findViewById(R.id.tv_save_btn));
        // Saving before anything is scanned is refused.
        assertEquals("请扫码发货", AppDriver.toast());
        click(in(ship.findViewById(R.id.recycler), 1, R.id.img_scan));
        ScanChannelDeliverActivity scan = next();
        assertEquals(View.VISIBLE, scan.findViewById(R.id.iv_sunmi).getVisibility());
        String[] refused = {"8860300100000028", "8860300300000036", "9999"};
        String[] reasons = {"不是该规格的商品", "不在库存中", "商品码不存在"};
        for (int i = 0; i < refused.length; i++) {
            sunmi(refused[i]);
            // Copied into a local because the lambda below needs an effectively final value, which
            // the loop index is not.
            String reason = reasons[i];
            waitFor(() -> text(ShadowDialog.getLatestDialog(), R.id.tv_des).contains(reason));
        }
        // Each of the three refused codes counts as one failure.
        assertEquals("3", text(scan, R.id.tv_fail_num));
        sunmi(CODE_29);
        waitFor(() -> "1件".equals(text(scan, R.id.tv_success_num)));
        confirm();
        AppDriver.returnResult(ship, scan);
        // Choosing tv_ziti lets the save go through without the waybill number that the courier
        // path in keeperShipsAnOrderByScanningItsCodes asks for.
        click(ship.findViewById(R.id.tv_ziti));
        click(ship.findViewById(R.id.tv_save_btn));
        confirm();
        waitFor(ship::isFinishing);

        // A cancelled order cannot be shipped, whatever the screen shows.
        ChannelDeliverGoodsDetailsActivity cancelled = open(keeperOrders(), "4304");
        assertEquals(View.GONE, cancelled.findViewById(R.id.row_btn).getVisibility());
        ChannelDeliverGoodsDetailsActivity shipped = open(keeperOrders(), "4301");
        click(shipped.findViewById(R.id.img_fahuo));
        click(in(((Activity) next()).findViewById(R.id.recycler), 1, R.id.img_scan));
        // Order 4301 is already fully shipped, so scanning for more is refused with a maximum of
        // 0.
        assertEquals("最大发货数量为0", AppDriver.toast());
    }

    @Test
    public void purchasesAboveTheChannelMoneyAreRefused() {
        MainActivity main = AppDriver.login("channel1");
        PurchasingOrderActivity goods = openIcon(main, R.mipmap.icon_place_order);
        waitFor(() -> withText(goods, "SKU3005") != null);
        click(goods.findViewById(R.id.tv_next));
        assertEquals("请选择商品", AppDriver.toast());
        tapRow(goods, "SKU3005");
        click(goods.findViewById(R.id.tv_next));
        ShopCartActivity cart = next();
        waitFor(() -> ChainStoreJobsTest.find(cart.findViewById(R.id.rv_shop_cart), "浙江省杭州市西湖区文三路50号") != null);
        ((TextView) in(cart.findViewById(R.id.rv_shop_cart), 0, R.id.tv_count)).setText("12");
        assertEquals("3960.00", text(cart, R.id.tv_total));
        click(cart.findViewById(R.id.tv_commit_order));
        waitFor(() -> "可用额度不足".equals(AppDriver.toast()));
        // The refused order leaves the cart open.
        assertFalse(cart.isFinishing());

        // Only chkeeper has the push-order icon; channel1 and agent do not, and agent also lacks
        // the purchase-price icon.
        assertFalse(ChainStoreJobsTest.hasIcon(main, R.mipmap.icon_channel_shop));
        MainActivity other = AppDriver.login("agent");
        assertFalse(ChainStoreJobsTest.hasIcon(other, R.mipmap.icon_channel_shop));
        assertFalse(ChainStoreJobsTest.hasIcon(other, R.mipmap.icon_jhj));
    }
}
