/*
 * Drives the salesman and push-member screens under Robolectric, logging in as a store or an agent
 * and opening each list from its home icon. The tests check the list, search, delete, create with
 * a new login, and edit. Both kinds of staff use the same list id rv_salesman and the same form
 * field ids, so names, clickIn and fill serve EditSalesmanActivity and EditPushMemberActivity
 * alike. After a create form is saved, newLogin reads the login dialog that follows and closes it.
 * Each test starts with AppDriver.reset and ends with AppDriver.settle.
 */
package com.torrirel.cigarette.share;

import android.app.Activity;
import android.app.Dialog;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.SalesmanListBean;
import com.torrirel.cigarette.ui.home.activity.EditPushMemberActivity;
import com.torrirel.cigarette.ui.home.activity.EditSalesmanActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.utils.IdentityUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.search;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 21-24: salesmen and push members: list, search, delete, create (with a new login) and edit. */
@RunWith(RobolectricTestRunner.class)
public class StaffJobsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /**
     * Reads the adapter data of rv_salesman through AppDriver.data and casts each entry to
     * SysUserWorkerVoListBean, keeping the list order. The tests compare the result with ordered
     * lists, so the position of a newly created entry matters.
     */
    private static List<String> names(Activity screen) {
        List<String> names = new ArrayList<>();
        for (Object bean : AppDriver.data(screen, R.id.rv_salesman)) {
            names.add(((SalesmanListBean.SysUserWorkerVoListBean) bean).getBusinessName());
        }
        return names;
    }

    /**
     * Clicks the child with the given id inside one row of rv_salesman. Positions follow the order
     * that names returns: after a push member is created, the list reads 孙地推, 赵地推, so position 1
     * edits 赵地推.
     */
    private static void clickIn(Activity screen, int position, int id) {
        click(AppDriver.in(screen.findViewById(R.id.rv_salesman), position, id));
    }

    /**
     * Always types all three fields in the same order and then presses save, even when a value is
     * empty. This lets the validation test send one whole form per call and see which check
     * answers first.
     */
    private static void fill(Activity form, String name, String tel, String account) {
        type(form, R.id.et_name, name);
        type(form, R.id.et_phone, tel);
        type(form, R.id.et_account, account);
        click(form.findViewById(R.id.tv_save));
    }

    /** Saves a new member's form and returns the login AgentAccountDialog shows, after closing it with copy. */
    private static String[] newLogin(Activity form) {
        // Must run right after a create form is saved, because it takes whatever dialog AppDriver
        // reports at that moment.
        Dialog dialog = AppDriver.dialog();
        String account = text(dialog, R.id.tv_account);
        String pwd = text(dialog, R.id.tv_pwd);
        assertTrue(text(dialog, R.id.tv_account_name).startsWith("账户名称："));
        click(dialog.findViewById(R.id.tv_copy));
        // Copying closes the dialog and also finishes the create form, so later steps are back on
        // the list screen.
        assertTrue(form.isFinishing());
        // Removes the two label prefixes so that bare values come back. For example, an account
        // line reading 登录账号：qianyw gives qianyw, which the caller compares with the account it
        // typed.
        return new String[]{account.substring("登录账号：".length()), pwd.substring("初始密码：".length())};
    }

    @Test
    public void storeBrowsesSearchesAndDeletesItsSalesmen() {
        Activity salesmen = openIcon(AppDriver.login("store"), R.mipmap.icon_salesman_manager);
        // The store starts with exactly one salesman, 吴业务.
        waitFor(() -> names(salesmen).equals(Collections.singletonList("吴业务")));
        // Searching by 1009 keeps that one row, while searching by 李 matches nothing.
        search(salesmen, "1009");
        waitFor(() -> names(salesmen).size() == 1);
        search(salesmen, "李");
        waitFor(() -> names(salesmen).isEmpty());
        // An empty query brings back the full list, which the delete step needs so there is a row
        // at position 0.
        search(salesmen, "");
        waitFor(() -> names(salesmen).size() == 1);
        clickIn(salesmen, 0, R.id.iv_delete);
        confirm();
        waitFor(() -> names(salesmen).isEmpty());
        // Once deleted, the salesman's account can no longer log in, and the toast reports that
        // the account does not exist.
        AppDriver.loginAs("storesales", AppDriver.PASSWORD);
        waitFor(() -> "账号不存在".equals(AppDriver.toast()));
    }

    @Test
    public void agentCreatesASalesmanWhoLogsInAndEditsIt() {
        Activity salesmen = openIcon(AppDriver.login("agent"), R.mipmap.icon_salesman_manager);
        // The agent starts with one salesman, which the ordered check further down shows is 李业务.
        waitFor(() -> names(salesmen).size() == 1);
        click(salesmen.findViewById(R.id.tv_commit));
        EditSalesmanActivity create = next();
        assertEquals("新建业务员", text(create, R.id.tv_title));
        fill(create, "钱业务", "13900001111", "qianyw");
        String[] login = newLogin(create);
        assertEquals("qianyw", login[0]);
        assertEquals("保存成功", AppDriver.toast());
        // The new salesman is listed ahead of the existing one.
        waitFor(() -> names(salesmen).equals(Arrays.asList("钱业务", "李业务")));

        clickIn(salesmen, 0, R.id.iv_edit);
        EditSalesmanActivity edit = next();
        assertEquals("13900001111", text(edit, R.id.et_phone));
        // The account changes from qianyw to qianyw2. This is why the later login appends 2 to the
        // account returned at creation while keeping the initial password.
        fill(edit, "钱小业务", "13900001112", "qianyw2");
        // Editing shows no login dialog; the form simply finishes and a 修改成功 toast follows.
        waitFor(edit::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        waitFor(() -> names(salesmen).get(0).equals("钱小业务"));

        AppDriver.loginAs(login[0] + "2", login[1]);
        assertTrue(next() instanceof MainActivity);
        // Logging in with the edited account reaches MainActivity with identity type 2.
        assertEquals(2, IdentityUtils.getIdentityType());
    }

    @Test
    public void agentBrowsesSearchesAndDeletesPushMembers() {
        Activity members = openIcon(AppDriver.login("agent"), R.mipmap.icon_dty);
        // The push-member icon opens a screen titled 地推员管理, which reuses the salesman list id.
        assertEquals("地推员管理", text(members, R.id.tv_title));
        waitFor(() -> names(members).equals(Collections.singletonList("赵地推")));
        search(members, "地推");
        waitFor(() -> names(members).size() == 1);
        // The query 地推 matches the one member, but 1002 matches none.
        search(members, "1002");
        waitFor(() -> names(members).isEmpty());
        search(members, "");
        waitFor(() -> names(members).size() == 1);
        clickIn(members, 0, R.id.iv_delete);
        confirm();
        waitFor(() -> names(members).isEmpty());
    }

    @Test
    public void agentCreatesAndEditsAPushMember() {
        Activity members = openIcon(AppDriver.login("agent"), R.mipmap.icon_dty);
        waitFor(() -> names(members).size() == 1);
        click(members.findViewById(R.id.tv_commit));
        EditPushMemberActivity create = next();
        fill(create, "孙地推", "13900002222", "sundt");
        // Creating a push member also shows the new-login dialog, and it echoes the typed account
        // sundt.
        assertEquals("sundt", newLogin(create)[0]);
        waitFor(() -> names(members).equals(Arrays.asList("孙地推", "赵地推")));
        // Position 1 is the existing member 赵地推, because the new one is inserted first.
        clickIn(members, 1, R.id.iv_edit);
        EditPushMemberActivity edit = next();
        assertEquals("编辑地推员", text(edit, R.id.tv_title));
        // The phone is sent with a trailing space and the edit is still accepted, since the form
        // finishes.
        fill(edit, "赵大地推", "13800000012 ", "pusher");
        waitFor(edit::isFinishing);
        waitFor(() -> names(members).contains("赵大地推"));
    }

    @Test
    public void formChecksAndServerRefusalsShow() {
        Activity salesmen = openIcon(AppDriver.login("agent"), R.mipmap.icon_salesman_manager);
        click(salesmen.findViewById(R.id.tv_commit));
        EditSalesmanActivity form = next();
        // Name, phone and account are checked on the form itself in that order; their toasts are
        // asserted at once, without waiting.
        fill(form, "", "13900003333", "x");
        assertEquals("请输入姓名", AppDriver.toast());
        // 2390000333 fails the phone-number check.
        fill(form, "周业务", "2390000333", "x");
        assertEquals("请输入正确的手机号码", AppDriver.toast());
        fill(form, "周业务", "13900003333", "");
        assertEquals("请输入登录账号", AppDriver.toast());
        // Account store is refused by the server as already taken, so the toast has to be awaited.
        fill(form, "周业务", "13900003333", "store");
        waitFor(() -> "登录账号已存在".equals(AppDriver.toast()));
        // Phone 13800000005 is refused as already in use by someone else.
        fill(form, "周业务", "13800000005", "zhouyw");
        waitFor(() -> "手机号码已被使用".equals(AppDriver.toast()));
        // None of the refusals closes the form.
        assertFalse(form.isFinishing());
    }
}
