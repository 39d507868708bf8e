// Part of the stand-in for the app's backend (stubs/server): LOGIN_ACCOUNT, LOGIN_VER_CODE, LOGIN_PHONE, USER_ACCOUNT_INFO.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        server.onOpen("login_account", LoginApi::loginAccount);
        server.onOpen("login_ver_code", LoginApi::sendCode);
        server.onOpen("login_phone", LoginApi::loginPhone);
        server.on("user_account_info", LoginApi::accountInfo);
    }

    private static JsonObject loginAccount(Call c) {
        String account = c.need("account", "请输入账号");
        String password = c.need("password", "请输入密码");
        JsonObject user = c.store.find("users", "account", account);
        if (user == null) {
            throw new ApiError("10102", "账号不存在");
        }
        if (!password.equals(Store.str(user, "password"))) {
            throw new ApiError("20101", "密码错误");
        }
        return login(c, user);
    }

    private static JsonObject sendCode(Call c) {
        String tel = c.need("tel", "请输入手机号");
        c.store.get("users", "tel", tel, "该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.smsCodes.put(tel, code);
        System.out.println("[stand-in SMS] " + tel + " 验证码 " + code);
        return null;
    }

    private static JsonObject loginPhone(Call c) {
        String tel = c.need("tel", "请输入手机号");
        String code = c.need("verificationCode", "请输入验证码");
        if (!code.equals(c.store.smsCodes.get(tel))) {
            throw new ApiError("20102", "验证码错误");
        }
        JsonObject user = c.store.get("users", "tel", tel, "该手机号未注册");
        c.store.smsCodes.remove(tel);
        return login(c, user);
    }

    /** The logged-in user's own record (MineFragment, AccountDetailsActivity). */
    private static JsonObject accountInfo(Call c) {
        JsonObject vo = c.user.deepCopy();
        vo.remove("password");
        JsonObject parent = c.store.find("users", "sysUserId", Store.str(c.user, "sysUserParentId"));
        JsonObject salesman = c.store.find("users", "sysUserId", Store.str(c.user, "belongToSalesManId"));
        vo.addProperty("parentId", Store.str(c.user, "sysUserParentId"));
        vo.addProperty("parentBusinessName", parent == null ? "" : Store.str(parent, "businessName"));
        vo.addProperty("salesManName", salesman == null ? "" : Store.str(salesman, "businessName"));
        JsonObject reply = new JsonObject();
        reply.add("sysUserAgentVo", vo);
        return reply;
    }

    /** A new token and the user's sysUserVo (api.md §2). */
    private static JsonObject login(Call c, JsonObject user) {
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"sysUserId", "account", "businessName", "userName", "tel"}) {
            vo.addProperty(field, Store.str(user, field));
        }
        JsonObject role = new JsonObject();
        role.addProperty("sysRoleId", Store.str(user, "sysRoleId"));
        JsonArray roles = new JsonArray();
        roles.add(role);
        vo.add("sysRoleVoList", roles);
        JsonObject reply = new JsonObject();
        reply.addProperty("token", c.store.newToken(Store.str(user, "sysUserId")));
        reply.add("sysUserVo", vo);
        return reply;
    }
}
