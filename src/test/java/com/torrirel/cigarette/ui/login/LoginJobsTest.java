/*
 * Tests the login flow end to end under Robolectric: routing from the saved token at launch, the
 * privacy dialog with its agree, refuse and link actions, password login with its field checks,
 * login by SMS code, and opening the register screen. Each test launches the app through AppDriver
 * and taps real views. Results are read from toasts, the next started activity, the saved
 * preferences, and the server's record of the SMS codes it sent.
 */
package com.torrirel.cigarette.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.constant.Constants;
import com.torrirel.cigarette.ui.login.activity.LoginActivity;
import com.torrirel.cigarette.ui.login.activity.RegisterActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.web.WebActivity;
import com.torrirel.cigarette.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.launch;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: launch and route, privacy terms, password login, phone login, register. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private LoginActivity loginScreen() {
        // The cast throws ClassCastException if launch() reaches another screen. That is the case
        // once a login has been saved, as launchRoutesByTheSavedToken shows.
        return (LoginActivity) launch();
    }

    @Test
    public void launchRoutesByTheSavedToken() {
        assertTrue(launch() instanceof LoginActivity);
        // Logging in saves a token, so the second launch goes straight to MainActivity.
        AppDriver.login("agent");
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void agreeingToPrivacySetsUpPushAndIsNotAskedAgain() {
        loginScreen();
        // Accepts the privacy dialog, which clears the first-privacy flag checked next.
        AppDriver.confirm();
        assertFalse(PreferencesUtils.isFirstPrivate());
        // Push passed its manifest check and started its channel; its libraries complain in no toast.
        AppDriver.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        // Settles before counting toasts, so toasts posted late are counted too.
        AppDriver.settle();
        assertEquals(0, ShadowToast.shownToastCount());
        // Clears the recorded dialogs, so the null check after the second launch sees only dialogs
        // opened by that launch.
        ShadowDialog.reset();
        loginScreen();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingPrivacyClosesTheApp() {
        LoginActivity login = loginScreen();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        assertTrue(login.isFinishing());
    }

    @Test
    public void privacyLinkShowsTheServersPage() throws Exception {
        loginScreen();
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.findViewById(R.id.tv_des));
        // The privacy dialog stays open while the web page opens on top of it.
        assertTrue(privacy.isShowing());
        WebActivity web = next();
        WebView page = AppDriver.views(web.findViewById(R.id.web_view), WebView.class).get(0);
        assertEquals(Constants.Url.USER_PRIVATE, shadowOf(page).getLastLoadedUrl());
        // The same URL is fetched directly, and its body must contain "隐私政策".
        assertTrue(new String(AppDriver.fetch(Constants.Url.USER_PRIVATE), StandardCharsets.UTF_8).contains("隐私政策"));
    }

    @Test
    public void passwordLoginChecksItsFieldsAndTheServer() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.img_login_btn));
        // An empty account is rejected before the password is checked, so the toasts come in this
        // order.
        assertEquals("请输入账号", toast());
        type(login, R.id.edit_phone, "agent");
        click(login.findViewById(R.id.img_login_btn));
        assertEquals("请输入密码", toast());
        type(login, R.id.edit_pass, "000000");
        click(login.findViewById(R.id.img_login_btn));
        // The wrong-password toast comes from the server's reply, so it is polled for rather than
        // read at once.
        AppDriver.waitFor(() -> "密码错误".equals(toast()));
        type(login, R.id.edit_pass, AppDriver.PASSWORD);
        click(login.findViewById(R.id.img_login_btn));
        assertTrue(next() instanceof MainActivity);
        // A password login saves the account info as JSON that includes the number.
        assertTrue(PreferencesUtils.readAccountInfo().contains("\"number\":\"agent\""));
    }

    @Test
    public void phoneLoginWithTheSmsCode() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_login_number_btn));
        type(login, R.id.edit_phone, "13800000004");
        click(login.findViewById(R.id.tv_get_number));
        // Waits until the server has recorded a code for this phone, then types that code.
        AppDriver.waitFor(() -> AppDriver.SERVER.lastSmsCode("13800000004") != null);
        type(login, R.id.edit_number, AppDriver.SERVER.lastSmsCode("13800000004"));
        click(login.findViewById(R.id.img_login_btn));
        Activity main = next();
        assertTrue(main instanceof MainActivity);
        // After a phone login the saved account info stays the empty string.
        assertEquals("", PreferencesUtils.readAccountInfo());
    }

    @Test
    public void registerOpensTheRegisterScreen() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tv_register_btn));
        assertTrue(next() instanceof RegisterActivity);
    }
}
