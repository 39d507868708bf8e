// Part of the stand-in for the app's backend (stubs/server): who acts for whom, who sits above whom, who is told.
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Rules over the users tree (sysUserParentId) that every endpoint group applies the same way. */
public class Org {
    /** The identity code the app keeps for a users row: sysRoleId, or 999 for the admin's long role id. */
    public static int role(JsonObject user) {
        String id = Store.str(user, "sysRoleId");
        return id == null || id.length() > 10 ? 999 : Integer.parseInt(id);
    }

    /**
     * The user whose stock, money, credit, orders and messages user works on: staff (roles 1 库管,
     * 2 业务员, 10 连锁店业务, 11 专卖店业务) act for their parent; everyone else, the channel
     * warehouse keeper (role 6) included, for itself.
     */
    public static JsonObject principal(Store store, JsonObject user) {
        int role = role(user);
        if (role == 1 || role == 2 || role == 10 || role == 11) {
            JsonObject parent = store.find("users", "sysUserId", Store.str(user, "sysUserParentId"));
            if (parent != null) {
                return parent;
            }
        }
        return user;
    }

    /** The sysUserId of the caller's principal. */
    public static String principalId(Call c) {
        return Store.str(principal(c.store, c.user), "sysUserId");
    }

    /** The superiors of sysUserId, nearest first, up to but without the admin (userType "0"). */
    public static List<JsonObject> ancestors(Store store, String sysUserId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject user = store.find("users", "sysUserId", sysUserId);
        while (user != null) {
            user = store.find("users", "sysUserId", Store.str(user, "sysUserParentId"));
            if (user == null || "0".equals(Store.str(user, "userType"))) {
                break;
            }
            list.add(user);
        }
        return list;
    }

    /** True if sysUserId is ancestorId itself or sits, at any depth, under it. */
    public static boolean under(Store store, String sysUserId, String ancestorId) {
        JsonObject user = store.find("users", "sysUserId", sysUserId);
        while (user != null && ancestorId != null) {
            if (ancestorId.equals(Store.str(user, "sysUserId"))) {
                return true;
            }
            user = store.find("users", "sysUserId", Store.str(user, "sysUserParentId"));
        }
        return false;
    }

    /** The businessName of sysUserId; "" for an unknown or deleted user. */
    public static String name(Store store, String sysUserId) {
        JsonObject user = store.find("users", "sysUserId", sysUserId);
        String name = Store.str(user, "businessName");
        return name == null ? "" : name;
    }

    /**
     * contactsAreaName of an adCode (SearchMapActivity's district code): "省 市 区" from the regions
     * table (GET_REGION_LIST); an unknown code is returned as it is.
     */
    public static String areaName(Store store, String adCode) {
        List<String> names = new ArrayList<>();
        JsonObject region = store.find("regions", "adCode", adCode);
        while (region != null) {
            names.add(0, Store.str(region, "name"));
            region = store.find("regions", "adCode", Store.str(region, "parentCode"));
        }
        return names.isEmpty() ? (adCode == null ? "" : adCode) : String.join(" ", names);
    }

    /** Stores a message for toId (a principal; MESSAGE_LIST shows a user its principal's messages). */
    public static JsonObject message(Store store, String toId, String msgType, String msgTitle, String msgContent,
                                     String linkedDataId) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", toId);
        row.addProperty("msgType", msgType);
        row.addProperty("msgTitle", msgTitle);
        row.addProperty("msgContent", msgContent);
        row.addProperty("linkedDataId", linkedDataId == null ? "" : linkedDataId);
        return store.insert("messages", "msgId", row);
    }
}
