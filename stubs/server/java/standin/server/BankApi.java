// Part of the stand-in for the app's backend (stubs/server): BANK_LIST, BANK_USER_INFO, BANk_DETAILS, ADD_BANk.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The principal's bank accounts (bankAccounts): one personal card (accountType "2") and one
 * corporate account ("1"). ADD_BANk adds or replaces the row of its type; photos are OSS keys,
 * shown at baseUrl + "oss/" + key.
 */
class BankApi {
    static final String PERSONAL = "2", CORPORATE = "1";
    private static final String[] FIELDS = {"bankName", "bankAccountNumber", "cardUserName", "bankBranch",
            "identityCardNum", "identityCardFrontPic", "identityCardBackPic"};

    static void register(StandInServer s) {
        s.on("bank_list", BankApi::banks);
        s.on("bank_user_info", BankApi::userInfo);
        s.on("bank_details", BankApi::details);
        s.on("add_bank", BankApi::add);
    }

    /** The user's account of that type, or null. */
    static JsonObject account(Store store, String sysUserId, String accountType) {
        for (JsonObject row : store.where("bankAccounts", "sysUserId", sysUserId)) {
            if (accountType.equals(Store.str(row, "accountType"))) {
                return row;
            }
        }
        return null;
    }

    private static JsonObject banks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject bank : c.store.table("banks")) {
            list.add(bank.deepCopy());
        }
        JsonObject reply = new JsonObject();
        reply.add("bankDictVoList", list);
        return reply;
    }

    private static JsonObject userInfo(Call c) {
        String id = Org.principalId(c);
        JsonObject reply = new JsonObject();
        reply.add("sysUserBankAccountPersonalVo", brief(account(c.store, id, PERSONAL)));
        reply.add("sysUserBankAccountPublicVo", brief(account(c.store, id, CORPORATE)));
        return reply;
    }

    private static JsonObject brief(JsonObject row) {
        JsonObject vo = new JsonObject();
        for (String field : new String[]{"bankName", "bankAccountNumber", "cardUserName", "bankBranch"}) {
            String value = Store.str(row, field);
            vo.addProperty(field, value == null ? "" : value);
        }
        return vo;
    }

    /** The identity check before a change: name and ID number must be those of the stored card. */
    private static JsonObject details(Call c) {
        String name = c.need("cardUserName", "请输入开卡人姓名");
        String idNumber = c.need("identityCardNum", "请输入身份证号码");
        String type = c.str("accountType") == null ? PERSONAL : c.str("accountType");
        JsonObject row = account(c.store, Org.principalId(c), type);
        if (row == null) {
            throw new ApiError(ApiError.BAD_REQUEST, "尚未添加银行卡");
        }
        if (!name.equals(Store.str(row, "cardUserName")) || !idNumber.equalsIgnoreCase(Store.str(row, "identityCardNum"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "身份信息与银行卡不符");
        }
        JsonObject vo = row.deepCopy();
        for (String pic : new String[]{"identityCardFrontPic", "identityCardBackPic"}) {
            String key = Store.str(row, pic);
            vo.addProperty(pic + "Save", key == null ? "" : key);
            vo.addProperty(pic, key == null || key.isEmpty() ? "" : c.server.baseUrl() + "oss/" + key);
        }
        JsonObject reply = new JsonObject();
        reply.add("sysUserBankAccountVo", vo);
        return reply;
    }

    private static JsonObject add(Call c) {
        String type = CORPORATE.equals(c.str("accountType")) ? CORPORATE : PERSONAL;
        JsonObject row = new JsonObject();
        row.addProperty("bankName", c.need("bankName", "请选择开户银行"));
        row.addProperty("bankAccountNumber", c.need("bankAccountNumber", "请输入银行卡号"));
        row.addProperty("cardUserName", c.need("cardUserName", PERSONAL.equals(type) ? "请输入开卡人姓名" : "请输入企业名称"));
        row.addProperty("bankBranch", c.need("bankBranch", "请输入支行名称"));
        if (PERSONAL.equals(type)) {
            row.addProperty("identityCardNum", c.need("identityCardNum", "请输入身份证号"));
            row.addProperty("identityCardFrontPic", c.need("identityCardFrontPic", "请上传身份证头像面"));
            row.addProperty("identityCardBackPic", c.need("identityCardBackPic", "请上传身份证国徽面"));
        } else {
            row.addProperty("accountName", Store.str(row, "cardUserName"));
        }
        String id = Org.principalId(c);
        JsonObject old = account(c.store, id, type);
        if (old == null) {
            row.addProperty("sysUserId", id);
            row.addProperty("accountType", type);
            c.store.insert("bankAccounts", "sysUserBankAccountId", row);
        } else {
            for (String field : FIELDS) {
                old.remove(field);
            }
            for (String field : row.keySet()) {
                old.add(field, row.get(field));
            }
        }
        return null;
    }
}
