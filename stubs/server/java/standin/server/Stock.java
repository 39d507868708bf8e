// Part of the stand-in for the app's backend (stubs/server): stock codes, packets, deliveries and code moves.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The codes table is the only stock: a code counts for holderId while its state is IN_STOCK (a missing
 * state reads as IN_STOCK). Every change of holder or state goes through move(), which logs a codeMoves
 * row. Table layouts and rules: dev/server-notes.md, "Shared data model".
 */
public class Stock {
    public static final String IN_STOCK = "0";
    /** Shipped and not yet received: holderId is already the receiver, goodsPushOrderId the delivery. */
    public static final String IN_TRANSIT = "1";
    /** In a retail, repeat or make-up order (goodsOrderId), paid or not; out of stock. */
    public static final String SOLD = "2";

    /** codeMoves types. */
    public static final String SHIP = "1", RECEIVE = "2", SELL = "3", RETURN = "4", ALLOT = "5", RECYCLE = "6",
            ISSUE = "7", GIFT = "8";
    private static final String[] TYPE_STR = {"", "发货", "入库", "销售", "退货入库", "调拨", "回收", "渠道下发", "转礼品"};

    public static String state(JsonObject code) {
        String state = Store.str(code, "state");
        return state == null ? IN_STOCK : state;
    }

    /** True if the code is in holderId's stock. */
    public static boolean inStock(JsonObject code, String holderId) {
        return holderId != null && holderId.equals(Store.str(code, "holderId")) && IN_STOCK.equals(state(code));
    }

    /** The codes that a scanned text names: that code, or every code of the packet with that packetNum; else none. */
    public static List<JsonObject> resolve(Store store, String text) {
        List<JsonObject> codes = new ArrayList<>();
        JsonObject code = store.find("codes", "goodsSn", text);
        JsonObject packet = code == null ? store.find("packets", "packetNum", text) : null;
        if (code != null) {
            codes.add(code);
        } else if (packet != null) {
            for (JsonElement sn : packet.getAsJsonArray("snList")) {
                JsonObject member = store.find("codes", "goodsSn", sn.getAsString());
                if (member != null) {
                    codes.add(member);
                }
            }
        }
        return codes;
    }

    /** holderId's codes in stock, goods and gifts alike, in table order. */
    public static List<JsonObject> held(Store store, String holderId) {
        List<JsonObject> codes = new ArrayList<>();
        for (JsonObject code : store.table("codes")) {
            if (inStock(code, holderId)) {
                codes.add(code);
            }
        }
        return codes;
    }

    /** How many codes of skuId holderId has in stock: gifts (isGift "1") or goods. */
    public static int count(Store store, String holderId, String skuId, boolean gift) {
        int n = 0;
        for (JsonObject code : held(store, holderId)) {
            if (skuId.equals(Store.str(code, "goodsSkuId")) && gift == "1".equals(Store.str(code, "isGift"))) {
                n++;
            }
        }
        return n;
    }

    /**
     * Gives each code to toId in the given state and logs a codeMoves row (type, typeStr, sysUserId = the
     * holder before, receivingSysUserId = toId, linkField = linkId). The code keeps linkField while it is
     * SOLD or IN_TRANSIT (goodsOrderId, goodsPushOrderId) and drops both once back IN_STOCK.
     */
    public static void move(Store store, List<JsonObject> codes, String toId, String state, String type,
                            String linkField, String linkId) {
        for (JsonObject code : codes) {
            JsonObject row = new JsonObject();
            row.addProperty("goodsSn", Store.str(code, "goodsSn"));
            row.addProperty("goodsSkuId", Store.str(code, "goodsSkuId"));
            row.addProperty("type", type);
            row.addProperty("typeStr", TYPE_STR[Integer.parseInt(type)]);
            row.addProperty("sysUserId", Store.str(code, "holderId"));
            row.addProperty("receivingSysUserId", toId);
            if (linkField != null) {
                row.addProperty(linkField, linkId);
            }
            store.insert("codeMoves", "codeMoveId", row);
            code.addProperty("holderId", toId);
            code.addProperty("state", state);
            code.remove("goodsOrderId");
            code.remove("goodsPushOrderId");
            if (linkField != null && !IN_STOCK.equals(state)) {
                code.addProperty(linkField, linkId);
            }
        }
    }

    /**
     * Ships codes from fromId to toId as a new goodsPushOrders row: the caller's delivery fields
     * (goodsPullOrderId or channelPushGoodsOrderId, operatorId, pushSysUserName, pushType, logisticCode,
     * shipperName, remark) plus senderId, receiverId, snList, pushNum and status "0". The codes go
     * IN_TRANSIT to toId; the order's items count them (shippedNum, or shipperNum for a channel order) and
     * its status becomes fully or partly shipped (5 / 7, channel 1 / 3). Returns the delivery.
     */
    public static JsonObject ship(Store store, List<JsonObject> codes, String fromId, String toId, JsonObject delivery) {
        JsonArray snList = new JsonArray();
        for (JsonObject code : codes) {
            snList.add(Store.str(code, "goodsSn"));
        }
        delivery.addProperty("senderId", fromId);
        delivery.addProperty("receiverId", toId);
        delivery.add("snList", snList);
        delivery.addProperty("pushNum", String.valueOf(codes.size()));
        delivery.addProperty("status", "0");
        store.insert("goodsPushOrders", "goodsPushOrderId", delivery);
        String id = Store.str(delivery, "goodsPushOrderId");
        move(store, codes, toId, IN_TRANSIT, SHIP, "goodsPushOrderId", id);

        boolean pull = Store.str(delivery, "goodsPullOrderId") != null;
        JsonObject order = pull
                ? store.find("goodsPullOrders", "goodsPullOrderId", Store.str(delivery, "goodsPullOrderId"))
                : store.find("channelPushGoodsOrders", "channelPushGoodsOrderId", Store.str(delivery, "channelPushGoodsOrderId"));
        if (order != null) {
            String shipped = pull ? "shippedNum" : "shipperNum";
            for (JsonObject code : codes) {
                add(item(order, Store.str(code, "goodsSkuId")), shipped);
            }
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                all &= num(item, shipped) >= num(item, pull ? "count" : "goodsNum");
            }
            order.addProperty("status", pull ? (all ? "5" : "7") : (all ? "1" : "3"));
        }
        return delivery;
    }

    /**
     * Takes IN_TRANSIT codes into their holder's stock (RECEIVE moves). Each delivery they came by counts
     * them in its order's items (inStockNum) and turns status "1" with receiveTime once none of its codes
     * is still in transit. Codes in another state are left alone.
     */
    public static void receive(Store store, List<JsonObject> codes) {
        Set<JsonObject> deliveries = new LinkedHashSet<>();
        for (JsonObject code : codes) {
            if (!IN_TRANSIT.equals(state(code))) {
                continue;
            }
            JsonObject delivery = store.find("goodsPushOrders", "goodsPushOrderId", Store.str(code, "goodsPushOrderId"));
            List<JsonObject> one = new ArrayList<>();
            one.add(code);
            move(store, one, Store.str(code, "holderId"), IN_STOCK, RECEIVE, "goodsPushOrderId",
                    Store.str(delivery, "goodsPushOrderId"));
            if (delivery != null) {
                deliveries.add(delivery);
                JsonObject order = Store.str(delivery, "goodsPullOrderId") != null
                        ? store.find("goodsPullOrders", "goodsPullOrderId", Store.str(delivery, "goodsPullOrderId"))
                        : store.find("channelPushGoodsOrders", "channelPushGoodsOrderId",
                        Store.str(delivery, "channelPushGoodsOrderId"));
                add(item(order, Store.str(code, "goodsSkuId")), "inStockNum");
            }
        }
        for (JsonObject delivery : deliveries) {
            String id = Store.str(delivery, "goodsPushOrderId");
            if (store.find("codes", "goodsPushOrderId", id) == null) {
                delivery.addProperty("status", "1");
                delivery.addProperty("receiveTime", Store.now());
            }
        }
    }

    /** The order's item row for skuId (items: [{skuId, ...}]), or null. */
    private static JsonObject item(JsonObject order, String skuId) {
        if (order != null && order.has("items")) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (skuId != null && skuId.equals(Store.str(e.getAsJsonObject(), "skuId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void add(JsonObject item, String field) {
        if (item != null) {
            item.addProperty(field, String.valueOf(num(item, field) + 1));
        }
    }

    private static int num(JsonObject row, String field) {
        String value = Store.str(row, field);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }
}
