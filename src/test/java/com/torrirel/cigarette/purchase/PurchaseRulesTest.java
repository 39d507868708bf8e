/*
 * Checks the refusals, filters and role-dependent buttons behind the purchase and order flows,
 * reusing helpers from OrderTabJobsTest and PurchaseJobsTest. Tests log in as different roles
 * (agent, store, retailer, chkeeper, channel1) and assert toasts, totals or button visibility. The
 * shipping and receiving tests also complete the action after its refusals. Scans go through
 * scanned, which reads the result dialog, dismisses it and advances the main looper before the
 * next code.
 */
package com.torrirel.cigarette.purchase;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.InvoiceWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.ShopCartActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.AddressManagerActivity;
import com.torrirel.cigarette.ui.order.activity.DeliverGoodsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderPayCreditLineActivity;
import com.torrirel.cigarette.ui.order.activity.ScanDeliverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.pickInTree;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static com.torrirel.cigarette.purchase.OrderTabJobsTest.details;
import static com.torrirel.cigarette.purchase.OrderTabJobsTest.orders;
import static com.torrirel.cigarette.purchase.OrderTabJobsTest.scanner;
import static com.torrirel.cigarette.purchase.OrderTabJobsTest.totals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, refusals and role branches that the purchase and order jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseRulesTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    @Test
    public void ordersFilterBySubordinateAndSalesman() {
        MainActivity main = orders("agent", "零售订单");
        // Choosing 东街专卖店 in the subordinate tree narrows the agent's retail list to 4 orders,
        // worth 476.00.
        pickInTree(main.findViewById(R.id.tv_all_subordinate), "东街专卖店");
        totals(main, "4", "476.00");
        click(withText(main.findViewById(R.id.stb_order), "分销卖出"));
        // Lets the 分销卖出 load finish before filtering, so a late reply cannot overwrite the
        // filtered totals.
        AppDriver.settle();
        pickInTree(main.findViewById(R.id.tv_all_subordinate), "便民烟酒店");
        totals(main, "2", "70.00");
        // Logging in as store replaces main. The store's unfiltered retail totals match the
        // agent's 东街专卖店 filter.
        main = orders("store", "零售订单");
        totals(main, "4", "476.00");
        click(main.findViewById(R.id.tv_salesman));
        // The salesman popup has to exist before a name can be picked from it. Choosing 吴业务 leaves
        // 1 order of 435.00.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        AppDriver.pickFromPopup("吴业务");
        totals(main, "1", "435.00");
        click(withText(main.findViewById(R.id.stb_order), "复购订单"));
        AppDriver.settle();
        // Leaving 零售订单 and coming back shows the unfiltered 4 / 476.00 again, so the salesman
        // filter does not survive a side-tab change.
        click(withText(main.findViewById(R.id.stb_order), "零售订单"));
        totals(main, "4", "476.00");
    }

    @Test
    public void rolesSeeTheirEntriesAndStatesTheirButtons() {
        MainActivity main = orders("chkeeper", "分销卖出");
        // chkeeper gets only one side tab, and its totals are 0 / 0.00.
        assertEquals(1, ((android.view.ViewGroup) main.findViewById(R.id.stb_order)).getChildCount());
        totals(main, "0", "0.00");
        OrderDetailsActivity paid = details(orders("store", "采购买入"), "4205");
        // The paid order 4205 hides the pay button and shows 300.00 paid. Among the agent's
        // orders, the cancelled 4204 hides the ship button and the waiting 4205 shows it.
        assertFalse(paid.findViewById(R.id.img_goon_pay).isShown());
        assertEquals("300.00", text(paid, R.id.tv_pay_money));
        OrderDetailsActivity cancelled = details(orders("agent", "分销卖出"), "4204");
        assertFalse(cancelled.findViewById(R.id.img_fahuo).isShown());
        OrderDetailsActivity waiting = details(orders("agent", "分销卖出"), "4205");
        assertTrue(waiting.findViewById(R.id.img_fahuo).isShown());
    }

    @Test
    public void cartRefusesNoQuantityAndPaymentAboveTheCredit() throws InterruptedException {
        ShopCartActivity cart = PurchaseJobsTest.cartWithFirstSku(AppDriver.login("retailer"));
        // Reducing the only SKU leaves nothing to order, so the commit is refused with a toast.
        click(cart.findViewById(R.id.iv_reduce));
        click(cart.findViewById(R.id.tv_commit_order));
        assertEquals("请增加商品数量", toast());
        Thread.sleep(1000); // AntiShakeUtils ignores a second tap within a second of real time
        AppDriver.type(cart, R.id.tv_count, "30");
        // 30 × 200.00 = 6000.00, which is above the retailer's credit of 4930.00. Paying is
        // refused, and the pay screen stays open.
        assertEquals("6000.00", text(cart, R.id.tv_total));
        click(cart.findViewById(R.id.tv_commit_order));
        OrderPayCreditLineActivity pay = next();
        waitFor(() -> "4930.00".equals(text(pay, R.id.tv_credit_line)));
        click(pay.findViewById(R.id.img_pay));
        waitFor(() -> "可用授信额度不足".equals(toast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void addressFormRefusesMissingFields() {
        MainActivity main = AppDriver.login("store");
        AppDriver.openTab(main, "我的");
        AddressManagerActivity screen = openIcon(main, R.mipmap.mine_three);
        click(screen.findViewById(R.id.tv_add));
        // With an empty form, the consignee is the first field checked.
        click(screen.findViewById(R.id.tv_save));
        assertEquals("请输入收货人", toast());
        AppDriver.type(screen, R.id.et_name, "周敏");
        AppDriver.type(screen, R.id.et_phone, "13900000001");
        AppDriver.type(screen, R.id.et_address, "南京西路1号");
        click(screen.findViewById(R.id.tv_save));
        // Name, phone and street alone are not enough: the region is required, and the form stays
        // open.
        assertEquals("请选择所在地区", toast());
        assertTrue(screen.findViewById(R.id.ll_form).isShown());
    }

    /** Waits for the scanner's result dialog and returns its message. */
    private static String scanned(ScanDeliverActivity scan, String code) {
        AppDriver.scan(scan, code);
        Dialog dialog = AppDriver.dialog();
        String message = text(dialog, R.id.tv_des);
        dialog.dismiss();
        // Runs the main looper 500 ms ahead so that work posted after the dismissal finishes
        // before the next scan.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return message;
    }

    @Test
    public void shippingRefusesWrongCodesAndTakesTheSunmiScanner() {
        MainActivity main = orders("agent", "分销卖出");
        click(details(main, "4205").findViewById(R.id.img_fahuo));
        DeliverGoodsActivity deliver = next();
        // Saving before any code has been scanned is refused.
        click(deliver.findViewById(R.id.tv_save_btn));
        assertEquals("请扫码发货", toast());
        ScanDeliverActivity camera = scanner(deliver, 1);
        // The two refusals name the code and the reason: not in stock, or not this SKU's spec.
        // Each refusal adds to tv_fail_num, which reaches 2.
        assertEquals("商品8860300100000031不在库存中", scanned(camera, "8860300100000031"));
        assertEquals("商品8860300100000007不是该规格", scanned(camera, "8860300100000007"));
        assertEquals("2", text(camera, R.id.tv_fail_num));
        camera.finish();
        // With the brand set to SUNMI, the next scanner shows iv_sunmi and receives its code
        // through AppDriver.sunmi instead of the camera.
        ShadowBuild.setBrand("SUNMI");
        ScanDeliverActivity sunmi = scanner(deliver, 1);
        assertTrue(sunmi.findViewById(R.id.iv_sunmi).isShown());
        AppDriver.sunmi("8860300300000011");
        // A Sunmi scan ends in a 扫码完成 dialog, which must be confirmed before the result is
        // returned.
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫码完成") != null);
        AppDriver.confirm();
        AppDriver.returnResult(deliver, sunmi);
        click(deliver.findViewById(R.id.tv_save_btn));
        // A scanned delivery still needs a logistics company. Tapping tv_ziti lets the same save
        // go through without one.
        assertEquals("请输入物流公司", toast());
        click(deliver.findViewById(R.id.tv_ziti));
        click(deliver.findViewById(R.id.tv_save_btn));
        waitFor(deliver::isFinishing);
        assertEquals("发货成功", toast());
    }

    @Test
    public void channelReceivesItsDeliveriesOnce() {
        MainActivity main = AppDriver.login("channel1");
        InvoiceWarehousingActivity screen = openIcon(main, R.mipmap.icon_in_storage);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // channel1 has two deliveries waiting, 4402 and 4302.
        waitFor(() -> withText(list, "4402") != null);
        assertTrue(withText(list, "4302") != null);
        // A single tap on the first row's img_btn receives it, and the row for 4402 disappears.
        click(list.getChildAt(0).findViewById(R.id.img_btn));
        waitFor(() -> withText(list, "4402") == null);
        assertEquals("一键入库成功", toast());
        screen.finish();
        RecyclerView again = openIcon(main, R.mipmap.icon_in_storage).findViewById(R.id.recycler);
        AppDriver.idle();
        // Reopened, the list shows only its empty view and holds no data, so neither delivery is
        // offered a second time.
        waitFor(() -> again.getAdapter() != null && ((BaseQuickAdapter<?, ?>) again.getAdapter()).getEmptyViewCount() == 1);
        assertEquals(Arrays.asList(), AppDriver.data(again));
    }
}
