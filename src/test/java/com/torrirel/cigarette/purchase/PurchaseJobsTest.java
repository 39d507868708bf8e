/*
 * Walks the purchase flow from the home 采购下单 icon through the cart, the credit payment screen, the
 * address manager and the in-storage receiving screen. cartWithFirstSku is the shared entry point,
 * also used by PurchaseRulesTest: it picks one SKU and waits until the cart's footer and credit
 * line are filled. Prices follow from the checks: one unit of the first SKU costs 200.00, so
 * paying a one-unit order drops the agent's credit from 49560.00 to 49360.00. goodsStock reopens
 * the catalogue to read a SKU's stock before and after a delivery note is received.
 */
package com.torrirel.cigarette.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.InvoiceWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.PurchasingOrderActivity;
import com.torrirel.cigarette.ui.home.activity.ShopCartActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.AddressManagerActivity;
import com.torrirel.cigarette.ui.order.activity.OrderPayCreditLineActivity;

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
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 40, 41 (purchase order and its payment by credit), 85 (shipping addresses) and 43 (receiving by delivery note). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Home 采购下单 -> picks the first SKU of the first SPU -> 下一步: the cart with its address footer. */
    static ShopCartActivity cartWithFirstSku(MainActivity main) {
        PurchasingOrderActivity purchasing = openIcon(main, R.mipmap.icon_place_order);
        RecyclerView spus = purchasing.findViewById(R.id.rv_choose);
        // Waiting for an SPU name makes sure the rows exist before their nested SKU list is
        // tapped.
        waitFor(() -> withText(spus, "青山(硬盒)") != null);
        // Item 0 of the rv_stock list nested inside the first SPU row is the first SKU.
        AppDriver.clickItem(spus.getChildAt(0).findViewById(R.id.rv_stock), 0);
        click(purchasing.findViewById(R.id.tv_next));
        ShopCartActivity cart = next();
        RecyclerView list = cart.findViewById(R.id.rv_shop_cart);
        // The footer holds the address, and the credit line is filled separately, so the test
        // waits for both before anything reads them.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayoutCount() > 0
                && text(cart, R.id.tv_credit_line).length() > 0);
        // Scrolls to the last adapter item so the footer is laid out and its views can be found.
        // idle lets the scroll finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.idle();
        return cart;
    }

    @Test
    public void placeAPurchaseOrderWithAnotherAddress() {
        ShopCartActivity cart = cartWithFirstSku(AppDriver.login("agent"));
        assertEquals("可用额度：49560.00元", text(cart, R.id.tv_credit_line));
        assertTrue(withText(cart, "王建国") != null);
        click(withText(cart, "更换地址"));
        AddressManagerActivity addresses = next();
        RecyclerView list = addresses.findViewById(R.id.rv_address);
        // The agent has two addresses. Choosing the second closes the manager and puts 张强 into the
        // cart.
        waitFor(() -> list.getChildCount() == 2);
        AppDriver.clickItem(list, 1);
        assertTrue(addresses.isFinishing());
        assertTrue(withText(cart, "张强") != null);
        // One tap on iv_add raises the quantity from 1 to 2, so the total is 2 × 200.00 = 400.00.
        click(cart.findViewById(R.id.iv_add));
        assertEquals("400.00", text(cart, R.id.tv_total));
        click(cart.findViewById(R.id.tv_commit_order));
        OrderPayCreditLineActivity pay = next();
        waitFor(() -> text(pay, R.id.tv_credit_line).length() > 0);
        assertEquals("¥400.00", text(pay, R.id.tv_order_money));
        assertEquals("49560.00", text(pay, R.id.tv_credit_line));
        // The pay screen shows a generated order number, so the test checks only that it is all
        // digits.
        assertTrue(text(pay, R.id.tv_order_number).matches("\\d+"));
    }

    @Test
    public void payTheNewOrderWithCredit() {
        MainActivity main = AppDriver.login("agent");
        ShopCartActivity cart = cartWithFirstSku(main);
        click(cart.findViewById(R.id.tv_commit_order));
        OrderPayCreditLineActivity pay = next();
        waitFor(() -> text(pay, R.id.tv_credit_line).length() > 0);
        click(pay.findViewById(R.id.img_pay));
        waitFor(pay::isFinishing);
        assertEquals("支付成功", toast());
        // Paying closes the cart as well. A new cart then shows 49560.00 − 200.00 = 49360.00.
        assertTrue(cart.isFinishing());
        assertEquals("可用额度：49360.00元", text(cartWithFirstSku(main), R.id.tv_credit_line));
        AppDriver.openTab(main, "订单");
        click(withText(main.findViewById(R.id.stb_order), "采购买入"));
        RecyclerView orders = main.findViewById(R.id.recycler);
        waitFor(() -> withText(orders, "200.00") != null);
        // The new order is found by its 200.00 amount, since its number is generated.
        assertEquals("等待发货", text(AppDriver.row(orders, withText(orders, "200.00")), R.id.tv_status));
    }

    @Test
    public void manageShippingAddresses() {
        MainActivity main = AppDriver.login("store");
        AppDriver.openTab(main, "我的");
        AddressManagerActivity screen = openIcon(main, R.mipmap.mine_three);
        RecyclerView list = screen.findViewById(R.id.rv_address);
        // The store starts with one address.
        waitFor(() -> list.getChildCount() == 1);
        click(screen.findViewById(R.id.tv_add));
        AppDriver.type(screen, R.id.et_name, "周敏");
        AppDriver.type(screen, R.id.et_phone, "13900000001");
        AppDriver.type(screen, R.id.et_address, "南京西路1号");
        click(screen.findViewById(R.id.tv_region));
        waitFor(() -> withText(screen, "确定") != null);
        // Accepting the region picker as it opens gives 上海市 上海市 黄浦区.
        click(withText(screen, "确定"));
        assertEquals("上海市 上海市 黄浦区", text(screen, R.id.tv_region));
        // Ticking cb_default makes the new address the default. It is then listed first, and only
        // that row shows tv_default.
        screen.findViewById(R.id.cb_default).performClick();
        click(screen.findViewById(R.id.tv_save));
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("保存成功", toast());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The list joins the region parts without spaces and appends the street.
        assertEquals("上海市上海市黄浦区南京西路1号", text(first, R.id.tv_address));
        assertTrue(first.findViewById(R.id.tv_default).isShown());
        assertTrue(!second.findViewById(R.id.tv_default).isShown());
        // Editing the second row loads its consignee, 刘洋, into the form. Saving replaces that
        // row's street.
        click(second.findViewById(R.id.iv_edit));
        assertEquals("刘洋", text(screen, R.id.et_name));
        AppDriver.type(screen, R.id.et_address, "东街9号");
        click(screen.findViewById(R.id.tv_save));
        waitFor(() -> withText(list, "上海市上海市黄浦区东街9号") != null);
        // The edited row is still second. Deleting it needs a confirmation, and afterwards only 周敏
        // remains.
        click(list.getChildAt(1).findViewById(R.id.iv_edit));
        click(screen.findViewById(R.id.tv_delete));
        AppDriver.confirm();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("删除成功", toast());
        assertTrue(withText(list, "周敏") != null);
    }

    @Test
    public void receiveADeliveryNote() {
        MainActivity main = AppDriver.login("retailer");
        // The retailer's second SKU (index 1) has a stock of 2 before anything is received.
        assertEquals("2", goodsStock(main, 1));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(openIcon(main, R.mipmap.icon_in_storage).findViewById(R.id.tv_commit));
        InvoiceWarehousingActivity screen = next();
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> withText(list, "4404") != null);
        // Exactly one delivery note, 4404, is waiting.
        assertEquals(1, AppDriver.data(list).size());
        click(list.getChildAt(0).findViewById(R.id.img_btn));
        waitFor(() -> withText(list, "4404") == null);
        assertEquals("一键入库成功", toast());
        // Receiving note 4404 in one tap raises that stock from 2 to 4.
        assertEquals("4", goodsStock(main, 1));
    }

    /** The stock of the first SPU's SKU at index as the purchase catalogue shows it. */
    private static String goodsStock(MainActivity main, int index) {
        PurchasingOrderActivity purchasing = openIcon(main, R.mipmap.icon_place_order);
        RecyclerView spus = purchasing.findViewById(R.id.rv_choose);
        waitFor(() -> withText(spus, "青山(硬盒)") != null);
        RecyclerView skus = spus.getChildAt(0).findViewById(R.id.rv_stock);
        // index selects a row of the first SPU's nested rv_stock list, and the stock is returned
        // as displayed text.
        String stock = text(skus.getChildAt(index), R.id.tv_stock_num);
        // Closes the catalogue so that the next openIcon starts from the main screen.
        purchasing.finish();
        return stock;
    }
}
