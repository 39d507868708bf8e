/*
 * Robolectric tests drive the app's screens through AppDriver while logged in as "store". They
 * check that the chain-store list shows its seeded row and can be searched, that a new chain store
 * can be created and then logged into, that a chain store can be edited and deleted, that the form
 * refuses bad input in a fixed order, and that only this login gets the chain-store icon. The
 * helpers texts and find scroll each RecyclerView so that rows off screen still count. pickPlace
 * fills in the map screen and hands its result back to the form that opened it.
 * ChannelBusinessJobsTest reuses texts, hasIcon and pickPlace.
 */
package com.torrirel.cigarette.channel;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.CreateMultipleShopActivity;
import com.torrirel.cigarette.ui.home.activity.MultipleShopDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.StockAllotActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.utils.IdentityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.data;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 29-31: an exclusive store lists, creates, edits and deletes its chain stores. */
@RunWith(RobolectricTestRunner.class)
public class ChainStoreJobsTest {

    @Before
    public void setUp() {
        // Every test starts here, so assertions on seeded names such as 东街连锁二店 assume the state
        // this call leaves, not whatever an earlier test changed.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    static boolean hasIcon(MainActivity main, int icon) {
        // The icon counts if it appears in the data of either main-screen grid, rv_organization or
        // rv_goods_manager, so the check does not depend on which grid the app places it in.
        return data(main, R.id.rv_organization).contains(icon) || data(main, R.id.rv_goods_manager).contains(icon);
    }

    /** The texts of the views with this id in the list's rows, scrolling through them all. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // The adapter is read again on every pass. With no adapter the loop never runs and an
        // empty list comes back, which is what the waitFor checks on isEmpty rely on.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // The list is scrolled and idled before the lookup because
            // findViewHolderForAdapterPosition only finds holders that are laid out, and rows
            // outside the visible area would otherwise be missed.
            list.scrollToPosition(i);
            AppDriver.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder == null ? null : holder.itemView.findViewById(id);
            // A row with no holder or no view with this id is skipped, so the result can be
            // shorter than the item count.
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        // The list goes back to the top so that callers working on row 0 afterwards, through
        // clickItem or in, find it laid out.
        list.scrollToPosition(0);
        AppDriver.idle();
        return texts;
    }

    /** The view showing text, scrolling the screen's lists to it if need be; null if none shows it. */
    static View find(View root, String text) {
        View view = withText(root, text);
        // A RecyclerView is searched by scrolling to each position in turn and looking again,
        // stopping at the first match. Other groups are searched child by child, depth first. A
        // RecyclerView that yields no match is not searched again through its children.
        if (view == null && root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; view == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppDriver.idle();
                view = withText(list, text);
            }
        } else if (view == null && root instanceof ViewGroup) {
            for (int i = 0; view == null && i < ((ViewGroup) root).getChildCount(); i++) {
                view = find(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return view;
    }

    /** Picks 上海市 上海市 黄浦区 and a street in SearchMapActivity and hands the place back to the caller. */
    static void pickPlace(Activity caller, String street) {
        // The caller must already have opened the map screen, here through its address button, so
        // next() returns that screen.
        Activity map = next();
        click(map.findViewById(R.id.tv_pca));
        // The region picker opens asynchronously, so the click on its bar waits until 取消 is
        // showing.
        waitFor(() -> withText(map, "取消") != null);
        // The region picker's bar: 取消, title, 确定.
        click(((ViewGroup) withText(map, "取消").getParent()).getChildAt(2));
        type(map, R.id.et_address, street);
        click(map.findViewById(R.id.tv_sure));
        // The map's result is passed back to the form, which is why the form's tv_address shows
        // the street right afterwards, as checked in the create test.
        AppDriver.returnResult(caller, map);
    }

    /** Opens the bottom list behind the form's field, picks the option, confirms it, sees it shown. */
    private static void pickFromList(CreateMultipleShopActivity form, int field, String option) {
        click(form.findViewById(field));
        Dialog list = AppDriver.dialog();
        RecyclerView options = list.findViewById(R.id.rv_bottom);
        // The bottom dialog's rows are bound only after idling, and until then withText cannot
        // find the option.
        AppDriver.idle();
        // The click goes to the row that holds the matching text, not to the text view itself.
        click(AppDriver.row(options, withText(options, option)));
        click(list.findViewById(R.id.iv_sure));
        // The check that the field now shows the option proves that confirming with iv_sure wrote
        // the choice back into the form.
        assertEquals(option, text(form, field));
    }

    /** Picks the store's salesman 吴业务 as the chain store's 关联业务员. */
    private static void pickSalesman(CreateMultipleShopActivity form) {
        pickFromList(form, R.id.tv_associate_salesman, "吴业务");
    }

    private static StockAllotActivity chainStores() {
        // The chain-store icon opens StockAllotActivity. The wait below ensures each test starts
        // with at least one loaded shop row.
        StockAllotActivity list = openIcon(AppDriver.login("store"), R.mipmap.icon_multiple_shop);
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        waitFor(() -> !texts(rows, R.id.tv_shop_name).isEmpty());
        return list;
    }

    @Test
    public void storeBrowsesAndSearchesItsChainStores() {
        StockAllotActivity list = chainStores();
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        // The seeded data holds exactly one chain store, whose account "chain" appears in
        // tv_shop_number.
        assertEquals(Arrays.asList("东街连锁二店"), texts(rows, R.id.tv_shop_name));
        assertEquals("chain", texts(rows, R.id.tv_shop_number).get(0));

        AppDriver.search(list, "三店");
        // No seeded store matches 三店, so the search empties the list.
        waitFor(() -> texts(rows, R.id.tv_shop_name).isEmpty());
    }

    @Test
    public void storeCreatesAChainStoreWhoseLoginWorks() {
        StockAllotActivity list = chainStores();
        click(list.findViewById(R.id.img_management));
        CreateMultipleShopActivity form = next();
        type(form, R.id.edit_name, "东街连锁三店");
        type(form, R.id.edit_account, "chain3");
        type(form, R.id.edit_contacts_name, "钱七");
        type(form, R.id.edit_phone_number, "13900000003");
        pickFromList(form, R.id.tv_hangye, "超市");
        click(form.findViewById(R.id.img_address_btn));
        pickPlace(form, "东街50号");
        assertEquals("东街50号", text(form, R.id.tv_address));
        pickSalesman(form);
        click(form.findViewById(R.id.img_save_btn));

        // After a successful save, a dialog shows the new account and its initial password. The
        // test waits until the newest dialog contains tv_pwd.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pwd) != null);
        Dialog account = ShadowDialog.getLatestDialog();
        assertEquals("登录账号：chain3", text(account, R.id.tv_account));
        // The password is whatever follows the 初始密码： label, and it is used below to log in as the
        // new account.
        String password = text(account, R.id.tv_pwd).replace("初始密码：", "");
        click(account.findViewById(R.id.tv_copy));
        // Pressing copy also closes the form, and the list then holds two rows with the new store
        // first.
        assertTrue(form.isFinishing());
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        waitFor(() -> texts(rows, R.id.tv_shop_name).size() == 2);
        assertEquals("东街连锁三店", texts(rows, R.id.tv_shop_name).get(0));
        AppDriver.clickItem(rows, 0);
        MultipleShopDetailsActivity details = next();
        // The salesman picked in the form shows up on the new store's details.
        waitFor(() -> text(details, R.id.tv_associate_salesman).equals("吴业务"));

        AppDriver.loginAs("chain3", password);
        assertTrue(next() instanceof MainActivity);
        // The new login reaches MainActivity with identity type 9, the same login that
        // onlyTheExclusiveStoreManagesChainStores shows has no chain-store icon.
        assertEquals(9, IdentityUtils.getIdentityType());
    }

    @Test
    public void storeEditsAndDeletesAChainStore() {
        StockAllotActivity list = chainStores();
        RecyclerView rows = list.findViewById(R.id.rv_allot);
        AppDriver.clickItem(rows, 0);
        MultipleShopDetailsActivity details = next();
        waitFor(() -> text(details, R.id.tv_agent_name).equals("东街连锁二店"));
        assertEquals("chain", text(details, R.id.tv_account_info));
        assertEquals("便利店", text(details, R.id.tv_hangye));
        assertEquals("上海市 上海市 黄浦区东街30号", text(details, R.id.tv_address));

        click(details.findViewById(R.id.img_edit));
        CreateMultipleShopActivity form = next();
        // The form opened from details runs in edit mode, as the title 编辑连锁店 shows, instead of as
        // a blank create form.
        assertEquals("编辑连锁店", text(form, R.id.tv_title));
        type(form, R.id.edit_name, "东街连锁旗舰店");
        pickSalesman(form);
        click(form.findViewById(R.id.img_save_btn));
        waitFor(form::isFinishing);
        waitFor(() -> text(details, R.id.tv_agent_name).equals("东街连锁旗舰店"));
        assertEquals("吴业务", text(details, R.id.tv_associate_salesman));
        // The rename appears both on the details screen and in the list behind it, so both screens
        // reload after the save.
        waitFor(() -> texts(rows, R.id.tv_shop_name).equals(Arrays.asList("东街连锁旗舰店")));

        click(details.findViewById(R.id.img_delete));
        confirm();
        waitFor(details::isFinishing);
        // Deleting the only chain store closes the details screen and leaves the list empty.
        waitFor(() -> texts(rows, R.id.tv_shop_name).isEmpty());
    }

    @Test
    public void formChecksAndServerRefusals() {
        StockAllotActivity list = chainStores();
        click(list.findViewById(R.id.img_management));
        CreateMultipleShopActivity form = next();
        // The checks run in order: name first, then phone format (2390000000 has ten digits and
        // starts with 2), then industry. Each toast names only the first missing or bad field.
        click(form.findViewById(R.id.img_save_btn));
        assertEquals("请输入代理商名称", AppDriver.toast());
        type(form, R.id.edit_name, "东街连锁三店");
        type(form, R.id.edit_account, "chain");
        type(form, R.id.edit_contacts_name, "钱七");
        type(form, R.id.edit_phone_number, "2390000000");
        click(form.findViewById(R.id.img_save_btn));
        assertEquals("请输入正确的手机号码", AppDriver.toast());
        type(form, R.id.edit_phone_number, "13900000003");
        click(form.findViewById(R.id.img_save_btn));
        assertEquals("请选择行业", AppDriver.toast());

        // The seeded store's industry and place come with an edit; a taken account is refused there.
        AppDriver.clickItem(list.findViewById(R.id.rv_allot), 0);
        MultipleShopDetailsActivity details = next();
        waitFor(() -> text(details, R.id.tv_agent_name).equals("东街连锁二店"));
        click(details.findViewById(R.id.img_edit));
        CreateMultipleShopActivity edit = next();
        // "agent" is another seeded login. The server refuses it with 登录账号已存在, and the edit form
        // stays open.
        type(edit, R.id.edit_account, "agent");
        click(edit.findViewById(R.id.img_save_btn));
        waitFor(() -> "登录账号已存在".equals(AppDriver.toast()));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void onlyTheExclusiveStoreManagesChainStores() {
        assertTrue(hasIcon(AppDriver.login("store"), R.mipmap.icon_multiple_shop));
        // The account is passed as the assertion message, so a failure names the login that
        // unexpectedly got the icon.
        for (String account : new String[]{"agent", "retailer", "chain", "channel1"}) {
            assertFalse(account, hasIcon(AppDriver.login(account), R.mipmap.icon_multiple_shop));
        }
    }
}
