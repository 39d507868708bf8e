/*
 * Robolectric tests that drive sale by scanning from start to finish through AppDriver. A test
 * logs in as a role, opens the scan-to-sell screen, scans codes, goes on to the order screen,
 * links a buyer by user code, picks or drops a coupon and collects the payment. Every scan goes
 * through scanOn, which treats either a changed success/fail counter or a new failure dialog as
 * the scanner's answer, so "" means a clean scan. Each test begins with AppDriver.reset(), logs in
 * itself, and ends with AppDriver.settle().
 */
package com.torrirel.cigarette.retail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.PayScanGoodsActivity;
import com.torrirel.cigarette.ui.home.activity.PaySuccessActivity;
import com.torrirel.cigarette.ui.home.activity.PlaceOrderActivity;
import com.torrirel.cigarette.ui.home.activity.ScanGoodsActivity;
import com.torrirel.cigarette.ui.home.activity.UserCodeScanActivity;
import com.torrirel.cigarette.ui.home.activity.WarehousingFailActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.widget.ChooseCouponDialog;
import com.torrirel.cigarette.widget.SureCancleDialog;
import com.torrirel.cigarette.widget.WaitPayDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.clickItem;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.scan;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 45-47: sell by scanning, link the buyer and a coupon, collect the payment by the buyer's pay code. */
@RunWith(RobolectricTestRunner.class)
public class RetailSaleTest {
    /** The retailer's stock: 青山 盒装 at 23.00 and 云岭 盒装 at 35.00; a code it sold; the store's gift code. */
    static final String QS = "8860300200000014", YL = "8860300400000016", SOLD = "8860300200000037",
            GIFT = "8860300200000048";
    /**
     * The buyer's pay code for job47; the refused-payment test scans a non-numeric string instead.
     */
    private static final String PAY_CODE = "134567890123456789";

    @Before
    public void setUp() {
        // Runs before every test, so no test depends on the logins or scans of another.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, including one that failed an assertion.
        AppDriver.settle();
    }

    /**
     * Shows text to a goods scanner (sale or gift) and waits for its answer: a changed success/fail
     * count, or a failure dialog, which it closes and returns the text of ("" if none). Then lets the
     * scanner restart.
     */
    static String scanOn(FragmentActivity screen, String text) {
        // Both counters are joined into one snapshot such as "1/0". A success turns it into "2/0"
        // and a failure into "1/1", so one string comparison catches a change in either count.
        String counts = text(screen, R.id.tv_success_num) + "/" + text(screen, R.id.tv_fail_num);
        // The dialog that was latest before the scan is kept so that failure() can reject it by
        // identity. Otherwise an earlier scan's dialog would be read as this scan's answer.
        Dialog before = ShadowDialog.getLatestDialog();
        scan(screen, text);
        // The wait ends on whichever comes first. A scan that changes no count and opens no dialog
        // keeps it waiting.
        waitFor(() -> failure(before) != null || !counts.equals(text(screen, R.id.tv_success_num) + "/" + text(screen, R.id.tv_fail_num)));
        Dialog failure = failure(before);
        String message = "";
        if (failure != null) {
            // tv_des is read before tv_sure is clicked, so the message is taken while the dialog
            // is still up.
            message = text(failure, R.id.tv_des);
            click(failure.findViewById(R.id.tv_sure));
        }
        // Runs one second of the main looper's clock, so work the scanner queued with a delay runs
        // before the caller scans again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return message;
    }

    private static Dialog failure(Dialog before) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // All three checks are needed. A dialog of another type is not a failure, the same object
        // as before belongs to an earlier scan, and a dialog that is no longer showing was already
        // answered.
        return latest instanceof SureCancleDialog && latest != before && latest.isShowing() ? latest : null;
    }

    /** Logs in, opens 扫码卖, scans the codes and goes on to the order screen. */
    private static PlaceOrderActivity placeOrder(String account, String... codes) {
        // openIcon taps icon_skm on the main screen of the logged-in account and hands back the
        // scanner it opens.
        ScanGoodsActivity scanner = openIcon(AppDriver.login(account), R.mipmap.icon_skm);
        for (String code : codes) {
            // Each code must scan cleanly; if one is refused, the assertion fails and shows the
            // refusal text as the actual value.
            assertEquals("", scanOn(scanner, code));
        }
        // tv_jump leaves the scanner for the order screen; next() is given the activity that this
        // click started.
        click(scanner.findViewById(R.id.tv_jump));
        return next();
    }

    /** A view of the order screen's footer (below the goods rows, scrolled into view). */
    private static TextView footer(PlaceOrderActivity order, int id) {
        RecyclerView list = order.findViewById(R.id.rv_order);
        // With n goods the adapter holds n + 1 items (job45 expects 3 for two goods), so the last
        // position is the footer row. Its views exist only once that row is bound, hence the
        // scroll and the idle before findViewById.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        return order.findViewById(id);
    }

    private static void linkBuyer(PlaceOrderActivity order, String userCode) {
        // The buyer line in the footer opens the user-code scanner.
        click(footer(order, R.id.tv_scan_user));
        UserCodeScanActivity scanner = next();
        scan(scanner, userCode);
        // The scanner finishes as soon as a code is read, even an unknown one (buyerAndCouponRules
        // scans one). The buyer's name appears later, so callers wait on tv_scan_user.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void job45_scanGoodsIntoAnOrder() {
        ScanGoodsActivity scanner = openIcon(AppDriver.login("retailer"), R.mipmap.icon_skm);
        // A scan of QS made under AppDriver.scanOffline comes first; the next line still scans QS
        // cleanly, so that scan did not add it.
        AppDriver.scanOffline(scanner, "goods_scan", QS);
        assertEquals("", scanOn(scanner, QS));
        assertEquals("成功", toast());
        // A repeated code gets a dialog but no fail count: the fail count ends at 1 below, and the
        // failed list holds only the sold code.
        assertEquals("商品已存在", scanOn(scanner, QS));
        assertEquals("商品已售出", scanOn(scanner, SOLD));
        click(scanner.findViewById(R.id.tv_search));
        // Searching with an empty field is refused with a toast and changes no count.
        assertEquals("请输入商品编码", toast());
        AppDriver.type(scanner, R.id.et_search, YL);
        click(scanner.findViewById(R.id.tv_search));
        // A code typed and searched counts like a scan: the success count goes from 1 to 2.
        waitFor(() -> "2".equals(text(scanner, R.id.tv_success_num)));
        assertEquals("1", text(scanner, R.id.tv_fail_num));

        click(scanner.findViewById(R.id.tv_look));
        WarehousingFailActivity failed = next();
        assertEquals("以下1个商品识别失败", text(failed, R.id.tv_num));
        assertTrue(AppDriver.withText(failed, "商品已售出") != null);

        click(scanner.findViewById(R.id.tv_jump));
        PlaceOrderActivity order = next();
        RecyclerView rows = order.findViewById(R.id.rv_order);
        // Two goods rows plus the footer row.
        assertEquals(2 + 1, rows.getAdapter().getItemCount());
        // 23.00 + 35.00 = 58.00.
        assertEquals("58.00", text(order, R.id.tv_total));

        // remove 青山, then add it again through 添加商品: the scanner starts from the order's goods
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete));
        // Dropping the QS row leaves 58.00 − 23.00 = 35.00.
        assertEquals("35.00", text(order, R.id.tv_total));
        click(order.findViewById(R.id.cl_add));
        ScanGoodsActivity more = next();
        // The scanner opened from the order already holds YL, so scanning it again is a repeat.
        assertEquals("商品已存在", scanOn(more, YL));
        assertEquals("", scanOn(more, QS));
        click(more.findViewById(R.id.tv_jump));
        // PlaceOrderActivity is singleTask: the running one gets the new goods list
        Intent back = AppDriver.peekStarted();
        // The launch mode is read from the manifest entry of the component the intent targets.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activityInfo(order, back).launchMode);
        // Robolectric only records started intents, so the intent is handed to the running order
        // screen by hand; both goods are back and the total is 58.00 again.
        newIntent(order, AppDriver.started());
        assertEquals("58.00", text(order, R.id.tv_total));
    }

    private static ActivityInfo activityInfo(Activity screen, Intent intent) {
        try {
            // Flags 0 ask for the plain manifest entry; a missing component is wrapped as an
            // unchecked exception, so tests need no throws clause.
            return screen.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the system does with an intent for a singleTask activity that is running. */
    private static void newIntent(Activity screen, Intent intent) {
        try {
            // getDeclaredMethod looks only at the activity's own class. If onNewIntent were
            // declared only in a superclass, NoSuchMethodException would end up as an
            // IllegalStateException.
            Method onNewIntent = screen.getClass().getDeclaredMethod("onNewIntent", Intent.class);
            // onNewIntent is protected in Activity, so reflection must open it before invoking it.
            onNewIntent.setAccessible(true);
            onNewIntent.invoke(screen, intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Lets the work that onNewIntent posted run before the caller reads the screen.
        AppDriver.idle();
    }

    @Test
    public void job46_linkBuyerAndApplyCoupon() {
        // Two goods make a total of 58.00 before any coupon.
        PlaceOrderActivity order = placeOrder("retailer", QS, YL);
        linkBuyer(order, "UC00000001");
        // The buyer's name is filled in only after the user-code lookup comes back.
        waitFor(() -> "小王".equals(footer(order, R.id.tv_scan_user).getText().toString()));

        click(footer(order, R.id.tv_coupon));
        // The coupon dialog opens only after its list is loaded, so the test waits for it before
        // reading the list.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChooseCouponDialog);
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = coupons.findViewById(R.id.recycler);
        // Exactly one coupon fits this buyer and this order.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppDriver.withText(list, "云岭满减券") != null);
        clickItem(list, 0);
        // Picking a coupon closes the dialog.
        assertFalse(coupons.isShowing());
        assertEquals("-5.00", footer(order, R.id.tv_coupon).getText().toString());
        // 58.00 − 5.00 = 53.00.
        assertEquals("53.00", text(order, R.id.tv_total));
        // 不使用 and a new buyer each drop the coupon: line back to its hint, full total
        click(footer(order, R.id.tv_coupon));
        // The same dialog object is shown again, so the list reference taken above stays valid.
        waitFor(coupons::isShowing);
        click(coupons.findViewById(R.id.tv_no));
        assertEquals("", footer(order, R.id.tv_coupon).getText().toString());
        assertEquals("58.00", text(order, R.id.tv_total));
        click(footer(order, R.id.tv_coupon));
        waitFor(coupons::isShowing);
        // The coupon is picked again before the buyer changes, so the checks below show that the
        // new buyer dropped it.
        clickItem(list, 0);
        linkBuyer(order, "UC00000002");
        waitFor(() -> "老李".equals(footer(order, R.id.tv_scan_user).getText().toString()));
        assertEquals("", footer(order, R.id.tv_coupon).getText().toString());
        assertEquals("58.00", text(order, R.id.tv_total));
    }

    @Test
    public void job47_collectPaymentByPayCode() {
        PlaceOrderActivity order = placeOrder("retailer", QS, YL);
        linkBuyer(order, "UC00000002");
        waitFor(() -> "老李".equals(footer(order, R.id.tv_scan_user).getText().toString()));
        // iv_go places the order and opens the pay screen, which shows the amount due and the new
        // order number.
        click(order.findViewById(R.id.iv_go));
        PayScanGoodsActivity pay = next();
        assertEquals("58.00", text(pay, R.id.tv_pay_money));
        // The order number is kept so that the server's record of this order can be found later.
        String orderId = text(pay, R.id.tv_order_number);

        // img_pay opens the scanner that reads the buyer's pay code.
        click(pay.findViewById(R.id.img_pay));
        UserCodeScanActivity scanner = next();
        scan(scanner, PAY_CODE);
        // the payment service's stand-in leaves it pending (21004) and polled, unpaid ...
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WaitPayDialog);
        // While the payment is pending, no success screen has been started.
        assertNull(AppDriver.peekStarted());
        // ... until the buyer's side confirms it, which only a test does here
        synchronized (AppDriver.SERVER) {
            // Looks up the order row by goodsOrderId and marks it paid.
            AppDriver.SERVER.store().find("goodsOrders", "goodsOrderId", orderId).addProperty("payConfirmed", "1");
        }
        // The next poll sees the confirmation and opens the success screen.
        PaySuccessActivity success = next();
        assertEquals("58.00", text(success, R.id.tv_price));
        assertEquals("订单号：" + orderId, text(success, R.id.tv_order_number));
        assertEquals("收款成功", toast());
        // A paid sale closes the order screen, the pay screen and the pay-code scanner.
        assertTrue(order.isFinishing() && pay.isFinishing() && scanner.isFinishing());

        // the codes left the retailer's stock
        MainActivity main = AppDriver.login("retailer");
        // A fresh scan of a code that was just sold is refused as sold.
        assertEquals("商品已售出", scanOn(openIcon(main, R.mipmap.icon_skm), QS));
    }

    @Test
    public void buyerAndCouponRules() {
        PlaceOrderActivity order = placeOrder("retailer", QS);
        click(footer(order, R.id.tv_coupon));
        // A coupon cannot be chosen before a buyer is linked.
        assertEquals("请先关联下单用户", toast());

        linkBuyer(order, "UC99999999");
        waitFor(() -> "用户不存在".equals(toast()));
        // An unknown user code is reported by a toast and leaves the buyer line empty.
        assertEquals("", footer(order, R.id.tv_scan_user).getText().toString());

        // 小王's only coupon is for 云岭: none for a 青山 order
        linkBuyer(order, "UC00000001");
        waitFor(() -> "小王".equals(footer(order, R.id.tv_scan_user).getText().toString()));
        click(footer(order, R.id.tv_coupon));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChooseCouponDialog);
        // The buyer's coupons do not fit a QS-only order, so the list is empty and the total stays
        // at 23.00.
        assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("23.00", text(order, R.id.tv_total));
    }

    @Test
    public void aGiftOnlyOrderIsPaidAtOnce() {
        // The store account sells its gift code, which brings the total to zero.
        PlaceOrderActivity order = placeOrder("store", GIFT);
        assertEquals("0.00", text(order, R.id.tv_total));
        // With nothing to pay there is no pay screen: the order screen finishes straight away with
        // the success toast.
        click(order.findViewById(R.id.iv_go));
        waitFor(order::isFinishing);
        assertEquals("收款成功", toast());
        assertEquals("商品已售出", scanOn(openIcon(AppDriver.login("store"), R.mipmap.icon_skm), GIFT));
    }

    @Test
    public void aRefusedPayCodeFailsAndTheOrderStaysUnpaid() {
        PlaceOrderActivity order = placeOrder("retailer", QS);
        click(order.findViewById(R.id.iv_go));
        PayScanGoodsActivity pay = next();
        click(pay.findViewById(R.id.img_pay));
        UserCodeScanActivity scanner = next();
        // A refused code closes the scanner, then the pay screen, with a toast; the order screen
        // stays open.
        scan(scanner, "not-a-pay-code");
        waitFor(scanner::isFinishing);
        assertEquals("支付失败", toast());
        assertTrue(pay.isFinishing());
        assertFalse(order.isFinishing());
        // the unpaid order still holds the code
        assertEquals("商品已售出", scanOn(openIcon(AppDriver.login("retailer"), R.mipmap.icon_skm), QS));
    }

    @Test
    public void rolesWithoutStockDontSellByScanning() {
        // The agent's home grid has no scan-to-sell icon.
        assertFalse(AppDriver.data(AppDriver.login("agent"), R.id.rv_goods_manager).contains(R.mipmap.icon_skm));
        ScanGoodsActivity scanner = openIcon(AppDriver.login("storesales"), R.mipmap.icon_skm);
        // a store salesman sells its store's stock, not another shop's
        assertEquals("", scanOn(scanner, "8860300200000018"));
        assertEquals("非本店库存商品", scanOn(scanner, QS));
    }
}
