// Part of the stand-in for the app's backend (stubs/server): the home dashboard's figures (HOME_PROFIT, HOME_CHAT_DATA, HOME_MORE_ONE, HOME_MORE_TWO).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Everything is counted for the caller's principal P from the stored records: its sales are the paid
 * retail and repeat orders (type "1"/"2", status 2 or 3) of P and the shops under it, by the day of
 * payTime; its revenue its SALE, SHARE and REFUND money rows; its new users the bindings to P and the
 * shops under it; its distribution the paid purchase orders that P sells (status 4, 5, 7).
 */
public class HomeApi {
    static void register(StandInServer s) {
        s.on("home_profit", HomeApi::profit);
        s.on("home_chat_data", HomeApi::chart);
        s.on("home_more_one", HomeApi::moreOne);
        s.on("home_more_two", HomeApi::moreTwo);
    }

    private static JsonObject profit(Call c) {
        String p = Org.principalId(c), today = Dates.day(0);
        JsonObject vo = new JsonObject();
        vo.addProperty("todayRevenue", Ledger.text(revenue(c.store, p, today)));
        vo.addProperty("todayRetailSales", Ledger.text(total(sales(c.store, p, today))));
        vo.addProperty("todayNewUserNum", String.valueOf(newUsers(c.store, p, today)));
        JsonObject reply = new JsonObject();
        reply.add("todayRevenueInfoVo", vo);
        return reply;
    }

    /** The last seven days, oldest first: xData "MM-dd", yData that day's sales. */
    private static JsonObject chart(Call c) {
        String p = Org.principalId(c);
        JsonArray x = new JsonArray(), y = new JsonArray();
        for (int offset = -6; offset <= 0; offset++) {
            String day = Dates.day(offset);
            x.add(day.substring(5));
            y.add(Ledger.text(total(sales(c.store, p, day))));
        }
        JsonObject reply = new JsonObject();
        reply.add("xData", x);
        reply.add("yData", y);
        return reply;
    }

    private static JsonObject moreOne(Call c) {
        String p = Org.principalId(c), today = Dates.day(0);
        List<JsonObject> sales = sales(c.store, p, today);
        JsonObject vo = new JsonObject();
        vo.addProperty("todayRevenue", Ledger.text(revenue(c.store, p, today)));
        vo.addProperty("cumulativeRevenue", Ledger.text(revenue(c.store, p, null)));
        vo.addProperty("todayGoodsOrders", String.valueOf(sales.size()));
        vo.addProperty("todayRetailSales", Ledger.text(total(sales)));
        vo.addProperty("todayNewUserNum", String.valueOf(newUsers(c.store, p, today)));
        vo.addProperty("cumulativeNewUserNum", String.valueOf(newUsers(c.store, p, null)));
        JsonObject reply = new JsonObject();
        reply.add("revenueDetailInfoVo", vo);
        return reply;
    }

    private static JsonObject moreTwo(Call c) {
        String p = Org.principalId(c), today = Dates.day(0);
        int orders = 0;
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject order : c.store.where("goodsPullOrders", "sellerId", p)) {
            if (Arrays.asList("4", "5", "7").contains(Store.str(order, "status"))
                    && Dates.within(Store.str(order, "payTime"), today, today)) {
                orders++;
                money = money.add(Ledger.amount(Store.str(order, "payFee")));
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("todayDistributionGoodsOrders", String.valueOf(orders));
        vo.addProperty("todayDistributionRevenue", Ledger.text(money));
        vo.addProperty("todayNewAgent", String.valueOf(subordinates(c.store, p, "2", today)));
        vo.addProperty("todayNewRetailer", String.valueOf(subordinates(c.store, p, "3", today)));
        vo.addProperty("todayNewShop", String.valueOf(subordinates(c.store, p, "4", today)));
        vo.addProperty("cumulativeAgent", String.valueOf(subordinates(c.store, p, "2", null)));
        vo.addProperty("cumulativeRetailer", String.valueOf(subordinates(c.store, p, "3", null)));
        vo.addProperty("cumulativeShop", String.valueOf(subordinates(c.store, p, "4", null)));
        JsonObject reply = new JsonObject();
        reply.add("distributionDetailInfoVo", vo);
        return reply;
    }

    /** P's sales (see the class comment) paid on day, or ever when day is null. */
    private static List<JsonObject> sales(Store store, String p, String day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : store.table("goodsOrders")) {
            if (Arrays.asList("1", "2").contains(Store.str(order, "orderType"))
                    && Arrays.asList("2", "3").contains(Store.str(order, "orderStatus"))
                    && Org.under(store, Store.str(order, "shopUserId"), p)
                    && (day == null || Dates.within(Store.str(order, "payTime"), day, day))) {
                list.add(order);
            }
        }
        return list;
    }

    private static BigDecimal total(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            sum = sum.add(Ledger.amount(Store.str(order, "payAmount")));
        }
        return sum;
    }

    /** P's SALE, SHARE and REFUND rows (pending ones too) of day, or of all days when day is null. */
    private static BigDecimal revenue(Store store, String p, String day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : store.where("moneyHistory", "sysUserId", p)) {
            if (Arrays.asList(Ledger.SALE, Ledger.SHARE, Ledger.REFUND).contains(Store.str(row, "type"))
                    && (day == null || Dates.within(Store.str(row, "createTime"), day, day))) {
                sum = sum.add(Ledger.amount(Store.str(row, "money")));
            }
        }
        return sum;
    }

    /** Bindings made on day (or ever) to P or a shop under it. */
    private static int newUsers(Store store, String p, String day) {
        int n = 0;
        for (JsonObject binding : store.table("bindings")) {
            if (Org.under(store, Store.str(binding, "shopUserId"), p)
                    && (day == null || Dates.within(Store.str(binding, "createTime"), day, day))) {
                n++;
            }
        }
        return n;
    }

    /** Users of userType below P (at any depth) created on day, or ever. */
    private static int subordinates(Store store, String p, String userType, String day) {
        int n = 0;
        for (JsonObject user : store.where("users", "userType", userType)) {
            String id = Store.str(user, "sysUserId");
            if (!id.equals(p) && Org.under(store, id, p)
                    && (day == null || Dates.within(Store.str(user, "createTime"), day, day))) {
                n++;
            }
        }
        return n;
    }
}
