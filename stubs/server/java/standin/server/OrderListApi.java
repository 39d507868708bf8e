// Part of the stand-in for the app's backend (stubs/server): the order tab's lists (ORDER_RETAIL, _REPEATED, _MAKEUP, _GIFT, _PULL, _PUSH) and SALESMAN_LIST.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Filters of BodyOrderAll: startTime/endTime (days of createTime), orderStatus or status, shopNo (a
 * subordinate: its orders and those below it), salesManId, orderNo (part of the id), agentName (the
 * buyer of a purchase order, or a user above it). Newest first, 20 a page; the header totals count
 * the whole filtered list, the money being that of the paid orders.
 */
class OrderListApi {
    static final Comparator<JsonObject> NEWEST_FIRST =
            Comparator.comparing((JsonObject row) -> String.valueOf(Store.str(row, "createTime"))).reversed();
    private static final String[] ORDER_STATUS_STR = {"未支付", "已取消", "已支付", "已完成", "退款中", "已退款"};

    static void register(StandInServer s) {
        s.on("order_retail", c -> goodsOrders(c, "1"));
        s.on("order_repeated", c -> goodsOrders(c, "2"));
        s.on("order_makeup", c -> goodsOrders(c, "3"));
        s.on("order_gift", c -> goodsOrders(c, "4"));
        s.on("order_pull", c -> pullOrders(c, "buyerId", "selfPurchaseInfoListCount"));
        s.on("order_push", c -> pullOrders(c, "sellerId", "goodsPullOrderVoCount"));
        s.on("salesman_list", OrderListApi::salesmen);
    }

    /** Goods orders of that orderType sold by the principal or anyone below it. */
    private static JsonObject goodsOrders(Call c, String orderType) {
        String p = Org.principalId(c);
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject order : c.store.where("goodsOrders", "orderType", orderType)) {
            String shop = Store.str(order, "shopUserId");
            String status = Store.str(order, "orderStatus");
            if (Org.under(c.store, shop, p) && common(c, order, "goodsOrderId")
                    && (empty(c.str("orderStatus")) || c.str("orderStatus").equals(status))
                    && (empty(c.str("shopNo")) || Org.under(c.store, shop, c.str("shopNo")))
                    && (empty(c.str("salesManId")) || c.str("salesManId").equals(Store.str(order, "salesManId")))) {
                rows.add(order);
                if ("2".equals(status) || "3".equals(status)) {
                    money = money.add(Ledger.amount(Store.str(order, "payAmount")));
                }
            }
        }
        rows.sort(NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject order : c.page(rows)) {
            String id = Store.str(order, "goodsOrderId");
            JsonObject shop = c.store.find("users", "sysUserId", Store.str(order, "shopUserId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("orderId", id);
            vo.addProperty("shopName", Store.str(shop, "businessName"));
            vo.addProperty("shopAccount", Store.str(shop, "account"));
            vo.addProperty("createTime", Store.str(order, "createTime"));
            vo.addProperty("totalAmount", Store.str(order, "totalAmount"));
            vo.addProperty("payAmount", Store.str(order, "payAmount"));
            vo.addProperty("orderStatus", Store.str(order, "orderStatus"));
            vo.addProperty("orderStatusStr", ORDER_STATUS_STR[PurchaseApi.number(Store.str(order, "orderStatus"))]);
            vo.addProperty("myIncome", Ledger.text(Ledger.income(c.store, p, id)));
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsOrderVoList", list);
        reply.addProperty("goodsOrderVoCount", String.valueOf(rows.size()));
        reply.addProperty("goodsOrderMoney", Ledger.text(money));
        return reply;
    }

    /** Purchase orders whose buyerId (采购买入) or sellerId (分销卖出) is the principal. */
    private static JsonObject pullOrders(Call c, String side, String countField) {
        String agent = c.str("agentName");
        JsonObject named = empty(agent) ? null : c.store.find("users", "businessName", agent);
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject order : c.store.where("goodsPullOrders", side, Org.principalId(c))) {
            String status = Store.str(order, "status");
            if (common(c, order, "goodsPullOrderId") && (empty(c.str("status")) || c.str("status").equals(status))
                    && (empty(agent) || named != null && Org.under(c.store, Store.str(order, "buyerId"), Store.str(named, "sysUserId")))) {
                rows.add(order);
                if ("4".equals(status) || "5".equals(status) || "7".equals(status)) {
                    money = money.add(Ledger.amount(Store.str(order, "purchaseFee")));
                }
            }
        }
        rows.sort(NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject order : c.page(rows)) {
            list.add(PurchaseApi.listItem(c.store, order));
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsPullOrderVoList", list);
        reply.addProperty(countField, String.valueOf(rows.size()));
        reply.addProperty("totalOrderFee", Ledger.text(money));
        return reply;
    }

    /** The date range and order number. */
    private static boolean common(Call c, JsonObject order, String idField) {
        String begin = empty(c.str("startTime")) ? c.str("beginTime") : c.str("startTime");
        return Dates.within(Store.str(order, "createTime"), begin, c.str("endTime"))
                && (empty(c.str("orderNo")) || Store.str(order, idField).contains(c.str("orderNo").trim()));
    }

    /** The salesmen below the principal (roles 2, 10, 11) for the 下级业务员 filter. */
    private static JsonObject salesmen(Call c) {
        String p = Org.principalId(c);
        JsonArray list = new JsonArray();
        for (JsonObject user : c.store.table("users")) {
            int role = Org.role(user);
            if ((role == 2 || role == 10 || role == 11) && Org.under(c.store, Store.str(user, "sysUserParentId"), p)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("sysUserId", Store.str(user, "sysUserId"));
                vo.addProperty("businessName", Store.str(user, "businessName"));
                list.add(vo);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserVoList", list);
        return reply;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
