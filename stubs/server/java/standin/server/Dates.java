// Part of the stand-in for the app's backend (stubs/server): day arithmetic, date filters and the seed's relative dates.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Times are "yyyy-MM-dd HH:mm:ss" strings (Store.now()); the app's date filters send "yyyy-MM-dd". */
public class Dates {
    /** "D-3 10:15:00" (3 days before the load day), "D-0 08:00:00", "D+30 23:59:59" or "D-7" (a day alone). */
    private static final Pattern SEED_DATE = Pattern.compile("(?<![A-Za-z0-9])D([+-]\\d+)( \\d\\d:\\d\\d:\\d\\d)?(?![A-Za-z0-9:])");

    /** "yyyy-MM-dd" of today plus offset days (negative: past). */
    public static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /** True if time falls on a day from begin to end, both included; a null or empty bound is open. */
    public static boolean within(String time, String begin, String end) {
        if (time == null || time.length() < 10) {
            return false;
        }
        String d = time.substring(0, 10);
        return (empty(begin) || d.compareTo(begin.trim().substring(0, 10)) >= 0)
                && (empty(end) || d.compareTo(end.trim().substring(0, 10)) <= 0);
    }

    private static boolean empty(String bound) {
        return bound == null || bound.trim().length() < 10;
    }

    /** Rewrites the seed's relative dates (see SEED_DATE) in every string of every row, so the history stays recent. */
    static void resolveSeed(Store store) {
        for (List<JsonObject> rows : store.tables.values()) {
            for (JsonObject row : rows) {
                resolve(row);
            }
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(resolve(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("D")) {
            Matcher m = SEED_DATE.matcher(e.getAsString());
            StringBuffer text = new StringBuffer();
            while (m.find()) {
                String time = m.group(2) == null ? "" : m.group(2);
                m.appendReplacement(text, day(Integer.parseInt(m.group(1).replace("+", ""))) + time);
            }
            m.appendTail(text);
            return new JsonPrimitive(text.toString());
        }
        return e;
    }
}
