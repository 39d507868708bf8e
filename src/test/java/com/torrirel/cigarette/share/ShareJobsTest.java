/*
 * Robolectric tests of profit shares for an agent's subordinates and of share templates. A
 * subordinate test opens the dealer or agent list from the home grid, scrolls to a row by name and
 * opens its distribution screen. It then edits the share field of each sku, saves with tv_edit and
 * reopens the screen to check what was kept. Template tests list, search, delete, create, edit and
 * apply templates through TemplateActivity and CreateTemplateActivity, reading the values back
 * from the adapters and rows.
 */
package com.torrirel.cigarette.share;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SysUserVoListBean;
import com.torrirel.cigarette.bean.TemplateListBean;
import com.torrirel.cigarette.ui.home.adapter.TemplateAdapter;
import com.torrirel.cigarette.ui.home.activity.CreateTemplateActivity;
import com.torrirel.cigarette.ui.home.activity.DistributionManagerActivity;
import com.torrirel.cigarette.ui.home.activity.TemplateActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.in;
import static com.torrirel.cigarette.AppDriver.inRow;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.search;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.views;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-20: a subordinate's profit shares, share templates and applying one. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so one test's saved shares and templates do not carry into the
        // next.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** The template names the list holds. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The adapter is cast to TemplateAdapter, and names come back in its data order, which the
        // tests compare against.
        for (TemplateListBean.SysUserShareMoneyTemplateVoListBean bean : ((TemplateAdapter) list.getAdapter()).getData()) {
            names.add(bean.getTemplateName());
        }
        return names;
    }

    /** The share field of a sku row on the distribution screen. */
    private static String share(Activity screen, String sku) {
        return ((EditText) inRow(screen, sku, R.id.et_profit)).getText().toString();
    }

    /** Opens a subordinate's distribution screen from a list screen's row. */
    private static DistributionManagerActivity distribution(Activity users, String name) {
        distributionButton(users, name);
        DistributionManagerActivity screen = next();
        // The "3001 条装" row showing up marks the sku list as loaded.
        waitFor(() -> withText(screen, "3001 条装") != null);
        return screen;
    }

    /** Taps the distribution button of the row showing name (scrolled into view). */
    private static void distributionButton(Activity users, String name) {
        // The first RecyclerView under the decor view is taken as the subordinate list.
        RecyclerView list = views(users.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Rows are bound only when scrolled into view, so the loop scrolls one position at a time
        // until the name shows. Each step idles 20 ms, and the loop stops after the last item.
        for (int i = 0; withText(users, name) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        click(inRow(users, name, R.id.iv_distribution_manager));
    }

    @Test
    public void agentSetsARetailersShares() {
        Activity dealers = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        DistributionManagerActivity screen = distribution(dealers, "便民烟酒店");
        assertEquals("1.50", share(screen, "3002 盒装"));
        assertEquals("0.00", share(screen, "3006 条装"));
        click(screen.findViewById(R.id.tv_edit));
        // Edit mode clears a 0.00 share to an empty field.
        waitFor(() -> "".equals(share(screen, "3006 条装")));
        ((EditText) inRow(screen, "3002 盒装", R.id.et_profit)).setText(".");
        ((EditText) inRow(screen, "3002 盒装", R.id.et_profit)).setText("2");
        ((EditText) inRow(screen, "3006 条装", R.id.et_profit)).setText("40");
        // 40 is typed but the field shows 30.0, so input for this sku is capped there.
        assertEquals("30.0", share(screen, "3006 条装"));
        click(screen.findViewById(R.id.tv_edit));
        // The button reads 编辑 again once the save has finished.
        waitFor(() -> "编辑".contentEquals(((TextView) screen.findViewById(R.id.tv_edit)).getText()));

        screen.finish();
        DistributionManagerActivity again = distribution(dealers, "便民烟酒店");
        // Shares that were not edited keep their saved values, as 3004 盒装 shows.
        assertEquals("2.00", share(again, "3002 盒装"));
        assertEquals("2.50", share(again, "3004 盒装"));
        assertEquals("30.00", share(again, "3006 条装"));
    }

    @Test
    public void agentAppliesATemplateToARetailer() {
        Activity dealers = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        DistributionManagerActivity screen = distribution(dealers, "便民烟酒店");
        assertEquals("1.50", share(screen, "3002 盒装"));
        click(screen.findViewById(R.id.tv_template));
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView templates = choose.findViewById(R.id.rv_template);
        // The dialog's list fills after loading; the test waits for both templates.
        waitFor(() -> templates.getAdapter().getItemCount() == 2);
        AppDriver.clickItem(templates, 0);
        CreateTemplateActivity apply = next();
        // Picking a template opens the template screen titled 套用模板, with that template's name and
        // shares filled in.
        waitFor(() -> "专卖店高分润".contentEquals(((EditText) apply.findViewById(R.id.et_name)).getText()));
        assertEquals("套用模板", text(apply, R.id.tv_title));
        assertEquals("40.00", share(apply, "3005 礼盒装"));
        click(apply.findViewById(R.id.tv_save));
        waitFor(apply::isFinishing);
        assertEquals("设置成功", AppDriver.toast());
        // Saving the applied template closes that screen, and the distribution screen reloads with
        // the template's shares.
        waitFor(() -> "20.00".equals(share(screen, "3001 条装")));
        assertEquals("40.00", share(screen, "3005 礼盒装"));
        // A sku that was 1.50 goes to 0.00, so applying replaces this share with the template's
        // value.
        assertEquals("0.00", share(screen, "3002 盒装"));
    }

    @Test
    public void sharesStartFromTheEnabledSkusAndOnlyDirectSubordinatesGetThem() {
        MainActivity main = AppDriver.login("agent");
        Activity agents = openIcon(main, R.mipmap.icon_agent_manager);
        DistributionManagerActivity screen = distribution(agents, "苏南代理商");
        // A subordinate agent with no saved shares starts every sku at 0.00.
        assertEquals("0.00", share(screen, "3002 盒装"));
        click(screen.findViewById(R.id.tv_edit));
        click(screen.findViewById(R.id.tv_edit));
        // Saving with no share typed is refused with a toast.
        assertEquals("请输入利润", AppDriver.toast());
        ((EditText) inRow(screen, "3002 盒装", R.id.et_profit)).setText("1");
        click(screen.findViewById(R.id.tv_edit));
        waitFor(() -> "编辑".contentEquals(((TextView) screen.findViewById(R.id.tv_edit)).getText()));
        screen.finish();
        // Back on the list, some row gets isAlreadySetShareMoney "1" once the share is saved.
        waitFor(() -> AppDriver.data(views(agents.getWindow().getDecorView(), RecyclerView.class).get(0)).stream()
                .anyMatch(bean -> "1".equals(((SysUserVoListBean) bean).getIsAlreadySetShareMoney())));
        assertEquals("1.00", share(distribution(agents, "苏南代理商"), "3002 盒装"));

        agents.finish();
        Activity dealers = openIcon(main, R.mipmap.icon_sells_manager);
        distributionButton(dealers, "钱记小卖部");
        // For a shop that is not a direct subordinate, the button starts no activity.
        assertNull(AppDriver.peekStarted());
    }

    @Test
    public void aTemplateNeedsANameAndAShare() {
        TemplateActivity templates = openIcon(AppDriver.login("agent"), R.mipmap.icon_template_manager);
        click(templates.findViewById(R.id.tv_commit));
        CreateTemplateActivity create = next();
        waitFor(() -> withText(create, "3002 盒装") != null);
        click(create.findViewById(R.id.tv_save));
        // The name is checked first; with a name, the missing share is reported next, and the
        // screen stays open.
        assertEquals("请输入模板名称", AppDriver.toast());
        ((EditText) create.findViewById(R.id.et_name)).setText("空模板");
        click(create.findViewById(R.id.tv_save));
        assertEquals("请输入利润", AppDriver.toast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void agentBrowsesSearchesAndDeletesTemplates() {
        TemplateActivity templates = openIcon(AppDriver.login("agent"), R.mipmap.icon_template_manager);
        RecyclerView list = templates.findViewById(R.id.rv_template);
        waitFor(() -> names(list).size() == 2);
        // The newest template is not shown first here; 专卖店高分润 leads the list of two.
        assertEquals("专卖店高分润", names(list).get(0));

        search(templates, "零售");
        // The search keeps only names containing 零售.
        waitFor(() -> names(list).size() == 1);
        assertEquals("零售商标准分润", names(list).get(0));

        click(in(list, 0, R.id.iv_delete));
        confirm();
        // After the delete is confirmed, the filtered list is empty; clearing the search shows the
        // one template left.
        waitFor(() -> names(list).isEmpty());
        search(templates, "");
        waitFor(() -> names(list).size() == 1);
        assertEquals("专卖店高分润", names(list).get(0));
    }

    @Test
    public void agentCreatesAndEditsATemplate() {
        TemplateActivity templates = openIcon(AppDriver.login("agent"), R.mipmap.icon_template_manager);
        click(templates.findViewById(R.id.tv_commit));
        CreateTemplateActivity create = next();
        waitFor(() -> withText(create, "3002 盒装") != null);
        ((EditText) create.findViewById(R.id.et_name)).setText("新模板");
        EditText share = inRow(create, "3002 盒装", R.id.et_profit);
        share.setText("9");
        // Typing 9 leaves 3.0 in the field, so input for this sku is capped there.
        assertEquals("3.0", share.getText().toString());
        ((EditText) inRow(create, "3006 条装", R.id.et_profit)).setText("12.5");
        click(create.findViewById(R.id.tv_save));
        waitFor(create::isFinishing);
        assertEquals("保存成功", AppDriver.toast());
        RecyclerView list = templates.findViewById(R.id.rv_template);
        waitFor(() -> names(list).size() == 3);
        // A new template goes to the top of the list.
        assertEquals("新模板", names(list).get(0));

        click(in(list, 0, R.id.iv_edit));
        CreateTemplateActivity edit = next();
        waitFor(() -> "新模板".equals(text(edit, R.id.et_name)));
        assertEquals("编辑模板", text(edit, R.id.tv_title));
        // Reopened for editing, the saved 3.0 is shown as 3.00.
        assertEquals("3.00", share(edit, "3002 盒装"));
        ((EditText) inRow(edit, "3002 盒装", R.id.et_profit)).setText("");
        // One share may be cleared while another is still set; the save goes through with "修改成功".
        click(edit.findViewById(R.id.tv_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        click(in(list, 0, R.id.iv_edit));
        CreateTemplateActivity again = next();
        waitFor(() -> withText(again, "3006 条装") != null);
        assertEquals("12.50", share(again, "3006 条装"));
        // The cleared share comes back empty, not 0.00.
        assertEquals("", share(again, "3002 盒装"));
    }
}
