// Part of the stand-in for the app's backend (stubs/server): the fund tab (balance, account history, credit line, withdrawals).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The principal's money (moneyHistory through Ledger), credit (creditHistory) and withdrawals. A
 * withdrawal (CASH_OUT) costs round_half_up(amount × cashOutFreMoney, 2) + cashOutFixedMoney of the
 * cashSettings row, is stored in withdrawals and takes the amount off the balance by a 提现 row.
 * Histories are newest first, filtered by beginTime/endTime ("yyyy-MM-dd", both days included).
 */
class FundApi {
    private static final String[] STATUS_STR = {"已提交", "处理中", "已到账", "提现失败"};

    static void register(StandInServer s) {
        s.on("get_account_money", c -> reply("sysUserMoneyAccountVo",
                Ledger.account(c.store, Org.principalId(c), c.str("beginTime"), c.str("endTime"))));
        s.on("get_account_credit", c -> reply("sysUserCreditLineVo",
                Ledger.credit(c.store, Org.principalId(c), c.str("beginTime"), c.str("endTime"))));
        s.on("get_account_money_list", c -> history(c, "moneyHistory", "money", "sysUserMoneyAccountHistoryVoList"));
        s.on("get_credit_line_list", c -> history(c, "creditHistory", "creditLine", "sysUserCreditLineHistoryVoList"));
        s.on("cash_charge", FundApi::charge);
        s.on("cash_out", FundApi::cashOut);
        s.on("withdrawal_list", FundApi::withdrawals);
        s.on("withdrawal_details", FundApi::details);
    }

    private static JsonObject reply(String field, JsonElement value) {
        JsonObject reply = new JsonObject();
        reply.add(field, value);
        return reply;
    }

    /** The principal's rows of table in the date range, newest first: createTime, the signed amount, typeStr. */
    private static JsonObject history(Call c, String table, String amountField, String listName) {
        List<JsonObject> rows = newest(c, table);
        JsonArray list = new JsonArray();
        for (JsonObject row : c.page(rows)) {
            BigDecimal amount = Ledger.amount(Store.str(row, amountField));
            JsonObject vo = new JsonObject();
            vo.addProperty("createTime", Store.str(row, "createTime"));
            vo.addProperty(amountField, (amount.signum() > 0 ? "+" : "") + Ledger.text(amount));
            vo.addProperty("typeStr", Store.str(row, "typeStr") + ("1".equals(Store.str(row, "pending")) ? "(待结算)" : ""));
            list.add(vo);
        }
        return reply(listName, list);
    }

    /** The principal's rows of table whose createTime falls in the body's date range, newest first. */
    private static List<JsonObject> newest(Call c, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.store.where(table, "sysUserId", Org.principalId(c))) {
            if (Dates.within(Store.str(row, "createTime"), c.str("beginTime"), c.str("endTime"))) {
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return rows;
    }

    private static JsonObject settings(Store store) {
        List<JsonObject> rows = store.table("cashSettings");
        if (rows.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "提现暂未开放");
        }
        return rows.get(0);
    }

    private static JsonObject charge(Call c) {
        JsonObject settings = settings(c.store);
        JsonObject reply = new JsonObject();
        reply.addProperty("cashOutFreMoney", Store.str(settings, "cashOutFreMoney"));
        reply.addProperty("cashOutFixedMoney", Store.str(settings, "cashOutFixedMoney"));
        return reply;
    }

    private static JsonObject cashOut(Call c) {
        String principal = Org.principalId(c);
        BigDecimal money = Ledger.amount(c.need("cashOutMoney", "请输入提现金额"));
        if (money.signum() <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "提现金额须大于0");
        }
        String type = BankApi.CORPORATE.equals(c.str("accountType")) ? BankApi.CORPORATE : BankApi.PERSONAL;
        JsonObject account = BankApi.account(c.store, principal, type);
        if (account == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先添加银行卡");
        }
        BigDecimal can = Ledger.amount(Store.str(Ledger.account(c.store, principal, null, null), "canCashOutMoney"));
        if (money.compareTo(can) > 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "提现金额不能大于可提现余额" + Ledger.text(can) + "元");
        }
        JsonObject settings = settings(c.store);
        BigDecimal fee = money.multiply(Ledger.amount(Store.str(settings, "cashOutFreMoney"))).setScale(2, RoundingMode.HALF_UP)
                .add(Ledger.amount(Store.str(settings, "cashOutFixedMoney")));
        if (money.compareTo(fee) <= 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "提现金额不足以支付手续费");
        }
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", principal);
        row.addProperty("cashOutMoney", Ledger.text(money));
        row.addProperty("serviceMoney", Ledger.text(fee));
        row.addProperty("arrivalMoney", Ledger.text(money.subtract(fee)));
        row.addProperty("status", "0");
        row.addProperty("accountType", type);
        for (String field : new String[]{"sysUserBankAccountId", "bankName", "cardUserName", "bankAccountNumber"}) {
            row.addProperty(field, Store.str(account, field));
        }
        c.store.insert("withdrawals", "sysUserMoneyAccountCashOutId", row);
        String id = Store.str(row, "sysUserMoneyAccountCashOutId");
        Ledger.add(c.store, principal, Ledger.CASH_OUT, money.negate(), false, "sysUserMoneyAccountCashOutId", id);
        JsonObject reply = new JsonObject();
        reply.addProperty("sysUserMoneyAccountCashOutId", id);
        return reply;
    }

    /** A withdrawal as the list and the details show it; a corporate account has no card holder (app: 对公账户). */
    private static JsonObject vo(JsonObject row) {
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"sysUserMoneyAccountCashOutId", "createTime", "cashOutMoney", "serviceMoney",
                "arrivalMoney", "status"}) {
            vo.addProperty(field, Store.str(row, field));
        }
        String status = Store.str(row, "status");
        vo.addProperty("statusStr", status != null && status.matches("[0-3]") ? STATUS_STR[Integer.parseInt(status)] : "");
        JsonObject bank = new JsonObject();
        boolean corporate = BankApi.CORPORATE.equals(Store.str(row, "accountType"));
        bank.addProperty("cardUserName", corporate ? "" : Store.str(row, "cardUserName"));
        bank.addProperty("bankAccountNumber", Store.str(row, "bankAccountNumber"));
        bank.addProperty("bankName", Store.str(row, "bankName"));
        bank.addProperty("accountType", Store.str(row, "accountType"));
        vo.add("sysUserBankAccountVo", bank);
        return vo;
    }

    private static JsonObject withdrawals(Call c) {
        String status = c.str("status");
        JsonArray list = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : newest(c, "withdrawals")) {
            if (status == null || status.isEmpty() || status.equals(Store.str(row, "status"))) {
                rows.add(row);
            }
        }
        for (JsonObject row : c.page(rows)) {
            list.add(vo(row));
        }
        return reply("sysUserMoneyAccountCashOutVoList", list);
    }

    private static JsonObject details(Call c) {
        JsonObject row = c.store.find("withdrawals", "sysUserMoneyAccountCashOutId",
                c.need("sysUserMoneyAccountCashOutId", "提现记录不存在"));
        if (row == null || !Org.principalId(c).equals(Store.str(row, "sysUserId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "提现记录不存在");
        }
        return reply("mySysUserMoneyAccountCashOutVo", vo(row));
    }
}
