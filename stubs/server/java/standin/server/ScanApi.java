// Part of the stand-in for the app's backend (stubs/server): SCAN_INTO_STOCK, STOCK_RECYCLE, CHANNEL_SCAN_CHANNEL_STOCK_RECOVERY, SCAN_ALLOCATION, GET_SKU_LIST_DETAILS, ALLOCATION, CREATE_PUSH_MEMBER_ORDER, QUERY_GOODS_INFO.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Scanned codes (or packets, through Stock.resolve) taken into stock, recovered, allotted and looked up. */
class ScanApi {
    static void register(StandInServer s) {
        s.on("scan_into_stock", ScanApi::intoStock);
        s.on("stock_recycle", ScanApi::recycle);
        s.on("channel_scan_channel_stock_recovery", ScanApi::channelRecovery);
        s.on("scan_allocation", ScanApi::scanAllocation);
        s.on("get_sku_list_details", ScanApi::skuListDetails);
        s.on("allocation", c -> allot(c, "5", "该连锁店不存在"));
        s.on("create_push_member_order", c -> allot(c, "7", "该地推员不存在"));
        s.on("query_goods_info", ScanApi::queryGoods);
    }

    /** The codes a scanned text names (a code or a packet); none is an error reply. */
    static List<JsonObject> codes(Store store, String text) {
        List<JsonObject> codes = Stock.resolve(store, text == null ? "" : text.trim());
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "商品码不存在");
        }
        return codes;
    }

    /** Why code is not in holderId's stock, or null if it is. */
    static String why(JsonObject code, String holderId) {
        if (Stock.inStock(code, holderId)) {
            return null;
        }
        if (!holderId.equals(Store.str(code, "holderId"))) {
            return "该商品不在本账号库存中";
        }
        return Stock.SOLD.equals(Stock.state(code)) ? "该商品已售出" : "该商品尚未入库";
    }

    /** Every code must be in holderId's stock, else the first reason is the error reply. */
    static void needInStock(List<JsonObject> codes, String holderId) {
        for (JsonObject code : codes) {
            String why = why(code, holderId);
            if (why != null) {
                throw new ApiError(ApiError.BAD_REQUEST, Store.str(code, "goodsSn") + why);
            }
        }
    }

    /** Receives the in-transit codes sent to the principal; the others are listed with their reason. */
    private static JsonObject intoStock(Call c) {
        String principal = Org.principalId(c);
        List<JsonObject> ok = new ArrayList<>();
        JsonArray errors = new JsonArray();
        for (JsonObject code : codes(c.store, c.need("goodsSnNum", "请扫描商品码"))) {
            String why = null;
            if (Stock.inStock(code, principal)) {
                why = "该商品已入库";
            } else if (!principal.equals(Store.str(code, "holderId"))) {
                why = "该商品不是发给本账号的";
            } else if (!Stock.IN_TRANSIT.equals(Stock.state(code))) {
                why = "该商品已售出";
            }
            if (why == null) {
                ok.add(code);
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("sn", Store.str(code, "goodsSn"));
                error.addProperty("errorRemark", why);
                errors.add(error);
            }
        }
        Stock.receive(c.store, ok);
        JsonObject reply = new JsonObject();
        reply.addProperty("successCount", ok.size());
        reply.addProperty("failCount", errors.size());
        reply.add("errorSnList", errors);
        reply.addProperty("packetNum", "");
        return reply;
    }

    /** A subordinate's codes back into the principal's stock. */
    private static JsonObject recycle(Call c) {
        String principal = Org.principalId(c);
        List<JsonObject> codes = codes(c.store, c.need("goodsSnNum", "请扫描商品码"));
        for (JsonObject code : codes) {
            String holder = Store.str(code, "holderId");
            if (principal.equals(holder) || !Org.under(c.store, holder, principal)) {
                throw new ApiError(ApiError.BAD_REQUEST, "该商品不属于下级库存");
            }
            if (!Stock.inStock(code, holder)) {
                throw new ApiError(ApiError.BAD_REQUEST, "该商品不在库存中");
            }
        }
        Stock.move(c.store, codes, principal, Stock.IN_STOCK, Stock.RECYCLE, null, null);
        JsonObject reply = new JsonObject();
        reply.addProperty("successCount", codes.size());
        reply.addProperty("failCount", 0);
        reply.add("errorSnList", new JsonArray());
        return reply;
    }

    /** A channel's codes (the keeper's level-1 channel or any channel below it) back to the channel keeper. */
    private static JsonObject channelRecovery(Call c) {
        String keeper = c.userId();
        String channel = Store.str(c.user, "sysUserParentId");
        List<JsonObject> codes = codes(c.store, c.need("sn", "请扫描商品码"));
        JsonArray snList = new JsonArray();
        for (JsonObject code : codes) {
            String holder = Store.str(code, "holderId");
            JsonObject user = c.store.find("users", "sysUserId", holder);
            if (!"8".equals(Store.str(user, "userType")) || !Org.under(c.store, holder, channel)) {
                throw new ApiError(ApiError.BAD_REQUEST, "该商品不属于渠道库存");
            }
            if (!Stock.inStock(code, holder)) {
                throw new ApiError(ApiError.BAD_REQUEST, "该商品不在库存中");
            }
            snList.add(Store.str(code, "goodsSn"));
        }
        Stock.move(c.store, codes, keeper, Stock.IN_STOCK, Stock.RECYCLE, null, null);
        JsonObject reply = new JsonObject();
        reply.add("snList", snList);
        return reply;
    }

    /** The principal's codes that a scan names, also grouped by SKU. */
    private static JsonObject scanAllocation(Call c) {
        List<JsonObject> codes = codes(c.store, c.need("packetNum", "请扫描商品码"));
        needInStock(codes, Org.principalId(c));
        JsonArray snList = new JsonArray();
        Map<String, JsonArray> bySku = new LinkedHashMap<>();
        for (JsonObject code : codes) {
            String sn = Store.str(code, "goodsSn");
            snList.add(sn);
            String sku = Store.str(code, "goodsSkuId");
            if (!bySku.containsKey(sku)) {
                bySku.put(sku, new JsonArray());
            }
            bySku.get(sku).add(sn);
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, JsonArray> e : bySku.entrySet()) {
            JsonObject detail = new JsonObject();
            detail.addProperty("skuId", e.getKey());
            detail.add("snList", e.getValue());
            details.add(detail);
        }
        JsonObject reply = new JsonObject();
        reply.add("snList", snList);
        reply.add("snDetailList", details);
        return reply;
    }

    /** The scanned SKUs by SPU with the principal's retail price, and their total. */
    private static JsonObject skuListDetails(Call c) {
        String principal = Org.principalId(c);
        Map<String, JsonObject> bySpu = new LinkedHashMap<>();
        BigDecimal all = BigDecimal.ZERO;
        JsonElement list = c.body.get("goodsSkuList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            String skuId = Store.str(e.getAsJsonObject(), "skuId");
            int count = Integer.parseInt(Store.str(e.getAsJsonObject(), "count"));
            JsonObject sku = c.store.get("skus", "goodsSkuId", skuId, "商品不存在");
            String spuId = Store.str(sku, "goodsSpuId");
            if (!bySpu.containsKey(spuId)) {
                JsonObject spu = new JsonObject();
                spu.addProperty("goodsSpuId", spuId);
                spu.addProperty("goodsSpuName", Store.str(c.store.find("spus", "goodsSpuId", spuId), "goodsSpuName"));
                spu.add("goodsOrderSkuVoList", new JsonArray());
                bySpu.put(spuId, spu);
            }
            BigDecimal price = Ledger.retailPrice(c.store, principal, skuId);
            all = all.add(price.multiply(BigDecimal.valueOf(count)));
            JsonObject row = new JsonObject();
            row.addProperty("goodsSkuId", skuId);
            row.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
            row.addProperty("goodsCount", String.valueOf(count));
            row.addProperty("retailPrice", Ledger.text(price));
            bySpu.get(spuId).getAsJsonArray("goodsOrderSkuVoList").add(row);
        }
        JsonArray spus = new JsonArray();
        for (JsonObject spu : bySpu.values()) {
            spus.add(spu);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("allAmount", Ledger.text(all));
        reply.add("goodsOrderSpuVoList", spus);
        return reply;
    }

    /** The scanned codes go from the principal's stock into a direct subordinate's of userType. */
    private static JsonObject allot(Call c, String userType, String missing) {
        String principal = Org.principalId(c);
        JsonObject to = c.store.find("users", "sysUserId", c.need("sysUserId", missing));
        if (to == null || !userType.equals(Store.str(to, "userType"))
                || !principal.equals(Store.str(to, "sysUserParentId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, missing);
        }
        List<JsonObject> codes = new ArrayList<>();
        for (String sn : c.strings("goodsSnNumList")) {
            codes.addAll(codes(c.store, sn));
        }
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先扫码");
        }
        needInStock(codes, principal);
        Stock.move(c.store, codes, Store.str(to, "sysUserId"), Stock.IN_STOCK, Stock.ALLOT, null, null);
        return null;
    }

    /** A code's goods, holder and moves; only for codes held by the principal or below it. */
    private static JsonObject queryGoods(Call c) {
        String sn = c.need("goodsSn", "请输入编码");
        JsonObject code = c.store.get("codes", "goodsSn", sn, "商品码不存在");
        String holder = Store.str(code, "holderId");
        if (!Org.under(c.store, holder, Org.principalId(c))) {
            throw new ApiError(ApiError.BAD_REQUEST, "无权查询该商品");
        }
        JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(code, "goodsSkuId"));
        JsonObject spu = c.store.find("spus", "goodsSpuId", Store.str(sku, "goodsSpuId"));
        JsonObject user = c.store.find("users", "sysUserId", holder);
        String state = Stock.state(code);
        JsonObject vo = new JsonObject();
        vo.addProperty("goodsSn", sn);
        vo.addProperty("goodsName", Store.str(spu, "goodsSpuName"));
        vo.addProperty("goodSkuId", Store.str(sku, "goodsSkuId"));
        vo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
        vo.addProperty("goodsType", "1".equals(Store.str(code, "isGift")) ? "礼品" : "商品");
        vo.addProperty("goodsSellType", Stock.SOLD.equals(state) ? "已售出" : Stock.IN_TRANSIT.equals(state) ? "运输中" : "在库");
        vo.addProperty("account", Store.str(user, "account"));
        vo.addProperty("businessName", Org.name(c.store, holder));
        JsonArray moves = new JsonArray();
        for (JsonObject move : c.store.where("codeMoves", "goodsSn", sn)) {
            JsonObject row = move.deepCopy();
            row.addProperty("action", Store.str(move, "typeStr"));
            moves.add(row);
        }
        vo.add("goodsDynamicVoList", moves);
        JsonObject reply = new JsonObject();
        reply.add("goodsInfoVo", vo);
        return reply;
    }
}
