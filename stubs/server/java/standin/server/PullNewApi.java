// Part of the stand-in for the app's backend (stubs/server): pull-new records (PULL_NEW_LIST) and their export (APPLY_PULL_NEW_RECORD).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The bindings of buyers to the shops at or under the caller's principal, newest first. An export stores
 * the CSV of the records in the range as an exports row, ready at once (the download center serves it),
 * and tells the principal with a type 5 message.
 */
class PullNewApi {
    static void register(StandInServer s) {
        s.on("pull_new_list", PullNewApi::list);
        s.on("apply_pull_new_record", PullNewApi::export);
    }

    private static JsonObject list(Call c) {
        List<JsonObject> rows = records(c);
        JsonArray list = new JsonArray();
        for (JsonObject row : c.page(rows)) {
            list.add(vo(c.store, row));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", String.valueOf(rows.size()));
        reply.add("userBaseSeriesVoList", list);
        return reply;
    }

    private static JsonObject export(Call c) {
        String name = c.need("excelName", "请输入文件名称");
        StringBuilder csv = new StringBuilder("用户编号,手机号,门店,商品系列,绑定时间\n");
        for (JsonObject row : records(c)) {
            JsonObject vo = vo(c.store, row);
            for (String field : new String[]{"userBaseCode", "userBaseTel", "businessName", "goodsSeriesName"}) {
                csv.append(Store.str(vo, field)).append(',');
            }
            csv.append(Store.str(vo, "createTime")).append('\n');
        }
        JsonObject export = new JsonObject();
        export.addProperty("sysUserId", Org.principalId(c));
        export.addProperty("excelName", name);
        export.addProperty("exportStatus", "1");
        export.addProperty("beginTime", c.str("beginTime") == null ? "" : c.str("beginTime"));
        export.addProperty("endTime", c.str("endTime") == null ? "" : c.str("endTime"));
        export.addProperty("content", csv.toString());
        c.store.insert("exports", "applyId", export);
        String applyId = Store.str(export, "applyId");
        export.addProperty("fileName", applyId + ".csv");
        Org.message(c.store, Org.principalId(c), "5", "导出完成", name + " " + applyId + ".csv 已生成，请到下载中心下载", applyId);
        return null;
    }

    /** The bindings of shops at or under the principal in the body's date range (and searchValue: code or phone), newest first. */
    private static List<JsonObject> records(Call c) {
        String principal = Org.principalId(c);
        String search = c.str("searchValue") == null ? "" : c.str("searchValue").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.store.table("bindings")) {
            JsonObject buyer = c.store.find("buyers", "userBaseId", Store.str(row, "userBaseId"));
            if (Org.under(c.store, Store.str(row, "shopUserId"), principal)
                    && Dates.within(Store.str(row, "createTime"), c.str("beginTime"), c.str("endTime"))
                    && (Store.str(buyer, "userCode") + " " + Store.str(buyer, "tel")).contains(search)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        return rows;
    }

    /** A binding as userBaseSeriesVo: the buyer's code and phone, the shop's name, the spu's name. */
    static JsonObject vo(Store store, JsonObject binding) {
        JsonObject buyer = store.find("buyers", "userBaseId", Store.str(binding, "userBaseId"));
        JsonObject spu = store.find("spus", "goodsSpuId", Store.str(binding, "goodsSpuId"));
        JsonObject vo = new JsonObject();
        vo.addProperty("userBaseSeriesId", Store.str(binding, "userBaseSeriesId"));
        vo.addProperty("userBaseCode", buyer == null ? "" : Store.str(buyer, "userCode"));
        vo.addProperty("userBaseTel", buyer == null ? "" : Store.str(buyer, "tel"));
        vo.addProperty("businessName", Org.name(store, Store.str(binding, "shopUserId")));
        vo.addProperty("goodsSeriesName", spu == null ? "" : Store.str(spu, "goodsSpuName"));
        vo.addProperty("createTime", Store.str(binding, "createTime"));
        return vo;
    }
}
