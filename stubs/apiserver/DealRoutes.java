// Stand-in API server: account trading (deal/*). "sales" holds the accounts put on sale (status 1
// 审核中, 2 on sale, 3 taken off sale, 4 sold, 5 审核失败); "game_accounts" the users' accounts in games.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class DealRoutes {

    static void register(ApiServer s) {
        // A game's accounts on sale.
        s.route("deal/goods/list", r -> ApiServer.page(s.filter("sales",
                a -> str(a, "gameid").equals(r.str("gameid")) && status(a) == 2), r));

        // My sales: status "2" the sold ones, otherwise those still for sale; newest first.
        s.route("deal/account/sell_list", r -> {
            String me = str(r.user(), "id");
            boolean sold = "2".equals(r.str("status"));
            List<JsonObject> rows = s.filter("sales", a -> str(a, "mem_id").equals(me)
                    && (sold ? status(a) == 4 : status(a) == 1 || status(a) == 2 || status(a) == 5));
            Collections.reverse(rows);
            return ApiServer.page(rows, r);
        });

        // One sale: anyone may read one on sale, its owner any of theirs.
        s.route("deal/account/read", r -> {
            JsonObject sale = s.find("sales", "id", r.str("id"));
            JsonObject me = r.userOrNull();
            if (sale == null || status(sale) != 2 && (me == null || !str(me, "id").equals(str(sale, "mem_id")))) {
                throw new ApiServer.ApiError(404, "商品不存在");
            }
            return sale;
        });

        s.route("deal/account/cancel", r -> {
            JsonObject sale = mine(s, r);
            if (status(sale) != 1 && status(sale) != 2) {
                throw new ApiServer.ApiError(400, "该商品不能取消出售");
            }
            sale.addProperty("status", 3);
            return null;
        });

        // The games I have accounts in.
        s.route("deal/account/get_games", r -> {
            String me = str(r.user(), "id");
            List<JsonObject> games = s.filter("games", g -> !s.filter("game_accounts",
                    a -> str(a, "mem_id").equals(me) && str(a, "gameid").equals(str(g, "gameid"))).isEmpty());
            return Collections.singletonMap("list", games);
        });

        // My accounts in one game.
        s.route("deal/account/get_accounts", r -> {
            String me = str(r.user(), "id");
            JsonObject game = s.find("games", "gameid", r.str("gameid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.filter("game_accounts", a -> str(a, "mem_id").equals(me) && str(a, "gameid").equals(r.str("gameid")))) {
                JsonObject row = a.deepCopy();
                row.addProperty("gamename", str(game, "gamename"));
                list.add(row);
            }
            return Collections.singletonMap("list", list);
        });

        // Puts one of my accounts on sale, or (id given) changes my sale; either waits for review.
        s.route("deal/account/sell", r -> {
            double price;
            try {
                price = Double.parseDouble(r.str("total_price"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price <= 0 || r.str("title").isEmpty()) {
                throw new ApiServer.ApiError(400, "请填写售价和标题");
            }
            JsonObject sale;
            if (r.num("id", 0) > 0) {
                sale = mine(s, r);
                if (status(sale) != 2 && status(sale) != 5) {
                    throw new ApiServer.ApiError(400, "该商品不能修改");
                }
            } else {
                String me = str(r.user(), "id");
                JsonObject account = s.find("game_accounts", "mg_mem_id", r.str("mg_mem_id"));
                if (account == null || !str(account, "mem_id").equals(me) || !str(account, "gameid").equals(r.str("gameid"))) {
                    throw new ApiServer.ApiError(400, "小号不存在");
                }
                int id = 0;
                for (JsonObject a : s.filter("sales", a -> true)) {
                    id = Math.max(id, a.get("id").getAsInt());
                }
                sale = new JsonObject();
                sale.addProperty("id", id + 1);
                sale.addProperty("mem_id", me);
                sale.addProperty("mg_mem_id", str(account, "mg_mem_id"));
                sale.addProperty("gameid", str(account, "gameid"));
                sale.addProperty("gamename", str(s.find("games", "gameid", str(account, "gameid")), "gamename"));
                sale.addProperty("nickname", str(account, "nickname"));
                sale.add("image", new JsonArray());
                s.list("sales").add(sale);
            }
            sale.addProperty("servername", r.str("servername"));
            sale.addProperty("total_price", String.format(Locale.ROOT, "%.2f", price));
            sale.addProperty("title", r.str("title"));
            sale.addProperty("description", r.str("description"));
            sale.addProperty("status", 1);
            return null;
        });
    }

    /** The sale of the request's id, if it is the logged-in user's. */
    private static JsonObject mine(ApiServer s, ApiServer.Request r) {
        String me = str(r.user(), "id");
        JsonObject sale = s.find("sales", "id", r.str("id"));
        if (sale == null || !str(sale, "mem_id").equals(me)) {
            throw new ApiServer.ApiError(404, "商品不存在");
        }
        return sale;
    }

    private static int status(JsonObject sale) {
        return sale.get("status").getAsInt();
    }

    private static String str(JsonObject row, String field) {
        return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }
}
