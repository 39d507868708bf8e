// Part of the stand-in for the app's backend (stubs/server): shipping addresses (ADDRESS_LIST, ADD/EDIT/DELETE_ADDRESS, GET_DEFAULT_ADDRESS).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Table addresses: {sysUserAddressId, sysUserId (a principal), addressName, mobile, province, city, region, address, defaultAddr}. */
class AddressApi {
    private static final String[] FIELDS = {"sysUserAddressId", "addressName", "mobile", "province", "city", "region", "address", "defaultAddr"};

    static void register(StandInServer s) {
        s.on("address_list", AddressApi::list);
        s.on("add_address", AddressApi::add);
        s.on("edit_address", AddressApi::edit);
        s.on("delete_address", AddressApi::delete);
        s.on("get_default_address", AddressApi::defaultAddress);
    }

    /** The principal's addresses, the default one first. */
    private static JsonObject list(Call c) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = c.store.where("addresses", "sysUserId", Org.principalId(c));
        for (JsonObject row : rows) {
            if ("1".equals(Store.str(row, "defaultAddr"))) {
                list.add(vo(row));
            }
        }
        for (JsonObject row : rows) {
            if (!"1".equals(Store.str(row, "defaultAddr"))) {
                list.add(vo(row));
            }
        }
        return reply(list);
    }

    private static JsonObject add(Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", Org.principalId(c));
        fill(c, row);
        c.store.insert("addresses", "sysUserAddressId", row);
        return null;
    }

    private static JsonObject edit(Call c) {
        fill(c, mine(c));
        return null;
    }

    private static JsonObject delete(Call c) {
        c.store.table("addresses").remove(mine(c));
        return null;
    }

    /** [the default address] or []. */
    private static JsonObject defaultAddress(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.where("addresses", "sysUserId", Org.principalId(c))) {
            if ("1".equals(Store.str(row, "defaultAddr"))) {
                list.add(vo(row));
            }
        }
        return reply(list);
    }

    private static JsonObject mine(Call c) {
        JsonObject row = c.store.find("addresses", "sysUserAddressId", c.need("sysUserAddressId", "地址不存在"));
        if (row == null || !Org.principalId(c).equals(Store.str(row, "sysUserId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "地址不存在");
        }
        return row;
    }

    /** Sets the form's fields; a new default clears the flag on the principal's other addresses. */
    private static void fill(Call c, JsonObject row) {
        row.addProperty("addressName", c.need("addressName", "请输入收货人"));
        row.addProperty("mobile", c.need("mobile", "请输入手机号"));
        row.addProperty("province", c.need("province", "请选择所在地区"));
        row.addProperty("city", c.need("city", "请选择所在地区"));
        row.addProperty("region", c.need("region", "请选择所在地区"));
        row.addProperty("address", c.need("address", "请输入详细地址"));
        boolean isDefault = "1".equals(c.str("defaultAddr"));
        if (isDefault) {
            for (JsonObject other : c.store.where("addresses", "sysUserId", Store.str(row, "sysUserId"))) {
                other.addProperty("defaultAddr", "0");
            }
        }
        row.addProperty("defaultAddr", isDefault ? "1" : "0");
    }

    private static JsonObject vo(JsonObject row) {
        JsonObject vo = new JsonObject();
        for (String field : FIELDS) {
            String value = Store.str(row, field);
            vo.addProperty(field, value == null ? "" : value);
        }
        return vo;
    }

    private static JsonObject reply(JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add("sysUserAddressVoList", list);
        return reply;
    }
}
