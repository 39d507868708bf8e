// Part of the stand-in for the app's backend (stubs/server): agents, retailers and exclusive stores, the org tree, regions, professions, salesmen and the credit line for subordinates.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A principal P (Org.principal) manages the users of each kind below it: agents (role 3, userType
 * "2"), retailers (role 4, "3") and exclusive stores (role 5, "4"). Lists hold every user of the
 * kind under P, newest first; only P's direct subordinates may be edited, deleted or given shares.
 * A new user gets its own login (the account the form names, a random 6-digit password) and starts
 * 待审核 ("0"); credit handed down comes out of P's own creditLine (canPushSonCreditLine) and is
 * logged as a CREDIT_GRANT row. Photos are OSS keys (UploadApi), shown at baseUrl + "oss/" + key.
 */
class OrgApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String[] EXAMINE = {"待审核", "审核通过", "审核拒绝"};
    private static final String[] SHOP_TYPE = {"", "S级明星店", "A级旗舰店", "B级标准店", "C级迷你店"};
    private static final String[] PICS = {"shopBusinessLicensePic", "doorPic", "shopPic", "putPic",
            "identityCardFrontPic", "identityCardBackPic"};
    private static final String[] COMMON = {"userName", "account", "businessName", "tel", "contactsArea",
            "contactsAddress", "contactsLatitude", "contactsLongitude", "belongToSalesManId", "frozenAmount", "remark"};

    /** One kind of managed user: its role, userType, the id field of its requests and its name. */
    private static final class Kind {
        final String role, userType, idField, name;
        final String[] fields;

        Kind(String role, String userType, String idField, String name, String... fields) {
            this.role = role;
            this.userType = userType;
            this.idField = idField;
            this.name = name;
            this.fields = fields;
        }
    }

    private static final Kind AGENT = new Kind("3", "2", "agentSysUserId", "代理商");
    private static final Kind DEALER = new Kind("4", "3", "retailSysUserId", "零售商", "retailerType",
            "sysUserProfessionId", "shopBusinessLicensePic", "doorPic", "shopPic", "putPic", "identityCardFrontPic",
            "identityCardBackPic");
    private static final Kind STORE = new Kind("5", "4", "shopSysUserId", "专卖店", "shopType", "sysUserProfessionId",
            "shopBusinessLicensePic", "doorPic", "shopPic", "putPic", "shopMonthRentMoney", "shopRentArea");

    static void register(StandInServer s) {
        s.on("get_agent_list", c -> list(c, AGENT));
        s.on("get_dealer_list", c -> list(c, DEALER));
        s.on("store_management_list", c -> list(c, STORE));
        s.on("agent_details", c -> details(c, AGENT));
        s.on("dealer_details", c -> details(c, DEALER));
        s.on("store_management_details", c -> details(c, STORE));
        s.on("add_agent", c -> add(c, AGENT));
        s.on("add_dealer", c -> add(c, DEALER));
        s.on("add_store_management", c -> add(c, STORE));
        s.on("edit_agent", c -> edit(c, AGENT));
        s.on("edit_dealer", c -> edit(c, DEALER));
        s.on("edit_store_management", c -> edit(c, STORE));
        s.on("delete_agent", c -> delete(c, AGENT));
        s.on("delete_dealer", c -> delete(c, DEALER));
        s.on("get_agent_list_all", OrgApi::children);
        s.on("get_salesman_list_all", OrgApi::salesmen);
        s.on("get_user_credit_line", OrgApi::creditLine);
        s.on("profession_list", OrgApi::professions);
        s.on("get_region_list", OrgApi::regions);
    }

    /** GET_AGENT_LIST, GET_DEALER_LIST, STORE_MANAGEMENT_LIST: filters superior, keyword, days, shopType. */
    private static JsonObject list(Call c, Kind kind) {
        String p = Org.principalId(c);
        String superior = c.str("agentSysUserId"), keyword = c.str("accountOrBusinessName"), shopType = c.str("shopType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : c.store.where("users", "userType", kind.userType)) {
            String id = Store.str(user, "sysUserId");
            if (id.equals(p) || !Org.under(c.store, id, p)
                    || !empty(superior) && !superior.equals(Store.str(user, "sysUserParentId"))
                    || !empty(keyword) && !(id.equals(keyword.trim()) || contains(user, "account", keyword)
                    || contains(user, "businessName", keyword))
                    || !empty(shopType) && !shopType.equals(Store.str(user, "shopType"))
                    || (!empty(c.str("startTime")) || !empty(c.str("endTime")))
                    && !Dates.within(Store.str(user, "createTime"), c.str("startTime"), c.str("endTime"))) {
                continue;
            }
            rows.add(user);
        }
        rows.sort((a, b) -> {
            int byTime = Store.str(b, "createTime").compareTo(Store.str(a, "createTime"));
            return byTime != 0 ? byTime : Long.compare(Long.parseLong(Store.str(b, "sysUserId")),
                    Long.parseLong(Store.str(a, "sysUserId")));
        });
        JsonArray list = new JsonArray();
        for (JsonObject user : c.page(rows)) {
            list.add(vo(c, user));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("sysUserVoCount", rows.size());
        reply.add("sysUserVoList", list);
        return reply;
    }

    private static JsonObject details(Call c, Kind kind) {
        JsonObject reply = new JsonObject();
        reply.add("sysUserVo", vo(c, managed(c, kind, false)));
        return reply;
    }

    private static JsonObject add(Call c, Kind kind) {
        String p = Org.principalId(c);
        JsonObject user = new JsonObject();
        user.addProperty("sysRoleId", kind.role);
        user.addProperty("userType", kind.userType);
        user.addProperty("sysUserParentId", p);
        user.addProperty("password", String.format("%06d", RANDOM.nextInt(1000000)));
        user.addProperty("creditLine", "0.00");
        user.addProperty("shopExamineStatus", "0");
        save(c, kind, user, p);
        c.store.insert("users", "sysUserId", user);
        BigDecimal credit = Ledger.amount(Store.str(user, "creditLine"));
        if (credit.signum() != 0) {
            Ledger.addCredit(c.store, Store.str(user, "sysUserId"), Ledger.CREDIT_GRANT, credit, null);
        }
        JsonObject reply = new JsonObject();
        for (String field : new String[]{"sysUserId", "account", "password", "businessName"}) {
            reply.addProperty(field, Store.str(user, field));
        }
        return reply;
    }

    private static JsonObject edit(Call c, Kind kind) {
        JsonObject user = managed(c, kind, true);
        BigDecimal before = Ledger.amount(Store.str(user, "creditLine"));
        save(c, kind, user, Org.principalId(c));
        BigDecimal change = Ledger.amount(Store.str(user, "creditLine")).subtract(before);
        if (change.signum() != 0) {
            Ledger.addCredit(c.store, Store.str(user, "sysUserId"), Ledger.CREDIT_GRANT, change, null);
        }
        if (c.str("shopExamineStatus") != null) {
            user.addProperty("shopExamineStatus", c.str("shopExamineStatus"));
        }
        return null;
    }

    /** DELETE_AGENT, DELETE_DEALER: only a direct subordinate without users of its own below it. */
    private static JsonObject delete(Call c, Kind kind) {
        JsonObject user = managed(c, kind, true);
        String id = Store.str(user, "sysUserId");
        if (c.store.find("users", "sysUserParentId", id) != null) {
            throw new ApiError(ApiError.BAD_REQUEST, "该" + kind.name + "下还有下级账号，无法删除");
        }
        c.store.remove("users", "sysUserId", id);
        return null;
    }

    /** Checks the form's fields and copies them into user (a new row or the stored one). */
    private static void save(Call c, Kind kind, JsonObject user, String p) {
        String account = c.need("account", "请输入登录账号");
        c.need("businessName", "请输入" + kind.name + "名称");
        c.need("userName", "请输入联系人姓名");
        c.need("tel", "请输入手机号码");
        JsonObject other = c.store.find("users", "account", account);
        if (other != null && other != user) {
            throw new ApiError(ApiError.BAD_REQUEST, "登录账号已存在");
        }
        BigDecimal before = Ledger.amount(Store.str(user, "creditLine"));
        BigDecimal credit = c.str("creditLine") == null ? before : Ledger.amount(c.str("creditLine"));
        BigDecimal free = canPush(c.store, p).add(before);
        if (credit.signum() < 0 || credit.compareTo(free) > 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "可分配额度不足，您可分配额度为" + Ledger.text(free));
        }
        List<String> fields = new ArrayList<>(Arrays.asList(COMMON));
        fields.addAll(Arrays.asList(kind.fields));
        for (String field : fields) {
            String value = c.str(field);
            if (value != null) {
                user.addProperty(field, value.trim());
            }
        }
        user.addProperty("creditLine", Ledger.text(credit));
        user.addProperty("frozenAmount", Ledger.text(Ledger.amount(Store.str(user, "frozenAmount"))));
        user.addProperty("contactsAreaName", Org.areaName(c.store, Store.str(user, "contactsArea")));
    }

    /** The stored user of the kind under the caller's principal (a direct subordinate to change it). */
    private static JsonObject managed(Call c, Kind kind, boolean change) {
        String p = Org.principalId(c);
        JsonObject user = c.store.find("users", "sysUserId", c.need(kind.idField, "请选择" + kind.name));
        if (user == null || !kind.userType.equals(Store.str(user, "userType"))
                || !Org.under(c.store, Store.str(user, "sysUserId"), p) || Store.str(user, "sysUserId").equals(p)) {
            throw new ApiError(ApiError.BAD_REQUEST, "该" + kind.name + "不存在");
        }
        if (change && !p.equals(Store.str(user, "sysUserParentId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能修改直属下级");
        }
        return user;
    }

    /** A users row as the lists and details show it: no password, names, flags, photo URLs and keys. */
    private static JsonObject vo(Call c, JsonObject user) {
        JsonObject vo = user.deepCopy();
        vo.remove("password");
        String id = Store.str(user, "sysUserId"), parent = Store.str(user, "sysUserParentId");
        boolean direct = parent.equals(Org.principalId(c));
        String status = or(Store.str(user, "shopExamineStatus"), "1");
        vo.addProperty("shopExamineStatus", status);
        vo.addProperty("shopExamineStatusStr", status.matches("[012]") ? EXAMINE[Integer.parseInt(status)] : "");
        vo.addProperty("refuseReason", or(Store.str(user, "refuseReason"), ""));
        vo.addProperty("parentId", parent);
        vo.addProperty("parentBusinessName", Org.name(c.store, parent));
        vo.addProperty("salesManName", Org.name(c.store, Store.str(user, "belongToSalesManId")));
        vo.addProperty("contactsAreaName", or(Store.str(user, "contactsAreaName"),
                Org.areaName(c.store, Store.str(user, "contactsArea"))));
        JsonObject profession = c.store.find("professions", "sysUserProfessionId", Store.str(user, "sysUserProfessionId"));
        vo.addProperty("sysUserProfessionName", profession == null ? "" : Store.str(profession, "name"));
        vo.addProperty("isEnabledUpdate", direct ? "1" : "0");
        vo.addProperty("isEnabledSetShareMoney", direct ? "1" : "0");
        vo.addProperty("isAlreadySetShareMoney", c.store.find("shares", "sysUserId", id) != null ? "1" : "0");
        if ("3".equals(Store.str(user, "userType"))) {
            String type = or(Store.str(user, "retailerType"), "1");
            vo.addProperty("retailerType", type);
            vo.addProperty("retailerTypeStr", "1".equals(type) ? "店铺" : "个人");
        }
        if ("4".equals(Store.str(user, "userType"))) {
            String type = or(Store.str(user, "shopType"), "1");
            vo.addProperty("shopType", type);
            vo.addProperty("shopTypeStr", type.matches("[1-4]") ? SHOP_TYPE[Integer.parseInt(type)] : "");
        }
        for (String pic : PICS) {
            String key = or(Store.str(user, pic), "");
            vo.addProperty(pic + "Path", key);
            vo.addProperty(pic, key.isEmpty() ? "" : c.server.baseUrl() + "oss/" + key);
        }
        return vo;
    }

    /** GET_AGENT_LIST_ALL: the direct subordinates of agentSysUserId ("" = the principal) of the userTypeList. */
    private static JsonObject children(Call c) {
        String p = Org.principalId(c);
        String parent = empty(c.str("agentSysUserId")) ? p : c.str("agentSysUserId");
        List<String> types = c.strings("userTypeList");
        JsonArray list = new JsonArray();
        if (Org.under(c.store, parent, p)) {
            for (JsonObject user : c.store.where("users", "sysUserParentId", parent)) {
                if (types.isEmpty() || types.contains(Store.str(user, "userType"))) {
                    list.add(vo(c, user));
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserVoList", list);
        return reply;
    }

    /** GET_SALESMAN_LIST_ALL: the principal's salesmen (roles 2 业务员, 10 连锁店业务, 11 专卖店业务). */
    private static JsonObject salesmen(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject user : c.store.where("users", "sysUserParentId", Org.principalId(c))) {
            int role = Org.role(user);
            if (role == 2 || role == 10 || role == 11) {
                JsonObject vo = new JsonObject();
                for (String field : new String[]{"sysUserId", "businessName", "userName", "tel", "account"}) {
                    vo.addProperty(field, Store.str(user, field));
                }
                list.add(vo);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserWorkerVoList", list);
        reply.add("sysUserVoList", list.deepCopy());
        return reply;
    }

    /** GET_USER_CREDIT_LINE: the principal's credit (Ledger.credit) plus what it may still hand down. */
    private static JsonObject creditLine(Call c) {
        String p = Org.principalId(c);
        JsonObject vo = Ledger.credit(c.store, p, null, null);
        BigDecimal free = canPush(c.store, p);
        vo.addProperty("allSonCreditLine", Ledger.text(Ledger.amount(vo.get("allCreditLine").getAsString()).subtract(free)));
        vo.addProperty("canPushSonCreditLine", Ledger.text(free));
        JsonObject reply = new JsonObject();
        reply.add("sysUserCreditLineVo", vo);
        return reply;
    }

    /** The principal's own creditLine less the creditLine of its direct subordinates. */
    private static BigDecimal canPush(Store store, String p) {
        BigDecimal free = Ledger.amount(Store.str(store.find("users", "sysUserId", p), "creditLine"));
        for (JsonObject user : store.where("users", "sysUserParentId", p)) {
            free = free.subtract(Ledger.amount(Store.str(user, "creditLine")));
        }
        return free;
    }

    /** PROFESSION_LIST: type 1 shop industries, 2 personal identities. */
    private static JsonObject professions(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject row : c.store.where("professions", "type", String.valueOf(c.integer("type", 1)))) {
            list.add(row.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserProfessionVoList", list);
        return reply;
    }

    /** GET_REGION_LIST: provinces, their cities and districts, each {name, adCode, regionVoList}. */
    private static JsonObject regions(Call c) {
        JsonObject reply = new JsonObject();
        reply.add("regionVoList", regionsUnder(c.store, "0"));
        return reply;
    }

    private static JsonArray regionsUnder(Store store, String parentCode) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("regions", "parentCode", parentCode)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("name", Store.str(row, "name"));
            vo.addProperty("adCode", Store.str(row, "adCode"));
            vo.add("regionVoList", regionsUnder(store, Store.str(row, "adCode")));
            list.add(vo);
        }
        return list;
    }

    private static boolean contains(JsonObject user, String field, String keyword) {
        String value = Store.str(user, field);
        return value != null && value.contains(keyword.trim());
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String or(String value, String def) {
        return value == null ? def : value;
    }
}
