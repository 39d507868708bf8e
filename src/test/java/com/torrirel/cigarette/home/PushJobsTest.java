/*
 * Feeds hand-built messages to the handlers that the app registered on PushAgent, then checks what
 * the app does with them. A notification message raises the unread dot and posts a system
 * notification. A custom message shows its text as a toast. A tapped notification opens a screen
 * chosen by its msgType. message() builds a UMessage from JSON in the push payload's shape, with
 * an optional extra object for msgType and linkedDataId. tap() marks a message as clicked and
 * hands it to the click handler. Each test logs in first, between AppDriver.reset() and settle().
 */
package com.torrirel.cigarette.home;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.push.UmPushHandler;
import com.torrirel.cigarette.push.UmPushNotificationClickHandler;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.ui.mine.activity.MessageCenterActivity;
import com.torrirel.cigarette.ui.order.activity.OrderOtherDetailsActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.started;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 99-101: Umeng push, its service being out of reach: the handlers that App gives the SDK's
 * PushAgent get messages built from the JSON the service sends, as the SDK hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Robolectric's application, used as the context for PushAgent and for the handlers it calls.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private static UMessage message(String displayType, String afterOpen, String extra) {
        try {
            // A nanoTime suffix gives every built message its own msg_id, even when one test
            // builds several.
            JSONObject json = new JSONObject().put("msg_id", "uu" + System.nanoTime()).put("display_type", displayType)
                    .put("body", new JSONObject().put("ticker", "新消息").put("title", "新消息").put("text", "您有一条新消息")
                            .put("after_open", afterOpen).put("custom", "您有新的订单，请及时处理"));
            // Without an extra the message carries no msgType, which the last two taps use to
            // reach the fallback paths.
            if (extra != null) {
                json.put("extra", new JSONObject(extra));
            }
            return new UMessage(json);
        } catch (JSONException e) {
            // Wraps the checked JSONException so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** A tap on the notification of the message, as the SDK reports it to the click handler. */
    private void tap(UMessage msg) {
        // clickOrDismiss set to true makes the event a click and not a dismissal.
        msg.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        // Runs the work the handler posted, so the started intent or activity can be read next.
        AppDriver.idle();
    }

    @Test
    public void notificationRaisesTheUnreadDotUntilTheMessageCenterOpens() {
        MainActivity main = AppDriver.login("agent");
        // The SDK asks which task is on top (the app's, in the foreground) before it notifies.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        ImageView dot = main.findViewById(R.id.iv_message);
        // The dot's selected state marks unread messages; it starts cleared after login.
        assertFalse(dot.isSelected());
        assertTrue(PushAgent.getInstance(app).getMessageHandler() instanceof UmPushHandler);
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, message("notification", "go_app", null));
        AppDriver.idle();
        assertTrue(dot.isSelected());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The handler posts exactly one system notification for the message.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        click(dot);
        // The click clears the dot at once, before the message center has loaded.
        assertFalse(dot.isSelected());
        MessageCenterActivity center = AppDriver.next();
        RecyclerView list = center.findViewById(R.id.recycler);
        // More than one item means real rows, not the single empty view.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void customMessageShowsItsText() {
        AppDriver.login("agent");
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, message("custom", "go_custom", null));
        AppDriver.idle();
        assertEquals("您有新的订单，请及时处理", AppDriver.toast());
    }

    @Test
    public void tappingAPaymentNotificationOpensTheRetailOrder() {
        AppDriver.login("retailer");
        assertTrue(PushAgent.getInstance(app).getNotificationClickHandler() instanceof UmPushNotificationClickHandler);
        tap(message("notification", "go_app", "{\"msgType\":\"2\",\"linkedDataId\":\"4103\"}"));
        // peekStarted leaves the intent in place, so next() can still build the activity from it.
        Intent intent = AppDriver.peekStarted();
        // An activity started from a non-Activity context, such as the application here, needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        OrderOtherDetailsActivity order = AppDriver.next();
        assertEquals("零售订单", order.getIntent().getStringExtra("tab_flag"));
        waitFor(() -> "4103".equals(AppDriver.text(order, R.id.tv_goods_number)));
    }

    @Test
    public void eachKindOfNotificationOpensItsScreen() {
        AppDriver.login("agent");
        List<String> opened = new ArrayList<>();
        // msgType 1 opens a sale order, 3 a purchase order, 4 the pull-new history and 5 the
        // message center; for 5 the linkedDataId is empty.
        for (String extra : Arrays.asList("{\"msgType\":\"1\",\"linkedDataId\":\"4203\"}", "{\"msgType\":\"3\",\"linkedDataId\":\"4201\"}",
                "{\"msgType\":\"4\",\"linkedDataId\":\"5405\"}", "{\"msgType\":\"5\",\"linkedDataId\":\"\"}")) {
            tap(message("notification", "go_app", extra));
            Intent intent = started();
            assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // Missing extras join as the string null, which the expected list spells out for types
            // 4 and 5.
            opened.add(intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra("tab_flag")
                    + " " + intent.getStringExtra("orderId"));
        }
        assertEquals(Arrays.asList("OrderDetailsActivity 分销卖出 4203", "OrderDetailsActivity 采购买入 4201",
                "PullNewHistoryActivity null null", "MessageCenterActivity null null"), opened);

        // Without a msgType: a custom action opens the message center, a plain one just starts the app.
        tap(message("notification", "go_custom", null));
        // The go_custom action sends a message with no msgType to the message center.
        assertEquals(MessageCenterActivity.class.getName(), started().getComponent().getClassName());
        tap(message("notification", "go_app", null));
        // A go_app message with no msgType only starts the app at its splash screen.
        assertEquals("com.torrirel.cigarette.ui.login.activity.SplashActivity", started().getComponent().getClassName());
    }
}
