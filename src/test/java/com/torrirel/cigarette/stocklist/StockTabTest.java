/*
 * Drives the stock tab through the app's screens under Robolectric and checks the counts it shows
 * for each role. stock() logs in and opens the 库存 tab. list() waits for a visible list with a
 * given id, and row() finds a row in it by its text. counts() joins four of a row's numbers into
 * one string, so a single assertion covers them all. The tests cover scanning goods in and the
 * changed counts after a refresh, the per-SKU details screen, gift statistics and details, the
 * chain-store filter, and which views each role gets.
 */
package com.torrirel.cigarette.stocklist;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.stock.activity.StockDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.row;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 68 (goods stock per SPU and SKU) and 69 (gift stock): the stock tab over the stored codes. */
@RunWith(RobolectricTestRunner.class)
public class StockTabTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state AppDriver.reset() sets up.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        // JUnit runs @After methods even when a test fails, so settle() follows every test.
        AppDriver.settle();
    }

    /** Logs in and opens the stock tab (wait for its lists before the next login: a late reply would log it out). */
    private static MainActivity stock(String account) {
        // The tab is opened by its label. The returned MainActivity is the one the tests read the
        // lists from.
        MainActivity main = AppDriver.login(account);
        AppDriver.openTab(main, "库存");
        return main;
    }

    /** The shown list with that id (the pager keeps both tabs' lists). */
    private static RecyclerView list(Activity screen, int id) {
        // A one-element array lets the lambda store the view it finds, because a lambda can only
        // capture effectively final locals.
        View[] found = new View[1];
        // waitFor keeps calling shown() from the decor view until it returns a view. The cast
        // below then assumes the match is a RecyclerView.
        waitFor(() -> (found[0] = shown(screen.getWindow().getDecorView(), id)) != null);
        return (RecyclerView) found[0];
    }

    /**
     * A depth-first, pre-order search that returns the first match and gives null when nothing
     * matches. isShown() is true only if the view and all its ancestors are VISIBLE and it is
     * attached, so a copy of the id in a hidden parent is passed over.
     */
    private static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String counts(View row, int current, int total) {
        // Gives current/total/top/bottom. For example, 2, 6, 0 and 4 give "2/6/0/4". The first two
        // ids are passed in because the list row and the SKU row use different ids for them.
        return text(row, current) + "/" + text(row, total) + "/" + text(row, R.id.tv_top_num) + "/" + text(row, R.id.tv_bottom_num);
    }

    @Test
    public void job68_goodsStockFollowsScanningIn() {
        MainActivity main = stock("retailer");
        RecyclerView spus = list(main, R.id.rv_goods_stock);
        View qingshan = row(spus, "青山(硬盒)");
        assertEquals("2001", text(qingshan, R.id.tv_stock_num));
        assertEquals("2/6/0/4", counts(qingshan, R.id.tv_stock, R.id.tv_history_income));
        // Only two SPU rows are expected for this account.
        assertEquals(2, AppDriver.data(spus).size());

        // Camera permission is granted on the shadow application before the scan-in screen is
        // opened from its home-page icon.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver.openTab(main, "首页");
        FragmentActivity scanIn = AppDriver.openIcon(main, R.mipmap.icon_in_storage);
        // Scans one code and passes the success-count view together with the value "1" expected
        // there.
        AppDriver.scan(scanIn, "8860300200000054", R.id.tv_success_num, "1");

        AppDriver.openTab(main, "库存");
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        // autoRefresh() starts a pull-to-refresh. waitFor then polls until the row's current stock
        // reads 3 before the other counts are compared.
        refresh.autoRefresh();
        waitFor(() -> "3".equals(text(row(spus, "青山(硬盒)"), R.id.tv_stock)));
        // One scanned code moves 2/6/0/4 to 3/7/1/4: current and total each rise by one, the top
        // count goes from 0 to 1, and the bottom count stays at 4.
        assertEquals("3/7/1/4", counts(row(spus, "青山(硬盒)"), R.id.tv_stock, R.id.tv_history_income));

        click(row(spus, "青山(硬盒)"));
        // next() gives the activity that the row click started.
        StockDetailsActivity details = next();
        assertEquals("青山(硬盒)", AppDriver.text(details, R.id.tv_name));
        RecyclerView skus = details.findViewById(R.id.recycler);
        View box = row(skus, "商品属性：盒装");
        assertEquals("SKU编号：3002", text(box, R.id.tv_sku_number));
        // The 盒装 SKU carries the whole SPU's counts after the scan, so it matches the list row's
        // 3/7/1/4.
        assertEquals("3/7/1/4", counts(box, R.id.tv_real_time_stock, R.id.tv_history_stock));
        // The 条装 SKU of the same SPU has no stock at all.
        assertEquals("0/0/0/0", counts(row(skus, "商品属性：条装"), R.id.tv_real_time_stock, R.id.tv_history_stock));
    }

    @Test
    public void job69_giftStockStatisticsAndDetails() {
        MainActivity main = stock("store");
        // Switches from goods stock to the gift-stock list.
        click(withText(main, "礼品库存"));
        RecyclerView gifts = list(main, R.id.rv_gift);
        View store = row(gifts, "东街专卖店");
        assertEquals("专卖店", text(store, R.id.tv_code));
        assertEquals("3", text(store, R.id.tv_history_income));
        assertEquals("1", text(store, R.id.tv_presented));
        // The statistics add up: 3 received = 1 presented + 2 not presented.
        assertEquals("2", text(store, R.id.tv_not_resented));

        // "明细" is looked up only inside stb_gift, and it switches the gift list from statistics to
        // one row per code.
        click(withText((View) main.findViewById(R.id.stb_gift), "明细"));
        View given = row(gifts, "8860300200000050");
        assertEquals("已赠送", text(given, R.id.tv_gift_status));
        assertEquals("13900000001", text(given, R.id.tv_user_phone));
        assertEquals("青山(硬盒)", text(given, R.id.tv_gift_name));
        assertEquals("未赠送", text(row(gifts, "8860300700000049"), R.id.tv_gift_status));
        // Three code rows, the same as the received total of 3 in the statistics.
        assertEquals(3, AppDriver.data(gifts).size());
    }

    @Test
    public void subordinateFilterShowsAChainStoresStockAndItsSkus() {
        MainActivity main = stock("store");
        RecyclerView spus = list(main, R.id.rv_goods_stock);
        assertEquals("4/6/0/2", counts(row(spus, "云岭(细支)"), R.id.tv_stock, R.id.tv_history_income));
        TextView filter = (TextView) shown(main.getWindow().getDecorView(), R.id.tv_type);
        // Picks a chain store in the filter tree, and the filter's text then shows that store.
        AppDriver.pickInTree(filter, "东街连锁二店");
        assertEquals("东街连锁二店", filter.getText().toString());
        // Waits until the old store's row is gone and the new store's row is present, so the next
        // assertion cannot read the list as it was before the filter.
        waitFor(() -> withText(spus, "云岭(细支)") == null && withText(spus, "翠湖(中支)") != null);
        assertEquals("1/2/0/1", counts(row(spus, "翠湖(中支)"), R.id.tv_stock, R.id.tv_history_income));

        click(row(spus, "翠湖(中支)"));
        StockDetailsActivity details = next();
        View box = row(details.findViewById(R.id.recycler), "商品属性：盒装");
        // The chain store's 盒装 SKU shows the same 1/2/0/1 as its SPU row.
        assertEquals("1/2/0/1", counts(box, R.id.tv_real_time_stock, R.id.tv_history_stock));
    }

    @Test
    public void eachRoleSeesItsStockTabsFilterAndTotals() {
        MainActivity retailer = stock("retailer");
        // The retailer's goods list and gift list both fill, and the gift tab label is present.
        row(list(retailer, R.id.rv_goods_stock), "青山(硬盒)");
        row(list(retailer, R.id.rv_gift), "便民烟酒店");
        assertTrue(withText(retailer, "礼品库存") != null);
        // The retailer has no subordinate filter.
        assertNull(shown(retailer.getWindow().getDecorView(), R.id.tv_type));

        MainActivity agent = stock("agent");
        // The agent has no gift tab but does have the filter. Its 青山(硬盒) totals differ from the
        // retailer's.
        assertNull(withText(agent, "礼品库存"));
        assertTrue(shown(agent.getWindow().getDecorView(), R.id.tv_type) != null);
        assertEquals("4/6/4/0", counts(row(list(agent, R.id.rv_goods_stock), "青山(硬盒)"), R.id.tv_stock, R.id.tv_history_income));

        MainActivity chain = stock("chain");
        assertNull(shown(chain.getWindow().getDecorView(), R.id.tv_type));
        View row = row(list(chain, R.id.rv_goods_stock), "翠湖(中支)");
        // For the chain role, group_stock in the row is hidden.
        assertFalse(row.findViewById(R.id.group_stock).isShown());
        click(row);
        StockDetailsActivity details = next();
        row(details.findViewById(R.id.recycler), "商品属性：盒装");
        // The details screen is opened and its SKU row found first, so tv_history_income is
        // checked on a loaded screen.
        assertFalse(details.findViewById(R.id.tv_history_income).isShown());
    }
}
