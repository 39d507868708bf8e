// Part of the stand-in for the app's backend (stubs/server): selling by scanning, buyers, coupons, payments, order details, refund and cancel.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Retail (and repeat) orders of the principal's stock codes. The payment service that a scanned
 * payment code goes to can't be had here: its stand-in takes a code of 16 to 24 digits and leaves the
 * payment pending (retcode 21004), unpaid, until the order's "payConfirmed" is "1" in the store, which
 * only a test sets; then the next status poll reports it paid.
 */
public class RetailApi {
    static final String PENDING = "21004";
    private static final String[] RETAIL_STATUS = {"未支付", "已取消", "已支付", "已完成", "退款中", "已退款"};
    private static final String[] OTHER_STATUS = {"未支付", "已取消", "已支付", "已完成"};

    static void register(StandInServer s) {
        s.on("goods_scan", RetailApi::scan);
        s.on("get_username", RetailApi::userName);
        s.on("coupon_list", RetailApi::coupons);
        s.on("retail_order", RetailApi::order);
        s.on("pay_goods_order", RetailApi::pay);
        s.on("get_order_status", RetailApi::status);
        s.on("order_other_details", RetailApi::details);
        s.on("order_gift_details", RetailApi::details);
        s.on("order_refund_goods", RetailApi::refund);
        s.on("order_refund_goods_cancel", RetailApi::cancel);
    }

    /** The one code a scanned text names that the principal may sell, or an error with the reason. */
    private static JsonObject sellable(Call c, String text) {
        List<JsonObject> codes = Stock.resolve(c.store, text);
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "商品码不存在");
        }
        if (codes.size() > 1) {
            throw new ApiError(ApiError.BAD_REQUEST, "请扫描单件商品码");
        }
        JsonObject code = codes.get(0);
        if (!Stock.inStock(code, Org.principalId(c))) {
            throw new ApiError(ApiError.BAD_REQUEST, notInStock(c, code));
        }
        return code;
    }

    /** Why a code is not in the principal's stock. */
    static String notInStock(Call c, JsonObject code) {
        if (!Org.principalId(c).equals(Store.str(code, "holderId"))) {
            return "非本店库存商品";
        }
        return Stock.SOLD.equals(Stock.state(code)) ? "商品已售出" : "商品尚未入库";
    }

    private static BigDecimal price(Store store, String sellerId, JsonObject code) {
        return "1".equals(Store.str(code, "isGift")) ? BigDecimal.ZERO
                : Ledger.retailPrice(store, sellerId, Store.str(code, "goodsSkuId"));
    }

    private static JsonObject scan(Call c) {
        JsonObject code = sellable(c, c.need("goodsSn", "请输入商品码"));
        JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(code, "goodsSkuId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsSn", Store.str(code, "goodsSn"));
        vo.addProperty("goodsSpuName", spuName(c.store, Store.str(sku, "goodsSpuId")));
        vo.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
        vo.addProperty("amount", Ledger.text(price(c.store, Org.principalId(c), code)));
        vo.addProperty("goodsImg", Store.str(sku, "skuShowPic"));
        vo.addProperty("isGift", Store.str(code, "isGift"));
        JsonObject reply = new JsonObject();
        reply.add("goodsSnVo", vo);
        return reply;
    }

    private static String spuName(Store store, String spuId) {
        return Store.str(store.find("spus", "goodsSpuId", spuId), "goodsSpuName");
    }

    private static JsonObject buyer(Call c) {
        return c.store.get("buyers", "userCode", c.need("userCode", "请先关联下单用户"), "用户不存在");
    }

    private static JsonObject userName(Call c) {
        JsonObject reply = new JsonObject();
        reply.addProperty("nickName", Store.str(buyer(c), "nickName"));
        return reply;
    }

    /** Whether the coupon is the buyer's, unused, unexpired and (goodsSpuId "" or) for one of the SPUs. */
    private static boolean usable(JsonObject coupon, JsonObject buyer, Set<String> spuIds) {
        String spu = Store.str(coupon, "goodsSpuId");
        return Store.str(buyer, "userBaseId").equals(Store.str(coupon, "userBaseId"))
                && "0".equals(Store.str(coupon, "status"))
                && nonNull(Store.str(coupon, "expiredTime")).compareTo(Store.now()) >= 0
                && (spu == null || spu.isEmpty() || spuIds.contains(spu));
    }

    private static Set<String> spuIds(Store store, List<String> goodsSns) {
        Set<String> ids = new LinkedHashSet<>();
        for (String sn : goodsSns) {
            JsonObject code = store.find("codes", "goodsSn", sn);
            ids.add(Store.str(store.find("skus", "goodsSkuId", Store.str(code, "goodsSkuId")), "goodsSpuId"));
        }
        return ids;
    }

    private static JsonObject coupons(Call c) {
        JsonObject buyer = buyer(c);
        Set<String> spuIds = spuIds(c.store, c.strings("goodsSnList"));
        JsonArray list = new JsonArray();
        for (JsonObject coupon : c.store.table("coupons")) {
            if (usable(coupon, buyer, spuIds)) {
                JsonObject vo = new JsonObject();
                for (String field : new String[]{"couponUserBaseId", "couponName", "couponPrice", "description", "expiredTime"}) {
                    vo.addProperty(field, Store.str(coupon, field));
                }
                list.add(vo);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("couponUserBaseVoList", list);
        return reply;
    }

    /** The operator if it is staff, else the shop's salesman, else "". */
    static String salesManId(Call c, JsonObject shop) {
        int role = Org.role(c.user);
        if (role == 1 || role == 2 || role == 10 || role == 11) {
            return c.userId();
        }
        String id = Store.str(shop, "belongToSalesManId");
        return id == null ? "" : id;
    }

    /** A new goodsOrders row of the principal with the common fields; the caller adds goodsList and amounts. */
    static JsonObject newOrder(Call c, String orderType) {
        JsonObject shop = Org.principal(c.store, c.user);
        JsonObject order = new JsonObject();
        order.addProperty("orderType", orderType);
        order.addProperty("orderStatus", "0");
        order.addProperty("shopUserId", Store.str(shop, "sysUserId"));
        order.addProperty("operatorId", c.userId());
        order.addProperty("salesManId", salesManId(c, shop));
        order.addProperty("userBaseId", "");
        order.addProperty("couponUserBaseId", "");
        order.addProperty("couponMoney", "0.00");
        order.addProperty("payChannel", "");
        order.addProperty("payTime", "");
        order.addProperty("outOrderNo", "");
        return order;
    }

    private static JsonObject order(Call c) {
        List<String> sns = c.strings("goodsSnList");
        if (sns.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先添加商品");
        }
        String seller = Org.principalId(c);
        List<JsonObject> codes = new ArrayList<>();
        JsonArray goods = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (String sn : new LinkedHashSet<>(sns)) {
            JsonObject code = sellable(c, sn);
            BigDecimal price = price(c.store, seller, code);
            JsonObject item = new JsonObject();
            item.addProperty("goodsSn", sn);
            item.addProperty("goodsSkuId", Store.str(code, "goodsSkuId"));
            item.addProperty("price", Ledger.text(price));
            goods.add(item);
            codes.add(code);
            total = total.add(price);
        }
        JsonObject buyer = c.str("userCode") == null || c.str("userCode").isEmpty() ? null : buyer(c);
        JsonObject coupon = null;
        if (c.str("couponUserBaseId") != null && !c.str("couponUserBaseId").isEmpty()) {
            coupon = c.store.find("coupons", "couponUserBaseId", c.str("couponUserBaseId"));
            if (coupon == null || buyer == null || !usable(coupon, buyer, spuIds(c.store, sns))) {
                throw new ApiError(ApiError.BAD_REQUEST, "优惠券不可用");
            }
        }
        String buyerId = buyer == null ? "" : Store.str(buyer, "userBaseId");
        String type = "1";
        for (JsonObject earlier : c.store.where("goodsOrders", "userBaseId", buyerId)) {
            String status = Store.str(earlier, "orderStatus");
            if (!buyerId.isEmpty() && seller.equals(Store.str(earlier, "shopUserId"))
                    && ("1".equals(Store.str(earlier, "orderType")) || "2".equals(Store.str(earlier, "orderType")))
                    && status.compareTo("2") >= 0 && status.compareTo("5") <= 0) {
                type = "2";
            }
        }
        BigDecimal couponMoney = coupon == null ? BigDecimal.ZERO : Ledger.amount(Store.str(coupon, "couponPrice"));
        JsonObject order = newOrder(c, type);
        order.addProperty("userBaseId", buyerId);
        order.addProperty("couponUserBaseId", coupon == null ? "" : Store.str(coupon, "couponUserBaseId"));
        order.addProperty("couponMoney", Ledger.text(couponMoney));
        order.add("goodsList", goods);
        order.addProperty("totalAmount", Ledger.text(total));
        order.addProperty("payAmount", Ledger.text(total.subtract(couponMoney).max(BigDecimal.ZERO)));
        c.store.insert("goodsOrders", "goodsOrderId", order);
        String id = Store.str(order, "goodsOrderId");
        Stock.move(c.store, codes, seller, Stock.SOLD, Stock.SELL, "goodsOrderId", id);
        if (coupon != null) {
            coupon.addProperty("status", "1");
            coupon.addProperty("goodsOrderId", id);
        }
        if (Ledger.amount(Store.str(order, "payAmount")).signum() == 0) {
            paid(c.store, order);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("goodsOrderId", id);
        reply.addProperty("payAmount", Store.str(order, "payAmount"));
        reply.addProperty("goodsSnCount", codes.size());
        return reply;
    }

    /** Books a retail or repeat order as paid: money rows, new bindings and the seller's messages. */
    private static void paid(Store store, JsonObject order) {
        String id = Store.str(order, "goodsOrderId");
        String seller = Store.str(order, "shopUserId");
        String channel = Store.str(order, "payChannel");
        order.addProperty("orderStatus", "2");
        order.addProperty("payTime", Store.now());
        order.addProperty("outOrderNo", channel.isEmpty() ? "" : ("3".equals(channel) ? "WX" : "ALI")
                + Store.now().replaceAll("\\D", "").substring(0, 8) + id);
        order.remove("pendingPolls");
        Ledger.sale(store, order);
        Org.message(store, seller, "2", "收款成功", "零售订单" + id + "收款" + Store.str(order, "payAmount") + "元", id);
        JsonObject buyer = store.find("buyers", "userBaseId", Store.str(order, "userBaseId"));
        if (buyer == null) {
            return;
        }
        for (String spuId : spuIds(store, goodsSns(order))) {
            boolean bound = false;
            for (JsonObject binding : store.where("bindings", "userBaseId", Store.str(buyer, "userBaseId"))) {
                bound |= spuId.equals(Store.str(binding, "goodsSpuId"));
            }
            if (!bound) {
                JsonObject binding = new JsonObject();
                binding.addProperty("userBaseId", Store.str(buyer, "userBaseId"));
                binding.addProperty("shopUserId", seller);
                binding.addProperty("goodsSpuId", spuId);
                binding.addProperty("goodsOrderId", id);
                store.insert("bindings", "userBaseSeriesId", binding);
                Org.message(store, seller, "4", "新增拉新用户", Store.str(buyer, "nickName") + "（" + Store.str(buyer, "tel")
                        + "）成为您的拉新用户", Store.str(binding, "userBaseSeriesId"));
            }
        }
    }

    static List<String> goodsSns(JsonObject order) {
        List<String> sns = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("goodsList")) {
            sns.add(Store.str(e.getAsJsonObject(), "goodsSn"));
        }
        return sns;
    }

    static List<JsonObject> codes(Store store, JsonObject order) {
        List<JsonObject> codes = new ArrayList<>();
        for (String sn : goodsSns(order)) {
            codes.add(store.find("codes", "goodsSn", sn));
        }
        return codes;
    }

    /** The goods order of the body's goodsOrderId that the caller's principal may see (its own or a shop below it). */
    static JsonObject visibleOrder(Call c) {
        JsonObject order = c.store.get("goodsOrders", "goodsOrderId", c.need("goodsOrderId", "订单号为空"), "订单不存在");
        if (!Org.under(c.store, Store.str(order, "shopUserId"), Org.principalId(c))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单不存在");
        }
        return order;
    }

    private static JsonObject retailOrder(Call c) {
        JsonObject order = visibleOrder(c);
        String type = Store.str(order, "orderType");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单不存在");
        }
        return order;
    }

    private static JsonObject pay(Call c) {
        JsonObject order = retailOrder(c);
        if (!"0".equals(Store.str(order, "orderStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单状态已变更，无法收款");
        }
        String authCode = c.need("authCode", "请扫描付款码");
        if (!authCode.matches("\\d{16,24}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "付款码无效");
        }
        order.addProperty("payChannel", String.valueOf(c.integer("payChannel", 4)));
        throw new ApiError(PENDING, "等待用户确认支付");
    }

    private static JsonObject status(Call c) {
        JsonObject order = retailOrder(c);
        String status = Store.str(order, "orderStatus");
        String channel = Store.str(order, "payChannel");
        if ("0".equals(status) && channel != null && !channel.isEmpty()) {
            if (!"1".equals(Store.str(order, "payConfirmed"))) {
                throw new ApiError(PENDING, "等待用户确认支付");
            }
            paid(c.store, order);
        } else if (!"2".equals(status) && !"3".equals(status)) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单" + RETAIL_STATUS[Integer.parseInt(status)]);
        }
        return null;
    }

    /** Codes back into the seller's stock and the coupon back to unused. */
    private static void giveBack(Store store, JsonObject order) {
        Stock.move(store, codes(store, order), Store.str(order, "shopUserId"), Stock.IN_STOCK, Stock.RETURN,
                "goodsOrderId", Store.str(order, "goodsOrderId"));
        JsonObject coupon = store.find("coupons", "couponUserBaseId", Store.str(order, "couponUserBaseId"));
        if (coupon != null) {
            coupon.addProperty("status", "0");
            coupon.remove("goodsOrderId");
        }
    }

    private static JsonObject refund(Call c) {
        JsonObject order = retailOrder(c);
        if (!"2".equals(Store.str(order, "orderStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该订单不能退款");
        }
        order.addProperty("orderStatus", "5");
        order.addProperty("refundType", "原路退回");
        order.addProperty("refundTime", Store.now());
        order.addProperty("refundMoney", Store.str(order, "payAmount"));
        order.addProperty("refundUserName", Store.str(c.user, "account"));
        order.addProperty("refundReason", "商户发起退款");
        Ledger.refund(c.store, order);
        giveBack(c.store, order);
        return null;
    }

    private static JsonObject cancel(Call c) {
        JsonObject order = retailOrder(c);
        if (!"0".equals(Store.str(order, "orderStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该订单不能取消");
        }
        order.addProperty("orderStatus", "1");
        order.remove("pendingPolls");
        giveBack(c.store, order);
        return null;
    }

    /** goodsOrderVo of ORDER_OTHER_DETAILS and ORDER_GIFT_DETAILS. */
    private static JsonObject details(Call c) {
        Store store = c.store;
        JsonObject order = visibleOrder(c);
        String id = Store.str(order, "goodsOrderId");
        String type = Store.str(order, "orderType");
        int status = Integer.parseInt(Store.str(order, "orderStatus"));
        JsonObject shop = store.find("users", "sysUserId", Store.str(order, "shopUserId"));
        JsonObject buyer = store.find("buyers", "userBaseId", Store.str(order, "userBaseId"));
        String channel = Store.str(order, "payChannel");

        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", id);
        vo.addProperty("orderType", type);
        vo.addProperty("orderStatus", String.valueOf(status));
        vo.addProperty("orderStatusStr", ("1".equals(type) || "2".equals(type) ? RETAIL_STATUS : OTHER_STATUS)[status]);
        vo.addProperty("createTime", Store.str(order, "createTime"));
        vo.addProperty("payUserName", buyer == null ? "" : Store.str(buyer, "nickName"));
        vo.addProperty("totalAmount", Store.str(order, "totalAmount"));
        vo.addProperty("payAmount", Store.str(order, "payAmount"));
        vo.addProperty("payChannelStr", "3".equals(channel) ? "微信支付" : "4".equals(channel) ? "支付宝"
                : "5".equals(channel) ? "余额支付" : "");
        vo.addProperty("payTime", Store.str(order, "payTime"));
        vo.addProperty("outOrderNo", Store.str(order, "outOrderNo"));
        vo.add("goodsOrderSpuVoList", goods(store, order));

        vo.addProperty("shopName", Store.str(shop, "businessName"));
        vo.addProperty("shopUserId", Store.str(shop, "sysUserId"));
        vo.addProperty("shopAddress", nonNull(Store.str(shop, "contactsAreaName")) + nonNull(Store.str(shop, "contactsAddress")));
        JsonObject profession = store.find("professions", "sysUserProfessionId", Store.str(shop, "sysUserProfessionId"));
        vo.addProperty("sysUserProfessionName", nonNull(Store.str(profession, "name")));
        StringBuilder chain = new StringBuilder(Store.str(shop, "businessName"));
        for (JsonObject ancestor : Org.ancestors(store, Store.str(shop, "sysUserId"))) {
            chain.insert(0, Store.str(ancestor, "businessName") + " > ");
        }
        vo.addProperty("agencyChain", chain.toString());
        vo.addProperty("myIncome", Ledger.text(Ledger.income(store, Org.principalId(c), id)));
        JsonArray shares = new JsonArray();
        for (JsonObject row : store.where("moneyHistory", "goodsOrderId", id)) {
            JsonObject share = new JsonObject();
            share.addProperty("money", Store.str(row, "money"));
            share.addProperty("typeStr", Org.name(store, Store.str(row, "sysUserId")) + " " + Store.str(row, "typeStr"));
            shares.add(share);
        }
        vo.add("sysUserMoneyAccountHistoryVoList", shares);
        JsonObject refund = new JsonObject();
        for (String field : new String[]{"refundType", "refundTime", "refundMoney", "refundUserName", "refundReason"}) {
            refund.addProperty(field, nonNull(Store.str(order, field)));
        }
        vo.add("refundGoodsOrderVo", refund);
        JsonObject reply = new JsonObject();
        reply.add("goodsOrderVo", vo);
        return reply;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** The order's codes by SPU, then by SKU and price: goodsOrderSpuVoList. */
    private static JsonArray goods(Store store, JsonObject order) {
        Map<String, Map<String, JsonObject>> bySpu = new LinkedHashMap<>();
        for (JsonElement e : order.getAsJsonArray("goodsList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = store.find("skus", "goodsSkuId", Store.str(item, "goodsSkuId"));
            Map<String, JsonObject> skus = bySpu.computeIfAbsent(Store.str(sku, "goodsSpuId"), k -> new LinkedHashMap<>());
            JsonObject row = skus.get(Store.str(item, "goodsSkuId") + "/" + Store.str(item, "price"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("goodsSkuId", Store.str(sku, "goodsSkuId"));
                row.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
                row.addProperty("retailPrice", Store.str(item, "price"));
                row.addProperty("goodsCount", "0");
                skus.put(Store.str(item, "goodsSkuId") + "/" + Store.str(item, "price"), row);
            }
            row.addProperty("goodsCount", String.valueOf(Integer.parseInt(Store.str(row, "goodsCount")) + 1));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> spu : bySpu.entrySet()) {
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsSpuId", spu.getKey());
            vo.addProperty("goodsSpuName", spuName(store, spu.getKey()));
            JsonArray skus = new JsonArray();
            for (JsonObject row : spu.getValue().values()) {
                skus.add(row);
            }
            vo.add("goodsOrderSkuVoList", skus);
            list.add(vo);
        }
        return list;
    }
}
