// Stand-in API server: the wallet, charges, cash-out and score.
package apiserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

class WalletRoutes {

    static void register(ApiServer s) {
        // type 0: charges, 1: spending.
        s.route("user/recharge/rclist", r -> ApiServer.page(mine(s, "charge_records", r), r));
        // type 0: score got, 1: score exchanged.
        s.route("user/integral/list", r -> ApiServer.page(mine(s, "score_records", r), r));
        s.route("cash/cashLog", r -> ApiServer.page(mine(s, "cash_logs", r), r));
        s.route("cash/getcash", r -> {
            JsonObject user = r.user();
            BigDecimal amount = amount(r.str("amount"));
            BigDecimal balance = user.get("ptbcnt").getAsBigDecimal();
            if (amount == null) {
                throw new ApiServer.ApiError(400, "请输入正确的金额");
            }
            if (amount.compareTo(balance) > 0) {
                throw new ApiServer.ApiError(400, "余额不足");
            }
            user.addProperty("ptbcnt", balance.subtract(amount));
            JsonObject log = row(s, "cash_logs", user);
            log.addProperty("money", amount.toPlainString());
            log.addProperty("status", "审核中");
            return log;
        });
        s.route("discount_account/user_account_exchange", r -> {
            JsonObject user = r.user();
            int ptb = r.num("ptbcnt", 0);
            int cost = ptb * user.get("gold_convert_rate").getAsInt();
            int score = user.get("myintegral").getAsInt();
            if (ptb <= 0) {
                throw new ApiServer.ApiError(400, "请输入正确的积分");
            }
            if (cost > score) {
                throw new ApiServer.ApiError(400, "积分不足");
            }
            user.addProperty("myintegral", score - cost);
            user.addProperty("ptbcnt", user.get("ptbcnt").getAsBigDecimal().add(BigDecimal.valueOf(ptb)));
            JsonObject record = row(s, "score_records", user);
            record.addProperty("kind", 1);
            record.addProperty("type", "兑换 " + ptb + " T 币");
            record.addProperty("give_integral", cost);
            JsonObject result = new JsonObject();
            result.add("ptbcnt", user.get("ptbcnt"));
            result.add("myintegral", user.get("myintegral"));
            return result;
        });
        // The charge page: a form for the amount; sending it opens an order that stays unpaid,
        // as no payment can be made here.
        s.route("user/ptb/add", r -> {
            JsonObject user = r.userOrNull();
            if (user == null) {
                return page("请先登录");
            }
            BigDecimal amount = amount(r.str("amount"));
            if (amount == null) {
                return page(user.get("nickname").getAsString() + " 的余额：" + user.get("ptbcnt").getAsString()
                        + " 元<form><input type=\"hidden\" name=\"user_token\" value=\"" + r.str("user_token")
                        + "\">充值金额：<input name=\"amount\"><button>去支付</button></form>");
            }
            JsonObject order = row(s, "charge_orders", user);
            order.addProperty("money", amount.toPlainString());
            order.addProperty("status", "unpaid");
            return page("订单 " + order.get("id").getAsString() + "：充值 " + amount.toPlainString() + " 元，未支付");
        });
    }

    /** The user's rows of a collection, of the request's type where the rows have kinds, newest first. */
    private static List<JsonObject> mine(ApiServer s, String key, ApiServer.Request r) {
        String id = r.user().get("id").getAsString();
        int kind = r.num("type", 0);
        List<JsonObject> rows = s.filter(key, o -> o.get("user_id").getAsString().equals(id)
                && (!o.has("kind") || o.get("kind").getAsInt() == kind));
        Collections.reverse(rows);
        return rows;
    }

    /** A new row of the user's, added to the collection, stamped now. */
    private static JsonObject row(ApiServer s, String key, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(s.list(key).size() + 1));
        row.add("user_id", user.get("id"));
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        s.list(key).add(row);
        return row;
    }

    /** A positive amount, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text);
            return amount.signum() > 0 ? amount : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static ApiServer.Html page(String body) {
        return new ApiServer.Html("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>");
    }
}
