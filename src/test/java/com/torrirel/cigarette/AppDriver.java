package com.torrirel.cigarette;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.cigarette.http.OkHttpClientUtil;
import com.torrirel.cigarette.ui.login.activity.LoginActivity;
import com.torrirel.cigarette.ui.login.activity.SplashActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.utils.App;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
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
    private static WeakReference<View> lastIcon = new WeakReference<>(null);
    private static long lastIconTime;

    static {
        // Constants.Url reads this setting once, when the app first touches it.
        System.setProperty("cigarette.server", SERVER.baseUrl());
    }

    private AppDriver() {
    }

    /**
     * Fresh seed data on the server and a fresh EventBus (its default instance outlives a test);
     * no network on the device.
     */
    public static void reset() {
        SERVER.reset();
        // The device reports no network, so the push library dials none of its servers; the app's
        // requests reach the stand-in server on this machine all the same.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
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
            sleep(10);
        }
        idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the replies of requests still running arrive now (call it after each test): one arriving
     * later would reach the next test's new application.
     */
    public static void settle() {
        do {
            waitFor(() -> runningCalls() == 0);
            sleep(50);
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

    /** Takes the intent of the activity the app started (null if none) off the queue, starting nothing. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity, then creates and shows it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        waitFor(() -> peekStarted() != null);
        Intent intent = started();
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
        loginAs(account, PASSWORD);
        return next();
    }

    /**
     * Does what login does, with this password, up to the tap on login: the caller waits for
     * MainActivity (next()) or reads the refusal.
     */
    public static LoginActivity loginAs(String account, String password) {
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
        type(login, R.id.edit_pass, password);
        click(login.findViewById(R.id.img_login_btn));
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        assertTrue("not shown: " + id, activity.findViewById(id).isShown());
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        assertNotNull("no view to click", view);
        assertTrue("not shown: " + view, view.isShown() && view.isEnabled());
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

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    /** Waits until the TextView with this id on the screen reads expected. */
    public static void shows(Activity screen, int id, String expected) {
        waitFor(() -> expected.equals(text(screen, id)));
    }

    /** How many shown TextViews on the screen read word (a button's word shows only with its button). */
    public static long seen(Activity screen, String word) {
        return views(screen.getWindow().getDecorView(), TextView.class).stream()
                .filter(view -> view.isShown() && word.contentEquals(view.getText())).count();
    }

    /** Whether the view with this id is shown (it and its parents VISIBLE). */
    public static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).isShown();
    }

    /** The views of a type under root (root first, then its children in order, depth first). */
    public static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return found;
    }

    /** The view with this id in the row (of any nested list) that shows text. */
    public static <V extends View> V inRow(Activity screen, String text, int id) {
        View row = withText(screen, text);
        assertNotNull("not shown: " + text, row);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The adapter data of a list (a BaseQuickAdapter's: the rows, without header, footer or empty view). */
    public static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    public static List<?> data(Activity screen, int listId) {
        return data((RecyclerView) screen.findViewById(listId));
    }

    /**
     * Opens the screen behind a home icon or Mine row: HomeFragment's rv_organization and
     * rv_goods_manager and MineFragment's rv_mine hold mipmap ids as adapter data. A second tap on the
     * same row first waits out the second of real time in which utils.AntiShakeUtils ignores it.
     */
    public static <T extends Activity> T openIcon(Activity main, int icon) {
        return openIcon(main.getWindow().getDecorView(), icon);
    }

    /** openIcon under root (a screen's view, or one of those lists itself). */
    public static <T extends Activity> T openIcon(View root, int icon) {
        for (int id : new int[]{R.id.rv_organization, R.id.rv_goods_manager, R.id.rv_mine}) {
            RecyclerView list = root.findViewById(id);
            int at = list == null ? -1 : data(list).indexOf(icon);
            if (at >= 0) {
                View row = rowAt(list, at + ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
                if (row == lastIcon.get()) {
                    sleep(Math.max(0, lastIconTime + 1100 - System.currentTimeMillis()));
                }
                click(row);
                lastIcon = new WeakReference<>(row);
                lastIconTime = System.currentTimeMillis();
                return next();
            }
        }
        throw new AssertionError("no icon " + icon);
    }

    /** Opens a bottom tab of MainActivity by its name and lets its first requests finish. */
    public static void openTab(MainActivity main, String name) {
        click(row(main.findViewById(R.id.rv_main), withText((View) main.findViewById(R.id.rv_main), name)));
        settle();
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

    /** The row of list that shows text, once it shows one (the list scrolls to it). */
    public static View row(RecyclerView list, String text) {
        waitFor(() -> scrollTo(list, text) != null);
        return row(list, withText(list, text));
    }

    private static TextView scrollTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && withText(list, text) == null; i++) {
            list.scrollToPosition(i);
            idle();
        }
        return withText(list, text);
    }

    /** The row at an adapter position (the list scrolls to it first). */
    public static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view with this id in the row at an adapter position. */
    public static <V extends View> V in(RecyclerView list, int position, int id) {
        return rowAt(list, position).findViewById(id);
    }

    /** Clicks the row at an adapter position (the list scrolls to it first). */
    public static void clickItem(RecyclerView list, int position) {
        click(rowAt(list, position));
    }

    /** Waits for a dialog to show and returns it. */
    public static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the latest dialog (its tv_sure). */
    public static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
    }

    /** The content of the latest pop-up window. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the row showing label in the drop-down (a pop-up's rv_classify) that the last click opened. */
    public static void pickFromPopup(String label) {
        RecyclerView list = popup().findViewById(R.id.rv_classify);
        idle();
        click(row(list, withText(list, label)));
    }

    /** Sends keyword from the search pop-up that the screen's iv_search opens. */
    public static void search(Activity screen, String keyword) {
        click(screen.findViewById(R.id.iv_search));
        EditText field = popup().findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(3);
    }

    /** Opens the tree dialog (rv_classify) behind trigger, ticks the node showing name and confirms it. */
    public static void pickInTree(View trigger, String name) {
        click(trigger);
        Dialog tree = ShadowDialog.getLatestDialog();
        RecyclerView list = tree.findViewById(R.id.rv_classify);
        waitFor(() -> withText(list, name) != null);
        click(row(list, withText(list, name)).findViewById(R.id.img_btn));
        click(tree.findViewById(R.id.iv_sure));
    }

    /**
     * On the CalenderActivity that the app has just started, picks the days from today + from to
     * today + to, confirms and hands them back to caller.
     */
    public static void pickDates(Activity caller, int from, int to) {
        Activity calendar = next();
        for (int[] pick : new int[][]{{R.id.dp_start, from}, {R.id.dp_end, to}}) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, pick[1]);
            ((DatePicker) calendar.findViewById(pick[0])).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH),
                    day.get(Calendar.DAY_OF_MONTH));
        }
        click(calendar.findViewById(R.id.tv_sure));
        returnResult(caller, calendar);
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

    /** Shows text to the screen's camera once it scans again, then waits until view id reads expected. */
    public static void scan(FragmentActivity screen, String text, int id, String expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        scan(screen, text);
        shows(screen, id, expected);
    }

    /**
     * Shows text to the screen's camera while the connection drops on route's post, waits for the
     * network error and gives the camera a second to scan again.
     */
    public static void scanOffline(FragmentActivity screen, String route, String text) {
        SERVER.onRaw(route, exchange -> { });
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            scan(screen, text);
            waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.new_work_error).equals(toast()));
        } finally {
            SERVER.onRaw(route, null);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Hands code to the app as the SUNMI device's scanner broadcasts what it reads. */
    public static void sunmi(String code) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", code));
        idle();
    }

    /** The text of the QR code a bitmap shows. */
    public static String qr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The bytes a URL serves. */
    public static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
