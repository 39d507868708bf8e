// Part of the stand-in for the app's backend (stubs/server): INVENTORY_LIST, INVENTORY_DETAILS, INVENTORY_SCAN (stock counts).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock counts (table stockCounts: goodsSkuStockComputeId, sysUserId = the principal, name, status "0"
 * open / "1" closed, snList = the codes counted so far, createTime). The codes to count are the
 * principal's stock; a count only records which of them were scanned.
 */
class InventoryApi {
    static void register(StandInServer s) {
        s.on("inventory_list", InventoryApi::list);
        s.on("inventory_details", InventoryApi::details);
        s.on("inventory_scan", InventoryApi::scan);
    }

    private static JsonObject list(Call c) {
        List<JsonObject> counts = c.store.where("stockCounts", "sysUserId", Org.principalId(c));
        counts.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        JsonArray list = new JsonArray();
        for (JsonObject count : c.page(counts)) {
            JsonObject row = count.deepCopy();
            row.remove("snList");
            list.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsSkuStockComputeVoList", list);
        return reply;
    }

    private static JsonObject count(Call c) {
        JsonObject count = c.store.find("stockCounts", "goodsSkuStockComputeId", c.str("goodsSkuStockComputeId"));
        if (count == null || !Org.principalId(c).equals(Store.str(count, "sysUserId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "盘点不存在");
        }
        return count;
    }

    private static List<String> counted(JsonObject count) {
        List<String> sns = new ArrayList<>();
        for (JsonElement sn : count.getAsJsonArray("snList")) {
            sns.add(sn.getAsString());
        }
        return sns;
    }

    /** Per SPU and SKU: allCount = codes in the principal's stock, inStockCount = codes counted. */
    private static JsonObject details(Call c) {
        JsonObject count = count(c);
        List<JsonObject> held = Stock.held(c.store, Store.str(count, "sysUserId"));
        List<String> counted = counted(count);
        JsonArray spus = new JsonArray();
        for (JsonObject spu : c.store.table("spus")) {
            int spuAll = 0, spuCounted = 0;
            JsonArray skus = new JsonArray();
            for (JsonObject sku : c.store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
                String skuId = Store.str(sku, "goodsSkuId");
                int all = 0, done = 0;
                for (JsonObject code : held) {
                    all += skuId.equals(Store.str(code, "goodsSkuId")) ? 1 : 0;
                }
                for (String sn : counted) {
                    done += skuId.equals(Store.str(c.store.find("codes", "goodsSn", sn), "goodsSkuId")) ? 1 : 0;
                }
                if (all + done > 0) {
                    JsonObject row = new JsonObject();
                    row.addProperty("goodsSkuId", skuId);
                    row.addProperty("goodsSkuName", Store.str(sku, "goodsSkuName"));
                    row.addProperty("allCount", String.valueOf(all));
                    row.addProperty("inStockCount", String.valueOf(done));
                    skus.add(row);
                    spuAll += all;
                    spuCounted += done;
                }
            }
            if (skus.size() > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
                row.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
                row.addProperty("allCount", String.valueOf(spuAll));
                row.addProperty("inStockCount", String.valueOf(spuCounted));
                row.add("goodsSkuStockComputeSkuVoList", skus);
                spus.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("goodsSkuStockComputeSpuVoList", spus);
        return reply;
    }

    /** Counts the scanned codes if all of them are in stock and not yet counted; else lists why not. */
    private static JsonObject scan(Call c) {
        JsonObject count = count(c);
        if (!"0".equals(Store.str(count, "status"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该盘点已结束");
        }
        List<JsonObject> codes = ScanApi.codes(c.store, c.need("goodsSn", "请扫描商品码"));
        List<String> counted = counted(count);
        JsonArray success = new JsonArray();
        JsonArray warnings = new JsonArray();
        for (JsonObject code : codes) {
            String sn = Store.str(code, "goodsSn");
            String why = counted.contains(sn) ? "该商品已盘点" : ScanApi.why(code, Store.str(count, "sysUserId"));
            if (why == null) {
                success.add(sn);
            } else {
                JsonObject warning = new JsonObject();
                warning.addProperty("goodsSn", sn);
                warning.addProperty("errorRemark", why);
                warnings.add(warning);
            }
        }
        JsonObject reply = new JsonObject();
        if (warnings.size() > 0) {
            success = new JsonArray();
        } else {
            count.getAsJsonArray("snList").addAll(success);
        }
        reply.add("successList", success);
        reply.add("yellowErrorList", warnings);
        return reply;
    }
}
