// Part of the stand-in for the app's backend (stubs/server): the in-memory data, loaded from seed.json.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of JSON rows keyed by table name: each top-level array of seed.json is one table (other
 * top-level values are ignored), and a table that the seed lacks starts empty. Rows use the field
 * names of the API (api.md), so a reply can copy them. Ids are numeric strings from one sequence.
 *
 * Role (sysRoleId, api.md §2) and userType (the value ClassifyPopWindow and ClassifyMulitPopWindow
 * filter by) of the users table:
 *   role 3 代理商 -> userType "2"        role 4 零售商 -> "3"      role 5 专卖店 -> "4"
 *   role 9 连锁店 -> "5"                 role 12 地推员 -> "7"     roles 13, 14 渠道商 -> "8"
 *   staff of a principal (role 1 库管, 2 业务员, 6 渠道库管, 10 连锁店业务, 11 专卖店业务) -> "1"
 *   admin (a role id longer than 10 characters, the app's 999) -> "0"
 * So ["2"] picks agents, ["8"] channels, ["5"] a store's chain stores, ["2","3","4","7"] the
 * subordinates that order, and "3"/"4" are the shops of the coupon picker. sysUserParentId is the
 * user's superior ("0" for the admin); staff act for their parent.
 */
public class Store {
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> sysUserId; a token dies with its user or on reset. */
    final Map<String, String> tokens = new HashMap<>();
    /** tel -> the SMS code last sent to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    private long lastId;

    static Store load() {
        Store store = new Store();
        JsonObject seed = new JsonParser().parse(new String(StandInServer.data("seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getValue().isJsonArray()) {
                List<JsonObject> rows = store.table(table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                    store.noteIds(row.getAsJsonObject());
                }
            }
        }
        Dates.resolveSeed(store);
        return store;
    }

    private void noteIds(JsonObject row) {
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
            if (field.getKey().endsWith("Id") && value.matches("\\d{1,9}")) {
                lastId = Math.max(lastId, Long.parseLong(value));
            }
        }
    }

    /** The rows of a table, created empty if new; changes to the list are changes to the store. */
    public List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** Like find, but a missing row is an error reply with msg. */
    public JsonObject get(String table, String field, String value, String msg) {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new ApiError(ApiError.BAD_REQUEST, msg);
        }
        return row;
    }

    /** A new list of the rows whose field equals value, in table order. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds row with a new id in idField and, unless set, createTime; returns it. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        row.addProperty(idField, newId());
        if (!row.has("createTime")) {
            row.addProperty("createTime", now());
        }
        table(table).add(row);
        return row;
    }

    /** Removes the rows whose field equals value; true if any. */
    public boolean remove(String table, String field, String value) {
        boolean removed = false;
        for (Iterator<JsonObject> it = table(table).iterator(); it.hasNext(); ) {
            if (value != null && value.equals(str(it.next(), field))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public String newId() {
        return String.valueOf(++lastId);
    }

    String newToken(String sysUserId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, sysUserId);
        return token;
    }

    /** The users row that the token belongs to, or null (unknown token, or the user is deleted). */
    JsonObject userOfToken(String token) {
        return token == null ? null : find("users", "sysUserId", tokens.get(token));
    }

    /** A field as a string; null when absent, null or not a plain value. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    /** The time as replies show it: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
