/*
 * Turns scanned stock codes into gifts through 商品转礼品 and pays the resulting gift order, then
 * checks that order in the 订单 tab. giftOrder scans each code, requires every one to be accepted,
 * and moves on to the payment screen. openOrder and waitForLog come from RetailOrderTest: the
 * first locates the order by its amount, and the second confirms the WeChat or Alipay attempts.
 * The amount is the per-item sum: two items at 3.00 give 6.00, and two at 60.00 give 120.00.
 */
package com.torrirel.cigarette.retail;

import android.view.View;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.PayOrderToGiftActivity;
import com.torrirel.cigarette.ui.home.activity.ScanMerchandiseToGiftActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.order.activity.OrderGiftDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.retail.RetailOrderTest.openOrder;
import static com.torrirel.cigarette.retail.RetailOrderTest.waitForLog;
import static com.torrirel.cigarette.retail.RetailSaleTest.scanOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 53: turn goods of the store's stock into gifts and pay the gift order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsToGiftTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Scans the codes on 商品转礼品 and goes on to the payment screen. */
    private static PayOrderToGiftActivity giftOrder(MainActivity main, String... codes) {
        ScanMerchandiseToGiftActivity scanner = openIcon(main, R.mipmap.icon_goods_to_gift);
        for (String code : codes) {
            // Any refusal message from scanOn fails the test before payment is reached.
            assertEquals("", scanOn(scanner, code));
        }
        click(scanner.findViewById(R.id.tv_commit));
        return next();
    }

    @Test
    public void job53_convertGoodsToGiftsPayingByBalance() {
        MainActivity main = AppDriver.login("store");
        // 青山 盒装 and 翠湖 盒装: retail − purchase price = 3.00 each
        PayOrderToGiftActivity pay = giftOrder(main, "8860300200000018", "8860300700000022");
        assertEquals("您已选择2件商品", text(pay, R.id.tv_text));
        assertEquals("¥6.00", text(pay, R.id.tv_money));
        // view_balance selects payment from the store's balance before img_pay is tapped.
        click(pay.findViewById(R.id.view_balance));
        click(pay.findViewById(R.id.img_pay));
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());

        // The gift order's number is generated, so it is found by its pay amount.
        OrderGiftDetailsActivity order = openOrder(main, "转礼品订单", row -> "6.00".equals(row.getPayAmount()));
        waitFor(() -> "已支付".equals(text(order, R.id.tv_order_status)));
        assertEquals("余额支付", text(order, R.id.tv_pay_type_tui));
        assertEquals("6.00", text(order, R.id.tv_pay_money_tui));
        // the codes are gifts now
        AppDriver.openTab(main, "首页");
        // Scanning an already converted code on the gift screen is now refused.
        assertEquals("商品已是礼品", scanOn(openIcon(main, R.mipmap.icon_goods_to_gift), "8860300200000018"));
    }

    @Test
    public void refusedCodesAndAnEmptyOrder() {
        ScanMerchandiseToGiftActivity scanner = openIcon(AppDriver.login("store"), R.mipmap.icon_goods_to_gift);
        // Three codes, three reasons: already a gift, not this store's stock, and already sold.
        assertEquals("商品已是礼品", scanOn(scanner, "8860300200000048"));
        assertEquals("非本店库存商品", scanOn(scanner, "8860300200000014"));
        assertEquals("商品已售出", scanOn(scanner, "8860300500000046"));
        // Each refusal adds to tv_fail_num. With no accepted code, the commit is refused.
        assertEquals("3", text(scanner, R.id.tv_fail_num));
        click(scanner.findViewById(R.id.tv_commit));
        assertEquals("请先扫描商品二维码", toast());
    }

    @Test
    public void aBalanceTooLowRefusesAndWeChatOrAlipayLeaveItUnpaid() {
        MainActivity main = AppDriver.login("store");
        // two 云岭 礼盒装: 2 × 60.00, above the store's balance of 13.50
        PayOrderToGiftActivity pay = giftOrder(main, "8860300500000020", "8860300500000021");
        assertEquals("¥120.00", text(pay, R.id.tv_money));
        // The gift screen offers the balance row; for a make-up order it is hidden.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.row_balance).getVisibility());
        click(pay.findViewById(R.id.view_balance));
        click(pay.findViewById(R.id.img_pay));
        waitFor(() -> "余额不足".equals(toast()));
        // The WeChat and Alipay attempts both reach their SDK calls, but neither completes a
        // payment, so the screen stays open.
        click(pay.findViewById(R.id.view_wx));
        click(pay.findViewById(R.id.img_pay));
        waitForLog("prepayId");
        click(pay.findViewById(R.id.view_zfb));
        click(pay.findViewById(R.id.img_pay));
        waitForLog("6001");
        assertFalse(pay.isFinishing());

        OrderGiftDetailsActivity order = openOrder(main, "转礼品订单", row -> "120.00".equals(row.getPayAmount()));
        // The order stays 未支付 and offers the make-up pay button, fl_img_pay_budan.
        waitFor(() -> "未支付".equals(text(order, R.id.tv_order_status)));
        assertTrue(order.findViewById(R.id.fl_img_pay_budan).getVisibility() == View.VISIBLE);
    }
}
