// Part of the stand-in for the app's backend (stubs/server): money accounts, sale shares and credit lines.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A user's money is the sum of its moneyHistory rows and its credit the creditLine of its users row plus
 * its creditHistory use rows: no balance is stored anywhere else. Callers pass principals (Org.principal).
 * Table layouts and rules: dev/server-notes.md, "Shared data model".
 */
public class Ledger {
    /** moneyHistory types. */
    public static final String SALE = "1", SHARE = "2", REFUND = "3", CASH_OUT = "4", CASH_BACK = "5", PAY = "6";
    private static final String[] TYPE_STR = {"", "零售收入", "分润收入", "退款扣回", "提现", "提现退回", "余额支付"};
    /** creditHistory types. */
    public static final String CREDIT_GRANT = "1", CREDIT_PAY = "2", CREDIT_BACK = "3";
    private static final String[] CREDIT_STR = {"", "授信额度调整", "采购支付", "采购退回"};

    /** A money string as a number; null, empty or not a number is 0. */
    public static BigDecimal amount(String text) {
        try {
            return text == null || text.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money as replies show it: "12.50". */
    public static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Logs a money movement of sysUserId (money signed: income positive). A pending row belongs to a
     * paid retail order that may still be refunded: it counts in sumSoonShareMoney, not in the balance.
     * linkField/linkId name its record (goodsOrderId, sysUserMoneyAccountCashOutId), or null.
     */
    public static JsonObject add(Store store, String sysUserId, String type, BigDecimal money, boolean pending,
                                 String linkField, String linkId) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", sysUserId);
        row.addProperty("money", text(money));
        row.addProperty("type", type);
        row.addProperty("typeStr", TYPE_STR[Integer.parseInt(type)]);
        row.addProperty("pending", pending ? "1" : "0");
        if (linkField != null) {
            row.addProperty(linkField, linkId);
        }
        return store.insert("moneyHistory", "sysUserMoneyAccountHistoryId", row);
    }

    /** The balance (currentMoney): the sum of sysUserId's rows that are not pending. */
    public static BigDecimal balance(Store store, String sysUserId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : store.where("moneyHistory", "sysUserId", sysUserId)) {
            if (!"1".equals(Store.str(row, "pending"))) {
                sum = sum.add(amount(Store.str(row, "money")));
            }
        }
        return sum;
    }

    /**
     * sysUserMoneyAccountVo as GET_ACCOUNT_MONEY replies it: currentMoney (balance), allInMoney (settled
     * SALE and SHARE rows), timeBetweenInMoney / timeBetweenOutMoney (settled rows in and out on the days
     * from begin to end; empty bounds are open), frozenAmount (the users row's), sumSoonShareMoney (pending
     * rows) and canCashOutMoney (balance less frozen, not below 0).
     */
    public static JsonObject account(Store store, String sysUserId, String begin, String end) {
        BigDecimal allIn = BigDecimal.ZERO, in = BigDecimal.ZERO, out = BigDecimal.ZERO, soon = BigDecimal.ZERO;
        for (JsonObject row : store.where("moneyHistory", "sysUserId", sysUserId)) {
            BigDecimal money = amount(Store.str(row, "money"));
            String type = Store.str(row, "type");
            if ("1".equals(Store.str(row, "pending"))) {
                soon = soon.add(money);
                continue;
            }
            if (SALE.equals(type) || SHARE.equals(type)) {
                allIn = allIn.add(money);
            }
            if (Dates.within(Store.str(row, "createTime"), begin, end)) {
                if (money.signum() > 0) {
                    in = in.add(money);
                } else {
                    out = out.subtract(money);
                }
            }
        }
        BigDecimal balance = balance(store, sysUserId);
        BigDecimal frozen = amount(Store.str(store.find("users", "sysUserId", sysUserId), "frozenAmount"));
        JsonObject vo = new JsonObject();
        vo.addProperty("currentMoney", text(balance));
        vo.addProperty("allInMoney", text(allIn));
        vo.addProperty("timeBetweenInMoney", text(in));
        vo.addProperty("timeBetweenOutMoney", text(out));
        vo.addProperty("frozenAmount", text(frozen));
        vo.addProperty("sumSoonShareMoney", text(soon));
        vo.addProperty("canCashOutMoney", text(balance.subtract(frozen).max(BigDecimal.ZERO)));
        return vo;
    }

    /**
     * The price at which sellerId sells skuId: its skuPrices row (a push member, userType "7", uses its
     * parent's row, the one PushMemberPriceActivity saves), else the sku's retailPrice. Gift codes sell at 0:
     * that is the caller's rule, this is the goods price.
     */
    public static BigDecimal retailPrice(Store store, String sellerId, String skuId) {
        JsonObject seller = store.find("users", "sysUserId", sellerId);
        String owner = "7".equals(Store.str(seller, "userType")) ? Store.str(seller, "sysUserParentId") : sellerId;
        for (JsonObject row : store.where("skuPrices", "sysUserId", owner)) {
            String price = Store.str(row, "retailPrice");
            if (skuId.equals(Store.str(row, "goodsSkuId")) && price != null && !price.isEmpty()) {
                return amount(price);
            }
        }
        return amount(Store.str(store.find("skus", "goodsSkuId", skuId), "retailPrice"));
    }

    /**
     * The profit per unit of skuId that sysUserId may share out (distributionPrice): for the top user
     * under the admin the sku's retailPrice - purchasePrice; below it the shareMoney that its parent set
     * for it in shares (none: 0), never more than its parent's.
     */
    public static BigDecimal distributable(Store store, String sysUserId, String skuId) {
        JsonObject sku = store.find("skus", "goodsSkuId", skuId);
        if (sku == null) {
            return BigDecimal.ZERO;
        }
        BigDecimal dist = amount(Store.str(sku, "retailPrice")).subtract(amount(Store.str(sku, "purchasePrice")));
        List<String> path = new ArrayList<>();
        for (JsonObject ancestor : Org.ancestors(store, sysUserId)) {
            path.add(0, Store.str(ancestor, "sysUserId"));
        }
        path.add(sysUserId);
        for (int i = 1; i < path.size(); i++) {
            BigDecimal share = BigDecimal.ZERO;
            for (JsonObject row : store.where("shares", "sysUserId", path.get(i))) {
                if (skuId.equals(Store.str(row, "goodsSkuId"))) {
                    share = amount(Store.str(row, "shareMoney"));
                }
            }
            dist = dist.min(share);
        }
        return dist.max(BigDecimal.ZERO);
    }

    /**
     * Books a paid retail or repeat order (goodsOrderId, shopUserId, goodsList [{goodsSkuId, price}]) as
     * pending rows: each superior of the seller gets a SHARE of its distributable less the distributable
     * of the one below it on the path, per code; the seller gets a SALE row of the rest of the prices.
     * Codes at price 0 (gifts) share nothing; a coupon lowers payAmount only, not these rows.
     */
    public static void sale(Store store, JsonObject order) {
        String seller = Store.str(order, "shopUserId");
        List<JsonObject> up = Org.ancestors(store, seller);
        Map<String, BigDecimal> got = new LinkedHashMap<>();
        got.put(seller, BigDecimal.ZERO);
        for (JsonElement e : order.getAsJsonArray("goodsList")) {
            BigDecimal price = amount(Store.str(e.getAsJsonObject(), "price"));
            String skuId = Store.str(e.getAsJsonObject(), "goodsSkuId");
            if (price.signum() == 0) {
                continue;
            }
            BigDecimal below = distributable(store, seller, skuId);
            for (JsonObject ancestor : up) {
                BigDecimal dist = distributable(store, Store.str(ancestor, "sysUserId"), skuId);
                got.merge(Store.str(ancestor, "sysUserId"), dist.subtract(below), BigDecimal::add);
                price = price.subtract(dist.subtract(below));
                below = dist;
            }
            got.merge(seller, price, BigDecimal::add);
        }
        for (Map.Entry<String, BigDecimal> entry : got.entrySet()) {
            if (entry.getValue().signum() != 0) {
                add(store, entry.getKey(), entry.getKey().equals(seller) ? SALE : SHARE, entry.getValue(), true,
                        "goodsOrderId", Store.str(order, "goodsOrderId"));
            }
        }
    }

    /** Reverses a refunded order's SALE and SHARE rows with REFUND rows (same pending flag). */
    public static void refund(Store store, JsonObject order) {
        String orderId = Store.str(order, "goodsOrderId");
        for (JsonObject row : store.where("moneyHistory", "goodsOrderId", orderId)) {
            String type = Store.str(row, "type");
            if (SALE.equals(type) || SHARE.equals(type)) {
                add(store, Store.str(row, "sysUserId"), REFUND, amount(Store.str(row, "money")).negate(),
                        "1".equals(Store.str(row, "pending")), "goodsOrderId", orderId);
            }
        }
    }

    /** What sysUserId earned from a goods order (myIncome): its SALE, SHARE and REFUND rows of that order. */
    public static BigDecimal income(Store store, String sysUserId, String goodsOrderId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : store.where("moneyHistory", "goodsOrderId", goodsOrderId)) {
            String type = Store.str(row, "type");
            if (sysUserId.equals(Store.str(row, "sysUserId"))
                    && (SALE.equals(type) || SHARE.equals(type) || REFUND.equals(type))) {
                sum = sum.add(amount(Store.str(row, "money")));
            }
        }
        return sum;
    }

    /**
     * Logs a credit movement (amount signed: use negative). CREDIT_GRANT rows only record a change of the
     * users row's creditLine, which the caller makes itself; CREDIT_PAY and CREDIT_BACK rows change the
     * available credit.
     */
    public static JsonObject addCredit(Store store, String sysUserId, String type, BigDecimal amount,
                                       String goodsPullOrderId) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", sysUserId);
        row.addProperty("creditLine", text(amount));
        row.addProperty("type", type);
        row.addProperty("typeStr", CREDIT_STR[Integer.parseInt(type)]);
        if (goodsPullOrderId != null) {
            row.addProperty("goodsPullOrderId", goodsPullOrderId);
        }
        return store.insert("creditHistory", "sysUserCreditLineHistoryId", row);
    }

    /**
     * sysUserCreditLineVo: allCreditLine (the users row's creditLine), currentCreditLine (that plus the
     * non-grant rows), usedCreditLine (the difference), timeBetweenInCreditLine / timeBetweenOutCreditLine
     * (all rows in and out on the days from begin to end).
     */
    public static JsonObject credit(Store store, String sysUserId, String begin, String end) {
        BigDecimal all = amount(Store.str(store.find("users", "sysUserId", sysUserId), "creditLine"));
        BigDecimal current = all, in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (JsonObject row : store.where("creditHistory", "sysUserId", sysUserId)) {
            BigDecimal money = amount(Store.str(row, "creditLine"));
            if (!CREDIT_GRANT.equals(Store.str(row, "type"))) {
                current = current.add(money);
            }
            if (Dates.within(Store.str(row, "createTime"), begin, end)) {
                if (money.signum() > 0) {
                    in = in.add(money);
                } else {
                    out = out.subtract(money);
                }
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("allCreditLine", text(all));
        vo.addProperty("currentCreditLine", text(current));
        vo.addProperty("usedCreditLine", text(all.subtract(current)));
        vo.addProperty("timeBetweenInCreditLine", text(in));
        vo.addProperty("timeBetweenOutCreditLine", text(out));
        return vo;
    }
}
