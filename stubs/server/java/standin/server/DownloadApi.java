// Part of the stand-in for the app's backend (stubs/server): DOWNLOAD_LIST, APPLY_DOWNLOAD_URL, DELETE_DOWNLOAD_LIST and the export files (/files/<fileName>).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The download center over the exports table: the user's (or its principal's) export records,
 * newest first, grouped by day; a ready record's file is its stored CSV text.
 */
class DownloadApi {
    static void register(StandInServer s) {
        s.on("download_list", DownloadApi::list);
        s.on("apply_download_url", DownloadApi::url);
        s.on("delete_download_list", DownloadApi::delete);
        s.onRaw("files", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] file = file(s.store(), name);
            if (file == null) {
                StandInServer.send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.send(ex, 200, "text/csv;charset=utf-8", file);
            }
        });
    }

    /** The CSV of the ready export stored under fileName, or null. */
    static byte[] file(Store store, String fileName) {
        JsonObject row = store.find("exports", "fileName", fileName);
        if (row == null || !"1".equals(Store.str(row, "exportStatus"))) {
            return null;
        }
        String content = Store.str(row, "content");
        return (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
    }

    private static boolean mine(Call c, JsonObject row) {
        String owner = Store.str(row, "sysUserId");
        return owner != null && (owner.equals(c.userId()) || owner.equals(Org.principalId(c)));
    }

    private static JsonObject list(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.store.table("exports")) {
            if (mine(c, row)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (JsonObject row : c.page(rows)) {
            String day = Store.str(row, "createTime").substring(0, 10);
            if (group == null || !day.equals(Store.str(group, "groupTime"))) {
                group = new JsonObject();
                group.addProperty("groupTime", day);
                group.add("applyDownloadExcelVoList", new JsonArray());
                groups.add(group);
            }
            JsonObject vo = row.deepCopy();
            vo.remove("content");
            group.getAsJsonArray("applyDownloadExcelVoList").add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("applyDownloadExcelAppVoList", groups);
        return reply;
    }

    private static JsonObject export(Call c) {
        JsonObject row = c.store.get("exports", "applyId", c.need("applyId", "请选择导出记录"), "导出记录不存在");
        if (!mine(c, row)) {
            throw new ApiError(ApiError.BAD_REQUEST, "导出记录不存在");
        }
        return row;
    }

    private static JsonObject url(Call c) {
        JsonObject row = export(c);
        if (!"1".equals(Store.str(row, "exportStatus"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "文件尚未导出完成");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("excelUrl", c.server.baseUrl() + "files/" + Store.str(row, "fileName") + "?t=" + System.currentTimeMillis());
        return reply;
    }

    private static JsonObject delete(Call c) {
        c.store.remove("exports", "applyId", Store.str(export(c), "applyId"));
        return null;
    }
}
