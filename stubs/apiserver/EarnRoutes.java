// Stand-in API server: play to earn (cpl/*) and server play details.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class EarnRoutes {

    static void register(ApiServer s) {
        // The banner, the try-play games the user has played (none when logged out) and a page of all.
        s.route("cpl/v7/index", r -> {
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            data.add("hometopper", all(s.filter("earnbanners", b -> true)));
            data.add("mygame", all(s.filter("earngames", g -> user != null && has(g.getAsJsonArray("players"), user))));
            List<JsonObject> games = s.filter("earngames", g -> true);
            games.replaceAll(EarnRoutes::scalars);
            data.add("rmdgame", ApiServer.page(games, r));
            return data;
        });

        s.route("cpl/v7/explain", r -> {
            StringBuilder html = new StringBuilder("<html><body><h2>试玩赚钱说明</h2>");
            for (JsonElement e : s.list("earnexplain")) {
                JsonObject p = e.getAsJsonObject();
                html.append("<h3>").append(p.get("title").getAsString()).append("</h3><p>")
                        .append(p.get("text").getAsString()).append("</p>");
            }
            return new ApiServer.Html(html.append("</body></html>").toString());
        });

        // One try-play game: its level and recharge tasks (status 2: the user has done it) and its
        // rush rankings (mem_in_rush 2: the user is ranked).
        s.route("cpl/v7/game/detail", r -> {
            JsonObject row = s.find("earngames", "id", r.str("id"));
            if (row == null) {
                throw new ApiServer.ApiError(404, "试玩游戏不存在");
            }
            JsonObject user = r.userOrNull();
            JsonObject data = new JsonObject();
            data.add("game", scalars(row));
            for (String key : new String[]{"level", "recharge"}) {
                JsonArray tasks = new JsonArray();
                for (JsonElement e : array(row, key)) {
                    JsonObject task = scalars(e.getAsJsonObject());
                    task.addProperty("status", has(e.getAsJsonObject().getAsJsonArray("done"), user) ? 2 : 1);
                    tasks.add(task);
                }
                data.add(key, tasks);
            }
            JsonArray rushes = new JsonArray();
            for (JsonElement e : array(row, "rush")) {
                JsonObject rush = e.getAsJsonObject().deepCopy();
                boolean in = false;
                for (JsonElement m : rush.getAsJsonArray("mem")) {
                    in |= user != null && m.getAsJsonObject().get("userid").getAsString().equals(user.get("id").getAsString());
                }
                rush.addProperty("mem_in_rush", in ? 2 : 1);
                rushes.add(rush);
            }
            data.add("rush", rushes);
            return data;
        });

        // A server with its game: by id, or, for id 0, the game's newest server.
        s.route("gameserver/detail", r -> {
            JsonObject server = null;
            for (JsonObject sv : s.filter("servers", sv -> r.num("id", 0) != 0
                    ? sv.get("serid").getAsString().equals(r.str("id")) : sv.get("gameid").getAsString().equals(r.str("gameid")))) {
                if (server == null || sv.get("starttime").getAsLong() > server.get("starttime").getAsLong()) {
                    server = sv;
                }
            }
            return server == null ? null : PlayRoutes.withGame(s, server);
        });

        // The friends the user invited and what each earned the user.
        s.route("invite/list", r -> {
            String id = r.user().get("id").getAsString();
            List<JsonObject> rows = s.filter("invites", i -> i.get("userid").getAsString().equals(id));
            double sum = 0;
            for (JsonObject i : rows) {
                sum += i.get("amount").getAsDouble();
            }
            JsonObject data = all(rows);
            data.addProperty("sum", String.format("%.2f", sum));
            return data;
        });
    }

    private static JsonObject all(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(scalars(row));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", rows.size());
        page.add("list", list);
        return page;
    }

    /** The row's plain fields, without its lists. */
    private static JsonObject scalars(JsonObject row) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static JsonArray array(JsonObject row, String key) {
        return row.has(key) ? row.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean has(JsonArray userIds, JsonObject user) {
        return user != null && userIds != null && userIds.contains(user.get("id"));
    }
}
