// Part of the stand-in for the app's backend (stubs/server): channel businesses, channel push orders, shipping, recovery, channel stock, history and fund, channel purchase.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A level-1 channel (role 13) buys from its channel keeper (role 6, its child, the channel warehouse)
 * with the money of its channel account (channelMoneyHistory), and issues stock to and recovers it
 * from its level-2 channels (role 14, userType "8", its children). Stock is the codes table (Stock).
 */
class ChannelApi {
    private static final String[] STATUS_STR = {"待发货", "已发货", "已取消", "部分发货"};
    private static final String PAY = "2", BACK = "3";
    private static final String[] MONEY_STR = {"", "充值", "采购支付", "取消退回"};

    static void register(StandInServer s) {
        s.on("list_channel", c -> ChainApi.list(c, "8"));
        s.on("add_channel", c -> ChainApi.login(ChainApi.newUser(c, "14", "8")));
        s.on("edit_channel", ChannelApi::edit);
        s.on("details_channel", c -> ChainApi.details(c, ChainApi.own(c, c.str("channelSysUserId"), "8")));
        s.on("delete_channel", c -> ChainApi.delete(c, ChainApi.own(c, c.str("channelSysUserId"), "8")));
        s.on("channel_stock", ChannelApi::stock);
        s.on("channel_stock_history", ChannelApi::history);
        s.on("channel_one_to_two_add", c -> hand(c, true));
        s.on("channel_one_to_two_reduce", c -> hand(c, false));
        s.on("channel_fund", ChannelApi::fund);
        s.on("channel_fund_list", ChannelApi::fundList);
        s.on("look_channel_price", ChannelApi::prices);
        s.on("channel_one_add_push_order", ChannelApi::addOrder);
        s.on("channel_push_order_list", ChannelApi::orders);
        s.on("channel_push_order_details", ChannelApi::details);
        s.on("update_push_order", ChannelApi::update);
        s.on("channel_scan_push", ChannelApi::scanPush);
        s.on("channel_scan_deliver", ChannelApi::deliver);
    }

    private static JsonObject edit(Call c) {
        JsonObject user = ChainApi.own(c, c.str("channelSysUserId"), "8");
        ChainApi.update(c, user);
        return null;
    }

    /** The caller's principal itself or a user below it; else an error reply. */
    private static String visible(Call c, String sysUserId) {
        if (sysUserId == null || !Org.under(c.store, sysUserId, Org.principalId(c))) {
            throw new ApiError(ApiError.BAD_REQUEST, "无权查看该渠道商");
        }
        return sysUserId;
    }

    /** CHANNEL_STOCK: the user's goods codes in stock counted per SPU and SKU (SKUs without stock left out). */
    private static JsonObject stock(Call c) {
        String holder = visible(c, c.str("channelUserId"));
        Map<String, JsonObject> spus = new LinkedHashMap<>();
        for (JsonObject sku : c.store.table("skus")) {
            int amount = Stock.count(c.store, holder, Store.str(sku, "goodsSkuId"), false);
            if (amount == 0) {
                continue;
            }
            JsonObject spu = spus.computeIfAbsent(Store.str(sku, "goodsSpuId"), id -> spu(c.store, id));
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsSkuId", Store.str(sku, "goodsSkuId"));
            vo.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
            vo.addProperty("goodsSpuId", Store.str(sku, "goodsSpuId"));
            vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
            vo.addProperty("amount", String.valueOf(amount));
            vo.addProperty("skuShowPic", Store.str(sku, "skuShowPic"));
            spu.getAsJsonArray("channelUserGoodsSkuStockVoList").add(vo);
            spu.addProperty("goodsNum", String.valueOf(Integer.parseInt(Store.str(spu, "goodsNum")) + amount));
        }
        JsonArray list = new JsonArray();
        spus.values().forEach(list::add);
        JsonObject reply = new JsonObject();
        reply.add("channelUserGoodsStockBySpuVoList", list);
        return reply;
    }

    private static JsonObject spu(Store store, String spuId) {
        JsonObject row = store.find("spus", "goodsSpuId", spuId);
        JsonObject spu = new JsonObject();
        spu.addProperty("goodsSpuId", spuId);
        spu.addProperty("goodsSpuName", Store.str(row, "goodsSpuName"));
        spu.addProperty("goodsNum", "0");
        spu.add("channelUserGoodsSkuStockVoList", new JsonArray());
        return spu;
    }

    /**
     * CHANNEL_STOCK_HISTORY: the user's code moves that changed its stock, one row per SKU and move
     * (type "1" in, "2" out, amount "+n"/"-n", typeStr the move's), newest first, by date and page.
     * A shipment counts for the receiver when it is received, not while in transit.
     */
    private static JsonObject history(Call c) {
        String user = visible(c, c.str("channelUserId"));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject move : c.store.table("codeMoves")) {
            String from = Store.str(move, "sysUserId"), to = Store.str(move, "receivingSysUserId");
            String type = Store.str(move, "type");
            boolean in = user.equals(to) && (user.equals(from) ? Stock.RECEIVE.equals(type) || Stock.RETURN.equals(type)
                    : !Stock.SHIP.equals(type));
            boolean out = user.equals(from) && (!user.equals(to) || Stock.SELL.equals(type));
            if ((!in && !out) || !Dates.within(Store.str(move, "createTime"), c.str("startTime"), c.str("endTime"))) {
                continue;
            }
            String skuId = Store.str(move, "goodsSkuId");
            String key = Store.str(move, "createTime") + type + skuId + in;
            JsonObject row = rows.get(key);
            if (row == null) {
                JsonObject sku = c.store.find("skus", "goodsSkuId", skuId);
                row = new JsonObject();
                row.addProperty("goodsSpuId", Store.str(sku, "goodsSpuId"));
                row.addProperty("goodsSpuName", Store.str(c.store.find("spus", "goodsSpuId", Store.str(sku, "goodsSpuId")), "goodsSpuName"));
                row.addProperty("goodsSkuId", skuId);
                row.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
                row.addProperty("skuShowPic", Store.str(sku, "skuShowPic"));
                row.addProperty("amount", "0");
                row.addProperty("type", in ? "1" : "2");
                row.addProperty("typeStr", Store.str(move, "typeStr"));
                row.addProperty("createTime", Store.str(move, "createTime"));
                rows.put(key, row);
            }
            int amount = Math.abs(Integer.parseInt(Store.str(row, "amount"))) + 1;
            row.addProperty("amount", (in ? "+" : "-") + amount);
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        newestFirst(list);
        JsonObject reply = new JsonObject();
        reply.add("channelGoodsSkuStockHistoryVoList", array(c.page(list)));
        return reply;
    }

    /**
     * CHANNEL_ONE_TO_TWO_ADD (issue: the principal's codes to its level-2 channel) and _REDUCE
     * (recover: that channel's codes back), addStockInfo [{num, skuId}]; refused whole if any SKU lacks
     * the stock.
     */
    private static JsonObject hand(Call c, boolean issue) {
        String me = Org.principalId(c);
        String child = Store.str(ChainApi.own(c, c.str("sysUserId"), "8"), "sysUserId");
        String from = issue ? me : child, to = issue ? child : me;
        List<JsonObject> codes = new ArrayList<>();
        JsonElement items = c.body.get("addStockInfo");
        for (JsonElement e : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
            String skuId = Store.str(e.getAsJsonObject(), "skuId");
            int num = (int) Ledger.amount(Store.str(e.getAsJsonObject(), "num")).doubleValue();
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject code : Stock.held(c.store, from)) {
                if (held.size() < num && skuId != null && skuId.equals(Store.str(code, "goodsSkuId"))
                        && !"1".equals(Store.str(code, "isGift"))) {
                    held.add(code);
                }
            }
            if (held.size() < num) {
                JsonObject sku = c.store.find("skus", "goodsSkuId", skuId);
                throw new ApiError(ApiError.BAD_REQUEST, (issue ? "库存不足：" : "下级库存不足：") + Store.str(sku, "goodsSkuName"));
            }
            codes.addAll(held);
        }
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, issue ? "请选择发货数量" : "请选择回收数量");
        }
        Stock.move(c.store, codes, to, Stock.IN_STOCK, issue ? Stock.ISSUE : Stock.RECYCLE, null, null);
        return null;
    }

    private static BigDecimal balance(Store store, String sysUserId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : store.where("channelMoneyHistory", "sysUserId", sysUserId)) {
            sum = sum.add(Ledger.amount(Store.str(row, "money")));
        }
        return sum;
    }

    private static void money(Store store, String sysUserId, BigDecimal money, String type, String orderId) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", sysUserId);
        row.addProperty("money", Ledger.text(money));
        row.addProperty("type", type);
        row.addProperty("typeStr", MONEY_STR[Integer.parseInt(type)]);
        row.addProperty("channelPushGoodsOrderId", orderId);
        store.insert("channelMoneyHistory", "channelUserMoneyAccountHistoryId", row);
    }

    private static JsonObject fund(Call c) {
        JsonObject vo = new JsonObject();
        vo.addProperty("money", Ledger.text(balance(c.store, Org.principalId(c))));
        JsonObject reply = new JsonObject();
        reply.add("channelUserMoneyAccountVo", vo);
        return reply;
    }

    /** CHANNEL_FUND_LIST: the principal's channel money rows, newest first, by date and page. */
    private static JsonObject fundList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.store.where("channelMoneyHistory", "sysUserId", Org.principalId(c))) {
            if (Dates.within(Store.str(row, "createTime"), c.str("startTime"), c.str("endTime"))) {
                rows.add(row);
            }
        }
        newestFirst(rows);
        JsonObject reply = new JsonObject();
        reply.add("channelUserMoneyAccountHistoryVoList", array(c.page(rows)));
        return reply;
    }

    /** LOOK_CHANNEL_PRICE: every SKU at its push price (pushMoney), by SPU. */
    private static JsonObject prices(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject spu : c.store.table("spus")) {
            JsonArray skus = new JsonArray();
            for (JsonObject sku : c.store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("goodsSkuId", Store.str(sku, "goodsSkuId"));
                vo.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
                vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
                vo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
                vo.addProperty("pushMoney", Store.str(sku, "pushPrice"));
                vo.addProperty("skuShowPic", Store.str(sku, "skuShowPic"));
                vo.addProperty("pullType", "0");
                skus.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
            vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
            vo.addProperty("categoryName", Store.str(spu, "categoryName"));
            vo.addProperty("skuShowPic", Store.str(spu, "showPic"));
            vo.add("channelUserPriceList", skus);
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("channelUserPriceInfoBySpuVoList", list);
        return reply;
    }

    /**
     * CHANNEL_ONE_ADD_PUSH_ORDER: an order of the level-1 channel to its channel keeper at push prices,
     * paid at once from its channel money (refused above the balance).
     */
    private static JsonObject addOrder(Call c) {
        String buyer = Org.principalId(c);
        JsonObject keeper = null;
        for (JsonObject user : c.store.where("users", "sysUserParentId", buyer)) {
            keeper = Org.role(user) == 6 && keeper == null ? user : keeper;
        }
        if (keeper == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "没有可供货的渠道库管");
        }
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int number = 0;
        JsonElement list = c.body.get("goodsSkuList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject sku = c.store.get("skus", "goodsSkuId", Store.str(e.getAsJsonObject(), "goodsSkuId"), "商品不存在");
            int num = (int) Ledger.amount(Store.str(e.getAsJsonObject(), "goodsNumber")).doubleValue();
            if (num <= 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("skuId", Store.str(sku, "goodsSkuId"));
            item.addProperty("spuId", Store.str(sku, "goodsSpuId"));
            item.addProperty("goodsNum", String.valueOf(num));
            item.addProperty("price", Store.str(sku, "pushPrice"));
            item.addProperty("shipperNum", "0");
            item.addProperty("inStockNum", "0");
            items.add(item);
            total = total.add(Ledger.amount(Store.str(sku, "pushPrice")).multiply(BigDecimal.valueOf(num)));
            number += num;
        }
        if (items.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请增加商品数量");
        }
        if (total.compareTo(balance(c.store, buyer)) > 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "可用额度不足");
        }
        JsonObject order = new JsonObject();
        order.addProperty("buyerId", buyer);
        order.addProperty("sellerId", Store.str(keeper, "sysUserId"));
        order.addProperty("operatorId", c.userId());
        order.addProperty("status", "0");
        order.addProperty("address", c.need("address", "请选择收货地址"));
        order.addProperty("allGoodsMoney", Ledger.text(total));
        order.addProperty("allGoodsNumber", String.valueOf(number));
        order.add("items", items);
        order.add("changes", new JsonArray());
        c.store.insert("channelPushGoodsOrders", "channelPushGoodsOrderId", order);
        String id = Store.str(order, "channelPushGoodsOrderId");
        money(c.store, buyer, total.negate(), PAY, id);
        JsonObject reply = new JsonObject();
        reply.addProperty("channelPushGoodsOrderId", id);
        return reply;
    }

    /**
     * CHANNEL_PUSH_ORDER_LIST: the keeper's orders to ship (role 6) or the channel's own purchases,
     * by status (orderStatus, or status from the order tab), date and page; count and allMoney of all.
     */
    private static JsonObject orders(Call c) {
        String me = Org.principalId(c);
        String status = c.str("orderStatus") == null || c.str("orderStatus").isEmpty() ? c.str("status") : c.str("orderStatus");
        String begin = c.str("startTime") != null ? c.str("startTime") : c.str("beginTime");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject order : c.store.table("channelPushGoodsOrders")) {
            if ((me.equals(Store.str(order, "sellerId")) || me.equals(Store.str(order, "buyerId")))
                    && (status == null || status.isEmpty() || status.equals(Store.str(order, "status")))
                    && Dates.within(Store.str(order, "createTime"), begin, c.str("endTime"))) {
                rows.add(order);
                all = all.add(Ledger.amount(Store.str(order, "allGoodsMoney")));
            }
        }
        newestFirst(rows);
        JsonArray list = new JsonArray();
        for (JsonObject order : c.page(rows)) {
            JsonObject vo = new JsonObject();
            for (String field : new String[]{"channelPushGoodsOrderId", "createTime", "status", "allGoodsMoney", "allGoodsNumber"}) {
                vo.addProperty(field, Store.str(order, field));
            }
            vo.addProperty("statusStr", STATUS_STR[Integer.parseInt(Store.str(order, "status"))]);
            vo.addProperty("sysUserBusinessName", Org.name(c.store, Store.str(order, "buyerId")));
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("channelPushGoodsOrderVoList", list);
        reply.addProperty("count", String.valueOf(rows.size()));
        reply.addProperty("allMoney", Ledger.text(all));
        return reply;
    }

    /** An order that the caller's principal buys or ships, else an error reply. */
    private static JsonObject order(Call c, String id) {
        JsonObject order = c.store.find("channelPushGoodsOrders", "channelPushGoodsOrderId", id);
        String me = Org.principalId(c);
        if (order == null || !me.equals(Store.str(order, "sellerId")) && !me.equals(Store.str(order, "buyerId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单不存在");
        }
        return order;
    }

    /** An order that the caller ships and that still has goods to ship. */
    private static JsonObject shippable(Call c, String id) {
        JsonObject order = order(c, id);
        String status = Store.str(order, "status");
        if (!Org.principalId(c).equals(Store.str(order, "sellerId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只有发货方可以操作");
        }
        if (!"0".equals(status) && !"3".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单" + STATUS_STR[Integer.parseInt(status)] + "，不能发货");
        }
        return order;
    }

    private static JsonObject details(Call c) {
        JsonObject order = order(c, c.str("pushOrderId"));
        String id = Store.str(order, "channelPushGoodsOrderId");
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"channelPushGoodsOrderId", "status", "createTime", "address"}) {
            vo.addProperty(field, Store.str(order, field));
        }
        vo.addProperty("statusStr", STATUS_STR[Integer.parseInt(Store.str(order, "status"))]);
        vo.addProperty("sysUserBusinessName", Org.name(c.store, Store.str(order, "buyerId")));
        Map<String, JsonObject> spus = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject spu = spus.computeIfAbsent(Store.str(item, "spuId"), spuId -> {
                JsonObject s = new JsonObject();
                s.addProperty("spuId", spuId);
                s.addProperty("spuName", Store.str(c.store.find("spus", "goodsSpuId", spuId), "goodsSpuName"));
                s.add("channelPushOrderSkuVoList", new JsonArray());
                return s;
            });
            JsonObject sku = new JsonObject();
            sku.addProperty("skuId", Store.str(item, "skuId"));
            sku.addProperty("skuName", Store.str(c.store.find("skus", "goodsSkuId", Store.str(item, "skuId")), "goodsSkuName"));
            for (String field : new String[]{"goodsNum", "shipperNum", "inStockNum", "price"}) {
                sku.addProperty(field, Store.str(item, field));
            }
            spu.getAsJsonArray("channelPushOrderSkuVoList").add(sku);
        }
        JsonArray spuList = new JsonArray();
        spus.values().forEach(spuList::add);
        vo.add("channelPushOrderSpuVoList", spuList);
        JsonArray deliveries = new JsonArray();
        for (JsonObject delivery : c.store.where("goodsPushOrders", "channelPushGoodsOrderId", id)) {
            JsonObject d = new JsonObject();
            d.addProperty("id", Store.str(delivery, "goodsPushOrderId"));
            for (String field : new String[]{"createTime", "pushType", "logisticCode", "shipperName", "pushNum", "pushSysUserName"}) {
                d.addProperty(field, Store.str(delivery, field));
            }
            deliveries.add(d);
        }
        vo.add("channelPushGoodsOrderDeliverVoList", deliveries);
        vo.add("channelPushGoodsOrderChangeJsonVoList", order.getAsJsonArray("changes").deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("channelPushGoodsOrderVo", vo);
        return reply;
    }

    private static JsonObject item(JsonObject order, String skuId) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (Store.str(e.getAsJsonObject(), "skuId").equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "订单中没有该商品");
    }

    private static int num(JsonObject row, String field) {
        return (int) Ledger.amount(Store.str(row, field)).doubleValue();
    }

    /**
     * UPDATE_PUSH_ORDER: the shipper lowers quantities (not below what it shipped); each change is
     * logged and its money goes back to the buyer's channel account; status follows what is left.
     */
    private static JsonObject update(Call c) {
        JsonObject order = order(c, c.str("channelPushGoodsOrderId"));
        if (!Org.principalId(c).equals(Store.str(order, "sellerId")) || "2".equals(Store.str(order, "status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该订单不能修改");
        }
        JsonElement list = c.body.get("pushGoodsOrderSkuList");
        BigDecimal back = BigDecimal.ZERO;
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject item = item(order, Store.str(e.getAsJsonObject(), "skuId"));
            int num = num(e.getAsJsonObject(), "num"), old = num(item, "goodsNum");
            if (num < num(item, "shipperNum") || num > old) {
                throw new ApiError(ApiError.BAD_REQUEST, "修改数量须在已发货数量和下单数量之间");
            }
            if (num == old) {
                continue;
            }
            JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(item, "skuId"));
            JsonObject change = new JsonObject();
            change.addProperty("skuId", Store.str(item, "skuId"));
            change.addProperty("skuName", Store.str(c.store.find("spus", "goodsSpuId", Store.str(sku, "goodsSpuId")), "goodsSpuName")
                    + " " + Store.str(sku, "goodsSkuName"));
            change.addProperty("changeNum", String.valueOf(num - old));
            change.addProperty("sysUserName", Org.name(c.store, c.userId()));
            change.addProperty("updateTime", Store.now());
            order.getAsJsonArray("changes").add(change);
            item.addProperty("goodsNum", String.valueOf(num));
            back = back.add(Ledger.amount(Store.str(item, "price")).multiply(BigDecimal.valueOf(old - num)));
        }
        int number = 0, shipped = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            number += num(e.getAsJsonObject(), "goodsNum");
            shipped += num(e.getAsJsonObject(), "shipperNum");
        }
        order.addProperty("allGoodsNumber", String.valueOf(number));
        order.addProperty("allGoodsMoney", Ledger.text(Ledger.amount(Store.str(order, "allGoodsMoney")).subtract(back)));
        order.addProperty("status", number == 0 ? "2" : shipped >= number ? "1" : shipped > 0 ? "3" : "0");
        if (back.signum() > 0) {
            money(c.store, Store.str(order, "buyerId"), back, BACK, Store.str(order, "channelPushGoodsOrderId"));
        }
        return null;
    }

    /**
     * The codes that a scanned text names for one SKU of an order being shipped: each must be a goods
     * code of that SKU in the shipper's stock, and no more than is left to ship.
     */
    private static List<JsonObject> codes(Call c, String text, String skuId) {
        List<JsonObject> codes = Stock.resolve(c.store, text == null ? "" : text.trim());
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "商品码不存在");
        }
        for (JsonObject code : codes) {
            if (!Stock.inStock(code, Org.principalId(c)) || "1".equals(Store.str(code, "isGift"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "商品" + Store.str(code, "goodsSn") + "不在库存中");
            }
            if (skuId != null && !skuId.equals(Store.str(code, "goodsSkuId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "商品" + Store.str(code, "goodsSn") + "不是该规格的商品");
            }
        }
        return codes;
    }

    private static JsonObject scanPush(Call c) {
        JsonObject order = shippable(c, c.str("pushOrderId"));
        String skuId = c.need("skuId", "请选择商品");
        JsonObject item = item(order, skuId);
        List<JsonObject> codes = codes(c, c.str("packetNum"), skuId);
        if (codes.size() > num(item, "goodsNum") - num(item, "shipperNum")) {
            throw new ApiError(ApiError.BAD_REQUEST, "超出该商品待发货数量");
        }
        JsonArray snList = new JsonArray();
        for (JsonObject code : codes) {
            snList.add(Store.str(code, "goodsSn"));
        }
        JsonObject reply = new JsonObject();
        reply.add("snList", snList);
        return reply;
    }

    /** CHANNEL_SCAN_DELIVER: ships the scanned codes to the buyer (Stock.ship sets the order's status). */
    private static JsonObject deliver(Call c) {
        JsonObject order = shippable(c, c.str("channelPushGoodsOrderId"));
        List<JsonObject> codes = new ArrayList<>();
        Map<String, Integer> perSku = new LinkedHashMap<>();
        for (String sn : c.strings("snList")) {
            for (JsonObject code : codes(c, sn, null)) {
                if (!codes.contains(code)) {
                    codes.add(code);
                    perSku.merge(Store.str(code, "goodsSkuId"), 1, Integer::sum);
                }
            }
        }
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请扫码发货");
        }
        for (Map.Entry<String, Integer> entry : perSku.entrySet()) {
            JsonObject item = item(order, entry.getKey());
            if (entry.getValue() > num(item, "goodsNum") - num(item, "shipperNum")) {
                throw new ApiError(ApiError.BAD_REQUEST, "超出该商品待发货数量");
            }
        }
        String pushType = "1".equals(c.str("pushType")) ? "1" : "0";
        JsonObject delivery = new JsonObject();
        delivery.addProperty("channelPushGoodsOrderId", Store.str(order, "channelPushGoodsOrderId"));
        delivery.addProperty("operatorId", c.userId());
        delivery.addProperty("pushSysUserName", Org.name(c.store, c.userId()));
        delivery.addProperty("pushType", pushType);
        delivery.addProperty("logisticCode", "0".equals(pushType) ? c.need("logisticCode", "请输入物流单号") : "");
        delivery.addProperty("shipperName", "0".equals(pushType) ? c.need("shipperName", "请输入物流公司") : "");
        delivery.addProperty("remark", c.str("remark") == null ? "" : c.str("remark"));
        Stock.ship(c.store, codes, Org.principalId(c), Store.str(order, "buyerId"), delivery);
        return null;
    }

    /** Sorts rows by createTime, newest first; rows of one time keep the later one first. */
    private static void newestFirst(List<JsonObject> rows) {
        Collections.reverse(rows);
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
