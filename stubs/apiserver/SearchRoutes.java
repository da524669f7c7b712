// Stand-in API server: search (search/index), the hot game types (game/hottype), the games with
// accounts on sale (deal/account/game_list) and the try-play game search (cpl/v7/game/list).
package apiserver;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class SearchRoutes {
    static void register(ApiServer s) {
        // The types whose games are downloaded most come first.
        s.route("game/hottype", r -> {
            List<JsonObject> types = s.filter("gametypes", t -> true);
            types.sort(Comparator.comparingLong((JsonObject t) -> -downloads(s, t)));
            return ApiServer.page(types, r);
        });

        // searchtype "game": the games whose name or description holds q.
        s.route("search/index", r -> {
            if (!"game".equals(r.str("searchtype"))) {
                throw new ApiServer.ApiError(400, "不支持的搜索类型");
            }
            return ApiServer.page(s.filter("games", g -> str(g, "gamename").contains(r.str("q"))
                    || str(g, "desc").contains(r.str("q"))), r);
        });

        // The games with an account on sale, by name (word) and category id (type).
        s.route("deal/account/game_list", r -> {
            JsonObject type = s.find("gametypes", "typeid", r.str("type"));
            if (!r.str("type").isEmpty() && type == null) {
                throw new ApiServer.ApiError(400, "没有这个类型");
            }
            return ApiServer.page(s.filter("games", g -> str(g, "gamename").contains(r.str("word"))
                    && (type == null || hasType(g, type))
                    && !s.filter("sales", a -> onSale(a) && str(a, "gameid").equals(str(g, "gameid"))).isEmpty()), r);
        });

        // The try-play games, by game name (keyword) and game id (game_id).
        s.route("cpl/v7/game/list", r -> ApiServer.page(s.filter("earngames", e ->
                str(e, "game_name").contains(r.str("keyword"))
                        && (r.str("game_id").isEmpty() || str(e, "game_id").equals(r.str("game_id")))), r));
    }

    static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    static boolean hasType(JsonObject game, JsonObject type) {
        return Arrays.asList(str(game, "type").split(",")).contains(str(type, "typename"));
    }

    static long downloads(ApiServer s, JsonObject type) {
        long sum = 0;
        for (JsonObject g : s.filter("games", g -> hasType(g, type))) {
            sum += Long.parseLong(str(g, "downcnt"));
        }
        return sum;
    }

    /** Status 2: on sale (DealRoutes). */
    static boolean onSale(JsonObject sale) {
        return "2".equals(str(sale, "status"));
    }
}
