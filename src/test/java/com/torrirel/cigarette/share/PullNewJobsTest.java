/*
 * Robolectric tests of a shop's pull-new records. A test opens the history screen from the home
 * grid, waits for tv_count and reads the adapter rows as "business name, phone" strings. It
 * filters them with the date picker or exports them through a file-name dialog into the download
 * center. There the export's CSV is fetched from the server under files/ and checked line by line.
 */
package com.torrirel.cigarette.share;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.bean.DownloadCenterListBean;
import com.torrirel.cigarette.bean.PullNewBean;
import com.torrirel.cigarette.ui.home.activity.PullNewHistoryActivity;
import com.torrirel.cigarette.ui.mine.activity.DownloadCenterActivity;
import com.torrirel.cigarette.ui.mine.activity.QueryBindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 27-28: the pull-new records of a shop, their date filter and their export. */
@RunWith(RobolectricTestRunner.class)
public class PullNewJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so counts such as 3 and 2 do not depend on the order the tests
        // run in.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    private static PullNewHistoryActivity open(String account) {
        PullNewHistoryActivity history = AppDriver.openIcon(AppDriver.login(account), R.mipmap.icon_pull_new);
        // tv_count is empty until the records load, so any text means the list is in.
        waitFor(() -> ((TextView) history.findViewById(R.id.tv_count)).length() > 0);
        return history;
    }

    private static String count(Activity history) {
        return AppDriver.text(history, R.id.tv_count);
    }

    private static List<String> shops(Activity history) {
        List<String> shops = new ArrayList<>();
        // The rows come in adapter order; each is cast to the bean type the adapter holds.
        for (Object row : AppDriver.data(history, R.id.rv_pull)) {
            shops.add(((PullNewBean.UserBaseSeriesVoBean) row).getBusinessName() + " " + ((PullNewBean.UserBaseSeriesVoBean) row).getUserBaseTel());
        }
        return shops;
    }

    private static void exportAs(Activity history, String name) {
        click(history.findViewById(R.id.tv_download));
        // The dialog is taken at once, with no wait, so tv_download must open it as soon as it is
        // clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        click(dialog.findViewById(R.id.tv_sure));
    }

    @Test
    public void retailerFiltersItsPullNewRecordsByDate() {
        PullNewHistoryActivity history = open("retailer");
        assertEquals("3", count(history));
        // One phone number appears twice: each record is its own row, even for the same buyer.
        assertEquals(Arrays.asList("便民烟酒店 13900000002", "便民烟酒店 13900000001", "便民烟酒店 13900000001"), shops(history));

        click(history.findViewById(R.id.tv_date));
        // The range AppDriver.pickDates(-5, 0) sets leaves out the last of the three records.
        AppDriver.pickDates(history, -5, 0);
        waitFor(() -> "2".equals(count(history)));
        assertEquals(Arrays.asList("便民烟酒店 13900000002", "便民烟酒店 13900000001"), shops(history));

        click(history.findViewById(R.id.tv_commit));
        // tv_commit leads to the screen for querying a binding.
        assertTrue(next() instanceof QueryBindActivity);
    }

    @Test
    public void storeExportsItsRecordsToTheDownloadCenter() throws Exception {
        PullNewHistoryActivity history = open("store");
        assertEquals("2", count(history));
        exportAs(history, "本月拉新");
        DownloadCenterActivity center = next();
        RecyclerView list = center.findViewById(R.id.rv_download);
        // Item 1 is read below, so the wait needs at least two items.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        DownloadCenterListBean row = (DownloadCenterListBean) AppDriver.data(list).get(1);
        assertEquals("本月拉新", row.t.getExcelName());
        // An export status of "1" is expected on the new row, along with the typed name.
        assertEquals("1", row.t.getExportStatus());
        // The CSV is fetched from the server's files path by the row's apply id and decoded as
        // UTF-8, so the Chinese text compares as written.
        String csv = new String(AppDriver.fetch(AppDriver.SERVER.baseUrl() + "files/" + row.t.getApplyId() + ".csv"), StandardCharsets.UTF_8);
        String[] lines = csv.split("\n");
        // A header line plus one line for each of the store's 2 records.
        assertEquals(3, lines.length);
        // Only the leading columns are compared. The line itself is the assertion message, so a
        // failure shows what was exported.
        assertTrue(lines[1], lines[1].startsWith("UC00000003,13900000003,东街连锁二店,翠湖(中支),"));
        assertTrue(lines[2], lines[2].startsWith("UC00000002,13900000002,东街专卖店,云岭(细支),"));
    }

    @Test
    public void anEmptyExportNameIsRefused() {
        PullNewHistoryActivity history = open("retailer");
        // A name of only a space counts as empty: it is refused with a toast and the dialog stays
        // open.
        exportAs(history, " ");
        assertEquals("请输入文件名称", AppDriver.toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
