/*
 * Runs the stock scanning jobs end to end under Robolectric. Each test logs in as one role, opens
 * a scanning screen from its home icon, and feeds codes through AppDriver.scan, which also checks
 * a counter on the screen. Refusals bring up a failure dialog; closeDialog reads its message and
 * closes it, and scanRefused wraps one scan with that step. Both are package-visible so that
 * StockScanRulesTest reuses them. Job 51 follows a packet from scanning, through its QR image and
 * saving that image to the gallery, to the list of its codes.
 */
package com.torrirel.cigarette.stock;

import android.Manifest;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.GeneratingSetCodesActivity;
import com.torrirel.cigarette.ui.home.activity.GeneratingSetCodesDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryCheckingDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryCheckingListActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.LookSkuActivity;
import com.torrirel.cigarette.ui.home.activity.PurchaseWarehousingActivity;
import com.torrirel.cigarette.ui.home.activity.PushMemberManagerActivity;
import com.torrirel.cigarette.ui.home.activity.ScanAllocationActivity;
import com.torrirel.cigarette.ui.home.activity.ScanChannelStockRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.ScanGeneratingSetCodesActivity;
import com.torrirel.cigarette.ui.home.activity.ScanInventoryActivity;
import com.torrirel.cigarette.ui.home.activity.StockAllotActivity;
import com.torrirel.cigarette.ui.home.activity.WarehousingFailActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.EditCodeQueryActivity;
import com.torrirel.cigarette.ui.mine.activity.InquiryGoodsActivity;
import com.torrirel.cigarette.ui.mine.activity.OperationalToolsActivity;
import com.torrirel.cigarette.ui.mine.activity.QueryResultsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.qr;
import static com.torrirel.cigarette.AppDriver.rowAt;
import static com.torrirel.cigarette.AppDriver.scan;
import static com.torrirel.cigarette.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 48-52, 54-56: scanning stock in, back, into packets and counts, allotting it and looking it up. */
@RunWith(RobolectricTestRunner.class)
public class StockScanJobsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Shows text to the camera and returns the message of the failure dialog it brings (closed again). */
    static String scanRefused(FragmentActivity screen, String text) {
        // Keeps the dialog that is latest before the scan, so the wait below can tell a new
        // failure dialog from an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        // Lets 600 ms of main-looper time pass before the scan, so any work due within that time
        // runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppDriver.scan(screen, text);
        // If the scan brings no new dialog, this condition is never met.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return closeDialog();
    }

    /** The message of the failure dialog now shown; closing it lets the camera scan again. */
    static String closeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is read before the dialog is closed with its sure button.
        String message = text(dialog, R.id.tv_des);
        AppDriver.click(dialog.findViewById(R.id.tv_sure));
        return message;
    }

    @Test
    public void job48_scanGoodsIntoStockAndListTheRefused() {
        // Camera permission is granted before the into-stock screen is opened; the rules test
        // shows that without it, the icon only asks for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = AppDriver.login("retailer");
        PurchaseWarehousingActivity screen = openIcon(main, R.mipmap.icon_in_storage);
        AppDriver.scanOffline(screen, "scan_into_stock", "8860300200000054");
        // The first scan of 8860300200000054 is counted as a success.
        scan(screen, "8860300200000054", R.id.tv_success_num, "1");
        // Scanning the same code again is refused as already in stock and goes to the failure
        // counter.
        scan(screen, "8860300200000054", R.id.tv_fail_num, "1");
        assertEquals("该商品已入库", closeDialog());
        // A code not sent to this account raises the failure count to 2.
        scan(screen, "8860300100000007", R.id.tv_fail_num, "2");
        assertEquals("该商品不是发给本账号的", closeDialog());
        // A fresh code raises the success count to 2, since earlier refusals leave that counter
        // alone.
        scan(screen, "8860300200000055", R.id.tv_success_num, "2");

        AppDriver.click(screen.findViewById(R.id.tv_look));
        WarehousingFailActivity fails = AppDriver.next();
        // The failure list header counts both refusals, 2 in this case.
        assertEquals("以下2个商品识别失败", text(fails, R.id.tv_num));
        RecyclerView rows = fails.findViewById(R.id.recyclerView);
        assertEquals("8860300100000007", text(rows.getChildAt(1), R.id.tv_num));
        assertEquals("该商品不是发给本账号的", text(rows.getChildAt(1), R.id.tv_title));
    }

    @Test
    public void job49_recoverASubordinatesStock() {
        MainActivity main = AppDriver.login("agent");
        InventoryRecoveryActivity screen = openIcon(main, R.mipmap.icon_storage_recyle);
        AppDriver.scanOffline(screen, "stock_recycle", "8860300200000014");
        // The first scan takes 8860300200000014 from a subordinate's stock.
        scan(screen, "8860300200000014", R.id.tv_success_num, "1");
        // now the agent's own: nothing left to recover from below
        scan(screen, "8860300200000014", R.id.tv_fail_num, "1");
        assertEquals("该商品不属于下级库存", closeDialog());
    }

    @Test
    public void job50_recoverChannelStockToTheChannelKeeper() {
        MainActivity main = AppDriver.login("chkeeper");
        ScanChannelStockRecoveryActivity screen = openIcon(main, R.mipmap.icon_channel_stock_recycler);
        AppDriver.scanOffline(screen, "channel_scan_channel_stock_recovery", "8860300100000035");
        // Channel stock 8860300100000035 is recovered once; the second scan of it is refused as no
        // longer channel stock.
        scan(screen, "8860300100000035", R.id.tv_success_num, "1");
        scan(screen, "8860300100000035", R.id.tv_fail_num, "1");
        assertEquals("该商品不属于渠道库存", closeDialog());
        // Committing finishes the recovery screen.
        AppDriver.click(screen.findViewById(R.id.tv_commit));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void job51_buildAPacketSaveItsImageAndListItsCodes() throws Exception {
        MainActivity main = AppDriver.login("agent");
        ScanGeneratingSetCodesActivity screen = openIcon(main, R.mipmap.icon_jhm);
        scan(screen, "8860300200000009", R.id.tv_success_num, "1");
        scan(screen, "8860300200000010", R.id.tv_success_num, "2");
        // 8860300200000014 is refused here because, with the state reset, it is not in the agent's
        // own stock.
        scan(screen, "8860300200000014", R.id.tv_fail_num, "1");
        assertEquals("该商品不在本账号库存中", closeDialog());
        // Committing opens the packet screen and finishes the scanning screen; the packet holds
        // the two accepted items.
        AppDriver.click(screen.findViewById(R.id.tv_commit));
        GeneratingSetCodesActivity packet = AppDriver.next();
        assertTrue(screen.isFinishing());
        assertEquals("2件商品", text(packet, R.id.tv_text));
        // Decodes the shown QR bitmap through AppDriver.qr. A packet number is PK followed by 14
        // digits, the same form as PK00000000005501 in the counting and allotting jobs.
        String packetNum = qr(((BitmapDrawable) ((ImageView) packet.findViewById(R.id.img_code)).getDrawable()).getBitmap());
        assertTrue(packetNum, packetNum.matches("PK\\d{14}"));

        // The gallery's stand-in: the image row the screen inserts (the first, id 1) takes its bytes here.
        ShadowContentResolver gallery = shadowOf(packet.getContentResolver());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        gallery.registerOutputStream(image, jpeg);
        // Clicking the new-code image writes the JPEG to the registered stream and shows the
        // saved-to-album toast.
        AppDriver.click(packet.findViewById(R.id.img_new_code));
        assertEquals("已保存至手机相册", AppDriver.toast());
        ShadowContentResolver.UpdateStatement stored = gallery.getUpdateStatements().get(0);
        assertEquals(image, stored.getUri());
        // IS_PENDING is updated to 0 on the same row, which in MediaStore releases the finished
        // image.
        assertEquals(0, (int) stored.getContentValues().getAsInteger(MediaStore.Images.Media.IS_PENDING));
        // Decoding the stored JPEG yields the same packet number, so the saved image is the
        // packet's code.
        assertEquals(packetNum, qr(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())));

        AppDriver.click(packet.findViewById(R.id.tv_commit));
        GeneratingSetCodesDetailsActivity details = AppDriver.next();
        assertEquals(packetNum, qr(((BitmapDrawable) ((ImageView) details.findViewById(R.id.img_code)).getDrawable()).getBitmap()));
        RecyclerView codes = details.findViewById(R.id.recycler);
        // The details list fills with two entries, matching the two accepted scans.
        AppDriver.waitFor(() -> AppDriver.data(codes).size() == 2);
        assertNotNull(AppDriver.withText(details, "8860300200000009"));
        assertNotNull(AppDriver.withText(details, "8860300200000010"));
    }

    @Test
    public void job52_countStockByScanning() {
        MainActivity main = AppDriver.login("agent");
        InventoryCheckingListActivity counts = openIcon(main, R.mipmap.icon_inventory_checking);
        RecyclerView list = counts.findViewById(R.id.recycler);
        // The agent has two counts, and the first is 月末盘点.
        AppDriver.waitFor(() -> list.getChildCount() == 2);
        assertEquals("月末盘点", text(list.getChildAt(0), R.id.tv_name));

        AppDriver.click(list.getChildAt(0).findViewById(R.id.img_scan));
        ScanInventoryActivity scan = AppDriver.next();
        // One packet code counts three items at once.
        scan(scan, "PK00000000005501", R.id.tv_success_num, "3");
        // Product 8860300100000007 is refused as already counted.
        scan(scan, "8860300100000007", R.id.tv_fail_num, "1");
        assertEquals("该商品已盘点", closeDialog());

        AppDriver.click(list.getChildAt(0).findViewById(R.id.img_look));
        InventoryCheckingDetailsActivity details = AppDriver.next();
        RecyclerView spus = details.findViewById(R.id.recycler);
        // The count details list three rows; row 1 is the item checked below.
        AppDriver.waitFor(() -> spus.getAdapter().getItemCount() == 3);
        View yunling = rowAt(spus, 1);
        assertEquals("云岭(细支)", text(yunling, R.id.tv_goods_name));
        assertEquals("2件", text(yunling, R.id.tv_inventory_yes));
        assertEquals("2件", text(yunling, R.id.tv_inventory_no));
    }

    /** Scans on ScanAllocationActivity, goes on to LookSkuActivity and confirms there. */
    private static void allot(ScanAllocationActivity scan, String skuName) {
        AppDriver.click(scan.findViewById(R.id.tv_next));
        LookSkuActivity look = AppDriver.next();
        AppDriver.waitFor(() -> AppDriver.withText(look, skuName) != null);
        AppDriver.click(look.findViewById(R.id.img_sure));
        AppDriver.waitFor(look::isFinishing);
        assertEquals("调拨成功", AppDriver.toast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void job54_allotScannedStockToAChainStore() {
        MainActivity main = AppDriver.login("store");
        StockAllotActivity shops = openIcon(main, R.mipmap.icon_multiple_shop);
        RecyclerView rows = shops.findViewById(R.id.rv_allot);
        AppDriver.waitFor(() -> AppDriver.withText(rows, "东街连锁二店") != null);
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.iv_add_goods));
        ScanAllocationActivity scan = AppDriver.next();
        AppDriver.scanOffline(scan, "scan_allocation", "8860300200000018");
        // On this screen the success counter carries the 件 suffix, and the second code raises it
        // to 2件.
        scan(scan, "8860300200000018", R.id.tv_success_num, "1件");
        scan(scan, "8860300500000020", R.id.tv_success_num, "2件");
        allot(scan, "礼盒装");

        // After the allotment, the first code is no longer the store's stock, so scanning it again
        // is refused with the code placed before the message.
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.iv_add_goods));
        ScanAllocationActivity again = AppDriver.next();
        scan(again, "8860300200000018", R.id.tv_fail_num, "1");
        assertEquals("8860300200000018该商品不在本账号库存中", closeDialog());
    }

    @Test
    public void job55_allotAPacketToAPushMember() {
        MainActivity main = AppDriver.login("agent");
        PushMemberManagerActivity members = openIcon(main, R.mipmap.icon_dty);
        RecyclerView rows = members.findViewById(R.id.rv_salesman);
        AppDriver.waitFor(() -> AppDriver.withText(rows, "赵地推") != null);
        AppDriver.click(rows.getChildAt(0).findViewById(R.id.iv_allot));
        ScanAllocationActivity scan = AppDriver.next();
        // Allotting the packet counts its three items as 3件.
        scan(scan, "PK00000000005501", R.id.tv_success_num, "3件");
        allot(scan, "条装");

        AppDriver.click(rows.getChildAt(0).findViewById(R.id.iv_allot));
        ScanAllocationActivity again = AppDriver.next();
        // A code outside the agent's stock is refused, again with the code placed before the
        // message.
        scan(again, "8860300300000011", R.id.tv_fail_num, "1");
        assertEquals("8860300300000011该商品不在本账号库存中", closeDialog());
    }

    /** Logs in and opens 商品查询 of the Mine tab's operating tools. */
    static InquiryGoodsActivity inquiry(String account) {
        MainActivity main = AppDriver.login(account);
        AppDriver.openTab(main, "我的");
        OperationalToolsActivity tools = openIcon(main, R.mipmap.mine_four);
        AppDriver.click(tools.findViewById(R.id.tv_search_goods));
        return AppDriver.next();
    }

    @Test
    public void job56_lookUpAProductByScanOrTypedCode() {
        InquiryGoodsActivity inquiry = inquiry("agent");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The scanned text is a URL, and the result screen shows the code from its sn parameter as
        // SN:8860300200000014.
        AppDriver.scan(inquiry, "https://example.com/goods?sn=8860300200000014");
        QueryResultsActivity result = AppDriver.next();
        AppDriver.waitFor(() -> AppDriver.withText(result, "SN:8860300200000014") != null);
        // Each expected text is also the assertion message, so a failure names the missing one.
        for (String shown : new String[]{"3002", "青山(硬盒)", "商品", "在库", "便民烟酒店", "retailer"}) {
            assertNotNull(shown, AppDriver.withText(result, shown));
        }

        // The inquiry screen's commit button opens entry by typed code.
        AppDriver.click(inquiry.findViewById(R.id.tv_commit));
        EditCodeQueryActivity edit = AppDriver.next();
        AppDriver.type(edit, R.id.edit_number, "8860300400000045");
        AppDriver.click(edit.findViewById(R.id.tv_commit));
        QueryResultsActivity typed = AppDriver.next();
        AppDriver.waitFor(() -> AppDriver.withText(typed, "SN:8860300400000045") != null);
        assertNotNull(AppDriver.withText(typed, "已售出"));
        assertNotNull(AppDriver.withText(typed, "东街专卖店"));
        // its one move (the sale): time and user under the header
        RecyclerView moves = typed.findViewById(R.id.recycler);
        // The sold product has exactly one move in its history.
        assertEquals(1, AppDriver.data(moves).size());
        assertTrue(text(rowAt(moves, 1), R.id.tv_update_time).endsWith(" 00:40:00"));
        assertEquals("1005", text(rowAt(moves, 1), R.id.tv_update_user));
    }
}
