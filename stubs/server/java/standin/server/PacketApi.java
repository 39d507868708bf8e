// Part of the stand-in for the app's backend (stubs/server): CHECK_GENERATING_CODE, GENERATING_CODE, GENERATING_CODES_DETAILS (packets).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** A packet (聚合码) groups codes of the principal's stock under one packetNum that scans as those codes. */
class PacketApi {
    static void register(StandInServer s) {
        s.on("check_generating_code", PacketApi::check);
        s.on("generating_code", PacketApi::create);
        s.on("generating_codes_details", PacketApi::details);
    }

    /** Each code the scan names, type 0 if it may go into a packet, else type 1 with the reason. */
    private static JsonObject check(Call c) {
        String text = c.need("goodsSn", "请扫描商品码");
        String principal = Org.principalId(c);
        JsonArray list = new JsonArray();
        List<JsonObject> codes = Stock.resolve(c.store, text);
        if (codes.isEmpty()) {
            list.add(entry(text, "商品码不存在"));
        }
        for (JsonObject code : codes) {
            list.add(entry(Store.str(code, "goodsSn"), ScanApi.why(code, principal)));
        }
        JsonObject reply = new JsonObject();
        reply.add("errorSnList", list);
        return reply;
    }

    private static JsonObject entry(String sn, String why) {
        JsonObject entry = new JsonObject();
        entry.addProperty("snList", sn);
        entry.addProperty("errorRemark", why == null ? "" : why);
        entry.addProperty("type", why == null ? 0 : 1);
        return entry;
    }

    /** Stores a packet of the given codes (all in the principal's stock) under a new packetNum. */
    private static JsonObject create(Call c) {
        String principal = Org.principalId(c);
        List<JsonObject> codes = new ArrayList<>();
        for (String sn : c.strings("snList")) {
            codes.addAll(ScanApi.codes(c.store, sn));
        }
        if (codes.isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, "请先扫描商品二维码");
        }
        ScanApi.needInStock(codes, principal);
        JsonArray snList = new JsonArray();
        for (JsonObject code : codes) {
            snList.add(Store.str(code, "goodsSn"));
        }
        JsonObject packet = new JsonObject();
        packet.addProperty("sysUserId", principal);
        packet.addProperty("operatorId", c.userId());
        packet.add("snList", snList);
        c.store.insert("packets", "packetId", packet);
        String packetNum = String.format("PK%014d", Long.parseLong(Store.str(packet, "packetId")));
        packet.addProperty("packetNum", packetNum);
        JsonObject reply = new JsonObject();
        reply.addProperty("packetNum", packetNum);
        reply.addProperty("successCount", codes.size());
        reply.addProperty("failCount", 0);
        reply.add("errorSnList", new JsonArray());
        return reply;
    }

    /** One page of the codes of one of the principal's packets. */
    private static JsonObject details(Call c) {
        JsonObject packet = c.store.find("packets", "packetNum", c.need("packetNum", "聚合码不存在"));
        if (packet == null || !Org.principalId(c).equals(Store.str(packet, "sysUserId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "聚合码不存在");
        }
        List<String> sns = new ArrayList<>();
        for (JsonElement sn : packet.getAsJsonArray("snList")) {
            sns.add(sn.getAsString());
        }
        JsonArray page = new JsonArray();
        for (String sn : c.page(sns)) {
            page.add(sn);
        }
        JsonObject reply = new JsonObject();
        reply.add("packetSnVos", page);
        return reply;
    }
}
