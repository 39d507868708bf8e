// Part of the stand-in for the app's backend (stubs/server): chain stores of an exclusive store (CREATE_MULTIPLE_LIST, CREATE/EDIT/DELETE_MULTIPLE_SHOP, MULTIPLE_SHOP_DETAILS).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain store (role 9, userType "5") is a users row under the exclusive store that manages it. The
 * subordinates of ChannelApi (level-2 channels) are kept the same way, so the list, create, edit and
 * delete rules below serve both.
 */
class ChainApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] FIELDS = {"userName", "account", "businessName", "tel", "contactsArea",
            "contactsAddress", "contactsLatitude", "contactsLongitude"};

    static void register(StandInServer s) {
        s.on("create_multiple_list", c -> list(c, "5"));
        s.on("create_multiple_shop", ChainApi::create);
        s.on("edit_multiple_shop", ChainApi::edit);
        s.on("multiple_shop_details", c -> details(c, own(c, c.str("chainStoreSysUserId"), "5")));
        s.on("delete_multiple_shop", c -> delete(c, own(c, c.str("chainStoreSysUserId"), "5")));
    }

    private static JsonObject create(Call c) {
        JsonObject user = newUser(c, "9", "5");
        user.addProperty("sysUserProfessionId", c.need("sysUserProfessionId", "请选择行业"));
        user.addProperty("belongToSalesManId", c.str("belongToSalesManId"));
        return login(user);
    }

    private static JsonObject edit(Call c) {
        JsonObject user = own(c, c.str("chainStoreSysUserId"), "5");
        update(c, user);
        user.addProperty("sysUserProfessionId", c.need("sysUserProfessionId", "请选择行业"));
        user.addProperty("belongToSalesManId", c.str("belongToSalesManId"));
        return null;
    }

    /**
     * The caller's principal's direct subordinates of userType, newest first: createTime within
     * startTime..endTime, businessName or account containing the businessName keyword, then the page.
     */
    static JsonObject list(Call c, String userType) {
        String keyword = c.str("businessName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : c.store.where("users", "sysUserParentId", Org.principalId(c))) {
            if (userType.equals(Store.str(user, "userType"))
                    && Dates.within(Store.str(user, "createTime"), c.str("startTime"), c.str("endTime"))
                    && (keyword == null || Store.str(user, "businessName").contains(keyword)
                    || Store.str(user, "account").contains(keyword))) {
                rows.add(user);
            }
        }
        Collections.reverse(rows);
        JsonArray list = new JsonArray();
        for (JsonObject user : c.page(rows)) {
            list.add(vo(c.store, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserVoList", list);
        reply.addProperty("sysUserVoCount", rows.size());
        return reply;
    }

    /** A subordinate of the caller's principal with the given userType, else an error reply. */
    static JsonObject own(Call c, String sysUserId, String userType) {
        JsonObject user = c.store.find("users", "sysUserId", sysUserId);
        if (user == null || !userType.equals(Store.str(user, "userType"))
                || !Org.principalId(c).equals(Store.str(user, "sysUserParentId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "该用户不存在");
        }
        return user;
    }

    /**
     * A new login under the caller's principal from the body's fields, with a random six-digit
     * initial password; the account must be free.
     */
    static JsonObject newUser(Call c, String role, String userType) {
        JsonObject user = new JsonObject();
        user.addProperty("sysRoleId", role);
        user.addProperty("userType", userType);
        user.addProperty("sysUserParentId", Org.principalId(c));
        user.addProperty("password", String.format("%06d", RANDOM.nextInt(1000000)));
        update(c, user);
        return c.store.insert("users", "sysUserId", user);
    }

    /** Sets the form's fields on user after the checks the forms make; the account stays unique. */
    static void update(Call c, JsonObject user) {
        String account = c.need("account", "请输入登录账号");
        JsonObject holder = c.store.find("users", "account", account);
        if (holder != null && holder != user) {
            throw new ApiError(ApiError.BAD_REQUEST, "登录账号已存在");
        }
        c.need("businessName", "请输入名称");
        c.need("userName", "请输入联系人姓名");
        if (!c.need("tel", "请输入手机号码").matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号码");
        }
        c.need("contactsLatitude", "请选择定位地址");
        c.need("contactsAddress", "请输入详细地址");
        for (String field : FIELDS) {
            String value = c.str(field);
            user.addProperty(field, value == null ? "" : value.trim());
        }
        user.addProperty("contactsAreaName", Org.areaName(c.store, Store.str(user, "contactsArea")));
    }

    /** AddAgentBean: the new login that AgentAccountDialog shows. */
    static JsonObject login(JsonObject user) {
        JsonObject reply = new JsonObject();
        for (String field : new String[]{"account", "password", "businessName", "sysUserId"}) {
            reply.addProperty(field, Store.str(user, field));
        }
        return reply;
    }

    static JsonObject details(Call c, JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.add("sysUserVo", vo(c.store, user));
        return reply;
    }

    /** Removes the user and the staff that work for it. */
    static JsonObject delete(Call c, JsonObject user) {
        String id = Store.str(user, "sysUserId");
        for (JsonObject staff : c.store.where("users", "sysUserParentId", id)) {
            if ("1".equals(Store.str(staff, "userType"))) {
                c.store.table("users").remove(staff);
            }
        }
        c.store.table("users").remove(user);
        return null;
    }

    /** A users row as the list and detail replies show it: no password, names of the linked rows. */
    static JsonObject vo(Store store, JsonObject user) {
        JsonObject vo = user.deepCopy();
        vo.remove("password");
        vo.addProperty("parentId", Store.str(user, "sysUserParentId"));
        vo.addProperty("parentBusinessName", Org.name(store, Store.str(user, "sysUserParentId")));
        vo.addProperty("salesManName", Org.name(store, Store.str(user, "belongToSalesManId")));
        JsonObject profession = store.find("professions", "sysUserProfessionId", Store.str(user, "sysUserProfessionId"));
        vo.addProperty("sysUserProfessionName", profession == null ? "" : Store.str(profession, "name"));
        return vo;
    }
}
