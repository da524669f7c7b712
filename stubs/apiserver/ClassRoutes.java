// Stand-in API server: categories, charts and open-server lists.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class ClassRoutes {

    static void register(ApiServer s) {
        s.route("game/gametype", r -> ApiServer.page(s.filter("gametypes", t -> true), r));

        // Filters, combined: type (a gametype id), topic (a specials id), is_hotsearch, keyword.
        // order=downcnt: most downloaded first; else by gameid.
        s.route("game/list", r -> {
            JsonObject type = r.str("type").isEmpty() ? null : s.find("gametypes", "typeid", r.str("type"));
            JsonObject topic = r.str("topic").isEmpty() ? null : s.find("specials", "id", r.str("topic"));
            List<JsonObject> rows = s.filter("games", g ->
                    (r.str("type").isEmpty() || type != null
                            && Arrays.asList(g.get("type").getAsString().split(",")).contains(type.get("typename").getAsString()))
                            && (r.str("topic").isEmpty() || topic != null && inTopic(topic, g))
                            && (r.str("is_hotsearch").isEmpty() || g.get("hotsearch").getAsString().equals(r.str("is_hotsearch")))
                            && g.get("gamename").getAsString().contains(r.str("keyword")));
            rows.sort("downcnt".equals(r.str("order"))
                    ? Comparator.comparingLong((JsonObject g) -> g.get("downcnt").getAsLong()).reversed()
                    : Comparator.comparingLong((JsonObject g) -> g.get("gameid").getAsLong()));
            return ApiServer.page(rows, r);
        });
    }

    private static boolean inTopic(JsonObject topic, JsonObject game) {
        for (JsonElement id : topic.getAsJsonArray("gameids")) {
            if (id.getAsString().equals(game.get("gameid").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
