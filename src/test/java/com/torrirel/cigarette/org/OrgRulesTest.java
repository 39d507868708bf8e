/*
 * Checks the rules the org screens rest on, starting with which roles see the organisation icons
 * and which retailers a salesman may edit. It also checks the order in which the agent and
 * retailer forms refuse incomplete input, that server refusals leave data unchanged, and how the
 * retailer list pages. Tests drive the UI through AppDriver and reuse the list and picker helpers
 * from OrgJobsTest, with a reset before and a settle after each test. The paging test first
 * creates 21 retailers by posting JSON directly to the app's HTTP server with a token taken from a
 * login reply. It then scrolls the list page by page.
 */
package com.torrirel.cigarette.org;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.home.activity.AgentDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.AgentEditActivity;
import com.torrirel.cigarette.ui.home.activity.AgentManagerActivity;
import com.torrirel.cigarette.ui.home.activity.CreateDealerActivity;
import com.torrirel.cigarette.ui.home.activity.DealerDetailsActivity;
import com.torrirel.cigarette.ui.home.activity.DealerManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.confirm;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.openIcon;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.type;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.org.OrgJobsTest.names;
import static com.torrirel.cigarette.org.OrgJobsTest.openRow;
import static com.torrirel.cigarette.org.OrgJobsTest.pickAddress;
import static com.torrirel.cigarette.org.OrgJobsTest.pickFirst;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the org jobs rest on: who sees and may change what, the forms' checks, refusals, paging. */
@RunWith(RobolectricTestRunner.class)
public class OrgRulesTest {

    @Before
    public void setUp() {
        // The tests below expect the seeded starting rows, such as two agents and two retailers,
        // so state is reset before each one.
        AppDriver.reset();
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    @Test
    public void salesmanManagesItsAgentsSubordinatesButChangesOnlyDirectOnes() {
        // A retailer's home grid lacks all three organisation icons.
        List<?> retailerIcons = AppDriver.data(AppDriver.login("retailer"), R.id.rv_organization);
        assertFalse(retailerIcons.contains(R.mipmap.icon_agent_manager));
        assertFalse(retailerIcons.contains(R.mipmap.icon_sells_manager));
        assertFalse(retailerIcons.contains(R.mipmap.icon_zmd_manager));

        DealerManagerActivity screen = openIcon(AppDriver.login("salesman"), R.mipmap.icon_sells_manager);
        RecyclerView list = screen.findViewById(R.id.rv_dealer);
        waitFor(() -> names(list).size() == 2);
        // The salesman sees both retailers, but only the one directly under it shows group_edit;
        // the deeper one is read-only.
        DealerDetailsActivity deeper = openRow(list, "钱记小卖部");
        waitFor(() -> "qianretail".equals(text(deeper, R.id.tv_code)));
        assertEquals("身份", text(deeper, R.id.tv_ss));
        assertEquals("个体经营者", text(deeper, R.id.tv_hangye));
        assertEquals(View.GONE, deeper.findViewById(R.id.group_edit).getVisibility());
        DealerDetailsActivity direct = openRow(list, "便民烟酒店");
        waitFor(() -> "retailer".equals(text(direct, R.id.tv_code)));
        assertEquals(View.VISIBLE, direct.findViewById(R.id.group_edit).getVisibility());
    }

    @Test
    public void formsRefuseMissingOrWrongFieldsBeforeSending() {
        AgentManagerActivity agents = openIcon(AppDriver.login("agent"), R.mipmap.icon_agent_manager);
        click(agents.findViewById(R.id.iv_menu));
        AgentEditActivity form = next();
        // Each refusal names the first missing or invalid field, so fields are filled one at a
        // time in the order the form checks them.
        assertSaveRefused(form, R.id.img_save_btn, "请输入代理商名称");
        type(form, R.id.edit_name, "皖北代理商");
        type(form, R.id.edit_account, "wanbei");
        type(form, R.id.edit_contacts_name, "江涛");
        // A 10-digit number starting with 2 is refused as a phone number, and the 11-digit number
        // starting with 139 then passes.
        type(form, R.id.edit_phone_number, "2390000111");
        assertSaveRefused(form, R.id.img_save_btn, "请输入正确的手机号码");
        type(form, R.id.edit_phone_number, "13900004444");
        assertSaveRefused(form, R.id.img_save_btn, "请选择业务员");
        pickFirst(form, R.id.tv_associate_salesman, "李业务");
        assertSaveRefused(form, R.id.img_save_btn, "请选择定位地址");
        pickAddress(form, form.findViewById(R.id.img_address_btn), "淮河路2号");
        assertSaveRefused(form, R.id.img_save_btn, "请输入信用额度");
        // 12000.01 exceeds the 12000.00 allowance by one cent; the refusal comes as a toast after
        // save, and the form stays open.
        type(form, R.id.edit_credit_line, "12000.01");
        click(form.findViewById(R.id.img_save_btn));
        waitFor(() -> "可分配额度不足，您可分配额度为12000.00".equals(AppDriver.toast()));
        assertFalse(form.isFinishing());

        // The agent form is closed before logging in again to reach the retailer form.
        form.finish();
        DealerManagerActivity dealers = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        click(dealers.findViewById(R.id.iv_menu));
        CreateDealerActivity dealer = next();
        assertSaveRefused(dealer, R.id.tv_save, "请输入姓名");
        type(dealer, R.id.et_name, "林木");
        type(dealer, R.id.et_phone, "13900005555");
        type(dealer, R.id.et_account, "linmu");
        type(dealer, R.id.et_shop_name, "林木烟酒");
        assertSaveRefused(dealer, R.id.tv_save, "请选择地址");
        pickAddress(dealer, dealer.findViewById(R.id.tv_p_c_a), "林荫路1号");
        assertSaveRefused(dealer, R.id.tv_save, "请选择所属行业");
        // Switching to personal changes the tv_hangye hint to identity selection, and the picker's
        // first option changes with it.
        click(dealer.findViewById(R.id.tv_personal));
        assertEquals("请选择身份", ((TextView) dealer.findViewById(R.id.tv_hangye)).getHint().toString());
        pickFirst(dealer, R.id.tv_hangye, "个体经营者");
        assertSaveRefused(dealer, R.id.tv_save, "请选择业务员");
    }

    @Test
    public void serverRefusalsAreShownAndNothingChanges() {
        AgentManagerActivity agents = openIcon(AppDriver.login("agent"), R.mipmap.icon_agent_manager);
        RecyclerView list = agents.findViewById(R.id.rv_agent);
        waitFor(() -> names(list).size() == 2);
        click(agents.findViewById(R.id.iv_menu));
        AgentEditActivity form = next();
        type(form, R.id.edit_name, "重名代理商");
        // The account matches an existing login, so the server refuses the save after the confirm
        // dialog; its message is shown as a toast and the form stays open.
        type(form, R.id.edit_account, "subagent");
        type(form, R.id.edit_credit_line, "100");
        type(form, R.id.edit_contacts_name, "张三");
        type(form, R.id.edit_phone_number, "13900006666");
        pickFirst(form, R.id.tv_associate_salesman, "李业务");
        pickAddress(form, form.findViewById(R.id.tv_p_c_a), "人民路1号");
        click(form.findViewById(R.id.img_save_btn));
        click(AppDriver.dialog().findViewById(R.id.tv_sure));
        waitFor(() -> "登录账号已存在".equals(AppDriver.toast()));
        assertFalse(form.isFinishing());
        form.finish();

        AgentDetailsActivity details = openRow(list, "苏南代理商");
        waitFor(() -> "8000.00".equals(text(details, R.id.tv_credit_line)));
        // This agent still has subordinate accounts, so the server refuses the delete and the
        // details screen stays open.
        click(details.findViewById(R.id.img_delete));
        confirm();
        waitFor(() -> "该代理商下还有下级账号，无法删除".equals(AppDriver.toast()));
        assertFalse(details.isFinishing());
        // Searching the attempted name finds nothing, which shows the refused save created no row.
        AppDriver.search(agents, "重名");
        waitFor(() -> names(list).isEmpty());
    }

    @Test
    public void listsLoadTwentyRowsAPageUntilTheLastPage() throws IOException {
        // This logs in with an empty token and pulls the token out of the JSON reply with a regex;
        // every later request sends that token.
        String token = post("login_account", "{\"account\":\"agent\",\"password\":\"123456\"}", "")
                .replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        for (int i = 0; i < 21; i++) {
            // Worked example: i = 0 gives phone 13900007010 and i = 20 gives 13900007030, so all
            // 21 numbers are distinct and 11 digits long, each with a credit line of 10.
            String reply = post("add_dealer", "{\"retailerType\":\"1\",\"userName\":\"店主" + i + "\",\"account\":\"shop" + i
                    + "\",\"businessName\":\"批量店" + i + "\",\"tel\":\"139000070" + (10 + i) + "\",\"creditLine\":\"10\"}", token);
            // A retcode of "0" marks success, and on failure the reply text becomes the assertion
            // message.
            assertTrue(reply, reply.contains("\"retcode\":\"0\""));
        }
        DealerManagerActivity screen = openIcon(AppDriver.login("agent"), R.mipmap.icon_sells_manager);
        RecyclerView list = screen.findViewById(R.id.rv_dealer);
        // A page holds 20 rows, and the newest creation, number 20, comes first.
        waitFor(() -> names(list).size() == 20);
        assertEquals("批量店20", names(list).get(0));
        // Scrolling to the last row loads the next page of 3 rows: 21 created plus 2 seeded make
        // 23, with the seeded ones last.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> names(list).size() == 23);
        assertEquals(Arrays.asList("钱记小卖部", "便民烟酒店"), names(list).subList(21, 23));
        // The test keeps scrolling until the end-of-list footer is visible; the count must still
        // be 23, so no duplicate page was appended.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            View end = list.findViewById(R.id.load_more_end);
            return end != null && end.getVisibility() == View.VISIBLE;
        });
        assertEquals(23, names(list).size());
    }

    /** Save shows the toast and opens no dialog. */
    private static void assertSaveRefused(Activity form, int save, String toast) {
        // The latest dialog is remembered so that a newly shown one can be told apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        click(form.findViewById(save));
        assertEquals(toast, AppDriver.toast());
        // This passes if no new dialog appeared or if the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A request to the stand-in server as the app sends it. */
    private static String post(String name, String json, String token) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(AppDriver.SERVER.baseUrl() + name).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The token travels as JSON in the user-header request header, and login sends an empty
        // token.
        http.setRequestProperty("user-header", "{\"token\":\"" + token + "\"}");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // A Scanner with the \A delimiter returns the whole body as one token; an empty body makes
        // next throw NoSuchElementException, and an HTTP error status makes getInputStream throw
        // IOException.
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return all.next();
        }
    }
}
