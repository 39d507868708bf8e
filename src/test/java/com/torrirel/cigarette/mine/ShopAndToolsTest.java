/*
 * Drives the shop-address screen and the tools screen reached from the Mine tab. It checks shop
 * edits made through the map picker, how the navigation dialog handles map apps, buyer binding
 * queries, and the export list with its share, copy and delete actions. It also checks QR code
 * creation. The field mine holds the list from the latest login, so shopAddress(null) can reopen
 * the shop screen from that same list after a save. Robolectric shadows register a map activity,
 * grant permissions, find the latest dialog and expose clipboard and content-resolver writes.
 */
package com.torrirel.cigarette.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.SearchMapActivity;
import com.torrirel.cigarette.ui.mine.activity.ShopAddressActivity;

import standin.server.Dates;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 86-91: the shop address and navigation, and the operating tools (binding query, downloads, QR codes). */
@RunWith(RobolectricTestRunner.class)
public class ShopAndToolsTest {
    /**
     * Set by tools and by shopAddress with a non-null account; shopAddress(null) only reads it, so
     * an earlier call in the same test must have set it.
     */
    private RecyclerView mine;

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private ShopAddressActivity shopAddress(String account) {
        if (account != null) {
            mine = MineAccountTest.mine(account);
        }
        ShopAddressActivity shop = AppDriver.openIcon(mine, R.mipmap.icon_shop_address);
        // An empty address field means the server's reply has not filled the screen yet; waiting
        // for it lets callers read every field directly.
        waitFor(() -> !text(shop, R.id.et_address).isEmpty());
        return shop;
    }

    @Test
    public void shopAddressIsChangedOnTheMap() {
        ShopAddressActivity shop = shopAddress("store");
        assertEquals("东街专卖店", text(shop, R.id.et_shop_name));
        assertEquals("上海市 上海市 黄浦区", text(shop, R.id.tv_address));
        assertEquals("东街8号", text(shop, R.id.et_address));
        click(shop.findViewById(R.id.tv_address));
        SearchMapActivity map = next();
        click(map.findViewById(R.id.tv_pca));
        waitFor(() -> !AppDriver.views(map.getWindow().getDecorView(), NumberPicker.class).isEmpty());
        List<NumberPicker> wheels = AppDriver.views(map.getWindow().getDecorView(), NumberPicker.class);
        // Only the third wheel, the district, is moved: index 1 turns 黄浦区 into 徐汇区, as the next
        // assertion shows.
        wheels.get(2).setValue(1);
        // The confirm button is looked up by its text inside the first wheel's grandparent, the
        // picker's layout.
        click(AppDriver.withText((View) wheels.get(0).getParent().getParent(), "确定"));
        assertEquals("上海市 上海市 徐汇区", text(map, R.id.tv_pca));
        type(map, R.id.et_address, "漕溪北路88号");
        click(map.findViewById(R.id.tv_sure));
        // returnResult hands the map screen's result back to the shop screen, whose fields must
        // then carry the new district and street.
        AppDriver.returnResult(shop, map);
        assertEquals("上海市 上海市 徐汇区", text(shop, R.id.tv_address));
        assertEquals("漕溪北路88号", text(shop, R.id.et_address));
        type(shop, R.id.et_shop_name, "东街专卖总店");
        click(shop.findViewById(R.id.img_save_btn));
        waitFor(shop::isFinishing);
        assertEquals("修改成功", toast());

        // Reopening from the same list after the save shows the new name, district and street, so
        // the change was stored and not only kept on screen.
        ShopAddressActivity again = shopAddress(null);
        assertEquals("东街专卖总店", text(again, R.id.et_shop_name));
        assertEquals("上海市 上海市 徐汇区", text(again, R.id.tv_address));
        assertEquals("漕溪北路88号", text(again, R.id.et_address));
    }

    @Test
    public void navigationOffersTheMapAppsThatAreInstalled() {
        ShopAddressActivity shop = shopAddress("storesales");
        click(shop.findViewById(R.id.tv_go_gps));
        Dialog maps = ShadowDialog.getLatestDialog();
        // With no map app installed each option only toasts: the dialog stays up and no activity
        // is started.
        click(maps.findViewById(R.id.tv_gd));
        assertEquals("未安装高德地图", toast());
        click(maps.findViewById(R.id.tv_bd));
        assertEquals("未安装百度地图", toast());
        assertTrue(maps.isShowing());
        assertNull(AppDriver.peekStarted());

        // Registering an activity with a VIEW filter for the route scheme makes the first option
        // resolvable, so the next click starts it.
        ComponentName gaode = new ComponentName("com.autonavi.minimap", "com.autonavi.map.activity.NewMapActivity");
        IntentFilter route = new IntentFilter(Intent.ACTION_VIEW);
        route.addCategory(Intent.CATEGORY_DEFAULT);
        route.addDataScheme("amapuri");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(gaode);
        packages.addIntentFilterForActivity(gaode, route);
        click(maps.findViewById(R.id.tv_gd));
        Uri uri = AppDriver.peekStarted().getData();
        // The started intent carries the shop's latitude and longitude as four-decimal strings and
        // its street as the destination name, and the dialog closes.
        assertEquals("31.2300", uri.getQueryParameter("dlat"));
        assertEquals("121.4850", uri.getQueryParameter("dlon"));
        assertEquals("东街8号", uri.getQueryParameter("dname"));
        assertFalse(maps.isShowing());
    }

    private Activity tools(String account) {
        mine = MineAccountTest.mine(account);
        return AppDriver.openIcon(mine, R.mipmap.mine_four);
    }

    private static Activity query(Activity tools, String text) {
        click(tools.findViewById(R.id.tv_query_bind));
        Activity query = next();
        type(query, R.id.edit_content, text);
        click(query.findViewById(R.id.img_search));
        return query;
    }

    @Test
    public void bindingsOfABuyerAreQueriedByPhoneOrUserId() {
        Activity query = query(tools("agent"), "UC00000002");
        RecyclerView list = query.findViewById(R.id.recycler);
        // The agent's query by user id returns bindings at two shops; the first row also shows the
        // bound product series.
        waitFor(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("13900000002", text(first, R.id.tv_phone));
        assertEquals("便民烟酒店", text(first, R.id.tv_shop_name));
        assertEquals("青山(硬盒)", text(first, R.id.tv_bind));
        assertEquals("东街专卖店", text(list.getChildAt(1), R.id.tv_shop_name));
    }

    @Test
    public void bindingQueryShowsOnlyTheShopsOwnAndRefusesUnknownBuyers() {
        Activity tools = tools("retailer");
        Activity query = query(tools, "13900000002");
        RecyclerView list = query.findViewById(R.id.recycler);
        // The retailer querying the same buyer's phone gets one row, its own shop's; an empty
        // query is refused at once, an unknown phone only after the server replies.
        waitFor(() -> list.getChildCount() == 1);
        type(query, R.id.edit_content, "");
        click(query.findViewById(R.id.img_search));
        assertEquals("请输入手机号或者用户ID", toast());
        type(query, R.id.edit_content, "13900009999");
        click(query.findViewById(R.id.img_search));
        waitFor(() -> "未查询到该用户".equals(toast()));
    }

    private static Activity downloads(Activity tools) {
        click(tools.findViewById(R.id.tv_download));
        Activity center = next();
        // Row 0 is a date header and, per the delete test, an empty list still counts one item, so
        // a count above one means at least one export record has loaded.
        waitFor(() -> ((RecyclerView) center.findViewById(R.id.rv_download)).getAdapter().getItemCount() > 1);
        return center;
    }

    @Test
    public void exportedFileIsDownloadedAndHandedOn() throws Exception {
        // The file is later read back from external storage, so write access is granted before any
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity center = downloads(tools("retailer"));
        RecyclerView list = center.findViewById(R.id.rv_download);
        assertEquals(Dates.day(-1), text(list.getChildAt(0), R.id.tv_date));
        View row = list.getChildAt(1);
        assertEquals("拉新记录", text(row, R.id.tv_name));
        assertEquals("导出成功", text(row, R.id.tv_status));
        click(row.findViewById(R.id.iv_download));
        // Sharing goes through a system chooser that wraps an ACTION_SEND whose subject is the
        // record name and whose stream is a content URI for 5801.csv; the same file is written to
        // external storage.
        click(AppDriver.dialog().findViewById(R.id.tv_wx));
        waitFor(() -> AppDriver.peekStarted() != null);
        Intent chooser = AppDriver.peekStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("拉新记录", send.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());
        assertTrue(file.getPath().endsWith("/5801.csv"));
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "麦克商服/5801.csv");
        String csv = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8);
        // The CSV must start with its column header row followed by the first buyer's line.
        assertTrue(csv.startsWith("用户编号,手机号,门店,商品系列,绑定时间\nUC00000001,13900000001,便民烟酒店"));
    }

    @Test
    public void downloadLinkIsCopied() {
        Activity center = downloads(tools("retailer"));
        click(((RecyclerView) center.findViewById(R.id.rv_download)).getChildAt(1).findViewById(R.id.iv_download));
        click(AppDriver.dialog().findViewById(R.id.tv_copy));
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) center.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's file URL followed by a t= query value, so only its
        // prefix is compared.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString()
                .startsWith(AppDriver.SERVER.baseUrl() + "files/5801.csv?t="));
    }

    @Test
    public void exportRecordIsDeletedAfterConfirming() {
        Activity center = downloads(tools("retailer"));
        RecyclerView list = center.findViewById(R.id.rv_download);
        // The delete click first asks for confirmation, and confirm() accepts it.
        click(list.getChildAt(1).findViewById(R.id.iv_delete));
        AppDriver.confirm();
        // The screen reloads the list from the server after the delete: only the empty view is left.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) == null);
    }

    @Test
    public void qrCodeIsMadeForAProductCodeAndSaved() throws Exception {
        // Camera and storage access are granted first; the save button still refuses while no code
        // has been made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tools("agent").findViewById(R.id.tv_create_code));
        Activity create = next();
        click(create.findViewById(R.id.img_save));
        assertEquals("请先生成二维码", toast());
        type(create, R.id.edit_content, "88603001");
        click(create.findViewById(R.id.img_create));
        // Too short a code is refused in the app at once, a well-formed but unknown one only by
        // the server, hence the waitFor.
        assertEquals("请输入15位商品编码", toast());
        type(create, R.id.edit_content, "8860300199999999");
        click(create.findViewById(R.id.img_create));
        waitFor(() -> "商品编码不存在".equals(toast()));
        type(create, R.id.edit_content, "8860300100000007");
        click(create.findViewById(R.id.img_create));
        waitFor(() -> "SN:8860300100000007".equals(text(create, R.id.tv_code)));
        // The shown bitmap is decoded back to text, which must be the server's goods URL for this
        // serial.
        Bitmap code = ((BitmapDrawable) ((ImageView) create.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        assertEquals(AppDriver.SERVER.baseUrl() + "goods?sn=8860300100000007", AppDriver.qr(code));
        click(create.findViewById(R.id.img_save));
        assertEquals("保存成功", toast());
        // Saving must insert a row under the external images URI of MediaStore, which the
        // content-resolver shadow records.
        assertNotNull(shadowOf(create.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
                .findFirst().orElse(null));
    }
}
