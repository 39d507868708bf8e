// Part of the stand-in for the app's backend (stubs/server): the stock tab (GOODS_STOCK_LIST, GOODS_STOCK_DETAILS, GIFT_STOCK_*).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Counts per SKU of one holder (the principal, or a subordinate it picked in subAgentUserId), all read
 * from codes and codeMoves: currentInventory = its codes in stock, sellNum = its sold codes, purchaseNum =
 * codes it took in (moves 入库, 调拨, 渠道下发), totalInventory = the codes that are or were in its stock
 * (in stock, sold, or moved out by it). Goods stock counts isGift "0" codes, gift stock isGift "1".
 */
class StockListApi {
    private static final Set<String> IN_TYPES = new HashSet<>(Arrays.asList(Stock.RECEIVE, Stock.ALLOT, Stock.ISSUE));
    private static final Set<String> OUT_TYPES = new HashSet<>(Arrays.asList(Stock.SHIP, Stock.ALLOT, Stock.ISSUE, Stock.RECYCLE));

    static void register(StandInServer s) {
        s.on("goods_stock_list", StockListApi::goodsList);
        s.on("goods_stock_details", StockListApi::goodsDetails);
        s.on("gift_stock_statistics_list", StockListApi::giftStatistics);
        s.on("gift_stock_detailed_list", StockListApi::giftDetails);
    }

    /** The principal, or subAgentUserId when it sits under the principal. */
    private static String holder(Call c) {
        String principal = Org.principalId(c);
        String sub = c.str("subAgentUserId");
        if (sub == null || sub.trim().isEmpty()) {
            return principal;
        }
        if (!Org.under(c.store, sub.trim(), principal)) {
            throw new ApiError(ApiError.BAD_REQUEST, "无权查看该用户的库存");
        }
        return sub.trim();
    }

    /** skuId -> {current, purchase, sell, total} of holderId's goods codes (isGift "0"). */
    private static Map<String, int[]> counts(Store store, String holderId) {
        Map<String, int[]> counts = new LinkedHashMap<>();
        Map<String, Set<String>> ever = new LinkedHashMap<>();
        for (JsonObject code : store.table("codes")) {
            if ("1".equals(Store.str(code, "isGift")) || !holderId.equals(Store.str(code, "holderId"))) {
                continue;
            }
            String state = Stock.state(code), sku = Store.str(code, "goodsSkuId");
            if (Stock.IN_STOCK.equals(state) || Stock.SOLD.equals(state)) {
                row(counts, sku)[Stock.IN_STOCK.equals(state) ? 0 : 2]++;
                ever.computeIfAbsent(sku, k -> new HashSet<>()).add(Store.str(code, "goodsSn"));
            }
        }
        for (JsonObject move : store.table("codeMoves")) {
            JsonObject code = store.find("codes", "goodsSn", Store.str(move, "goodsSn"));
            if (code == null || "1".equals(Store.str(code, "isGift"))) {
                continue;
            }
            String sku = Store.str(move, "goodsSkuId"), type = Store.str(move, "type");
            String from = Store.str(move, "sysUserId"), to = Store.str(move, "receivingSysUserId");
            if (holderId.equals(to) && IN_TYPES.contains(type)) {
                row(counts, sku)[1]++;
            }
            if (holderId.equals(from) && !holderId.equals(to) && OUT_TYPES.contains(type)) {
                row(counts, sku);
                ever.computeIfAbsent(sku, k -> new HashSet<>()).add(Store.str(move, "goodsSn"));
            }
        }
        for (Map.Entry<String, int[]> entry : counts.entrySet()) {
            Set<String> codes = ever.get(entry.getKey());
            entry.getValue()[3] = codes == null ? 0 : codes.size();
        }
        return counts;
    }

    private static int[] row(Map<String, int[]> counts, String sku) {
        return counts.computeIfAbsent(sku, k -> new int[4]);
    }

    private static void put(JsonObject vo, int[] n) {
        vo.addProperty("currentInventory", String.valueOf(n[0]));
        vo.addProperty("purchaseNum", String.valueOf(n[1]));
        vo.addProperty("sellNum", String.valueOf(n[2]));
        vo.addProperty("totalInventory", String.valueOf(n[3]));
    }

    /** The SPU row: its counts summed over its SKUs; null when the holder never had any of it. */
    private static JsonObject spu(Store store, JsonObject spu, Map<String, int[]> counts) {
        int[] sum = new int[4];
        for (JsonObject sku : store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
            int[] n = counts.get(Store.str(sku, "goodsSkuId"));
            for (int i = 0; n != null && i < 4; i++) {
                sum[i] += n[i];
            }
        }
        if (sum[1] + sum[3] == 0) {
            return null;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("spuId", Store.str(spu, "goodsSpuId"));
        vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
        vo.addProperty("goodsSeriesName", Store.str(spu, "goodsSpuName"));
        vo.addProperty("goodsCategoryName", Store.str(spu, "categoryName"));
        vo.addProperty("showPic", Store.str(spu, "showPic"));
        put(vo, sum);
        return vo;
    }

    private static JsonObject goodsList(Call c) {
        Map<String, int[]> counts = counts(c.store, holder(c));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject spu : c.store.table("spus")) {
            JsonObject vo = spu(c.store, spu, counts);
            if (vo != null) {
                rows.add(vo);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsSpuStockVoList", array(c.page(rows)));
        reply.addProperty("goodsStockListCount", rows.size());
        return reply;
    }

    private static JsonObject goodsDetails(Call c) {
        String holderId = holder(c);
        JsonObject spu = c.store.get("spus", "goodsSpuId", c.need("spuId", "请选择商品"), "商品不存在");
        Map<String, int[]> counts = counts(c.store, holderId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sku : c.store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
            String skuId = Store.str(sku, "goodsSkuId");
            JsonObject vo = new JsonObject();
            vo.addProperty("skuId", skuId);
            vo.addProperty("spuId", Store.str(spu, "goodsSpuId"));
            vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
            vo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
            vo.addProperty("price", Ledger.text(Ledger.retailPrice(c.store, holderId, skuId)));
            vo.addProperty("showPic", Store.str(sku, "skuShowPic"));
            put(vo, counts.containsKey(skuId) ? counts.get(skuId) : new int[4]);
            rows.add(vo);
        }
        JsonObject summary = spu(c.store, spu, counts);
        JsonObject reply = new JsonObject();
        reply.add("goodsSpuStockVo", summary == null ? new JsonObject() : summary);
        reply.add("goodsSkuStockVoList", array(c.page(rows)));
        reply.addProperty("goodsStockDetailListCount", rows.size());
        return reply;
    }

    private static final String[] TYPE_STR = {"", "", "代理商", "零售商", "专卖店", "连锁店", "", "地推员", "渠道商"};

    /** One row per holder with gift codes: the holder itself first, then the users under it. */
    private static JsonObject giftStatistics(Call c) {
        String holderId = holder(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : c.store.table("users")) {
            String id = Store.str(user, "sysUserId");
            if (!Org.under(c.store, id, holderId)) {
                continue;
            }
            int given = 0, kept = 0;
            for (JsonObject code : c.store.where("codes", "holderId", id)) {
                if ("1".equals(Store.str(code, "isGift"))) {
                    given += Stock.SOLD.equals(Stock.state(code)) ? 1 : 0;
                    kept += Stock.IN_STOCK.equals(Stock.state(code)) ? 1 : 0;
                }
            }
            if (given + kept == 0 && !id.equals(holderId)) {
                continue;
            }
            String type = Store.str(user, "userType");
            int t = type == null || !type.matches("\\d") ? 0 : Integer.parseInt(type);
            JsonObject vo = new JsonObject();
            vo.addProperty("agentId", id);
            vo.addProperty("agentName", Store.str(user, "businessName"));
            vo.addProperty("agentType", type);
            vo.addProperty("agentTypeStr", t < TYPE_STR.length ? TYPE_STR[t] : "");
            vo.addProperty("isGiveCount", String.valueOf(given));
            vo.addProperty("notGiveCount", String.valueOf(kept));
            vo.addProperty("totalHistoryCount", String.valueOf(given + kept));
            rows.add(id.equals(holderId) ? 0 : rows.size(), vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("agentGoodsGiftStockVoList", array(c.page(rows)));
        reply.add("goodsGiftStockVoList", new JsonArray());
        reply.addProperty("giftStockListCount", rows.size());
        return reply;
    }

    /** The holder's gift codes, given ("1": sold in an order, with its buyer's tel) or not ("0"). */
    private static JsonObject giftDetails(Call c) {
        String holderId = holder(c);
        String status = c.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject code : c.store.where("codes", "holderId", holderId)) {
            String state = Stock.state(code);
            String given = Stock.SOLD.equals(state) ? "1" : Stock.IN_STOCK.equals(state) ? "0" : null;
            if (!"1".equals(Store.str(code, "isGift")) || given == null
                    || (status != null && !status.isEmpty() && !status.equals(given))) {
                continue;
            }
            JsonObject sku = c.store.find("skus", "goodsSkuId", Store.str(code, "goodsSkuId"));
            JsonObject spu = c.store.find("spus", "goodsSpuId", Store.str(sku, "goodsSpuId"));
            JsonObject order = c.store.find("goodsOrders", "goodsOrderId", Store.str(code, "goodsOrderId"));
            JsonObject buyer = c.store.find("buyers", "userBaseId", Store.str(order, "userBaseId"));
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsGiftstockId", Store.str(code, "goodsSn"));
            vo.addProperty("spuId", Store.str(spu, "goodsSpuId"));
            vo.addProperty("skuId", Store.str(sku, "goodsSkuId"));
            vo.addProperty("goodsGiftSpuName", Store.str(spu, "goodsSpuName"));
            vo.addProperty("goodsGiftAttributeName", Store.str(sku, "goodsSkuName"));
            vo.addProperty("giftStatus", given);
            vo.addProperty("phone", buyer == null ? "" : Store.str(buyer, "tel"));
            vo.addProperty("giveTime", order == null || !order.has("payTime") ? "" : Store.str(order, "payTime"));
            rows.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsGiftStockVoList", array(c.page(rows)));
        reply.add("agentGoodsGiftStockVoList", new JsonArray());
        reply.addProperty("giftStockListCount", rows.size());
        return reply;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }
}
