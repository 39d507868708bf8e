package com.torrirel.cigarette;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.cigarette.http.OkHttpClientUtil;
import com.torrirel.cigarette.ui.login.activity.LoginActivity;
import com.torrirel.cigarette.ui.login.activity.SplashActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.utils.App;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric against the stand-in server: one server per class loader, the
 * app's start from SplashActivity, login, tabs, clicks and waits for the replies.
 */
public final class AppDriver {
    public static final StandInServer SERVER = StandInServer.start(0);
    public static final String PASSWORD = "123456";

    static {
        // Constants.Url reads this setting once, when the app first touches it.
        System.setProperty("cigarette.server", SERVER.baseUrl());
    }

    private AppDriver() {
    }

    /** Fresh seed data on the server and a fresh EventBus (its default instance outlives a test). */
    public static void reset() {
        SERVER.reset();
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds; replies arrive on io threads and post to it. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        idle();
    }

    /**
     * Lets the replies of requests still running arrive now (call it after each test): one arriving
     * later would reach the next test's new application.
     */
    public static void settle() {
        do {
            waitFor(() -> runningCalls() == 0);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        } while (runningCalls() != 0);
    }

    private static int runningCalls() {
        return OkHttpClientUtil.getInstance().getClient().dispatcher().runningCallsCount();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher activity, lets the splash delay pass, shows what it opens. */
    public static Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next();
    }

    public static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the app to start an activity, then creates and shows it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        waitFor(() -> peekStarted() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * Launches the app (logged out first, as the Setting screen's logout does), agrees to the
     * privacy terms, logs in with the account and the seeded password.
     */
    public static MainActivity login(String account) {
        if (App.getInstance != null) {
            // A request still running could cache the old token again while it is cleared.
            settle();
            App.getInstance.clearUserSharedPreferences();
        }
        LoginActivity login = (LoginActivity) launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            click(privacy.findViewById(R.id.tv_sure));
        }
        type(login, R.id.edit_phone, account);
        type(login, R.id.edit_pass, PASSWORD);
        click(login.findViewById(R.id.img_login_btn));
        return next();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        assertNotNull("no view to click", view);
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    /** The first TextView under root whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Opens a bottom tab of MainActivity by its name. */
    public static void openTab(MainActivity main, String name) {
        click(row(main.findViewById(R.id.rv_main), withText((View) main.findViewById(R.id.rv_main), name)));
    }

    /** The list row (direct child of the RecyclerView) holding view. */
    public static View row(View list, View view) {
        assertNotNull("not shown", view);
        View v = view;
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the row at an adapter position (the list scrolls to it first). */
    public static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        click(holder.itemView);
    }

    /**
     * Shows text as a QR code to the screen's camera scanner (the stand-in CaptureFragment under
     * Robolectric's shadow camera): one 640x480 NV21 preview frame.
     */
    public static void scan(FragmentActivity activity, String text) {
        CaptureFragment capture = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CaptureFragment) {
                capture = (CaptureFragment) fragment;
            }
        }
        assertNotNull("no camera scanner on " + activity, capture);
        int width = 640, height = 480;
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        try {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    frame[(y + 40) * width + x + 120] = code.get(x, y) ? 0 : (byte) 255;
                }
            }
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
        capture.onPreviewFrame(frame, null);
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
