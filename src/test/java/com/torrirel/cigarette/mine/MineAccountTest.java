/*
 * Drives the app's Mine tab end to end under Robolectric through the AppDriver helpers. Each test
 * logs in as a named account, opens the 我的 tab and reaches a screen by clicking a row icon. It
 * then checks texts, toasts, the token and the accounts JSON that PreferencesUtils keeps. The
 * helpers build on one another: mine() feeds settings(), which feeds changePassword(),
 * loginAgain() and switchScreen(), while smsSettings() reaches the same settings screen by SMS
 * code instead. Steps that wait on a server reply go through waitFor, while checks made right
 * after a click expect the app to react synchronously.
 */
package com.torrirel.cigarette.mine;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.ui.login.activity.LoginActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.web.WebActivity;
import com.torrirel.cigarette.utils.App;
import com.torrirel.cigarette.utils.PreferencesUtils;
import com.torrirel.cigarette.widget.SwipeRecycler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.data;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 79, 80, 93-98: the Mine tab's header and rows, account details and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Logs in and opens the 我的 tab; returns its list. */
    static RecyclerView mine(String account) {
        MainActivity main = AppDriver.login(account);
        AppDriver.openTab(main, "我的");
        // The returned list holds the header as child 0 and the icon rows after it, which is why
        // callers read row texts from getChildAt(1) onward.
        return main.findViewById(R.id.rv_mine);
    }

    @Test
    public void headerShowsWhoIsLoggedIn() {
        RecyclerView mine = mine("agent");
        // The header name arrives from the server, so it is polled; once it shows, the number and
        // type fields are already filled and are read directly.
        waitFor(() -> "华东代理商".equals(text(mine, R.id.tv_name)));
        assertEquals("agent", text(mine, R.id.tv_number));
        assertEquals("代理商", text(mine, R.id.tv_type));
        // data() lists only the row icons, without the header: an agent gets six rows, and child 2
        // is the second of them, the mine_two row.
        assertEquals(Arrays.asList(R.mipmap.mine_one, R.mipmap.mine_two, R.mipmap.mine_three, R.mipmap.mine_four,
                R.mipmap.mine_five, R.mipmap.mine_six), data(mine));
        assertEquals("银行信息", text(mine.getChildAt(2), R.id.tv_name));
    }

    @Test
    public void accountDetailsShowTheStoredProfile() {
        // mine_one opens the account details screen; its texts are read from the window's decor
        // view, since the fields belong to that activity and not to the list.
        Activity details = openIcon(mine("retailer"), R.mipmap.mine_one);
        View root = details.getWindow().getDecorView();
        waitFor(() -> "retailer".equals(text(root, R.id.tv_agent_number)));
        assertEquals("便民烟酒店", text(root, R.id.tv_agent_name));
        assertEquals("陈芳", text(root, R.id.tv_contacts_name));
        assertEquals("13800000004", text(root, R.id.tv_phone_number));
        assertEquals("福州路20号", text(root, R.id.tv_contact_address));
        assertEquals("李业务", text(root, R.id.tv_associate_salesman));
    }

    @Test
    public void eachRoleSeesItsOwnRows() {
        // Rows differ by role: a store gets seven, with the shop-address row after mine_three, a
        // salesman four, without mine_two or mine_six, and admin only the settings row. Admin's
        // type shows 未知身份, and its one row is child 1, right after the header.
        assertEquals(Arrays.asList(R.mipmap.mine_one, R.mipmap.mine_two, R.mipmap.mine_three, R.mipmap.icon_shop_address,
                R.mipmap.mine_four, R.mipmap.mine_five, R.mipmap.mine_six), data(mine("store")));
        assertEquals(Arrays.asList(R.mipmap.mine_one, R.mipmap.mine_three, R.mipmap.mine_four, R.mipmap.mine_five),
                data(mine("salesman")));
        RecyclerView admin = mine("admin");
        assertEquals(Arrays.asList(R.mipmap.mine_five), data(admin));
        assertEquals("未知身份", text(admin, R.id.tv_type));
        assertEquals("系统设置", text(admin.getChildAt(1), R.id.tv_name));
    }

    private static Activity settings(String account) {
        // mine_five is the settings row, the one row that every role checked in
        // eachRoleSeesItsOwnRows has.
        return openIcon(mine(account), R.mipmap.mine_five);
    }

    @Test
    public void aboutUsShowsTheVersion() {
        click(settings("agent").findViewById(R.id.tv_about_us));
        // next() takes its type from the assignment, here a plain Activity for the about screen.
        Activity about = next();
        assertEquals("v1.0", text(about.getWindow().getDecorView(), R.id.tv_code));
    }

    private static Activity changePassword(Activity settings, String current, String fresh, String sure) {
        // Fills all three password fields and submits once; the caller either waits on the
        // returned screen's isFinishing for success or reads the toast for a refusal.
        click(settings.findViewById(R.id.tv_change_pwd));
        Activity change = next();
        AppDriver.type(change, R.id.et_current_pwd, current);
        AppDriver.type(change, R.id.et_new_pwd, fresh);
        AppDriver.type(change, R.id.et_sure_pwd, sure);
        click(change.findViewById(R.id.tv_edit));
        return change;
    }

    /** Logs out from the settings screen and logs in again with that password; returns the login screen. */
    private static LoginActivity loginAgain(Activity settings, String account, String password) {
        click(settings.findViewById(R.id.tv_exit));
        // Exit must finish the settings screen at once; the login screen that follows is then
        // filled with the given account and password.
        assertTrue(settings.isFinishing());
        LoginActivity login = next();
        AppDriver.type(login, R.id.edit_phone, account);
        AppDriver.type(login, R.id.edit_pass, password);
        click(login.findViewById(R.id.img_login_btn));
        return login;
    }

    /** Logs in on this login screen by phone and SMS code (which saves no account); opens the settings screen. */
    private static Activity smsSettings(LoginActivity login, String tel) {
        // The login screen is switched to its SMS mode first; the code is then polled from the
        // server's record for this number before it is typed in.
        click(login.findViewById(R.id.tv_login_number_btn));
        AppDriver.type(login, R.id.edit_phone, tel);
        click(login.findViewById(R.id.tv_get_number));
        waitFor(() -> AppDriver.SERVER.lastSmsCode(tel) != null);
        AppDriver.type(login, R.id.edit_number, AppDriver.SERVER.lastSmsCode(tel));
        click(login.findViewById(R.id.img_login_btn));
        MainActivity main = next();
        AppDriver.openTab(main, "我的");
        return openIcon(main.findViewById(R.id.rv_mine), R.mipmap.mine_five);
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        // store by SMS code, with no saved accounts: the change still goes through
        Activity settings = smsSettings((LoginActivity) AppDriver.launch(), "13800000005");
        // The receiver of a bound method reference is evaluated once, so changePassword runs a
        // single time here and waitFor only polls isFinishing on the screen it returned.
        waitFor(changePassword(settings, AppDriver.PASSWORD, "654321", "654321")::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        // Retailer logs in as a saved account, so after its change the stored JSON must hold the
        // new pwd; saved keeps that text for the comparison after the pusher's change.
        settings = settings("retailer");
        Activity change = changePassword(settings, AppDriver.PASSWORD, "654321", "654321");
        waitFor(change::isFinishing);
        assertEquals("修改成功", AppDriver.toast());
        String saved = PreferencesUtils.readAccountInfo();
        assertTrue(saved.contains("\"pwd\":\"654321\""));
        // pusher by SMS code: its change leaves retailer's saved entry (still flagged current) alone
        click(settings.findViewById(R.id.tv_exit));
        settings = smsSettings(next(), "13800000012");
        waitFor(changePassword(settings, AppDriver.PASSWORD, "654322", "654322")::isFinishing);
        assertEquals(saved, PreferencesUtils.readAccountInfo());
        // The store's old password is refused and 654321, set by the first SMS-session change,
        // lets it in, which shows that change reached the server.
        LoginActivity login = loginAgain(settings, "store", AppDriver.PASSWORD);
        waitFor(() -> "密码错误".equals(AppDriver.toast()));
        AppDriver.type(login, R.id.edit_pass, "654321");
        click(login.findViewById(R.id.img_login_btn));
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void passwordChangeIsRefusedUntilTheFieldsAgree() {
        Activity settings = settings("agent");
        // The first two refusals are read right after the click without waiting, so these checks
        // run in the app before any request: first an empty current password, then a confirm field
        // (654322, later 000000) that differs from the new 654321.
        Activity change = changePassword(settings, "", "654321", "654321");
        assertEquals("请输入当前密码", AppDriver.toast());
        AppDriver.type(change, R.id.et_current_pwd, "000000");
        AppDriver.type(change, R.id.et_sure_pwd, "654322");
        click(change.findViewById(R.id.tv_edit));
        assertEquals("两次输入不一致,请重新输入", AppDriver.toast());
        AppDriver.type(change, R.id.et_sure_pwd, "000000");
        click(change.findViewById(R.id.tv_edit));
        assertEquals("两次输入不一致,请重新输入", AppDriver.toast());
        AppDriver.type(change, R.id.et_sure_pwd, "654321");
        click(change.findViewById(R.id.tv_edit));
        // Only when new and confirm agree does the request go out; the server rejects 000000 as
        // the current password, and the screen stays open.
        waitFor(() -> "当前密码错误".equals(AppDriver.toast()));
        assertFalse(change.isFinishing());
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        Activity settings = settings("agent");
        click(settings.findViewById(R.id.tv_exit));
        assertTrue(next() instanceof LoginActivity);
        // Logout leaves the token as an empty string, and a fresh launch then lands on the login
        // screen rather than the main one.
        assertEquals("", App.getInstance.getToken());
        assertTrue(AppDriver.launch() instanceof LoginActivity);
    }

    @Test
    public void privacyPolicyOpensTheServersPage() {
        click(settings("agent").findViewById(R.id.tv_yinsi));
        WebActivity web = next();
        // The page is checked on the first WebView found under the web_view view, whose last
        // loaded URL must equal the privacy-policy constant.
        assertEquals(Constants.Url.USER_PRIVATE, shadowOf(AppDriver.views(web.findViewById(R.id.web_view), WebView.class).get(0)).getLastLoadedUrl());
    }

    /** Logs in as retailer, then agent: both are saved accounts, agent the current one. Opens 切换账号. */
    private static Activity switchScreen() {
        AppDriver.login("retailer");
        click(settings("agent").findViewById(R.id.tv_switch_accounts));
        return next();
    }

    @Test
    public void switchingLogsTheSavedAccountIn() {
        Activity screen = switchScreen();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Row 0 is retailer, saved first, and row 1 is agent, whose current marker is visible.
        assertEquals("便民烟酒店", text(list.getChildAt(0), R.id.tv_name));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_current).getVisibility());
        click(screen.findViewById(R.id.img_sure));
        assertEquals("请选择需要切换的账号", AppDriver.toast());
        // Picking row 0 marks its background selected; only after a pick does confirming log that
        // account in.
        AppDriver.clickItem(list, 0);
        assertTrue(list.getChildAt(0).findViewById(R.id.img_selected_bg).isSelected());
        click(screen.findViewById(R.id.img_sure));
        MainActivity main = next();
        AppDriver.openTab(main, "我的");
        RecyclerView mine = main.findViewById(R.id.rv_mine);
        waitFor(() -> "便民烟酒店".equals(text(mine, R.id.tv_name)));
        assertEquals("零售商", text(mine, R.id.tv_type));
        // The regex requires retailer's own JSON object, up to its closing brace, to carry
        // current:true, so a flag on another entry would not match.
        assertTrue(PreferencesUtils.readAccountInfo().matches(".*\"number\":\"retailer\"[^}]*\"current\":true.*"));
    }

    @Test
    public void aSavedAccountIsSwipedAwayOrAnotherAdded() {
        Activity screen = switchScreen();
        SwipeRecycler list = screen.findViewById(R.id.recycler);
        // The row is held before the swipe because the swipe scrolls this very view: a positive
        // scrollX shows the delete button has slid into sight.
        View row = list.getChildAt(0);
        AppDriver.clickItem(list, 0);
        swipeLeft(list, row);
        assertTrue(row.getScrollX() > 0);
        click(row.findViewById(R.id.tv_delete));
        // Only agent's entry is left, both in the adapter and in the saved JSON.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(PreferencesUtils.readAccountInfo().contains("retailer"));
        // the removed account was the one picked: nothing is left to switch to
        click(screen.findViewById(R.id.img_sure));
        assertEquals("请选择需要切换的账号", AppDriver.toast());
        AppDriver.clickItem(list, 0);
        assertTrue(list.getChildAt(0).findViewById(R.id.img_selected_bg).isSelected());
        // Adding an account finishes the switch screen and, as logout does, leaves the token empty
        // before the login screen opens.
        click(screen.findViewById(R.id.img_add));
        assertTrue(screen.isFinishing());
        assertTrue(next() instanceof LoginActivity);
        assertEquals("", App.getInstance.getToken());
    }

    @Test
    public void removingTheCurrentAccountLogsOut() {
        Activity screen = switchScreen();
        RecyclerView list = screen.findViewById(R.id.recycler);
        // Agent's row is deleted by clicking its delete view directly, with no swipe; agent is the
        // current account, so this logs out.
        click(list.getChildAt(1).findViewById(R.id.tv_delete));
        assertTrue(next() instanceof LoginActivity);
        assertEquals("", App.getInstance.getToken());
        assertFalse(PreferencesUtils.readAccountInfo().contains("\"agent\""));
    }

    @Test
    public void aSavedAccountWhosePasswordChangedGoesToLogin() {
        Activity settings = settings("retailer");
        waitFor(changePassword(settings, AppDriver.PASSWORD, "654321", "654321")::isFinishing);
        AppDriver.login("agent");
        // Rewriting each 654321 in the saved JSON back to the old password leaves retailer's saved
        // entry out of date with the server, so switching to it is refused with 密码错误 and the
        // screen gives way to login.
        PreferencesUtils.saveLoginAccount(PreferencesUtils.readAccountInfo().replace("654321", AppDriver.PASSWORD));
        click(settings("agent").findViewById(R.id.tv_switch_accounts));
        Activity screen = next();
        AppDriver.clickItem((RecyclerView) screen.findViewById(R.id.recycler), 0);
        click(screen.findViewById(R.id.img_sure));
        waitFor(screen::isFinishing);
        assertEquals("密码错误", AppDriver.toast());
        assertTrue(next() instanceof LoginActivity);
    }

    private static void swipeLeft(View list, View row) {
        // The drag runs along the row's vertical middle in list coordinates; with a list 480 wide
        // it goes down at x=470, moves to 380 then 180 ten milliseconds apart, and lifts at 180, a
        // 290-pixel drag to the left.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int width = list.getWidth();
        // Events go to the list, not the row, so the list's own touch handling decides which row
        // slides.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, width - 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, width - 100, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, width - 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, width - 300, y, 0));
    }
}
