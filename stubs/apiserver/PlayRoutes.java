// Stand-in API server: the open servers of games (gameserver/*).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class PlayRoutes {

    static void register(ApiServer s) {
        // A server opens "day" days from today at "hour"; starttime is its epoch second.
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        for (JsonElement e : s.list("servers")) {
            JsonObject server = e.getAsJsonObject();
            long start = today + server.get("day").getAsLong() * 86400 + server.get("hour").getAsLong() * 3600;
            server.addProperty("starttime", String.valueOf(start));
        }

        // server: 1 opens today, 2 opens after today, 3 opened before today, else any day.
        // server_type and gameid filter when given.
        s.route("gameserver/list", r -> {
            int range = r.num("server", 0);
            List<JsonObject> rows = s.filter("servers", sv -> {
                long day = sv.get("day").getAsLong();
                return (range == 1 ? day == 0 : range == 2 ? day > 0 : range != 3 || day < 0)
                        && (!r.params.containsKey("server_type") || sv.get("server_type").getAsString().equals(r.str("server_type")))
                        && (r.str("gameid").isEmpty() || sv.get("gameid").getAsString().equals(r.str("gameid")));
            });
            Comparator<JsonObject> byStart = Comparator.comparingLong(sv -> sv.get("starttime").getAsLong());
            rows.sort(range == 2 ? byStart : byStart.reversed());
            rows.replaceAll(sv -> withGame(s, sv));
            return ApiServer.page(rows, r);
        });
    }

    /** The server's fields with its game's. */
    static JsonObject withGame(ApiServer s, JsonObject server) {
        JsonObject row = new JsonObject();
        JsonObject game = s.find("games", "gameid", server.get("gameid").getAsString());
        for (Map.Entry<String, JsonElement> e : game.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        row.addProperty("down_cnt", game.get("downcnt").getAsString());
        for (Map.Entry<String, JsonElement> e : server.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        return row;
    }
}
