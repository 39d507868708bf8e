// Part of the stand-in for the app's backend (stubs/server): one request as a handler sees it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The parsed body (JSON nulls count as absent), the logged-in user's record, the store and the server. */
public class Call {
    public final JsonObject body;
    /** The users row of the token's owner; null on the login endpoints. */
    public final JsonObject user;
    public final Store store;
    public final StandInServer server;

    Call(JsonObject body, JsonObject user, Store store, StandInServer server) {
        this.body = body;
        this.user = user;
        this.store = store;
        this.server = server;
    }

    public String userId() {
        return Store.str(user, "sysUserId");
    }

    /** The field as a string; null when absent or null. */
    public String str(String field) {
        return Store.str(body, field);
    }

    /** The field as a non-empty string, else an error reply with msg. */
    public String need(String field, String msg) {
        String value = str(field);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_REQUEST, msg);
        }
        return value.trim();
    }

    /** The field as an int; def when absent, null, empty or not a number. */
    public int integer(String field, int def) {
        try {
            String value = str(field);
            return value == null ? def : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The field as a list of strings (a JSON array); empty when absent. */
    public List<String> strings(String field) {
        List<String> list = new ArrayList<>();
        JsonElement value = body.get(field);
        if (value != null && value.isJsonArray()) {
            for (JsonElement e : value.getAsJsonArray()) {
                if (!e.isJsonNull()) {
                    list.add(e.getAsString());
                }
            }
        }
        return list;
    }

    /** The page that "page" (1-based, default 1) and "pageSize" (default 20) pick; past the end, empty. */
    public <T> List<T> page(List<T> rows) {
        int size = Math.max(1, integer("pageSize", 20));
        int from = (Math.max(1, integer("page", 1)) - 1) * size;
        if (from >= rows.size()) {
            return Collections.emptyList();
        }
        return rows.subList(from, Math.min(rows.size(), from + size));
    }
}
