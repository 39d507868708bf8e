// Part of the stand-in for the app's backend (stubs/server): the message center (MESSAGE_LIST).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** A user reads its principal's messages (written by Org.message), newest first, 20 a page. */
public class MessageApi {
    static void register(StandInServer s) {
        s.on("message_list", MessageApi::list);
    }

    private static JsonObject list(Call c) {
        List<JsonObject> rows = c.store.where("messages", "sysUserId", Org.principalId(c));
        rows.sort((a, b) -> {
            int byTime = String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime")));
            return byTime != 0 ? byTime
                    : Long.compare(Long.parseLong(Store.str(b, "msgId")), Long.parseLong(Store.str(a, "msgId")));
        });
        JsonArray list = new JsonArray();
        for (JsonObject row : c.page(rows)) {
            list.add(row.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("messageCenterVoList", list);
        return reply;
    }
}
