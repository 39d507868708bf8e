/*
 * Drives the order tab through Robolectric. Each test logs in through AppDriver, opens one side
 * tab of 订单, and then checks the list's header totals, the status of a row, or an order's details
 * screen. The static helpers orders, totals, details, status and scanner are also imported by
 * PurchaseRulesTest, so changing how they wait or what they return affects both classes. Tests
 * that change an order (pay, cancel, ship, change) check the outcome twice: once by toast, and
 * again by polling the reloaded list row or reopening the details.
 */
package com.torrirel.cigarette.purchase;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.UpdateOrderActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.order.activity.DeliverGoodsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.ScanDeliverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 57-62: the order tab, purchase/distribution order details, pay, cancel, ship and change. */
@RunWith(RobolectricTestRunner.class)
public class OrderTabJobsTest {

    @Before
    public void setUp() {
        // Runs before every test. The totals and statuses asserted below assume untouched orders,
        // and the pay, cancel, ship and change tests alter them.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Logs in and opens the order tab on one of its side tabs. */
    static MainActivity orders(String account, String tab) {
        MainActivity main = AppDriver.login(account);
        AppDriver.openTab(main, "订单");
        // The side tab is looked up by its label inside stb_order, so renaming a tab breaks every
        // caller.
        click(withText(main.findViewById(R.id.stb_order), tab));
        return main;
    }

    /** Waits for the header totals to read count / money. */
    static void totals(Activity screen, String count, String money) {
        // Both values must match in the same check, because a single read could see the list
        // before its reply arrives. The values are compared as formatted strings, such as "2" and
        // "488.00".
        waitFor(() -> count.equals(text(screen, R.id.tv_number)) && money.equals(text(screen, R.id.tv_money)));
    }

    /** Opens the order's details and waits for them. */
    static OrderDetailsActivity details(MainActivity main, String number) {
        click(AppDriver.row(main.findViewById(R.id.recycler), number));
        // next() returns the activity that the tap started. Waiting on tv_goods_number makes sure
        // the details belong to this order and have loaded.
        OrderDetailsActivity details = next();
        waitFor(() -> number.equals(text(details, R.id.tv_goods_number)));
        return details;
    }

    static String status(MainActivity main, String number) {
        // Reads the row's status as displayed text. Callers wrap it in waitFor because the list
        // refreshes only after an action's reply.
        return text(AppDriver.row(main.findViewById(R.id.recycler), number), R.id.tv_status);
    }

    @Test
    public void browseOrdersWithFilters() {
        MainActivity main = orders("agent", "零售订单");
        totals(main, "8", "598.00");
        click(main.findViewById(R.id.tv_order_status));
        AppDriver.pickFromPopup("已支付");
        // Filtering the 8 retail orders (598.00) to 已支付 leaves 2 of them, worth 488.00 in all.
        totals(main, "2", "488.00");
        click(main.findViewById(R.id.img_search_btn));
        EditText search = AppDriver.popup().findViewById(R.id.et_search);
        search.setText("4107");
        // Action 3 is EditorInfo.IME_ACTION_SEARCH, so the search is submitted the way the
        // keyboard's search key would submit it.
        search.onEditorAction(3);
        totals(main, "1", "435.00");
        click(withText(main.findViewById(R.id.stb_order), "分销卖出"));
        totals(main, "4", "370.00");
        // Switching to 分销卖出 drops the search: the totals become 4 / 370.00, and no view shows 搜索
        // any more.
        assertEquals(0, AppDriver.seen(main, "搜索"));
        click(main.findViewById(R.id.tv_date));
        // After the date pick with indexes 0 and 0, one order of 0.00 is left, the unpaid 4203.
        AppDriver.pickDates(main, 0, 0);
        totals(main, "1", "0.00");
        assertEquals("等待支付", status(main, "4203"));
    }

    @Test
    public void viewADistributionOrderAndItsDeliveryNote() throws Exception {
        OrderDetailsActivity details = details(orders("agent", "分销卖出"), "4202");
        assertEquals("部分发货", text(details, R.id.tv_order_status));
        assertEquals("便民烟酒店(retailer)", text(details, R.id.tv_number_account));
        assertEquals("陈芳", text(details, R.id.tv_address_name));
        assertEquals("授信支付", text(details, R.id.tv_pay_type));
        // Finds the change-record row showing -1件 and checks which SKU that change belongs to.
        View change = AppDriver.row(details.findViewById(R.id.recycler_update), withText(details, "-1件"));
        assertEquals("云岭(细支) 盒装", text(change, R.id.tv_update_type));
        assertTrue(withText(details, "YTO3000000001") != null);
        click(withText(details, "上传凭证"));
        // The 上传凭证 tap leaves a link on the clipboard. The test downloads it and decodes it as
        // UTF-8 so that it can check the note's content.
        String link = ((ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        String note = new String(AppDriver.fetch(link), StandardCharsets.UTF_8);
        // The note is passed as the failure message, so a failed check prints what was actually
        // fetched.
        assertTrue(note, note.contains("采购订单 4202") && note.contains("8860300200000055"));
    }

    @Test
    public void payAnUnpaidPurchaseOrder() {
        MainActivity main = orders("store", "采购买入");
        OrderDetailsActivity details = details(main, "4203");
        assertTrue(details.findViewById(R.id.img_goon_pay).isShown());
        click(details.findViewById(R.id.img_goon_pay));
        // Paying closes the details screen. The list row then moves to 等待发货.
        waitFor(details::isFinishing);
        assertEquals("支付成功", toast());
        waitFor(() -> "等待发货".equals(status(main, "4203")));
        // The details are reopened to confirm the paid amount of 350.00 and that the pay button is
        // gone.
        details = details(main, "4203");
        assertEquals("350.00", text(details, R.id.tv_pay_money));
        assertTrue(!details.findViewById(R.id.img_goon_pay).isShown());
    }

    @Test
    public void cancelAnUnpaidPurchaseOrder() {
        MainActivity main = orders("store", "采购买入");
        click(details(main, "4203").findViewById(R.id.img_cancel_order));
        // Cancelling takes the row to 已取消; the toast is checked only after the list has refreshed.
        waitFor(() -> "已取消".equals(status(main, "4203")));
        assertEquals("取消成功", toast());
    }

    /** Opens the scanner of the delivery screen's SKU row at position. */
    static ScanDeliverActivity scanner(DeliverGoodsActivity deliver, int position) {
        // AppDriver.in finds img_scan in the delivery list's row at that position; the callers
        // pass 1.
        click(AppDriver.in(deliver.findViewById(R.id.recycler), position, R.id.img_scan));
        return next();
    }

    @Test
    public void shipASubordinatesOrder() {
        MainActivity main = orders("agent", "分销卖出");
        click(details(main, "4205").findViewById(R.id.img_fahuo));
        DeliverGoodsActivity deliver = next();
        ScanDeliverActivity scan = scanner(deliver, 1);
        // One accepted code brings up a dialog with tv_success_num at 1件. Confirming it and
        // handing the scanner's result back makes the delivery screen show 扫码识别数量 1件.
        AppDriver.scan(scan, "8860300300000011");
        AppDriver.dialog();
        assertEquals("1件", text(scan, R.id.tv_success_num));
        AppDriver.confirm();
        AppDriver.returnResult(deliver, scan);
        assertTrue(withText(deliver, "扫码识别数量   1件") != null);
        AppDriver.type(deliver, R.id.edit_company, "顺丰速运");
        AppDriver.type(deliver, R.id.edit_number, "SF123");
        // Saving needs both the company and the tracking number. They later appear on the details,
        // and the row reads 发货完成.
        click(deliver.findViewById(R.id.tv_save_btn));
        waitFor(deliver::isFinishing);
        assertEquals("发货成功", toast());
        waitFor(() -> "发货完成".equals(status(main, "4205")));
        OrderDetailsActivity details = details(main, "4205");
        waitFor(() -> withText(details, "SF123") != null);
        assertTrue(withText(details, "顺丰速运") != null);
    }

    @Test
    public void changeTheQuantitiesOfASubordinatesOrder() {
        MainActivity main = orders("agent", "分销卖出");
        OrderDetailsActivity details = details(main, "4202");
        click(details.findViewById(R.id.img_update));
        UpdateOrderActivity update = next();
        // Position 1 of the update list holds a nested list with the same id. One reduce tap takes
        // its first SKU to a count of 0.
        RecyclerView skus = AppDriver.in(update.findViewById(R.id.rv_shop_cart), 1, R.id.rv_shop_cart);
        click(skus.getChildAt(0).findViewById(R.id.iv_reduce));
        assertEquals("0", text(skus.getChildAt(0), R.id.tv_count));
        click(update.findViewById(R.id.tv_save_order));
        waitFor(update::isFinishing);
        assertEquals("修改成功", toast());
        // The old details screen is closed so that the next details() call opens a fresh one.
        // After the change, order 4202 reads 发货完成, with goods money of 40.00 and two change rows.
        details.finish();
        waitFor(() -> "发货完成".equals(status(main, "4202")));
        OrderDetailsActivity changed = details(main, "4202");
        assertEquals("40.00", text(changed, R.id.tv_goods_money));
        assertEquals(2, ((RecyclerView) changed.findViewById(R.id.recycler_update)).getAdapter().getItemCount());
    }
}
