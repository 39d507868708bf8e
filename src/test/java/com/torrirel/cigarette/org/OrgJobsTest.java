/*
 * Drives the app in Robolectric by logging in with seeded accounts, opening an organisation icon
 * and working the agent, retailer and exclusive-store screens as a user would. Each test taps
 * views, types into fields and confirms dialogs through AppDriver. Because lists and detail
 * screens load asynchronously, each test polls with waitFor before it asserts what the screens
 * show. The static helpers read list contents from adapter data or from the bound rows, open a
 * row's details, and drive the date, bottom-list, address and photo pickers. They also read the
 * login dialog shown after a save, and OrgRulesTest reuses several of them.
 */
package com.torrirel.cigarette.org;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.DealerDetailsBean;
import com.torrirel.cigarette.bean.StoreManagementDetailsBean;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.ui.home.activity.AgentDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.AgentEditActivity;
import com.torrirel.cigarette.ui.home.activity.AgentManagerActivity;
import com.torrirel.cigarette.ui.home.activity.CreateDealerActivity;
import com.torrirel.cigarette.ui.home.activity.CreateExclusiveActivity;
import com.torrirel.cigarette.ui.home.activity.DealerDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.DealerManagerActivity;
import com.torrirel.cigarette.ui.home.activity.SearchMapActivity;
import com.torrirel.cigarette.ui.home.activity.StoreManagementActivity;
import com.torrirel.cigarette.ui.home.activity.StoreManagementDetailsActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.dialog;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.search;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8-16: agents, retailers and exclusive stores: browse, create, view, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class OrgJobsTest {

    @Before
    public void setUp() {
        // Tests expect the same starting rows, for example two agents and two retailers, even
        // though other tests add and delete rows, so this runs before every test and test order
        // does not matter.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        // JUnit calls this after each test whether it passed or failed.
        AppDriver.settle();
    }

    // ---- agents ----

    @Test
    public void agentBrowsesAgentsByKeywordAndDate() {
        AgentManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_agent_manager);
        RecyclerView list = screen.findViewById(R.id.rv_agent);
        // The list fills asynchronously, so the count is polled before the exact order and
        // statuses are compared.
        waitFor(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("苏南代理商", "浙北代理商"), names(list));
        assertEquals(Arrays.asList("审核通过", "审核拒绝"), statuses(list));

        // A keyword narrows the list to the matching agent, and searching with an empty string
        // must bring both rows back.
        search(screen, "浙北");
        waitFor(() -> names(list).equals(Arrays.asList("浙北代理商")));
        search(screen, "");
        waitFor(() -> names(list).size() == 2);

        // A 20-day window ending today leaves one of the two agents, and the returned start day
        // must open the range text in tv_time.
        String from = dateRange(screen, screen.findViewById(R.id.tv_time), 20);
        waitFor(() -> names(list).equals(Arrays.asList("苏南代理商")));
        assertTrue(text(screen, R.id.tv_time).startsWith(from + "-"));
    }

    @Test
    public void agentCreatesAnAgentWhoCanLogIn() {
        AgentManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_agent_manager);
        click(screen.findViewById(R.id.iv_menu));
        AgentEditActivity form = next();
        type(form, R.id.edit_name, "皖南代理商");
        type(form, R.id.edit_account, "wannan");
        type(form, R.id.edit_credit_line, "1000");
        type(form, R.id.edit_contacts_name, "吴青");
        type(form, R.id.edit_phone_number, "13900001111");
        type(form, R.id.edit_remark, "新开");
        pickFirst(form, R.id.tv_associate_salesman, "李业务");
        pickAddress(form, form.findViewById(R.id.tv_p_c_a), "南京路1号");
        assertEquals("江苏省 苏州市 姑苏区", text(form, R.id.tv_p_c_a));

        click(form.findViewById(R.id.img_save_btn));
        // Worked figure: the dialog reports 11000.00 left after assigning 1000, consistent with
        // the 12000.00 allowance that OrgRulesTest reaches with 12000.01.
        assertTrue(text(dialog(), R.id.tv_des).contains("剩余可配分配授信额度为：11000.00元"));
        // login holds three label-prefixed texts in this order: account name, login account and
        // initial password.
        String[] login = confirmAndReadLogin();
        assertEquals("账户名称：皖南代理商", login[0]);
        assertEquals("登录账号：wannan", login[1]);
        // Confirming closes the form, and the new agent then appears first in the list with
        // pending review status.
        assertTrue(form.isFinishing());
        assertEquals("保存成功", AppDriver.toast());
        RecyclerView list = screen.findViewById(R.id.rv_agent);
        waitFor(() -> names(list).size() == 3);
        assertEquals("皖南代理商", names(list).get(0));
        assertEquals("待审核", statuses(list).get(0));

        // The password is cut out of its label by the label's length and used to log in as the new
        // agent, whose home grid must include the agent manager icon.
        AppDriver.loginAs("wannan", login[2].substring("初始密码：".length()));
        MainActivity main = next();
        assertTrue(AppDriver.data(main, R.id.rv_organization).contains(R.mipmap.icon_agent_manager));
    }

    @Test
    public void agentViewsEditsAndDeletesARejectedAgent() {
        AgentManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_agent_manager);
        RecyclerView list = screen.findViewById(R.id.rv_agent);
        waitFor(() -> names(list).size() == 2);
        // The rejected agent's details show its rejection reason in a visible tv_reason.
        AgentDetailsActivity details = openRow(list, "浙北代理商");
        waitFor(() -> "浙北代理商".equals(text(details, R.id.tv_agent_name)));
        assertEquals("2000.00", text(details, R.id.tv_credit_line));
        assertEquals("李业务", text(details, R.id.tv_associate_salesman));
        assertEquals("天目山路9号", text(details, R.id.tv_address));
        assertEquals("暂无备注", text(details, R.id.tv_remark));
        assertEquals("营业执照不清晰", text(details, R.id.tv_reason));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_reason).getVisibility());

        click(details.findViewById(R.id.img_edit));
        AgentEditActivity form = next();
        // The edit form loads the saved values asynchronously, so the test waits for the account
        // field before it overwrites anything.
        waitFor(() -> "northagent".equals(text(form, R.id.edit_account)));
        assertEquals("浙江省 杭州市 西湖区", text(form, R.id.tv_p_c_a));
        type(form, R.id.edit_credit_line, "2500");
        type(form, R.id.edit_remark, "已补营业执照");
        click(form.findViewById(R.id.img_save_btn));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor(form::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        // After the save, the details screen shows the new limit with two decimals and hides the
        // reason row, while the list shows the edited agent as pending review instead of rejected.
        waitFor(() -> "2500.00".equals(text(details, R.id.tv_credit_line)));
        assertEquals("已补营业执照", text(details, R.id.tv_remark));
        assertEquals(View.GONE, details.findViewById(R.id.tv_reason).getVisibility());
        waitFor(() -> statuses(list).equals(Arrays.asList("审核通过", "待审核")));

        // Deleting closes the details screen and removes the row from the list that is still open.
        click(details.findViewById(R.id.img_delete));
        confirm();
        waitFor(details::isFinishing);
        waitFor(() -> names(list).equals(Arrays.asList("苏南代理商")));
    }

    // ---- retailers ----

    @Test
    public void agentBrowsesRetailersByDirectSuperior() {
        DealerManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        RecyclerView list = screen.findViewById(R.id.rv_dealer);
        waitFor(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("钱记小卖部", "便民烟酒店"), names(list));
        // tv_shop_number shows each retailer's login account, read from the bound rows rather than
        // from adapter data.
        assertEquals(Arrays.asList("qianretail", "retailer"), texts(list, R.id.tv_shop_number));

        click(screen.findViewById(R.id.tv_super));
        // The superior picker is a Dialog whose tree list loads the agents asynchronously.
        Dialog superiors = ShadowDialog.getLatestDialog();
        RecyclerView tree = superiors.findViewById(R.id.rv_classify);
        waitFor(() -> texts(tree, R.id.tv_name).equals(Arrays.asList("苏南代理商", "浙北代理商")));
        // Ticking the first agent's img_btn and confirming filters the list to that agent's
        // retailer and puts the agent's name in tv_super.
        click(tree.getChildAt(0).findViewById(R.id.img_btn));
        click(superiors.findViewById(R.id.iv_sure));
        waitFor(() -> names(list).equals(Arrays.asList("钱记小卖部")));
        assertEquals("苏南代理商", text(screen, R.id.tv_super));

        // The second tap reuses the Dialog held in superiors to reach reset and confirm, and
        // resetting brings back both rows and the placeholder text.
        click(screen.findViewById(R.id.tv_super));
        click(superiors.findViewById(R.id.iv_reset));
        click(superiors.findViewById(R.id.iv_sure));
        waitFor(() -> names(list).size() == 2);
        assertEquals("选择直属上级", text(screen, R.id.tv_super));
    }

    @Test
    public void agentCreatesARetailerWithAPhoto() throws IOException {
        DealerManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        click(screen.findViewById(R.id.iv_menu));
        CreateDealerActivity form = next();
        type(form, R.id.et_name, "郑好");
        type(form, R.id.et_phone, "13900002222");
        type(form, R.id.et_account, "zhenghao");
        type(form, R.id.et_shop_name, "郑好便利店");
        type(form, R.id.et_limit, "800");
        pickAddress(form, form.findViewById(R.id.iv_location), "十全街8号");
        pickFirst(form, R.id.tv_hangye, "便利店");
        pickFirst(form, R.id.tv_salesman, "李业务");
        // The test only checks that these bytes come back unchanged from the server.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        pickPhoto(form, R.id.iv_mtz, photo);
        // The picked photo is handled asynchronously and ends up in the form's private mtzPic
        // field, which is read by reflection; the test saves only after it is set.
        waitFor(() -> field(form, "mtzPic") != null);

        click(form.findViewById(R.id.tv_save));
        // The credit dialog must be showing before confirmAndReadLogin takes the latest dialog.
        dialog();
        assertEquals("账户名称：郑好便利店", confirmAndReadLogin()[0]);
        RecyclerView list = screen.findViewById(R.id.rv_dealer);
        waitFor(() -> names(list).size() == 3);

        DealerDetailsActivity details = openRow(list, "郑好便利店");
        waitFor(() -> "zhenghao".equals(text(details, R.id.tv_code)));
        assertEquals("便利店", text(details, R.id.tv_hangye));
        assertEquals("江苏省 苏州市 姑苏区", text(details, R.id.tv_pca));
        assertEquals("800.00", text(details, R.id.tv_limit));
        click(details.findViewById(R.id.img_edit));
        // The edit screen receives the retailer as a Serializable "bean" extra, which carries the
        // stored picture path and reference.
        DealerDetailsBean.SysUserVoBean bean = (DealerDetailsBean.SysUserVoBean) next().getIntent().getSerializableExtra("bean");
        assertTrue(bean.getDoorPicPath().startsWith("agentRetailShop/"));
        // The bytes fetched for the stored picture must equal the ones written, which proves the
        // upload round trip.
        assertArrayEquals(photo, AppDriver.fetch(bean.getDoorPic()));
    }

    @Test
    public void agentEditsAPersonalRetailerAndDeletesIt() {
        DealerManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        RecyclerView list = screen.findViewById(R.id.rv_dealer);
        waitFor(() -> names(list).size() == 2);
        DealerDetailsActivity details = openRow(list, "便民烟酒店");
        waitFor(() -> "retailer".equals(text(details, R.id.tv_code)));
        // Before the edit this retailer is not personal, so this row shows the industry label;
        // switching it to personal later changes that label to the identity label.
        assertEquals("所属行业", text(details, R.id.tv_ss));
        assertEquals("烟酒店", text(details, R.id.tv_hangye));
        assertEquals("李业务", text(details, R.id.tv_salesman));

        click(details.findViewById(R.id.img_edit));
        CreateDealerActivity form = next();
        waitFor(() -> "5000.00".equals(text(form, R.id.et_limit)));
        assertEquals("便民烟酒店", text(form, R.id.et_shop_name));
        // Choosing the personal type shows group_personal, and the tv_hangye picker then offers a
        // different first option.
        click(form.findViewById(R.id.tv_personal));
        assertEquals(View.VISIBLE, form.findViewById(R.id.group_personal).getVisibility());
        pickFirst(form, R.id.tv_hangye, "个体经营者");
        type(form, R.id.et_freeze, "50");
        click(form.findViewById(R.id.tv_save));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor(form::isFinishing);
        waitFor(() -> "身份".equals(text(details, R.id.tv_ss)));
        assertEquals("个体经营者", text(details, R.id.tv_hangye));
        // A freeze of 50 is shown as 50.00 once the details screen reloads.
        assertEquals("50.00", text(details, R.id.tv_freeze));

        click(details.findViewById(R.id.img_delete));
        confirm();
        waitFor(details::isFinishing);
        waitFor(() -> names(list).equals(Arrays.asList("钱记小卖部")));
    }

    // ---- exclusive stores ----

    @Test
    public void agentBrowsesStoresByGradeAndDate() {
        StoreManagementActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_zmd_manager);
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The default date range shows one store, and widening it to 10000 days back brings in the
        // second.
        waitFor(() -> names(list).size() == 1);
        assertEquals("西街专卖店", names(list).get(0));

        dateRange(screen, screen.findViewById(R.id.tv_date), 10000);
        waitFor(() -> names(list).size() == 2);
        click(screen.findViewById(R.id.tv_store));
        // The grade filter is a popup whose first option means all grades; idle lets its rows bind
        // before they are read from the views.
        RecyclerView options = AppDriver.popup().findViewById(R.id.rv_classify);
        AppDriver.idle();
        assertEquals(Arrays.asList("全部", "S级明星店", "A级旗舰店", "B级标准店", "C级迷你店"), texts(options, R.id.tv_name));
        // Option 1 is the first real grade, and it leaves one store.
        AppDriver.clickItem(options, 1);
        waitFor(() -> names(list).equals(Arrays.asList("东街专卖店")));
        assertEquals("S级明星店", text(screen, R.id.tv_store));
    }

    @Test
    public void agentCreatesAnExclusiveStore() {
        StoreManagementActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_zmd_manager);
        click(screen.findViewById(R.id.img_management));
        CreateExclusiveActivity form = next();
        RecyclerView grades = form.findViewById(R.id.rv_exclusive);
        AppDriver.idle();
        // Grade rows are laid out only after idle; position 2 is read back later from the saved
        // bean as shop type "3".
        AppDriver.clickItem(grades, 2);
        type(form, R.id.et_name, "冯立");
        type(form, R.id.et_phone, "13900003333");
        type(form, R.id.et_account, "fengstore");
        type(form, R.id.et_shop_name, "北街专卖店");
        type(form, R.id.et_limit, "2000");
        type(form, R.id.et_rent, "6000");
        type(form, R.id.et_area, "55");
        pickAddress(form, form.findViewById(R.id.tv_p_c_a), "北街3号");
        pickFirst(form, R.id.tv_hangye, "便利店");
        pickFirst(form, R.id.tv_salesman, "李业务");
        click(form.findViewById(R.id.tv_save));
        // Worked figure: assigning 2000 leaves 10000.00 of the same 12000.00 allowance.
        assertTrue(text(dialog(), R.id.tv_des).contains("剩余可配分配授信额度为：10000.00元"));
        assertEquals("登录账号：fengstore", confirmAndReadLogin()[1]);
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> names(list).size() == 2);

        StoreManagementDetailsActivity details = openRow(list, "北街专卖店");
        waitFor(() -> "fengstore".equals(text(details, R.id.tv_code)));
        // Rent and area come back as typed, while the limit gets two decimals.
        assertEquals("6000", text(details, R.id.tv_rent));
        assertEquals("55", text(details, R.id.tv_area));
        assertEquals("2000.00", text(details, R.id.tv_limit));
        click(details.findViewById(R.id.img_edit));
        StoreManagementDetailsBean.SysUserVoBean bean =
                (StoreManagementDetailsBean.SysUserVoBean) next().getIntent().getSerializableExtra("bean");
        assertEquals("3", bean.getShopType());
    }

    @Test
    public void agentEditsAStore() {
        StoreManagementActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_zmd_manager);
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> names(list).size() == 1);
        StoreManagementDetailsActivity details = openRow(list, "西街专卖店");
        waitFor(() -> "weststore".equals(text(details, R.id.tv_code)));
        assertEquals("上海市 上海市 徐汇区", text(details, R.id.tv_pca));
        assertEquals("烟酒店", text(details, R.id.tv_hangye));
        // Stores offer no delete action, unlike agents and retailers.
        assertNull(withText(details, "删除"));

        click(details.findViewById(R.id.img_edit));
        CreateExclusiveActivity form = next();
        waitFor(() -> "3000.00".equals(text(form, R.id.et_limit)));
        RecyclerView grades = form.findViewById(R.id.rv_exclusive);
        AppDriver.idle();
        // The store's current grade is marked by a selected tv_name in row 1.
        assertTrue(grades.getChildAt(1).findViewById(R.id.tv_name).isSelected());
        AppDriver.clickItem(grades, 0);
        type(form, R.id.et_shop_name, "西街旗舰店");
        // Worked figure: the allowance here is 15000.00, which equals 12000.00 plus this store's
        // current 3000.00, so 15000.01 is refused with a toast and 14000 then passes.
        type(form, R.id.et_limit, "15000.01");
        click(form.findViewById(R.id.tv_save));
        waitFor(() -> "可分配额度不足，您可分配额度为15000.00".equals(AppDriver.toast()));
        type(form, R.id.et_limit, "14000");
        click(form.findViewById(R.id.tv_save));
        click(dialog().findViewById(R.id.tv_sure));
        waitFor(form::isFinishing);
        waitFor(() -> "西街旗舰店".equals(text(details, R.id.tv_shop_name)));
        assertEquals("14000.00", text(details, R.id.tv_limit));
        // The list row picks up the new shop name as well.
        waitFor(() -> names(list).equals(Arrays.asList("西街旗舰店")));
    }

    // ---- helpers ----

    static List<String> texts(RecyclerView list, int id) {
        // Only child views currently attached to the RecyclerView are read, so off-screen rows are
        // missing; rows without the id are skipped, and views that have it must be TextViews.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The rows the list holds (not only those on screen). */
    @SuppressWarnings("unchecked")
    static List<SysUserVoListBean> rows(RecyclerView list) {
        // The cast assumes a BaseQuickAdapter of SysUserVoListBean; because generics are erased,
        // another item type fails with ClassCastException only when names or statuses reads an
        // element.
        return ((BaseQuickAdapter<SysUserVoListBean, ?>) list.getAdapter()).getData();
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // This uses adapter data, so the count includes rows that are not laid out, and it is what
        // waitFor polls for list and page sizes.
        for (SysUserVoListBean row : rows(list)) {
            names.add(row.getBusinessName());
        }
        return names;
    }

    static List<String> statuses(RecyclerView list) {
        List<String> statuses = new ArrayList<>();
        for (SysUserVoListBean row : rows(list)) {
            statuses.add(row.getShopExamineStatusStr());
        }
        return statuses;
    }

    /** Taps the details icon of the row that shows name and opens that screen. */
    static <T extends Activity> T openRow(RecyclerView list, String name) {
        // indexOf gives -1 for a missing name, which leaves no view holder and fails with a
        // NullPointerException, so the name must be in the data.
        int position = names(list).indexOf(name);
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the list scrolls and idles first.
        list.scrollToPosition(position);
        AppDriver.idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // This confirms the bound row really shows the name before tapping, which catches a
        // mismatch between data order and layout.
        assertEquals(name, text(row, R.id.tv_shop_name));
        click(row.findViewById(R.id.iv_details));
        return next();
    }

    /** Picks the days from daysAgo to today in CalenderActivity; returns the first day. */
    static String dateRange(Activity screen, View trigger, int daysAgo) {
        click(trigger);
        Calendar from = Calendar.getInstance();
        // Worked example: daysAgo 20 moves the Calendar back 20 days, and the same offsets, -20
        // and 0, go to pickDates.
        from.add(Calendar.DAY_OF_MONTH, -daysAgo);
        AppDriver.pickDates(screen, -daysAgo, 0);
        // Calendar.MONTH counts from 0, so +1 gives the printed month; the result is zero-padded
        // year-month-day, which matches the start of the screen's range text.
        return String.format("%04d-%02d-%02d", from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1, from.get(Calendar.DAY_OF_MONTH));
    }

    /** Opens the bottom-list picker behind trigger, checks its first row and confirms it. */
    static void pickFirst(Activity form, int trigger, String first) {
        click(form.findViewById(trigger));
        // The picker dialog and its rows appear asynchronously, so this waits until the latest
        // dialog is showing and rv_bottom has at least one bound row.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom)).getChildCount() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rv_bottom);
        assertEquals(first, texts(rows, R.id.tv_name).get(0));
        // Tapping the row only selects it; iv_sure applies the choice, and the trigger then shows
        // it.
        click(rows.getChildAt(0));
        click(dialog.findViewById(R.id.iv_sure));
        assertEquals(first, text(form, trigger));
    }

    /** SearchMapActivity: 江苏省 苏州市 姑苏区 from the region picker, the address, confirm. */
    static void pickAddress(Activity form, View trigger, String address) {
        click(trigger);
        SearchMapActivity map = next();
        click(map.findViewById(R.id.tv_pca));
        // The region picker's NumberPicker wheels are found by class in the map's window, and they
        // exist only after the tap is handled.
        waitFor(() -> !AppDriver.views(map.getWindow().getDecorView(), NumberPicker.class).isEmpty());
        List<NumberPicker> wheels = AppDriver.views(map.getWindow().getDecorView(), NumberPicker.class);
        // Setting wheels 0 and 1 to 1 gives the region named in the Javadoc, while the third wheel
        // keeps its value.
        wheels.get(0).setValue(1);
        wheels.get(1).setValue(1);
        // The confirm button is found by its text inside the grandparent view of the first wheel.
        click(withText((View) wheels.get(0).getParent().getParent(), "确定"));
        type(map, R.id.et_address, address);
        click(map.findViewById(R.id.tv_sure));
        // returnResult carries the map screen's result back to the form as an activity result.
        AppDriver.returnResult(form, map);
    }

    /** Taps a photo slot and hands the picture stand-in a file with these bytes. */
    static void pickPhoto(Activity form, int slot, byte[] bytes) throws IOException {
        click(form.findViewById(slot));
        // started returns the Intent the form launched, which must be a request to pick content.
        Intent pick = AppDriver.started();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file lives in the form's cache directory so that a file Uri pointing to it can be
        // returned.
        File file = new File(form.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // receiveResult delivers RESULT_OK with that Uri to the form as if the picker had
        // returned, and idle then runs the work the form queued.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.idle();
    }

    /** Confirms the credit dialog, reads the new login from AgentAccountDialog and copies it. */
    static String[] confirmAndReadLogin() {
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_sure));
        // Until a different dialog is showing, the latest dialog is still the confirmed credit
        // dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog().isShowing());
        Dialog account = ShadowDialog.getLatestDialog();
        String[] login = {text(account, R.id.tv_account_name), text(account, R.id.tv_account), text(account, R.id.tv_pwd)};
        // The values are read before copy is tapped, so the copy step cannot change what is
        // returned.
        click(account.findViewById(R.id.tv_copy));
        return login;
    }

    static Object field(Object target, String name) {
        try {
            // getDeclaredField finds only fields declared on the runtime class itself, not
            // inherited ones, and setAccessible allows a private field to be read.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access becomes an unchecked exception, so callers such as
            // waitFor lambdas need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
