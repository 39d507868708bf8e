/*
 * Drives the fund tab and its screens under Robolectric, logging in as accounts of different roles
 * and checking balances, credit, histories and withdrawals against fixed figures. The helper fund
 * logs in and waits until the tab's balance and credit figures are both filled. balance opens the
 * balance screen from it, rows flattens a list's rows into one string for compact comparison, and
 * pickDates runs the date picker through pause, result and resume. The withdrawal tests chain
 * balance screen, withdrawal screen and result screen, then bring the balance screen back to check
 * the new figures.
 */
package com.torrirel.cigarette.fund;

import android.app.Activity;
import android.app.ActivityThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.torrirel.cigarette.AppDriver;
import com.torrirel.cigarette.R;
import com.torrirel.cigarette.ui.fund.activity.BalanceActivity;
import com.torrirel.cigarette.ui.fund.activity.CreditLineActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalListActivity;
import com.torrirel.cigarette.ui.fund.activity.WithdrawalSuccessActivity;
import com.torrirel.cigarette.ui.main.activity.MainActivity;
import com.torrirel.cigarette.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.torrirel.cigarette.AppDriver.click;
import static com.torrirel.cigarette.AppDriver.next;
import static com.torrirel.cigarette.AppDriver.shows;
import static com.torrirel.cigarette.AppDriver.text;
import static com.torrirel.cigarette.AppDriver.toast;
import static com.torrirel.cigarette.AppDriver.waitFor;
import static com.torrirel.cigarette.AppDriver.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 72-77: the fund tab, balance and its history, withdrawals and their records, the credit line. */
@RunWith(RobolectricTestRunner.class)
public class FundJobsTest {

    @Before
    public void setUp() {
        // Resets the shared app state so each test starts from the same accounts and figures.
        AppDriver.reset();
        // The balance screen's figures take a small phone's whole height; its history shows on a taller one.
        RuntimeEnvironment.setQualifiers("+h800dp");
    }

    @After
    public void tearDown() {
        AppDriver.settle();
    }

    /** Logs in, opens the fund tab and waits for its figures (hidden ones too: a reply after the next login would log it out). */
    private static MainActivity fund(String account) {
        MainActivity main = AppDriver.login(account);
        AppDriver.openTab(main, "资金");
        // Both figures must be filled, since a reply arriving after a later login in the same test
        // would log that account out.
        waitFor(() -> text(main, R.id.tv_balance_money).length() > 0 && text(main, R.id.tv_credit_money).length() > 0);
        return main;
    }

    private static BalanceActivity balance(MainActivity main) {
        click(main.findViewById(R.id.img_yellow));
        BalanceActivity balance = next();
        // The income figure is the sign the balance screen has loaded.
        waitFor(() -> text(balance, R.id.tv_income_money).length() > 0);
        return balance;
    }

    /** The list's rows' texts of ids, joined per row by " ", rows by "|", once it holds count rows. */
    private static String rows(RecyclerView list, int count, int... ids) {
        // Waits on the adapter's data count, not on laid-out children, so rows below the visible
        // area still count.
        waitFor(() -> AppDriver.data(list).size() >= count);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < count; i++) {
            View row = AppDriver.rowAt(list, i);
            for (int id : ids) {
                // The separator after each text is a space between ids, a bar after a row's last
                // id, and nothing after the last row; two rows of ids money and type give "m0
                // t0|m1 t1".
                all.append(text(row, id)).append(id == ids[ids.length - 1] ? (i == count - 1 ? "" : "|") : " ");
            }
        }
        return all.toString();
    }

    /**
     * Picks a date range from daysBack days ago to today on the calendar that screen's date button
     * opens, as the system runs it: the screen pauses, gets the result, then resumes.
     */
    private static void pickDates(Activity screen, int dateButton, int daysBack) {
        click(screen.findViewById(dateButton));
        android.app.Instrumentation system = ActivityThread.currentActivityThread().getInstrumentation();
        // Pausing before the result and resuming after mirrors the lifecycle order the system
        // uses, so code that refreshes in onResume runs as it would on a device.
        system.callActivityOnPause(screen);
        AppDriver.pickDates(screen, -daysBack, 0);
        system.callActivityOnResume(screen);
        // Runs pending main-looper work so the reload that follows the resume is done before the
        // caller checks it.
        AppDriver.idle();
    }

    @Test
    public void job72_fundOverviewShowsBalanceIncomeAndCredit() {
        MainActivity main = fund("retailer");
        assertEquals("25.50", text(main, R.id.tv_balance_money));
        assertEquals("75.50", text(main, R.id.tv_history_money));
        assertEquals("4930.00", text(main, R.id.tv_credit_money));
        assertEquals("5000.00", text(main, R.id.tv_available_money));
    }

    @Test
    public void job73_balanceUnmasksAndListsTheDatedHistory() {
        BalanceActivity balance = balance(fund("retailer"));
        assertEquals("75.50", text(balance, R.id.tv_income_money));
        assertEquals("50.00", text(balance, R.id.tv_expenditure_money));
        // The balance and frozen amount are masked until img_tips is tapped; a second tap masks
        // them again.
        assertEquals("--", text(balance, R.id.tv_balance_money));
        assertEquals("冻结金额: --元", text(balance, R.id.tv_frozen_money));
        click(balance.findViewById(R.id.img_tips));
        assertEquals("25.50", text(balance, R.id.tv_balance_money));
        assertEquals("54.00", text(balance, R.id.tv_today_money));
        assertEquals("75.50", text(balance, R.id.tv_all_money));
        assertEquals("冻结金额: 5.00元", text(balance, R.id.tv_frozen_money));
        RecyclerView list = balance.findViewById(R.id.recycler);
        // Before any date filter the history holds four rows, newest first, including an unsettled
        // income that is not yet in the balance.
        assertEquals("+54.00 零售收入(待结算)|-50.00 提现|+32.50 零售收入|+43.00 零售收入",
                rows(list, 4, R.id.tv_money, R.id.tv_type));
        click(balance.findViewById(R.id.img_tips));
        assertEquals("--", text(balance, R.id.tv_balance_money));

        pickDates(balance, R.id.img_date_btn, 2);
        shows(balance, R.id.tv_income_money, "0.00");
        waitFor(() -> AppDriver.data(list).size() == 2);
        // A range of the last two days leaves only the two newest rows, and the income for that
        // range is 0.00.
        assertEquals("+54.00 零售收入(待结算)|-50.00 提现", rows(list, 2, R.id.tv_money, R.id.tv_type));
        assertTrue(text(balance, R.id.tv_date).endsWith("-" + Utils.getCurrentDate()));
    }

    @Test
    public void job74_withdrawToTheCardLowersTheBalance() {
        MainActivity main = fund("retailer");
        BalanceActivity balance = balance(main);
        click(balance.findViewById(R.id.img_tips));
        click(balance.findViewById(R.id.img_balance_btn));
        WithdrawalActivity withdrawal = next();
        // The balance 25.50 less the 5.00 frozen.
        shows(withdrawal, R.id.tv_balance, "20.50");
        shows(withdrawal, R.id.tv_bank, "中国工商银行 6222020000000000004");
        click(withdrawal.findViewById(R.id.tv_all));
        assertEquals("20.50", text(withdrawal, R.id.et_money));
        AppDriver.type(withdrawal, R.id.et_money, "21");
        click(withdrawal.findViewById(R.id.tv_sure));
        // 21 exceeds the 20.50 that can be withdrawn, so it is refused before any request.
        assertEquals("提现金额不能大于余额", toast());
        AppDriver.type(withdrawal, R.id.et_money, "20");
        shows(withdrawal, R.id.tv_charge, "1.12");
        // The amount that arrives is the amount less the fee: 20.00 - 1.12 = 18.88.
        assertEquals("18.88", text(withdrawal, R.id.tv_arrival));
        click(withdrawal.findViewById(R.id.tv_sure));
        WithdrawalSuccessActivity result = next();
        // A successful request replaces the withdrawal screen with the result screen.
        assertTrue(withdrawal.isFinishing());
        shows(result, R.id.tv_actual_money, "18.88");
        assertEquals("20.00", text(result, R.id.tv_withdrawal_money));
        assertEquals("1.12", text(result, R.id.tv_service_charge));
        assertEquals("已提交", text(result, R.id.tv_type));
        assertEquals("陈芳", text(result, R.id.tv_name));
        assertTrue(text(result, R.id.tv_time).startsWith(Utils.getCurrentDate()));

        // the unmasked balance screen shows the new figures when it comes back
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(balance);
        // Expenditure rises from 50.00 to 70.00, and the balance falls from 25.50 to 5.50, once
        // the resumed screen reloads.
        shows(balance, R.id.tv_expenditure_money, "70.00");
        assertEquals("5.50", text(balance, R.id.tv_balance_money));
        BalanceActivity again = balance(main);
        click(again.findViewById(R.id.img_tips));
        assertEquals("5.50", text(again, R.id.tv_balance_money));
        assertEquals("70.00", text(again, R.id.tv_expenditure_money));
        // The new withdrawal is the first history row of a freshly opened balance screen.
        assertEquals("-20.00 提现", rows(again.findViewById(R.id.recycler), 1, R.id.tv_money, R.id.tv_type));
    }

    @Test
    public void job75_withdrawalRecordsByDate() {
        BalanceActivity balance = balance(fund("retailer"));
        click(balance.findViewById(R.id.tv_commit));
        WithdrawalListActivity records = next();
        RecyclerView list = records.findViewById(R.id.recycler);
        // One record, where 50.00 less the 1.00 fee gives the 49.00 that arrived.
        assertEquals("50.00 49.00 1.00 已到账 陈芳 6222020000000000004",
                rows(list, 1, R.id.tv_withdrawal_money, R.id.tv_actual_money, R.id.tv_service_charge, R.id.tv_type,
                        R.id.tv_name, R.id.tv_bank_number));
        // A range of today only holds no records, and the date label shows today to today.
        pickDates(records, R.id.tv_date, 0);
        waitFor(() -> AppDriver.data(list).size() == 0);
        assertEquals(Utils.getCurrentDate() + "-" + Utils.getCurrentDate(), text(records, R.id.tv_date));
    }

    @Test
    public void job76_oneWithdrawalsResult() {
        BalanceActivity balance = balance(fund("agent"));
        click(balance.findViewById(R.id.tv_commit));
        WithdrawalListActivity records = next();
        RecyclerView list = records.findViewById(R.id.recycler);
        rows(list, 1, R.id.tv_withdrawal_money);
        // Tapping a record opens the same result screen used after a new withdrawal.
        AppDriver.clickItem(list, 0);
        WithdrawalSuccessActivity result = next();
        shows(result, R.id.tv_actual_money, "4.00");
        assertEquals("5.00", text(result, R.id.tv_withdrawal_money));
        assertEquals("1.00", text(result, R.id.tv_service_charge));
        assertEquals("已提交", text(result, R.id.tv_type));
        assertEquals("王建国", text(result, R.id.tv_name));
        assertEquals("6217000000000000003", text(result, R.id.tv_bank_number));
    }

    @Test
    public void job77_creditLineFollowsPurchasesPaidByCredit() {
        MainActivity main = fund("store");
        AppDriver.openTab(main, "订单");
        click(withText(main.findViewById(R.id.stb_order), "采购买入"));
        RecyclerView orders = main.findViewById(R.id.recycler);
        click(AppDriver.row(orders, "4203"));
        Activity order = next();
        // The pay button is checked with isShown because the order screen fills it in only after
        // loading.
        waitFor(() -> order.findViewById(R.id.img_goon_pay).isShown());
        click(order.findViewById(R.id.img_goon_pay));
        waitFor(order::isFinishing);

        AppDriver.openTab(main, "资金");
        click(main.findViewById(R.id.img_green));
        CreditLineActivity credit = next();
        // The available credit is 20000.00 less the two credit purchases, 350.00 and 300.00, which
        // also make up the 650.00 used.
        shows(credit, R.id.tv_credit_money, "19350.00");
        assertEquals("总额度: 20000.00元", text(credit, R.id.tv_all_credit));
        assertEquals("0.00", text(credit, R.id.tv_in_credit));
        assertEquals("650.00", text(credit, R.id.tv_out_credit));
        RecyclerView list = credit.findViewById(R.id.recycler);
        assertEquals("-350.00 采购支付|-300.00 采购支付", rows(list, 2, R.id.tv_money, R.id.tv_type));
        assertFalse(credit.findViewById(R.id.tv_empty).isShown());

        // Reaching back 5000 days brings in the credit grant itself, shown as the third history
        // row and as 20000.00 credit received.
        pickDates(credit, R.id.tv_date, 5000);
        shows(credit, R.id.tv_in_credit, "20000.00");
        assertEquals("+20000.00 授信额度调整", rows(list, 3, R.id.tv_money, R.id.tv_type).split("\\|")[2]);
    }

    @Test
    public void eachRoleSeesOnlyItsBalanceOrCredit() {
        MainActivity keeper = fund("keeper");
        assertEquals("49560.00", text(keeper, R.id.tv_credit_money));
        // The keeper sees credit only and the pusher sees balance only; the chain account has no
        // fund tab at all.
        assertFalse(keeper.findViewById(R.id.img_yellow).isShown());
        assertTrue(keeper.findViewById(R.id.img_green).isShown());

        MainActivity pusher = fund("pusher");
        assertEquals("21.00", text(pusher, R.id.tv_balance_money));
        assertFalse(pusher.findViewById(R.id.img_green).isShown());

        assertNull(withText((View) AppDriver.login("chain").findViewById(R.id.rv_main), "资金"));
    }

    @Test
    public void withdrawalsTheAppOrTheServerRefuse() {
        BalanceActivity balance = balance(fund("retailer"));
        click(balance.findViewById(R.id.img_balance_btn));
        WithdrawalActivity stale = next();
        shows(stale, R.id.tv_balance, "20.50");
        // A figure above the 20.50 that can be withdrawn still shows its fee but is refused on
        // submit.
        AppDriver.type(stale, R.id.et_money, "30");
        shows(stale, R.id.tv_charge, "1.18");
        waitFor(() -> text(stale, R.id.tv_bank).length() > 0);
        click(stale.findViewById(R.id.tv_sure));
        assertEquals("提现金额不能大于余额", toast());
        AppDriver.type(stale, R.id.et_money, "1.00");
        click(stale.findViewById(R.id.tv_sure));
        // 1.00 is within the balance but cannot cover the fee.
        assertEquals("提现金额不足以支付手续费", toast());
        AppDriver.type(stale, R.id.et_money, "");
        click(stale.findViewById(R.id.tv_sure));
        assertEquals("请输入提现金额", toast());

        // A second withdrawal screen opens while the first is still open, so the first keeps
        // showing 20.50.
        click(balance.findViewById(R.id.img_balance_btn));
        WithdrawalActivity first = next();
        shows(first, R.id.tv_balance, "20.50");
        AppDriver.type(first, R.id.et_money, "20");
        shows(first, R.id.tv_charge, "1.12");
        waitFor(() -> text(first, R.id.tv_bank).length() > 0);
        click(first.findViewById(R.id.tv_sure));
        shows(next(), R.id.tv_type, "已提交");
        AppDriver.type(stale, R.id.et_money, "20");
        click(stale.findViewById(R.id.tv_sure));
        // The stale screen passes the app's own check, and the server refuses it, quoting the 0.50
        // left after the 20.00 withdrawal.
        waitFor(() -> "提现金额不能大于可提现余额0.50元".equals(toast()));
        assertFalse(stale.isFinishing());

        BalanceActivity store = balance(fund("store"));
        click(store.findViewById(R.id.img_balance_btn));
        WithdrawalActivity noCard = next();
        // The store account has no bank card, and submitting asks for one to be added first.
        shows(noCard, R.id.tv_bank, "未绑定银行卡");
        AppDriver.type(noCard, R.id.et_money, "5");
        click(noCard.findViewById(R.id.tv_sure));
        assertEquals("请先添加银行卡", toast());
    }
}
