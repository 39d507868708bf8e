/*
 * Opens retail, gift and make-up orders from the 订单 tab and checks their details, refund, cancel
 * and payment as the retailer, store and agent roles see them. openOrder finds a row by a
 * predicate over OrderPullBean.GoodsOrderVoListBean and returns the screen it opens. loaded waits
 * until a details screen shows a status. confirm taps an action and accepts its SureCancleDialog.
 * Order 4103 shows each role its own income: the retailer sees 54.00 and the agent 4.00, and after
 * a refund the retailer's income reads 0.00.
 */
package com.torrirel.cigarette.retail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.OrderPullBean;
import com.torrirel.cigarette.ui.home.activity.PayOrderToGiftActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.order.activity.OrderGiftDetailsActivity;
import com.torrirel.cigarette.ui.order.activity.OrderOtherDetailsActivity;
import com.torrirel.cigarette.widget.SureCancleDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.function.Predicate;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.clickItem;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.shown;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.retail.RetailSaleTest.scanOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 63-66: a retail order's details, its refund and cancel; gift and make-up orders and their payment. */
@RunWith(RobolectricTestRunner.class)
public class RetailOrderTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Opens the 订单 tab's list tab and the row of that order. */
    static <T extends Activity> T openOrder(MainActivity main, String tab, String orderId) {
        // Matches on the order id alone.
        return openOrder(main, tab, row -> orderId.equals(row.getOrderId()));
    }

    /** Opens the 订单 tab's list tab and the first row that matches. */
    static <T extends Activity> T openOrder(MainActivity main, String tab, Predicate<OrderPullBean.GoodsOrderVoListBean> match) {
        AppDriver.openTab(main, "订单");
        RecyclerView list = main.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the first tab's list comes first (so that its reply can't replace the chosen tab's)
        waitFor(() -> !adapter.getData().isEmpty());
        View tabs = main.findViewById(R.id.stb_order);
        click(AppDriver.row(tabs, AppDriver.withText(tabs, tab)));
        // Waits until the chosen tab's data contains a matching order.
        waitFor(() -> index(adapter.getData(), match) >= 0);
        // Adapter positions count header views, so the data index is shifted. With one header and
        // a match at index 2, the click goes to position 3.
        clickItem(list, adapter.getHeaderLayoutCount() + index(adapter.getData(), match));
        return next();
    }

    private static int index(List<?> rows, Predicate<OrderPullBean.GoodsOrderVoListBean> match) {
        for (int i = 0; i < rows.size(); i++) {
            // Rows of any other type are skipped. The first match wins, and −1 means no row
            // matches.
            if (rows.get(i) instanceof OrderPullBean.GoodsOrderVoListBean && match.test((OrderPullBean.GoodsOrderVoListBean) rows.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private static <T extends Activity> T loaded(T details) {
        // An empty status means the details have not loaded yet.
        waitFor(() -> !text(details, R.id.tv_order_status).isEmpty());
        return details;
    }

    /** Waits for the app to log a text (replies and payment results are logged through LogUtils). */
    static void waitForLog(String part) {
        // Matches any logged message that contains the text; entries with no message are skipped.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg != null && log.msg.contains(part)));
    }

    /** Taps the button, confirms the SureCancleDialog and waits for the screen to close or a toast. */
    private static void confirm(Activity screen, int button) {
        // The toast before the tap is kept so that a new one can be told apart.
        String before = toast();
        click(screen.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button must open a confirmation dialog first; it must not act at once.
        assertTrue(dialog instanceof SureCancleDialog);
        click(dialog.findViewById(R.id.tv_sure));
        // The wait ends when the screen closes, as on success, or when a toast different from the
        // one read before the tap appears, as on a refusal.
        waitFor(() -> screen.isFinishing() || toast() != before);
    }

    @Test
    public void job63_viewRetailOrder() {
        OrderOtherDetailsActivity details = loaded(openOrder(AppDriver.login("retailer"), "零售订单", "4103"));
        assertEquals("已支付", text(details, R.id.tv_order_status));
        assertEquals("老李", text(details, R.id.tv_user_nickname));
        assertEquals("58.00", text(details, R.id.tv_goods_money));
        assertEquals("便民烟酒店", text(details, R.id.tv_merchant_name));
        // The agency chain lists the agent above the store.
        assertEquals("华东代理商 > 便民烟酒店", text(details, R.id.tv_merchant_agency_chain));
        assertEquals("54.00", text(details, R.id.tv_my_income));
        // Two income-sharing rows and two goods rows.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler_sharing)).getAdapter().getItemCount());
        assertTrue(AppDriver.withText(details, "华东代理商 分润收入") != null);
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("微信支付", text(details, R.id.tv_pay_type_tui));
        assertEquals("53.00", text(details, R.id.tv_pay_money_tui));
        // A paid order offers a refund but not a cancel, and shows no refund row yet.
        assertTrue(shown(details, R.id.fl_img_tuikuan));
        assertFalse(shown(details, R.id.fl_img_cancel_order));
        assertFalse(shown(details, R.id.row_tv_tui_type));
    }

    @Test
    public void job64_refundPaidOrder() {
        MainActivity main = AppDriver.login("retailer");
        OrderOtherDetailsActivity details = loaded(openOrder(main, "零售订单", "4103"));
        confirm(details, R.id.img_tuikuan);
        assertEquals("退款成功", toast());
        // A successful refund closes the details screen.
        assertTrue(details.isFinishing());

        OrderOtherDetailsActivity again = loaded(openOrder(main, "零售订单", "4103"));
        assertEquals("已退款", text(again, R.id.tv_order_status));
        assertTrue(shown(again, R.id.row_tv_tui_type));
        assertEquals("53.00", text(again, R.id.tv_tui_money));
        assertEquals("retailer", text(again, R.id.tv_tui_number));
        // After the refund, the retailer's income drops to 0.00 and the refund button is gone.
        assertEquals("0.00", text(again, R.id.tv_my_income));
        assertFalse(shown(again, R.id.fl_img_tuikuan));
        // the codes are back in stock
        AppDriver.openTab(main, "首页");
        // No refusal message on the sale scanner shows that the refunded code can be sold again.
        assertEquals("", scanOn(openIcon(main, R.mipmap.icon_skm), "8860300200000040"));
    }

    @Test
    public void job65_cancelUnpaidOrder() {
        MainActivity main = AppDriver.login("retailer");
        OrderOtherDetailsActivity details = loaded(openOrder(main, "零售订单", "4104"));
        assertEquals("未支付", text(details, R.id.tv_order_status));
        // An unpaid order cannot be refunded.
        assertFalse(shown(details, R.id.fl_img_tuikuan));
        confirm(details, R.id.img_cancel_order);
        assertEquals("取消成功", toast());

        OrderOtherDetailsActivity again = loaded(openOrder(main, "零售订单", "4104"));
        assertEquals("已取消", text(again, R.id.tv_order_status));
        // Once cancelled, the order loses its cancel button, and its code scans without refusal
        // again.
        assertFalse(shown(again, R.id.fl_img_cancel_order));
        AppDriver.openTab(main, "首页");
        assertEquals("", scanOn(openIcon(main, R.mipmap.icon_skm), "8860300200000042"));
    }

    @Test
    public void job66_viewAndPayMakeUpOrder() {
        MainActivity main = AppDriver.login("store");
        OrderGiftDetailsActivity details = loaded(openOrder(main, "补单订单", "4111"));
        assertEquals("未支付", text(details, R.id.tv_order_status));
        assertEquals("15.00", text(details, R.id.tv_goods_money));
        // An unpaid make-up order offers fl_img_pay_budan and has no payment row.
        assertTrue(shown(details, R.id.fl_img_pay_budan));
        assertFalse(shown(details, R.id.row_tv_pay_type_tui));

        click(details.findViewById(R.id.img_pay_budan));
        PayOrderToGiftActivity pay = next();
        assertEquals("¥15.00", text(pay, R.id.tv_money));
        // For a make-up order the balance row is hidden, so only WeChat and Alipay remain.
        assertFalse(shown(pay, R.id.row_balance));
        // WeChat: the SDK gets the server's pay parameters, but no WeChat app is here to pay
        click(pay.findViewById(R.id.img_pay));
        waitForLog("prepayId");
        // Alipay: the PayTask stand-in answers unpaid (6001)
        click(pay.findViewById(R.id.view_zfb));
        click(pay.findViewById(R.id.img_pay));
        waitForLog("6001");
        assertFalse(pay.isFinishing());
        // The pay screen has to be closed by hand because neither attempt paid.
        pay.finish();

        OrderGiftDetailsActivity again = loaded(openOrder(main, "补单订单", "4111"));
        // The make-up order is still unpaid. The gift order 4110, paid from the balance, offers no
        // make-up payment.
        assertEquals("未支付", text(again, R.id.tv_order_status));
        OrderGiftDetailsActivity gift = loaded(openOrder(main, "转礼品订单", "4110"));
        assertEquals("已支付", text(gift, R.id.tv_order_status));
        assertEquals("余额支付", text(gift, R.id.tv_pay_type_tui));
        assertFalse(shown(gift, R.id.fl_img_pay_budan));
    }

    @Test
    public void theAgentSeesItsShareButDoesNotRefund() {
        OrderOtherDetailsActivity details = loaded(openOrder(AppDriver.login("agent"), "零售订单", "4103"));
        // The agent sees its 4.00 share of the same order but gets no refund button.
        assertEquals("4.00", text(details, R.id.tv_my_income));
        assertFalse(shown(details, R.id.fl_img_tuikuan));
    }

    @Test
    public void anOrderCancelledMeanwhileCannotBeCancelledAgain() {
        MainActivity main = AppDriver.login("retailer");
        OrderOtherDetailsActivity first = loaded(openOrder(main, "零售订单", "4104"));
        // Two details screens for order 4104 are open at once.
        OrderOtherDetailsActivity second = loaded(openOrder(main, "零售订单", "4104"));
        confirm(first, R.id.img_cancel_order);
        assertTrue(first.isFinishing());
        // The second screen's cancel reaches the server after the first has already cancelled, so
        // it is refused and the screen stays open.
        confirm(second, R.id.img_cancel_order);
        assertEquals("该订单不能取消", toast());
        assertFalse(second.isFinishing());
    }
}
