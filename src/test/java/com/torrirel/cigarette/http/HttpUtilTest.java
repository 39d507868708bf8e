/*
 * Posts request bodies through HttpUtil.doPost with an anonymous HttpResponse, then checks which
 * callback fires and with what. A success gives the parsed bean; an error gives the server's code
 * and message. post() writes the outcome into the got array and blocks until one of the callbacks
 * has written, so each test reads got right after the call.
 */
package com.torrirel.cigarette.http;

import android.app.Activity;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.bean.BodyBean;
import com.torrirel.cigarette.bean.LoginBean;
import com.torrirel.cigarette.constant.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Logging in through HttpUtil and HttpResponse against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    /**
     * Slot 0 holds the parsed bean, and slots 1 and 2 hold the error code and message. JUnit makes
     * a new instance for each test, so the slots start null every time.
     */
    private final Object[] got = new Object[3];
    private Activity activity;

    @Before
    public void setUp() {
        AppDriver.reset();
        // A bare activity serves as the context that HttpResponse is built with.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private void post(String url, Object body, Class<?> type) {
        HttpUtil.doPost(url, body, new HttpResponse<Object>(activity, type) {
            @Override
            public void onResult(Object bean) {
                got[0] = bean;
            }

            @Override
            public void onError(String code, String message) {
                got[1] = code;
                got[2] = message;
            }
        });
        // Waits for either the success slot or the error code, whichever callback runs.
        AppDriver.waitFor(() -> got[0] != null || got[1] != null);
    }

    private BodyBean.bodyLogin login(String account, String password) {
        BodyBean.bodyLogin body = new BodyBean.bodyLogin();
        body.setAccount(account);
        body.setPassword(password);
        return body;
    }

    @Test
    public void rightPasswordGivesTheServersLogin() {
        post(Constants.Url.LOGIN_ACCOUNT, login("agent", "123456"), LoginBean.class);
        LoginBean bean = (LoginBean) got[0];
        assertFalse(bean.getToken().isEmpty());
        assertEquals("agent", bean.getSysUserVo().getAccount());
        // The first role of the agent account has the id 3.
        assertEquals("3", bean.getSysUserVo().getSysRoleVoList().get(0).getSysRoleId());
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheServersMessage() {
        post(Constants.Url.LOGIN_ACCOUNT, login("agent", "654321"), LoginBean.class);
        assertNull(got[0]);
        // The server's own code and message reach onError unchanged.
        assertEquals("20101", got[1]);
        assertEquals("密码错误", got[2]);
    }

    @Test
    public void callWithoutTokenIsExpired() {
        // No type is given because only the error path is expected; a call made without a login
        // token gets code 10103.
        post(Constants.Url.USER_ACCOUNT_INFO, new BodyBean.EmptyBody(), null);
        assertEquals("10103", got[1]);
    }
}
