/*
 * Checks the rules that the scanning jobs rest on. These are which goods-management icons each
 * role gets, the camera permission request, the SUNMI broadcast scanner, and refusals for unknown,
 * foreign, duplicate, sold and missing codes or empty input. Refusals are read with scanRefused
 * and closeDialog from StockScanJobsTest, so each failure dialog is closed before the next scan.
 * The counters are then read to show how refusals are counted. Each test starts with
 * AppDriver.reset and ends with AppDriver.settle.
 */
package com.torrirel.cigarette.stock;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.InventoryCheckingListActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.PurchaseWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.ScanAllocationActivity;
import com.torrirel.cigarette.ui.home.activity.ScanGeneratingSetCodesActivity;
import com.torrirel.cigarette.ui.home.activity.ScanInventoryActivity;
import com.torrirel.cigarette.ui.home.activity.StockAllotActivity;
import com.torrirel.cigarette.ui.home.activity.WarehousingFailActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.EditCodeQueryActivity;
import com.torrirel.cigarette.ui.mine.activity.InquiryGoodsActivity;
import com.torrirel.cigarette.ui.mine.activity.QueryResultsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.scan;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.stock.StockScanJobsTest.closeDialog;
import static com.torrirel.cigarette.stock.StockScanJobsTest.scanRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and error paths the scanning jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class StockScanRulesTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /**
     * Logs in and returns the adapter data of the home goods list; the entries compare equal to
     * R.mipmap ids, so each one is an icon resource id.
     */
    private static List<?> goodsIcons(String account) {
        return AppDriver.data(AppDriver.login(account), R.id.rv_goods_manager);
    }

    @Test
    public void scanningEntriesFollowTheRole() {
        // The keeper gets into-stock, recovery, packet and counting entries.
        List<?> keeper = goodsIcons("keeper");
        assertTrue(keeper.containsAll(Arrays.asList(R.mipmap.icon_in_storage, R.mipmap.icon_storage_recyle,
                R.mipmap.icon_jhm, R.mipmap.icon_inventory_checking)));
        // The channel keeper gets channel recovery but no counting, and the keeper gets no channel
        // recovery.
        List<?> channelKeeper = goodsIcons("chkeeper");
        assertTrue(channelKeeper.contains(R.mipmap.icon_channel_stock_recycler));
        assertFalse(channelKeeper.contains(R.mipmap.icon_inventory_checking));
        assertFalse(keeper.contains(R.mipmap.icon_channel_stock_recycler));
        // A chain account gets only icon_skm, and a salesman gets no goods entries.
        assertEquals(Arrays.asList(R.mipmap.icon_skm), goodsIcons("chain"));
        assertTrue(goodsIcons("salesman").isEmpty());
    }

    @Test
    public void intoStockAsksForTheCameraAndTheChannelKeeperHasNoDeliveryNotes() {
        MainActivity main = AppDriver.login("chkeeper");
        View icon = ((RecyclerView) main.findViewById(R.id.rv_goods_manager)).getChildAt(0);
        // The first goods icon is clicked without camera permission.
        AppDriver.click(icon);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // only the system's permission dialog opens, no scanner
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                AppDriver.started().getAction());
        assertNull(AppDriver.peekStarted());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, a fresh login opens the into-stock screen.
        PurchaseWarehousingActivity screen = openIcon(AppDriver.login("chkeeper"), R.mipmap.icon_in_storage);
        // For the channel keeper the commit button is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_commit).getVisibility());
        // An unknown code is refused and counted as one failure.
        assertEquals("商品码不存在", scanRefused(screen, "8860300100000099"));
        assertEquals("1", text(screen, R.id.tv_fail_num));
    }

    @Test
    public void sunmiScannerBroadcastTakesThePlaceOfTheCamera() {
        // The brand is set before the screen opens; the SUNMI icon then shows and no fragment is
        // added.
        ShadowBuild.setBrand("SUNMI");
        InventoryRecoveryActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_storage_recyle);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_sunmi).getVisibility());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
        // One URL code and one plain code are broadcast. The URL's code is accepted, and the plain
        // code is refused as not subordinate stock.
        for (String code : new String[]{"https://example.com/goods?sn=8860300200000024", "8860300100000031"}) {
            AppDriver.sunmi(code);
        }
        // Waits until both counters read 1.
        AppDriver.waitFor(() -> "1".equals(text(screen, R.id.tv_success_num)) && "1".equals(text(screen, R.id.tv_fail_num)));
        assertEquals("该商品不属于下级库存", closeDialog());
        AppDriver.click(screen.findViewById(R.id.tv_look));
        WarehousingFailActivity fails = AppDriver.next();
        assertEquals("以下1个商品识别失败", text(fails, R.id.tv_num));
    }

    @Test
    public void aPacketTakesOnlyOwnStockOnce() {
        ScanGeneratingSetCodesActivity screen = openIcon(AppDriver.login("keeper"), R.mipmap.icon_jhm);
        // Committing before any scan only shows a toast asking for a scan first.
        AppDriver.click(screen.findViewById(R.id.tv_commit));
        assertEquals("请先扫描商品二维码", AppDriver.toast());
        scan(screen, "8860300100000007", R.id.tv_success_num, "1");
        // Scanning an accepted code a second time is refused as a duplicate.
        assertEquals("此二维码包含重复商品", scanRefused(screen, "8860300100000007"));
        assertEquals("该商品不在本账号库存中", scanRefused(screen, "8860300200000037"));
        assertEquals("商品码不存在", scanRefused(screen, "NOPE"));
        // After three refusals the failure counter reads 2, and the success counter stays at 1.
        assertEquals("2", text(screen, R.id.tv_fail_num));
        assertEquals("1", text(screen, R.id.tv_success_num));
    }

    @Test
    public void aClosedCountCannotBeScannedAndForeignCodesAreFlagged() {
        InventoryCheckingListActivity counts = openIcon(AppDriver.login("agent"), R.mipmap.icon_inventory_checking);
        RecyclerView list = counts.findViewById(R.id.recycler);
        AppDriver.waitFor(() -> list.getChildCount() == 2);
        // The second count is closed, so its scan icon cannot be clicked.
        assertFalse(list.getChildAt(1).findViewById(R.id.img_scan).isClickable());
        AppDriver.click(list.getChildAt(0).findViewById(R.id.img_scan));
        ScanInventoryActivity scan = AppDriver.next();
        assertEquals("该商品不在本账号库存中", scanRefused(scan, "8860300200000014"));
        assertEquals("1", text(scan, R.id.tv_fail_num));
        assertEquals("该商品不在本账号库存中", scanRefused(scan, "8860300200000015"));
        assertEquals("2", text(scan, R.id.tv_fail_num));
        // With nothing accepted, the success counter is empty text, not 0.
        assertEquals("", text(scan, R.id.tv_success_num));
    }

    @Test
    public void allotmentRefusesSoldDuplicateAndMissingScans() {
        StockAllotActivity shops = openIcon(AppDriver.login("store"), R.mipmap.icon_multiple_shop);
        RecyclerView rows = shops.findViewById(R.id.rv_allot);
        AppDriver.waitFor(() -> rows.getChildCount() > 0);
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.iv_add_goods));
        ScanAllocationActivity scan = AppDriver.next();
        // Pressing next with no scans only shows a toast.
        AppDriver.click(scan.findViewById(R.id.tv_next));
        assertEquals("请先扫码", AppDriver.toast());
        // A sold code is refused, with the code placed before the message.
        assertEquals("8860300200000050该商品已售出", scanRefused(scan, "8860300200000050"));
        scan(scan, "8860300200000018", R.id.tv_success_num, "1件");
        assertEquals("此二维码包含重复商品", scanRefused(scan, "8860300200000018"));
        // After the sold and duplicate refusals, the failure counter reads 1.
        assertEquals("1", text(scan, R.id.tv_fail_num));
    }

    @Test
    public void lookupRefusesEmptyUnknownAndForeignCodes() {
        InquiryGoodsActivity inquiry = StockScanJobsTest.inquiry("retailer");
        AppDriver.click(inquiry.findViewById(R.id.tv_commit));
        EditCodeQueryActivity edit = AppDriver.next();
        // Submitting an empty code shows 请输入编码 and opens nothing.
        AppDriver.click(edit.findViewById(R.id.tv_commit));
        assertEquals("请输入编码", AppDriver.toast());
        // Each pair is a code and its expected toast: an unknown code, and a code the retailer may
        // not query.
        String[][] cases = {{"8860300100000099", "商品码不存在"}, {"8860300100000007", "无权查询该商品"}};
        for (String[] refused : cases) {
            AppDriver.type(edit, R.id.edit_number, refused[0]);
            AppDriver.click(edit.findViewById(R.id.tv_commit));
            // A result screen still opens for a refused code. Its search icon finishes it, which
            // returns to the entry form for the next case.
            QueryResultsActivity result = AppDriver.next();
            AppDriver.waitFor(() -> refused[1].equals(AppDriver.toast()));
            AppDriver.click(result.findViewById(R.id.img_search));
            assertTrue(result.isFinishing());
        }
    }
}
