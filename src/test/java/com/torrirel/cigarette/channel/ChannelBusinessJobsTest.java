/*
 * Robolectric tests run as the "channel1" login on its level-2 channel 西溪二级渠道: listing, creating,
 * editing and deleting it, and shipping stock to it or recovering stock from it. Other tests check
 * the channel stock tab, the stock flow records filtered by date, and the fund tab's balance and
 * history. The hand helper runs the shared goods, cart and confirm path for both shipping and
 * recovery. The stock helper flattens the stock tab into one comparable string. Both build on
 * texts from ChainStoreJobsTest and tapRow from ChannelOrderJobsTest. Stock numbers are checked
 * across logins, so one test's expected counts follow from the seeded counts shown in
 * channelSeesItsOwnAndALevelTwoChannelsStock.
 */
package com.torrirel.cigarette.channel;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.AddChannelBusinessActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelBusinessDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelBusinessListActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelDeliverOrRecoveryActivity;
import com.torrirel.cigarette.ui.home.activity.ChannelShopCartActivity;
import com.torrirel.cigarette.ui.home.activity.InventoryFlowRecordActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.stock.activity.ChannelStockDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.in;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.pickDates;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static com.torrirel.cigarette.channel.ChainStoreJobsTest.texts;
import static com.torrirel.cigarette.channel.ChannelOrderJobsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 35-39 (a level-1 channel's level-2 channels: list, create, edit, delete, ship stock to one and
 * recover it) and 70, 71, 78 (channel stock, its flow records and the channel fund).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelBusinessJobsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private static ChannelBusinessListActivity channels() {
        // The icon_qds icon opens the channel list. Waiting for a shop name means each test starts
        // with 西溪二级渠道 loaded as row 0.
        ChannelBusinessListActivity list = openIcon(AppDriver.login("channel1"), R.mipmap.icon_qds);
        waitFor(() -> !texts(list.findViewById(R.id.rv_allot), R.id.tv_shop_name).isEmpty());
        return list;
    }

    /** Ships (iv_deliver) or recovers (iv_recovery) count of one SKU of 西溪二级渠道. */
    private static void hand(ChannelBusinessListActivity list, int button, String sku, int count) {
        // The button is taken from inside row 0, the only seeded level-2 channel.
        click(in(list.findViewById(R.id.rv_allot), 0, button));
        ChannelDeliverOrRecoveryActivity goods = next();
        waitFor(() -> withText(goods, sku) != null);
        tapRow(goods, sku);
        click(goods.findViewById(R.id.tv_next));
        ChannelShopCartActivity cart = next();
        // iv_add is pressed count - 1 times, so the cart reaches count only if its row starts at
        // 1. hand(..., 2) presses it once, and hand(..., 1) never presses it.
        for (int i = 1; i < count; i++) {
            click(in(cart.findViewById(R.id.rv_shop_cart), 0, R.id.iv_add));
        }
        click(cart.findViewById(R.id.tv_commit_order));
        confirm();
        // Committing and confirming closes the cart, and the goods screen under it closes too.
        waitFor(cart::isFinishing);
        assertTrue(goods.isFinishing());
    }

    /** The channel stock tab's SPU rows as "name count". */
    private static String stock(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.rv_goods_stock);
        StringBuilder text = new StringBuilder();
        // Names and counts are paired by index, with texts rescanning the list on each pass. Two
        // SPU rows give, for example, "青山(硬盒) 2;云岭(细支) 2;".
        for (int i = 0; i < texts(rows, R.id.tv_name).size(); i++) {
            text.append(texts(rows, R.id.tv_name).get(i)).append(' ').append(texts(rows, R.id.tv_stock).get(i)).append(';');
        }
        return text.toString();
    }

    @Test
    public void channelBrowsesAndCreatesLevelTwoChannels() {
        ChannelBusinessListActivity list = channels();
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        assertEquals(Arrays.asList("西溪二级渠道"), texts(rows, R.id.tv_shop_name));
        assertEquals("channel2", texts(rows, R.id.tv_shop_number).get(0));

        click(list.findViewById(R.id.img_management));
        AddChannelBusinessActivity form = next();
        type(form, R.id.edit_name, "西城二级渠道");
        type(form, R.id.edit_account, "channel3");
        type(form, R.id.edit_contacts_name, "马六");
        type(form, R.id.edit_phone_number, "13900000014");
        click(form.findViewById(R.id.img_save_btn));
        // Saving without a place is refused with 请选择定位地址 before any account dialog appears.
        assertEquals("请选择定位地址", AppDriver.toast());
        click(form.findViewById(R.id.img_address_btn));
        ChainStoreJobsTest.pickPlace(form, "西城路1号");
        click(form.findViewById(R.id.img_save_btn));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pwd) != null);
        Dialog account = ShadowDialog.getLatestDialog();
        assertEquals("账户名称：西城二级渠道", text(account, R.id.tv_account_name));
        click(account.findViewById(R.id.tv_copy));
        // After the copy button, the list reloads with the new channel listed before the seeded
        // one.
        waitFor(() -> texts(rows, R.id.tv_shop_name).equals(Arrays.asList("西城二级渠道", "西溪二级渠道")));
    }

    @Test
    public void channelEditsAndDeletesALevelTwoChannel() {
        ChannelBusinessListActivity list = channels();
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        click(in(rows, 0, R.id.iv_look_details));
        ChannelBusinessDetailsActivity details = next();
        waitFor(() -> text(details, R.id.tv_agent_name).equals("西溪二级渠道"));
        assertEquals("浙江省 杭州市 西湖区文二路12号", text(details, R.id.tv_address));
        click(details.findViewById(R.id.img_edit));
        AddChannelBusinessActivity form = next();
        // Editing reuses AddChannelBusinessActivity, titled 修改渠道商 instead of in create mode.
        assertEquals("修改渠道商", text(form, R.id.tv_title));
        type(form, R.id.edit_contacts_name, "冯海");
        click(form.findViewById(R.id.img_save_btn));
        waitFor(form::isFinishing);
        waitFor(() -> text(details, R.id.tv_contacts_name).equals("冯海"));

        click(details.findViewById(R.id.img_delete));
        confirm();
        waitFor(details::isFinishing);
        // Deleting the only level-2 channel leaves the list empty.
        waitFor(() -> texts(rows, R.id.tv_shop_name).isEmpty());
    }

    @Test
    public void channelShipsStockToALevelTwoChannel() {
        hand(channels(), R.id.iv_deliver, "SKU3001", 2);
        assertEquals("发货成功", AppDriver.toast());

        MainActivity channel2 = AppDriver.login("channel2");
        AppDriver.openTab(channel2, "库存");
        // channel1's view of 西溪二级渠道 shows 青山(硬盒) 1, and shipping 2 of SKU3001 brings channel2's
        // own tab to 3 (1 + 2).
        waitFor(() -> stock(channel2).equals("青山(硬盒) 3;云岭(细支) 1;"));
    }

    @Test
    public void channelRecoversStockFromALevelTwoChannel() {
        ChannelBusinessListActivity list = channels();
        click(in(list.findViewById(R.id.rv_allot), 0, R.id.iv_recovery));
        ChannelDeliverOrRecoveryActivity goods = next();
        // The recovery screen's heading names the chosen channel. The screen is then closed so
        // that hand can open it again from the list.
        assertEquals("西溪二级渠道的商品", text(goods, R.id.tv_choose));
        goods.finish();
        hand(list, R.id.iv_recovery, "SKU3003", 1);
        assertEquals("回收成功", AppDriver.toast());

        MainActivity channel1 = AppDriver.login("channel1");
        AppDriver.openTab(channel1, "库存");
        // channel1 holds 云岭(细支) 2 before the recovery, and taking back 1 of SKU3003 raises it to
        // 3.
        waitFor(() -> stock(channel1).equals("青山(硬盒) 2;云岭(细支) 3;"));
    }

    @Test
    public void channelSeesItsOwnAndALevelTwoChannelsStock() {
        MainActivity main = AppDriver.login("channel1");
        AppDriver.openTab(main, "库存");
        waitFor(() -> stock(main).equals("青山(硬盒) 2;云岭(细支) 2;"));
        tapRow(main, "云岭(细支)");
        ChannelStockDetailsActivity details = next();
        assertEquals("2", text(details, R.id.tv_stock));
        assertEquals(Arrays.asList("商品属性：条装"), texts(details.findViewById(R.id.recycler), R.id.tv_goods_attribute));

        // Choosing 西溪二级渠道 in the tree switches the tab to that channel's stock, 1 and 1, instead
        // of channel1's own 2 and 2.
        AppDriver.pickInTree(main.findViewById(R.id.tv_type), "西溪二级渠道");
        assertEquals("西溪二级渠道", text(main, R.id.tv_type));
        waitFor(() -> stock(main).equals("青山(硬盒) 1;云岭(细支) 1;"));
    }

    @Test
    public void channelReadsItsStockFlowByDate() {
        InventoryFlowRecordActivity flow = openIcon(AppDriver.login("channel1"), R.mipmap.icon_lz);
        RecyclerView rows = flow.findViewById(R.id.rv);
        waitFor(() -> texts(rows, R.id.tv_type).size() == 4);
        // Four flow records show the signed change in tv_num: two -1 for stock sent to the level-2
        // channel, and +1 and +2 for stock received.
        assertEquals(Arrays.asList("渠道下发", "渠道下发", "入库", "入库"), texts(rows, R.id.tv_type));
        assertEquals(Arrays.asList("-1", "-1", "+1", "+2"), texts(rows, R.id.tv_num));
        assertEquals("条装(3003)", texts(rows, R.id.tv_sku).get(0));

        click(flow.findViewById(R.id.tv_date));
        pickDates(flow, -4, -4);
        // Narrowing the dates to -4 through -4 keeps only the two 入库 rows.
        waitFor(() -> texts(rows, R.id.tv_type).equals(Arrays.asList("入库", "入库")));
    }

    @Test
    public void channelFundShowsBalanceAndDatedHistory() {
        MainActivity main = AppDriver.login("channel1");
        AppDriver.openTab(main, "资金");
        // The balance 3705.00 is read from tv_money once the fund tab has loaded. Its six history
        // rows end with a 5000.00 entry.
        waitFor(() -> "3705.00".equals(text(main, R.id.tv_money)));
        RecyclerView rows = main.findViewById(R.id.rv);
        waitFor(() -> texts(rows, R.id.tv_type).size() == 6);
        assertEquals("采购支付", texts(rows, R.id.tv_type).get(0));
        assertEquals("5000.00", texts(rows, R.id.tv_money).get(5));

        click(main.findViewById(R.id.tv_date));
        pickDates(main, -3, -3);
        // Narrowing the dates to -3 through -3 leaves a pair of 190.00 and -190.00, the first of
        // them 取消退回.
        waitFor(() -> texts(rows, R.id.tv_money).equals(Arrays.asList("190.00", "-190.00")));
        assertEquals("取消退回", texts(rows, R.id.tv_type).get(0));
    }

    @Test
    public void shippingAndRecoveryStopAtTheStockThereIs() {
        ChannelBusinessListActivity list = channels();
        click(in(list.findViewById(R.id.rv_allot), 0, R.id.iv_deliver));
        ChannelDeliverOrRecoveryActivity goods = next();
        waitFor(() -> withText(goods, "SKU3001") != null);
        click(goods.findViewById(R.id.tv_next));
        // Going on with no SKU selected is refused with 请选择商品 and opens no cart.
        assertEquals("请选择商品", AppDriver.toast());
        tapRow(goods, "SKU3001");
        click(goods.findViewById(R.id.tv_next));
        ChannelShopCartActivity cart = next();
        View row = in(cart.findViewById(R.id.rv_shop_cart), 0, R.id.tv_count);
        ((TextView) row).setText("9");
        // The count field does not keep 9. It falls back to 2, so a shipment cannot exceed the
        // stock the cart allows.
        assertEquals("2", ((TextView) row).getText().toString());
        ((TextView) row).setText("0");
        click(cart.findViewById(R.id.tv_commit_order));
        confirm();
        // A count of 0 passes the confirm dialog but is refused with 请选择发货数量, and the cart stays
        // open.
        assertEquals("请选择发货数量", AppDriver.toast());
        assertFalse(cart.isFinishing());

        // Only role 13 and 14 manage channels.
        assertFalse(ChainStoreJobsTest.hasIcon(AppDriver.login("agent"), R.mipmap.icon_qds));
        // channel2 cannot manage channels, yet it still gets the stock flow icon icon_lz.
        assertTrue(ChainStoreJobsTest.hasIcon(AppDriver.login("channel2"), R.mipmap.icon_lz));
    }
}
