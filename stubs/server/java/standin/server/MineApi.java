// Part of the stand-in for the app's backend (stubs/server): GET_SHOP_ADDRESS, CHANGE_SHOP_ADDRESS, UPDATE_PASSWORD, QUERY_BIND_LIST, CREAT_QRCODE.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The Mine tab's own endpoints: the shop's address, the password, binding look-up and a code's QR text. */
class MineApi {
    private static final String[] ADDRESS = {"businessName", "contactsArea", "contactsAreaName", "contactsAddress",
            "contactsLatitude", "contactsLongitude"};

    static void register(StandInServer s) {
        s.on("get_shop_address", MineApi::shopAddress);
        s.on("change_shop_address", MineApi::changeShopAddress);
        s.on("update_password", MineApi::updatePassword);
        s.on("query_bind_list", MineApi::queryBind);
        s.on("creat_qrcode", MineApi::qrCode);
    }

    /** The shop that shopSysUserId (the caller by default) works for; it must be the caller's own. */
    private static JsonObject shop(Call c) {
        String id = c.str("shopSysUserId") == null ? c.userId() : c.str("shopSysUserId");
        JsonObject user = c.store.get("users", "sysUserId", id, "门店不存在");
        JsonObject shop = Org.principal(c.store, user);
        if (!Store.str(shop, "sysUserId").equals(Org.principalId(c))) {
            throw new ApiError(ApiError.BAD_REQUEST, "无权查看该门店");
        }
        return shop;
    }

    private static JsonObject shopAddress(Call c) {
        JsonObject shop = shop(c);
        JsonObject vo = new JsonObject();
        vo.addProperty("sysUserId", Store.str(shop, "sysUserId"));
        for (String field : ADDRESS) {
            String value = Store.str(shop, field);
            vo.addProperty(field, value == null ? "" : value);
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserShopVo", vo);
        return reply;
    }

    private static JsonObject changeShopAddress(Call c) {
        JsonObject shop = shop(c);
        String name = c.need("businessName", "请输入门店名称");
        String area = c.need("contactsArea", "请选择所在地区");
        String address = c.need("contactsAddress", "请输入详细地址");
        String latitude = c.need("contactsLatitude", "地址有误，请重新选择");
        String longitude = c.need("contactsLongitude", "地址有误，请重新选择");
        shop.addProperty("businessName", name);
        shop.addProperty("contactsArea", area);
        shop.addProperty("contactsAreaName", Org.areaName(c.store, area));
        shop.addProperty("contactsAddress", address);
        shop.addProperty("contactsLatitude", latitude);
        shop.addProperty("contactsLongitude", longitude);
        return null;
    }

    private static JsonObject updatePassword(Call c) {
        String old = c.need("oldPassword", "请输入当前密码");
        String password = c.need("newPassword", "请输入新密码");
        if (!old.equals(Store.str(c.user, "password"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "当前密码错误");
        }
        if (!password.equals(c.str("repeatNewPassword"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "两次输入不一致,请重新输入");
        }
        c.user.addProperty("password", password);
        return null;
    }

    /** The bindings of the buyer with that tel or user code, to shops of the caller's principal or below. */
    private static JsonObject queryBind(Call c) {
        String text = c.need("userBasePhoneOrCode", "请输入手机号或者用户ID");
        JsonObject buyer = c.store.find("buyers", "tel", text);
        if (buyer == null) {
            buyer = c.store.get("buyers", "userCode", text.toUpperCase(), "未查询到该用户");
        }
        List<JsonObject> rows = new ArrayList<>(c.store.where("bindings", "userBaseId", Store.str(buyer, "userBaseId")));
        rows.sort((a, b) -> Store.str(b, "createTime").compareTo(Store.str(a, "createTime")));
        String principal = Org.principalId(c);
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            String shopId = Store.str(row, "shopUserId");
            if (Org.under(c.store, shopId, principal)) {
                JsonObject spu = c.store.find("spus", "goodsSpuId", Store.str(row, "goodsSpuId"));
                JsonObject vo = new JsonObject();
                vo.addProperty("userBaseCode", Store.str(buyer, "userCode"));
                vo.addProperty("userBaseTel", Store.str(buyer, "tel"));
                vo.addProperty("businessName", Org.name(c.store, shopId));
                vo.addProperty("goodsSeriesName", spu == null ? "" : Store.str(spu, "goodsSpuName"));
                vo.addProperty("createTime", Store.str(row, "createTime"));
                list.add(vo);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("userBaseSeriesVoList", list);
        return reply;
    }

    /** The text a code's QR label carries: a link whose last value is the code (Utils.getOrderSn). */
    private static JsonObject qrCode(Call c) {
        String sn = c.need("goodsSn", "请输入15位商品编码");
        c.store.get("codes", "goodsSn", sn, "商品编码不存在");
        JsonObject reply = new JsonObject();
        reply.addProperty("qrCodeUrl", c.server.baseUrl() + "goods?sn=" + sn);
        return reply;
    }
}
