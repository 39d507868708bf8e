// Part of the stand-in for the app's backend (stubs/server): purchase orders, their payment by credit, shipping, changes and receiving.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * goodsPullOrders: a principal (buyerId) buys from its parent (sellerId) at the skus' purchasePrice;
 * deliveries are goodsPushOrders made by Stock.ship and closed by Stock.receive (dev/server-notes.md).
 */
class PurchaseApi {
    static final String[] STATUS_STR = {"", "等待支付", "已取消", "", "等待发货", "发货完成", "已退款", "部分发货"};

    static void register(StandInServer s) {
        s.on("purchasing_order_goods_list", PurchaseApi::goods);
        s.on("get_credit_line", PurchaseApi::creditLine);
        s.on("purchasing_order", PurchaseApi::create);
        s.on("order_go_on_pay", PurchaseApi::payOrCancel);
        s.on("order_pull_details", c -> details(c, order(c, "buyerId", c.str("goodsPullOrderVoId"))));
        s.on("order_push_details", c -> details(c, order(c, "sellerId", c.str("goodsPullOrderVoId"))));
        s.on("update_order", PurchaseApi::update);
        s.on("get_sn_list", PurchaseApi::snList);
        s.on("deliver", PurchaseApi::deliver);
        s.on("invoicewarehousing_list", c -> deliveries(c, "goodsPullOrderId"));
        s.on("channel_ruku_list", c -> deliveries(c, "channelPushGoodsOrderId"));
        s.on("invoicewarehousing", c -> receive(c, c.str("goodsPushOrderId")));
        s.on("channel_ruku", c -> receive(c, c.str("channelPushGoodsOrderDeliverId")));
        s.onRaw("delivery", ex -> {
            String note = note(s.store(), ex.getRequestURI().getPath().substring("/delivery/".length()));
            StandInServer.send(ex, note == null ? 404 : 200, "text/plain;charset=utf-8",
                    (note == null ? "not found" : note).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The delivery note (pushOrderUrl) of a purchase order's delivery as plain text, or null. */
    private static String note(Store store, String id) {
        JsonObject d = store.find("goodsPushOrders", "goodsPushOrderId", id);
        if (d == null || Store.str(d, "goodsPullOrderId") == null) {
            return null;
        }
        StringBuilder text = new StringBuilder("发货单 " + id + "\n采购订单 " + Store.str(d, "goodsPullOrderId")
                + "\n发货方 " + Org.name(store, Store.str(d, "senderId")) + "\n收货方 " + Org.name(store, Store.str(d, "receiverId"))
                + "\n发货方式 " + ("1".equals(Store.str(d, "pushType")) ? "自提" : "快递 " + Store.str(d, "shipperName") + " "
                + Store.str(d, "logisticCode")) + "\n发货时间 " + Store.str(d, "createTime") + "\n数量 " + Store.str(d, "pushNum") + "\n");
        for (JsonElement sn : d.getAsJsonArray("snList")) {
            text.append(sn.getAsString()).append('\n');
        }
        return text.toString();
    }

    /** The catalogue by SPU: every sku at its purchasePrice, with the principal's own stock of it. */
    private static JsonObject goods(Call c) {
        String p = Org.principalId(c);
        JsonArray spus = new JsonArray();
        for (JsonObject spu : c.page(c.store.table("spus"))) {
            JsonArray skus = new JsonArray();
            for (JsonObject sku : c.store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("goodsSkuId", Store.str(sku, "goodsSkuId"));
                vo.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
                vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
                vo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
                vo.addProperty("realTimeInventory", String.valueOf(Stock.count(c.store, p, Store.str(sku, "goodsSkuId"), false)));
                vo.addProperty("unitPrice", Store.str(sku, "purchasePrice"));
                skus.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
            vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
            vo.add("userGoodsSkuAndSpuVoList", skus);
            spus.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("userGoodsSkuAndSpuVos", spus);
        return reply;
    }

    private static JsonObject creditLine(Call c) {
        JsonObject reply = new JsonObject();
        reply.addProperty("currentCreditLine", Store.str(Ledger.credit(c.store, Org.principalId(c), null, null), "currentCreditLine"));
        return reply;
    }

    /** A new unpaid order of the principal to its parent; the seller is told (message type 1). */
    private static JsonObject create(Call c) {
        JsonObject buyer = Org.principal(c.store, c.user);
        String sellerId = Store.str(buyer, "sysUserParentId");
        if (c.store.find("users", "sysUserId", sellerId) == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "没有上级，无法采购");
        }
        JsonArray items = new JsonArray();
        JsonElement list = c.body.get("orderList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                JsonObject sku = c.store.get("skus", "goodsSkuId", Store.str(line, "skuId"), "商品不存在");
                int num = number(Store.str(line, "orderNum"));
                if (num <= 0) {
                    throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的采购数量");
                }
                JsonObject item = new JsonObject();
                item.addProperty("skuId", Store.str(sku, "goodsSkuId"));
                item.addProperty("spuId", Store.str(sku, "goodsSpuId"));
                item.addProperty("count", String.valueOf(num));
                item.addProperty("price", Store.str(sku, "purchasePrice"));
                item.addProperty("shippedNum", "0");
                item.addProperty("inStockNum", "0");
                items.add(item);
            }
        }
        if (items.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请选择商品");
        }
        JsonObject order = new JsonObject();
        order.addProperty("buyerId", Store.str(buyer, "sysUserId"));
        order.addProperty("sellerId", sellerId);
        order.addProperty("operatorId", c.userId());
        order.addProperty("status", "1");
        order.add("items", items);
        order.add("changes", new JsonArray());
        order.addProperty("payFee", "");
        order.addProperty("payName", "");
        order.addProperty("payTime", "");
        order.addProperty("pullAddressName", c.need("addressName", "请选择收货地址"));
        order.addProperty("pullPhone", c.need("phone", "请选择收货地址"));
        order.addProperty("pullAddress", c.need("address", "请选择收货地址"));
        totals(order);
        c.store.insert("goodsPullOrders", "goodsPullOrderId", order);
        String id = Store.str(order, "goodsPullOrderId");
        Org.message(c.store, sellerId, "1", "新的采购订单", Store.str(buyer, "businessName") + "提交了采购订单" + id
                + "，金额" + Store.str(order, "purchaseFee") + "元", id);
        JsonObject reply = new JsonObject();
        reply.addProperty("goodsPullOrderId", Long.parseLong(id));
        return reply;
    }

    /** status "4": pays an unpaid order with the buyer's credit; "2": cancels it. */
    private static JsonObject payOrCancel(Call c) {
        JsonObject order = order(c, "buyerId", c.str("goodsPullOrderVoId"));
        if (!"1".equals(Store.str(order, "status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单" + STATUS_STR[number(Store.str(order, "status"))] + "，不能再支付或取消");
        }
        String status = c.need("status", "请求格式错误");
        if ("2".equals(status)) {
            order.addProperty("status", "2");
            return null;
        }
        if (!"4".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "请求格式错误");
        }
        String buyerId = Store.str(order, "buyerId");
        BigDecimal fee = Ledger.amount(Store.str(order, "purchaseFee"));
        BigDecimal credit = Ledger.amount(Store.str(Ledger.credit(c.store, buyerId, null, null), "currentCreditLine"));
        if (fee.compareTo(credit) > 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "可用授信额度不足");
        }
        Ledger.addCredit(c.store, buyerId, Ledger.CREDIT_PAY, fee.negate(), Store.str(order, "goodsPullOrderId"));
        order.addProperty("status", "4");
        order.addProperty("payFee", Ledger.text(fee));
        order.addProperty("payName", "授信支付");
        order.addProperty("payTime", Store.now());
        return null;
    }

    /** Lowers quantities of a subordinate's order (not below what is shipped); a paid order gets the difference back as credit. */
    private static JsonObject update(Call c) {
        JsonObject order = order(c, "sellerId", c.str("goodsPullOrderId"));
        String status = Store.str(order, "status");
        if (!"1".equals(status) && !"4".equals(status) && !"7".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单" + STATUS_STR[number(status)] + "，不能修改");
        }
        BigDecimal before = Ledger.amount(Store.str(order, "purchaseFee"));
        JsonElement list = c.body.get("goodsPullOrderList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject line = e.getAsJsonObject();
            JsonObject item = item(order, Store.str(line, "skuId"));
            int num = number(Store.str(line, "orderNum"));
            int count = number(Store.str(item, "count"));
            if (num < number(Store.str(item, "shippedNum")) || num > count) {
                throw new ApiError(ApiError.BAD_REQUEST, "修改数量需在已发货数量与订购数量之间");
            }
            if (num != count) {
                JsonObject change = new JsonObject();
                change.addProperty("skuId", Store.str(item, "skuId"));
                change.addProperty("skuName", skuName(c.store, Store.str(item, "skuId")));
                change.addProperty("changeNum", String.valueOf(num - count));
                change.addProperty("sysUserName", Store.str(c.user, "businessName"));
                change.addProperty("updateTime", Store.now());
                order.getAsJsonArray("changes").add(change);
                item.addProperty("count", String.valueOf(num));
            }
        }
        totals(order);
        BigDecimal less = before.subtract(Ledger.amount(Store.str(order, "purchaseFee")));
        if (!"1".equals(status) && less.signum() > 0) {
            Ledger.addCredit(c.store, Store.str(order, "buyerId"), Ledger.CREDIT_BACK, less, Store.str(order, "goodsPullOrderId"));
            order.addProperty("payFee", Store.str(order, "purchaseFee"));
        }
        if ("7".equals(status) && remaining(order) == 0) {
            order.addProperty("status", "5");
        }
        return null;
    }

    /** The codes a scanned code or packet gives for one sku of an order to ship, all in the seller's stock. */
    private static JsonObject snList(Call c) {
        JsonObject order = order(c, "sellerId", c.str("goodsPullOrderId"));
        String skuId = c.need("skuId", "请求格式错误");
        item(order, skuId);
        JsonArray sns = new JsonArray();
        for (JsonObject code : scanned(c, c.need("packetNum", "请扫描商品码"))) {
            if (!skuId.equals(Store.str(code, "goodsSkuId"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "商品" + Store.str(code, "goodsSn") + "不是该规格");
            }
            sns.add(Store.str(code, "goodsSn"));
        }
        JsonObject group = new JsonObject();
        group.add("snList", sns);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject reply = new JsonObject();
        reply.add("snList", groups);
        return reply;
    }

    /** Ships scanned codes of a waiting or partly shipped order to its buyer; the buyer is told (message type 3). */
    private static JsonObject deliver(Call c) {
        JsonObject order = order(c, "sellerId", c.str("goodsPullOrderVoId"));
        String status = Store.str(order, "status");
        if (!"4".equals(status) && !"7".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单" + STATUS_STR[number(status)] + "，不能发货");
        }
        List<JsonObject> codes = new ArrayList<>();
        Map<String, Integer> perSku = new HashMap<>();
        for (String sn : c.strings("snList")) {
            for (JsonObject code : scanned(c, sn)) {
                if (codes.contains(code)) {
                    continue;
                }
                JsonObject item = item(order, Store.str(code, "goodsSkuId"));
                int n = perSku.merge(Store.str(code, "goodsSkuId"), 1, Integer::sum);
                if (n > number(Store.str(item, "count")) - number(Store.str(item, "shippedNum"))) {
                    throw new ApiError(ApiError.BAD_REQUEST, skuName(c.store, Store.str(item, "skuId")) + "超出待发数量");
                }
                codes.add(code);
            }
        }
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请扫码发货");
        }
        String pushType = "1".equals(c.str("pushType")) ? "1" : "0";
        JsonObject delivery = new JsonObject();
        delivery.addProperty("goodsPullOrderId", Store.str(order, "goodsPullOrderId"));
        delivery.addProperty("operatorId", c.userId());
        delivery.addProperty("pushSysUserName", Store.str(c.user, "businessName"));
        delivery.addProperty("pushType", pushType);
        delivery.addProperty("logisticCode", "0".equals(pushType) ? c.need("logisticCode", "请输入物流单号") : "");
        delivery.addProperty("shipperName", "0".equals(pushType) ? c.need("shipperName", "请输入物流公司") : "");
        delivery.addProperty("remark", c.str("remark") == null ? "" : c.str("remark"));
        Stock.ship(c.store, codes, Store.str(order, "sellerId"), Store.str(order, "buyerId"), delivery);
        Org.message(c.store, Store.str(order, "buyerId"), "3", "订单已发货", "您的采购订单" + Store.str(order, "goodsPullOrderId")
                + "已发货" + codes.size() + "件", Store.str(order, "goodsPullOrderId"));
        return null;
    }

    /** Deliveries to the principal still in transit: of purchase orders, or (linkField channelPushGoodsOrderId) of channel orders. */
    private static JsonObject deliveries(Call c, String linkField) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject delivery : c.store.where("goodsPushOrders", "receiverId", Org.principalId(c))) {
            if ("0".equals(Store.str(delivery, "status")) && Store.str(delivery, linkField) != null) {
                rows.add(delivery);
            }
        }
        rows.sort(OrderListApi.NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject delivery : c.page(rows)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsPushOrderId", Store.str(delivery, "goodsPushOrderId"));
            vo.addProperty("goodsPullOrderId", Store.str(delivery, linkField));
            vo.addProperty("createTime", Store.str(delivery, "createTime"));
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsPushOrderVoList", list);
        return reply;
    }

    /** Takes a delivery addressed to the principal into its stock. */
    private static JsonObject receive(Call c, String deliveryId) {
        JsonObject delivery = c.store.find("goodsPushOrders", "goodsPushOrderId", deliveryId);
        if (delivery == null || !Org.principalId(c).equals(Store.str(delivery, "receiverId"))
                || !"0".equals(Store.str(delivery, "status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "发货单不存在或已入库");
        }
        Stock.receive(c.store, c.store.where("codes", "goodsPushOrderId", deliveryId));
        return null;
    }

    /** goodsPullOrderVo of ORDER_PULL_DETAILS / ORDER_PUSH_DETAILS. */
    private static JsonObject details(Call c, JsonObject order) {
        String id = Store.str(order, "goodsPullOrderId");
        JsonObject vo = listItem(c.store, order);
        for (String field : new String[]{"status", "pullAddressName", "pullPhone", "pullAddress", "payName", "payTime", "payFee"}) {
            vo.addProperty(field, Store.str(order, field));
        }
        Map<String, JsonArray> bySpu = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(item, "skuId"));
            int count = number(Store.str(item, "count"));
            int shipped = number(Store.str(item, "shippedNum"));
            JsonObject skuVo = new JsonObject();
            skuVo.addProperty("skuId", Store.str(item, "skuId"));
            skuVo.addProperty("spuId", Store.str(item, "spuId"));
            skuVo.addProperty("goodsSpuName", spuName(c.store, Store.str(item, "spuId")));
            skuVo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
            skuVo.addProperty("price", Store.str(item, "price"));
            skuVo.addProperty("count", String.valueOf(count));
            skuVo.addProperty("pullNum", String.valueOf(count));
            skuVo.addProperty("purchaseNum", String.valueOf(count - shipped));
            skuVo.addProperty("shippedNum", String.valueOf(shipped));
            skuVo.addProperty("inStockNum", String.valueOf(number(Store.str(item, "inStockNum"))));
            skuVo.addProperty("currentInventory", String.valueOf(Stock.count(c.store, Store.str(order, "sellerId"), Store.str(item, "skuId"), false)));
            bySpu.computeIfAbsent(Store.str(item, "spuId"), k -> new JsonArray()).add(skuVo);
        }
        JsonArray spus = new JsonArray();
        for (Map.Entry<String, JsonArray> spu : bySpu.entrySet()) {
            JsonObject spuVo = new JsonObject();
            spuVo.addProperty("spuId", spu.getKey());
            spuVo.addProperty("spuName", spuName(c.store, spu.getKey()));
            spuVo.add("goodsSkuStockVos", spu.getValue());
            spus.add(spuVo);
        }
        vo.add("goodsPullOrderDetailAppVos", spus);
        vo.add("goodsPullOrderDetailVoList", new JsonArray());
        JsonArray changes = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("changes")) {
            changes.add(e.deepCopy());
        }
        JsonObject parentChange = new JsonObject();
        parentChange.add("goodsPullOrderChangeJsonVos", changes);
        vo.add("goodsPullOrderParentChangeVo", parentChange);
        JsonArray pushes = new JsonArray();
        for (JsonObject delivery : c.store.where("goodsPushOrders", "goodsPullOrderId", id)) {
            JsonObject push = new JsonObject();
            for (String field : new String[]{"goodsPushOrderId", "goodsPullOrderId", "pushType", "logisticCode", "shipperName",
                    "createTime", "pushNum", "pushSysUserName", "remark"}) {
                push.addProperty(field, Store.str(delivery, field));
            }
            push.addProperty("pushOrderUrl", c.server.baseUrl() + "delivery/" + Store.str(delivery, "goodsPushOrderId"));
            pushes.add(push);
        }
        vo.add("goodsPuShOrderVoList", pushes);
        JsonObject reply = new JsonObject();
        reply.add("goodsPullOrderVo", vo);
        return reply;
    }

    /** A goodsPullOrderVoList item of ORDER_PULL / ORDER_PUSH (and the head of the details). */
    static JsonObject listItem(Store store, JsonObject order) {
        JsonObject buyer = store.find("users", "sysUserId", Store.str(order, "buyerId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsPullOrderVoId", Store.str(order, "goodsPullOrderId"));
        vo.addProperty("createTime", Store.str(order, "createTime"));
        vo.addProperty("agentInfo", Store.str(buyer, "businessName") + "(" + Store.str(buyer, "account") + ")");
        vo.addProperty("statusStr", STATUS_STR[number(Store.str(order, "status"))]);
        vo.addProperty("purchaseFee", Store.str(order, "purchaseFee"));
        vo.addProperty("purchaseNum", Store.str(order, "purchaseNum"));
        return vo;
    }

    /** The order with that id whose buyerId or sellerId (side) is the caller's principal. */
    private static JsonObject order(Call c, String side, String id) {
        JsonObject order = c.store.find("goodsPullOrders", "goodsPullOrderId", id);
        if (order == null || !Org.principalId(c).equals(Store.str(order, side))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单不存在");
        }
        return order;
    }

    private static JsonObject item(JsonObject order, String skuId) {
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("skuId").getAsString().equals(skuId)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(ApiError.BAD_REQUEST, "订单中没有该商品");
    }

    /** The codes a scanned text names, each in the caller's principal's goods stock. */
    private static List<JsonObject> scanned(Call c, String text) {
        List<JsonObject> codes = Stock.resolve(c.store, text);
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "商品码不存在：" + text);
        }
        for (JsonObject code : codes) {
            if (!Stock.inStock(code, Org.principalId(c)) || "1".equals(Store.str(code, "isGift"))) {
                throw new ApiError(ApiError.BAD_REQUEST, "商品" + Store.str(code, "goodsSn") + "不在库存中");
            }
        }
        return codes;
    }

    /** purchaseFee (Σ count × price) and purchaseNum (Σ count) from the items. */
    private static void totals(JsonObject order) {
        BigDecimal fee = BigDecimal.ZERO;
        int num = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            int count = number(Store.str(e.getAsJsonObject(), "count"));
            fee = fee.add(Ledger.amount(Store.str(e.getAsJsonObject(), "price")).multiply(BigDecimal.valueOf(count)));
            num += count;
        }
        order.addProperty("purchaseFee", Ledger.text(fee));
        order.addProperty("purchaseNum", String.valueOf(num));
    }

    private static int remaining(JsonObject order) {
        int left = 0;
        for (JsonElement e : order.getAsJsonArray("items")) {
            left += number(Store.str(e.getAsJsonObject(), "count")) - number(Store.str(e.getAsJsonObject(), "shippedNum"));
        }
        return left;
    }

    private static String spuName(Store store, String spuId) {
        return Store.str(store.find("spus", "goodsSpuId", spuId), "goodsSpuName");
    }

    private static String skuName(Store store, String skuId) {
        JsonObject sku = store.find("skus", "goodsSkuId", skuId);
        return spuName(store, Store.str(sku, "goodsSpuId")) + " " + Store.str(sku, "goodsSkuName");
    }

    static int number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的数量");
        }
    }
}
