// Part of the stand-in for the app's backend (stubs/server): profit shares of subordinates, share templates and own retail prices.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A principal sets the per-SKU share (shares) of each direct subordinate, never above what it may share
 * out itself (Ledger.distributable); templates (table templates: sysUserShareMoneyTemplateId, sysUserId,
 * templateName, details [{goodsSkuId, goodsSpuId, pullType, shareMoney}], createTime, updateTime) are
 * named share sets of their principal. Retail prices (skuPrices) are the principal's own, between the
 * sku's guide retailPrice (lowestPrice) and MARKUP times it (maxPrice).
 */
class ShareApi {
    private static final BigDecimal MARKUP = new BigDecimal("1.2");

    static void register(StandInServer s) {
        s.on("get_enable_sku_list", ShareApi::enableSkus);
        s.on("look_distribution", ShareApi::distribution);
        s.on("edit_distribution", ShareApi::distribution);
        s.on("save_distribution", ShareApi::saveDistribution);
        s.on("user_template", ShareApi::userTemplate);
        s.on("get_template_list", ShareApi::templateList);
        s.on("template_details", ShareApi::templateDetails);
        s.on("add_template", ShareApi::addTemplate);
        s.on("edit_template", ShareApi::editTemplate);
        s.on("delete_template", ShareApi::deleteTemplate);
        s.on("setting_price", ShareApi::settingPrice);
    }

    /** Every sku with no share yet: what a new template or a first share setting starts from. */
    private static JsonObject enableSkus(Call c) {
        return spus(c.store, Org.principalId(c), null, null, "sysUserShareMoneyInfoBySpuVoList",
                "sysUserShareMoneyInfoList", "shareMoney");
    }

    /** A direct subordinate's shares (LOOK/EDIT_DISTRIBUTION), or with the own id the own prices. */
    private static JsonObject distribution(Call c) {
        String principal = Org.principalId(c);
        String userId = c.need("sysUserId", "请选择用户");
        if (!userId.equals(principal)) {
            child(c, userId);
        }
        return spus(c.store, principal, userId, userId.equals(principal) ? null : c.store.where("shares", "sysUserId", userId),
                "sysUserShareMoneyInfoBySpuVoList", "sysUserShareMoneyInfoList", "shareMoney");
    }

    private static JsonObject saveDistribution(Call c) {
        String userId = c.need("sysUserId", "请选择用户");
        child(c, userId);
        List<JsonObject> rows = shareRows(c, "sysUserShareMoneyInfoList");
        c.store.remove("shares", "sysUserId", userId);
        for (JsonObject row : rows) {
            row.addProperty("sysUserId", userId);
            c.store.insert("shares", "sysUserShareMoneyInfoId", row);
        }
        return null;
    }

    /** Replaces the subordinate's shares with the template's, each cut down to what the principal may share. */
    private static JsonObject userTemplate(Call c) {
        String userId = c.need("sysUserId", "请选择用户");
        child(c, userId);
        JsonObject template = template(c);
        c.store.remove("shares", "sysUserId", userId);
        for (JsonElement e : template.getAsJsonArray("details")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            BigDecimal most = Ledger.distributable(c.store, Org.principalId(c), Store.str(row, "goodsSkuId"));
            row.addProperty("shareMoney", Ledger.text(Ledger.amount(Store.str(row, "shareMoney")).min(most)));
            row.addProperty("sysUserId", userId);
            c.store.insert("shares", "sysUserShareMoneyInfoId", row);
        }
        return null;
    }

    private static JsonObject templateList(Call c) {
        String name = c.str("templateName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : c.store.where("templates", "sysUserId", Org.principalId(c))) {
            if (name == null || Store.str(row, "templateName").contains(name.trim())) {
                found.add(0, row);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : c.page(found)) {
            JsonObject vo = row.deepCopy();
            vo.remove("details");
            list.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("sysUserShareMoneyTemplateVoCount", found.size());
        reply.add("sysUserShareMoneyTemplateVoList", list);
        return reply;
    }

    private static JsonObject templateDetails(Call c) {
        JsonObject template = template(c);
        List<JsonObject> details = new ArrayList<>();
        for (JsonElement e : template.getAsJsonArray("details")) {
            details.add(e.getAsJsonObject());
        }
        JsonObject reply = spus(c.store, Org.principalId(c), null, details, "sysUserShareMoneyTemplateBySpuVoList",
                "sysUserShareMoneyTemplateDetailVoList", "profitMoney");
        reply.addProperty("sysUserShareMoneyTemplateName", Store.str(template, "templateName"));
        return reply;
    }

    private static JsonObject addTemplate(Call c) {
        JsonObject row = new JsonObject();
        row.addProperty("sysUserId", Org.principalId(c));
        row.addProperty("templateName", c.need("templateName", "请输入模板名称"));
        row.add("details", details(c));
        row.addProperty("updateTime", Store.now());
        c.store.insert("templates", "sysUserShareMoneyTemplateId", row);
        return null;
    }

    private static JsonObject editTemplate(Call c) {
        JsonObject template = template(c);
        template.add("details", details(c));
        if (c.str("templateName") != null && !c.str("templateName").trim().isEmpty()) {
            template.addProperty("templateName", c.str("templateName").trim());
        }
        template.addProperty("updateTime", Store.now());
        return null;
    }

    private static JsonObject deleteTemplate(Call c) {
        c.store.table("templates").remove(template(c));
        return null;
    }

    /** Stores the sent retail prices (and salesman prices, where sent) as the principal's own. */
    private static JsonObject settingPrice(Call c) {
        String principal = Org.principalId(c);
        if (!principal.equals(c.need("sysUserId", "请选择用户"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能设置自己的零售价");
        }
        JsonArray sent = c.body.getAsJsonArray("sysUserShareMoneyInfoList");
        if (sent == null || sent.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入零售价");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = c.store.get("skus", "goodsSkuId", Store.str(item, "goodsSkuId"), "商品不存在");
            BigDecimal price = Ledger.amount(Store.str(item, "retailPrice"));
            if (price.compareTo(lowest(sku)) < 0 || price.compareTo(highest(sku)) > 0) {
                throw new ApiError(ApiError.BAD_REQUEST, Store.str(sku, "goodsSkuName") + "的零售价须在"
                        + Ledger.text(lowest(sku)) + "至" + Ledger.text(highest(sku)) + "元之间");
            }
            item.addProperty("retailPrice", Ledger.text(price));
            rows.add(item);
        }
        for (JsonObject item : rows) {
            JsonObject row = priceRow(c.store, principal, Store.str(item, "goodsSkuId"));
            if (row == null) {
                row = new JsonObject();
                row.addProperty("sysUserId", principal);
                row.addProperty("goodsSkuId", Store.str(item, "goodsSkuId"));
                row.addProperty("goodsSpuId", Store.str(c.store.find("skus", "goodsSkuId", Store.str(item, "goodsSkuId")), "goodsSpuId"));
                row.addProperty("salesmanPrice", "");
                c.store.insert("skuPrices", "sysUserPriceId", row);
            }
            row.addProperty("retailPrice", Store.str(item, "retailPrice"));
            if (Store.str(item, "salesmanPrice") != null) {
                row.addProperty("salesmanPrice", Store.str(item, "salesmanPrice"));
            }
        }
        return null;
    }

    /** The users row of userId if it is a direct subordinate of the caller's principal; else an error. */
    private static JsonObject child(Call c, String userId) {
        JsonObject user = c.store.get("users", "sysUserId", userId, "用户不存在");
        if (!Org.principalId(c).equals(Store.str(user, "sysUserParentId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "只能设置直属下级的分润");
        }
        return user;
    }

    /** The principal's template named by sysUserShareMoneyTemplateId; else an error. */
    private static JsonObject template(Call c) {
        JsonObject template = c.store.find("templates", "sysUserShareMoneyTemplateId",
                c.need("sysUserShareMoneyTemplateId", "请选择模板"));
        if (template == null || !Org.principalId(c).equals(Store.str(template, "sysUserId"))) {
            throw new ApiError(ApiError.BAD_REQUEST, "模板不存在");
        }
        return template;
    }

    private static JsonArray details(Call c) {
        JsonArray details = new JsonArray();
        for (JsonObject row : shareRows(c, "sysUserShareMoneyInfoList")) {
            details.add(row);
        }
        return details;
    }

    /**
     * The sent shares as rows {goodsSkuId, goodsSpuId, pullType, shareMoney}; refused when there are none,
     * one is negative or one exceeds what the principal may share out of that sku.
     */
    private static List<JsonObject> shareRows(Call c, String field) {
        JsonArray sent = c.body.getAsJsonArray(field);
        if (sent == null || sent.size() == 0) {
            throw new ApiError(ApiError.BAD_REQUEST, "请输入利润");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            JsonObject sku = c.store.get("skus", "goodsSkuId", Store.str(item, "goodsSkuId"), "商品不存在");
            BigDecimal money = Ledger.amount(Store.str(item, "shareMoney"));
            BigDecimal most = Ledger.distributable(c.store, Org.principalId(c), Store.str(sku, "goodsSkuId"));
            if (money.signum() < 0 || money.compareTo(most) > 0) {
                throw new ApiError(ApiError.BAD_REQUEST, Store.str(sku, "goodsSkuName") + "的分润不能超过可分配利润"
                        + Ledger.text(most) + "元");
            }
            JsonObject row = new JsonObject();
            row.addProperty("goodsSkuId", Store.str(sku, "goodsSkuId"));
            row.addProperty("goodsSpuId", Store.str(sku, "goodsSpuId"));
            String pullType = Store.str(item, "pullType");
            row.addProperty("pullType", pullType == null || pullType.isEmpty() ? "0" : pullType);
            row.addProperty("shareMoney", Ledger.text(money));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Every spu with its skus as the EnableSkuListBean reads them, under the given list and money keys.
     * shares: the rows whose shareMoney and pullType fill the skus (null: none set, "0.00"); distributionPrice
     * is what the principal may share out. With userId (the subordinate or the principal itself) the skus
     * also carry its retail prices; the principal's own share is its distributable.
     */
    private static JsonObject spus(Store store, String principal, String userId, List<JsonObject> shares,
                                   String listKey, String itemKey, String moneyKey) {
        JsonArray spus = new JsonArray();
        for (JsonObject spu : store.table("spus")) {
            JsonArray skus = new JsonArray();
            for (JsonObject sku : store.where("skus", "goodsSpuId", Store.str(spu, "goodsSpuId"))) {
                String skuId = Store.str(sku, "goodsSkuId");
                BigDecimal most = Ledger.distributable(store, principal, skuId);
                BigDecimal share = principal.equals(userId) ? most : BigDecimal.ZERO;
                String pullType = "0";
                for (JsonObject row : shares == null ? new ArrayList<JsonObject>() : shares) {
                    if (skuId.equals(Store.str(row, "goodsSkuId"))) {
                        share = Ledger.amount(Store.str(row, "shareMoney"));
                        pullType = Store.str(row, "pullType") == null ? "0" : Store.str(row, "pullType");
                    }
                }
                JsonObject vo = new JsonObject();
                vo.addProperty("goodsSkuId", skuId);
                vo.addProperty("goodsSpuId", Store.str(sku, "goodsSpuId"));
                vo.addProperty("goodsAttributeName", Store.str(sku, "goodsSkuName"));
                vo.addProperty("skuShowPic", Store.str(sku, "skuShowPic"));
                vo.addProperty("pullType", pullType);
                vo.addProperty(moneyKey, Ledger.text(share));
                vo.addProperty("distributionPrice", Ledger.text(most));
                vo.addProperty("residueProfit", most.subtract(share).doubleValue());
                vo.addProperty("lowestPrice", Ledger.text(lowest(sku)));
                vo.addProperty("maxPrice", Ledger.text(highest(sku)));
                vo.addProperty("shopScanCodeBonus", "0.00");
                vo.addProperty("shopRepeatPayBonus", "0.00");
                if (userId != null) {
                    JsonObject price = priceRow(store, userId, skuId);
                    vo.addProperty("retailPrice", Ledger.text(Ledger.retailPrice(store, userId, skuId)));
                    String salesman = Store.str(price, "salesmanPrice");
                    vo.addProperty("salesmanPrice", salesman == null ? "" : salesman);
                }
                skus.add(vo);
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("goodsSpuId", Store.str(spu, "goodsSpuId"));
            vo.addProperty("goodsSpuName", Store.str(spu, "goodsSpuName"));
            vo.addProperty("categoryName", Store.str(spu, "categoryName"));
            vo.addProperty("skuShowPic", Store.str(spu, "showPic"));
            vo.add(itemKey, skus);
            spus.add(vo);
        }
        JsonObject reply = new JsonObject();
        reply.add(listKey, spus);
        return reply;
    }

    private static JsonObject priceRow(Store store, String userId, String skuId) {
        for (JsonObject row : store.where("skuPrices", "sysUserId", userId)) {
            if (skuId.equals(Store.str(row, "goodsSkuId"))) {
                return row;
            }
        }
        return null;
    }

    private static BigDecimal lowest(JsonObject sku) {
        return Ledger.amount(Store.str(sku, "retailPrice"));
    }

    private static BigDecimal highest(JsonObject sku) {
        return lowest(sku).multiply(MARKUP);
    }
}
