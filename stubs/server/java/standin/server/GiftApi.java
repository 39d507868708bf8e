// Part of the stand-in for the app's backend (stubs/server): turning goods into gifts and paying gift, make-up and channel-shop orders.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A gift order (orderType "4") prices each code at its sku's retailPrice − purchasePrice; its codes stay
 * in stock and become gifts when it is paid. Only a balance payment settles here: WeChat and Alipay get
 * their payment parameters, but no payment service reports back to this stand-in, so those orders stay
 * unpaid.
 */
public class GiftApi {
    static void register(StandInServer s) {
        s.on("scan_gift_goods", GiftApi::scan);
        s.on("add_gift_order", GiftApi::add);
        s.on("pay_gift_order", GiftApi::pay);
    }

    /** Why a code can't become the principal's gift, or null if it can. */
    private static String refusal(Call c, JsonObject code) {
        if (!Stock.inStock(code, Org.principalId(c))) {
            return RetailApi.notInStock(c, code);
        }
        return "1".equals(Store.str(code, "isGift")) ? "商品已是礼品" : null;
    }

    private static JsonObject scan(Call c) {
        String text = c.need("goodsSn", "请输入商品码");
        JsonArray success = new JsonArray();
        JsonArray errors = new JsonArray();
        List<JsonObject> codes = Stock.resolve(c.store, text);
        if (codes.isEmpty()) {
            errors.add(error(text, "商品码不存在"));
        }
        for (JsonObject code : codes) {
            String reason = refusal(c, code);
            if (reason == null) {
                success.add(Store.str(code, "goodsSn"));
            } else {
                errors.add(error(Store.str(code, "goodsSn"), reason));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("successSnList", success);
        reply.add("errorSnList", errors);
        reply.addProperty("totalNum", codes.size());
        return reply;
    }

    private static JsonObject error(String goodsSn, String remark) {
        JsonObject row = new JsonObject();
        row.addProperty("goodsSn", goodsSn);
        row.addProperty("errorRemark", remark);
        return row;
    }

    private static JsonObject add(Call c) {
        List<String> sns = c.strings("goodsSnList");
        if (sns.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先扫描商品二维码");
        }
        JsonArray goods = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (String sn : new LinkedHashSet<>(sns)) {
            JsonObject code = c.store.get("codes", "goodsSn", sn, "商品码不存在：" + sn);
            String reason = refusal(c, code);
            if (reason != null) {
                throw new ApiError(ApiError.BAD_REQUEST, sn + reason);
            }
            JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(code, "goodsSkuId"));
            BigDecimal price = Ledger.amount(Store.str(sku, "retailPrice")).subtract(Ledger.amount(Store.str(sku, "purchasePrice")));
            JsonObject item = new JsonObject();
            item.addProperty("goodsSn", sn);
            item.addProperty("goodsSkuId", Store.str(code, "goodsSkuId"));
            item.addProperty("price", Ledger.text(price));
            goods.add(item);
            total = total.add(price);
        }
        JsonObject order = RetailApi.newOrder(c, "4");
        order.add("goodsList", goods);
        order.addProperty("totalAmount", Ledger.text(total));
        order.addProperty("payAmount", Ledger.text(total));
        c.store.insert("goodsOrders", "goodsOrderId", order);
        JsonObject reply = new JsonObject();
        reply.addProperty("goodsOrderId", Store.str(order, "goodsOrderId"));
        reply.addProperty("goodsSnCount", String.valueOf(goods.size()));
        reply.addProperty("payAmount", Store.str(order, "payAmount"));
        return reply;
    }

    /**
     * PAY_GIFT_ORDER for a gift ("4"), make-up ("3") or channel-shop ("5") order of the principal. Balance
     * ("5") pays at once; WeChat ("3") answers a paySign object for the SDK, Alipay ("4") an order string.
     */
    private static JsonObject pay(Call c) {
        Store store = c.store;
        String seller = Org.principalId(c);
        JsonObject order = store.get("goodsOrders", "goodsOrderId", c.need("goodsOrderId", "订单号为空"), "订单不存在");
        String type = Store.str(order, "orderType");
        if (!seller.equals(Store.str(order, "shopUserId")) || !("3".equals(type) || "4".equals(type) || "5".equals(type))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单不存在");
        }
        if (!"0".equals(Store.str(order, "orderStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "订单已支付或已取消");
        }
        String id = Store.str(order, "goodsOrderId");
        String amount = Store.str(order, "payAmount");
        String channel = c.need("payChannel", "请选择支付方式");
        JsonObject reply = new JsonObject();
        if ("3".equals(channel)) {
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject sign = new JsonObject();
            sign.addProperty("appId", "YOUR_WECHAT_APP_ID");
            sign.addProperty("partnerId", "standin");
            sign.addProperty("prepayId", "wx" + timeStamp + id);
            sign.addProperty("packageValue", "Sign=WXPay");
            sign.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            sign.addProperty("timeStamp", timeStamp);
            sign.addProperty("sign", md5("prepayid=wx" + timeStamp + id + "&total_fee=" + amount));
            reply.add("paySign", sign);
        } else if ("4".equals(channel)) {
            reply.addProperty("paySign", "app_id=standin&method=alipay.trade.app.pay&biz_content={\"out_trade_no\":\"" + id
                    + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"订单" + id + "\"}");
        } else if ("5".equals(channel)) {
            if (Ledger.amount(amount).compareTo(Ledger.balance(store, seller)) > 0) {
                throw new ApiError(ApiError.BAD_REQUEST, "余额不足");
            }
            List<JsonObject> codes = RetailApi.codes(store, order);
            if ("4".equals(type)) {
                for (JsonObject code : codes) {
                    if (refusal(c, code) != null) {
                        throw new ApiError(ApiError.BAD_REQUEST, Store.str(code, "goodsSn") + refusal(c, code));
                    }
                }
            }
            Ledger.add(store, seller, Ledger.PAY, Ledger.amount(amount).negate(), false, "goodsOrderId", id);
            order.addProperty("orderStatus", "2");
            order.addProperty("payChannel", "5");
            order.addProperty("payTime", Store.now());
            if ("4".equals(type)) {
                Stock.move(store, codes, seller, Stock.IN_STOCK, Stock.GIFT, "goodsOrderId", id);
                for (JsonObject code : codes) {
                    code.addProperty("isGift", "1");
                }
            } else if ("5".equals(type)) {
                Stock.move(store, codes, Store.str(order, "receiverId"), Stock.IN_STOCK, Stock.ALLOT, "goodsOrderId", id);
            }
        } else {
            throw new ApiError(ApiError.BAD_REQUEST, "不支持的支付方式");
        }
        return reply;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
