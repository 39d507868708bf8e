// Part of the stand-in for the app's backend (stubs/server): salesmen and push members of a principal (list, create, edit, delete).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Salesmen are the staff logins of a principal that sell for it: role 2 under an agent (3), 11 under an
 * exclusive store (5), 10 under a chain store (9). Push members (role 12, userType "7") belong to an agent.
 * Each is a users row under the principal with a login of its own.
 */
class StaffApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer s) {
        s.on("get_salesman_list", c -> list(c, salesmanRole(c)));
        s.on("add_salesman", c -> add(c, salesmanRole(c), "1"));
        s.on("edit_salesman", c -> edit(c, salesmanRole(c), "sysUserWorkerId"));
        s.on("delete_salesman", c -> delete(c, salesmanRole(c), "sysUserWorkerId"));
        s.on("get_push_member_list_all", c -> list(c, pushRole(c)));
        s.on("add_push_member", c -> add(c, pushRole(c), "7"));
        s.on("edit_push_member", c -> edit(c, pushRole(c), "sysUserSalesmanId"));
        s.on("delete_push_member", c -> delete(c, pushRole(c), "sysUserSalesmanId"));
    }

    private static String salesmanRole(Call c) {
        int role = Org.role(Org.principal(c.store, c.user));
        if (role == 3 || role == 5 || role == 9) {
            return role == 3 ? "2" : role == 5 ? "11" : "10";
        }
        throw new ApiError(ApiError.BAD_REQUEST, "当前账号不能管理业务员");
    }

    private static String pushRole(Call c) {
        if (Org.role(Org.principal(c.store, c.user)) != 3) {
            throw new ApiError(ApiError.BAD_REQUEST, "当前账号不能管理地推员");
        }
        return "12";
    }

    /** The principal's staff of the role, newest first; userName matches the id or the name. */
    private static JsonObject list(Call c, String role) {
        String keyword = c.str("userName") == null ? "" : c.str("userName").trim();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : c.store.where("users", "sysUserParentId", Org.principalId(c))) {
            if (role.equals(Store.str(user, "sysRoleId")) && (Store.str(user, "sysUserId").contains(keyword)
                    || Store.str(user, "businessName").contains(keyword))) {
                found.add(0, user);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : c.page(found)) {
            JsonObject vo = new JsonObject();
            for (String field : new String[]{"sysUserId", "businessName", "tel", "account"}) {
                vo.addProperty(field, Store.str(user, field));
            }
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserWorkerVoList", list);
        return reply;
    }

    /** A new login under the principal with a random six-digit password; the reply is what AgentAccountDialog shows. */
    private static JsonObject add(Call c, String role, String userType) {
        JsonObject user = new JsonObject();
        user.addProperty("sysRoleId", role);
        user.addProperty("userType", userType);
        user.addProperty("sysUserParentId", Org.principalId(c));
        user.addProperty("password", String.format("%06d", RANDOM.nextInt(1000000)));
        fill(c, user);
        c.store.insert("users", "sysUserId", user);
        JsonObject reply = new JsonObject();
        for (String field : new String[]{"account", "password", "businessName", "sysUserId"}) {
            reply.addProperty(field, Store.str(user, field));
        }
        return reply;
    }

    private static JsonObject edit(Call c, String role, String idField) {
        fill(c, staff(c, role, idField));
        return null;
    }

    private static JsonObject delete(Call c, String role, String idField) {
        c.store.table("users").remove(staff(c, role, idField));
        return null;
    }

    /** The principal's staff member of the role named by idField; else an error. */
    private static JsonObject staff(Call c, String role, String idField) {
        JsonObject user = c.store.find("users", "sysUserId", c.need(idField, "请选择人员"));
        if (user == null || !role.equals(Store.str(user, "sysRoleId"))
                || !Org.principalId(c).equals(Store.str(user, "sysUserParentId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "人员不存在");
        }
        return user;
    }

    /** Name, phone and login account from the form; account and phone stay unique among the logins. */
    private static void fill(Call c, JsonObject user) {
        String name = c.need("businessName", "请输入姓名");
        String tel = c.need("tel", "请输入手机号码");
        String account = c.need("account", "请输入登录账号");
        if (!tel.matches("1\\d{10}")) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入正确的手机号码");
        }
        JsonObject holder = c.store.find("users", "account", account);
        if (holder != null && holder != user) {
            throw new ApiError(ApiError.BAD_REQUEST, "登录账号已存在");
        }
        holder = c.store.find("users", "tel", tel);
        if (holder != null && holder != user) {
            throw new ApiError(ApiError.BAD_REQUEST, "手机号码已被使用");
        }
        user.addProperty("businessName", name);
        user.addProperty("userName", name);
        user.addProperty("tel", tel);
        user.addProperty("account", account);
    }
}
