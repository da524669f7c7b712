// Stand-in API server: a game's detail, comments, news and sharing.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

class GameDetailRoutes {
    /** The detail page's first comment page is a preview of this many; later pages follow it. */
    private static final int PREVIEW = 3;

    static void register(ApiServer s) {
        // The game's row with its open servers as serlist.
        s.route("game/detail", r -> {
            JsonObject game = s.find("games", "gameid", r.str("gameid"));
            if (game == null) {
                throw new ApiServer.ApiError(404, "游戏不存在");
            }
            JsonObject detail = game.deepCopy();
            JsonArray serlist = new JsonArray();
            for (JsonObject sv : s.filter("servers", sv -> sv.get("gameid").getAsString().equals(r.str("gameid")))) {
                serlist.add(PlayRoutes.withGame(s, sv));
            }
            detail.add("serlist", serlist);
            return detail;
        });

        // The share of an app, its link carrying the sharing user.
        s.route("share/detail", r -> {
            JsonObject user = r.user();
            JsonObject share = s.find("shares", "gameid", r.str("gameid"));
            if (share == null) {
                return null;
            }
            JsonObject out = share.deepCopy();
            out.addProperty("url", share.get("url").getAsString() + "?uid=" + user.get("id").getAsString());
            return out;
        });

        // Newest first, with the score (0~10) and the share of each star count; status 2 = liked by the user.
        s.route("game/commentlist", r -> {
            JsonObject user = r.userOrNull();
            List<JsonObject> rows = s.filter("comments", c -> c.get("gameid").getAsString().equals(r.str("gameid")));
            rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("create_time").getAsLong()).reversed());
            int offset = Math.max(1, r.num("offset", 10));
            int page = r.num("page", 1);
            int from = page <= 1 ? 0 : PREVIEW + (page - 2) * offset;
            JsonArray list = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + offset); i++) {
                JsonObject c = rows.get(i).deepCopy();
                c.addProperty("status", user != null && c.getAsJsonArray("likers").contains(user.get("id")) ? 2 : 0);
                c.remove("likers");
                list.add(c);
            }
            float total = 0;
            int[] stars = new int[6];
            for (JsonObject c : rows) {
                total += c.get("score").getAsInt();
                stars[Math.max(1, c.get("score").getAsInt() / 2)]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", rows.size());
            data.addProperty("total_score", rows.isEmpty() ? 0 : Math.round(total * 10 / rows.size()) / 10f);
            for (int n = 1; n <= 5; n++) {
                data.addProperty("star" + n, rows.isEmpty() ? 0 : (float) stars[n] / rows.size());
            }
            data.add("list", list);
            return data;
        });

        // type 0 likes the comment, 1 takes the like back.
        s.route("game/commentlike", r -> {
            JsonPrimitive me = r.user().getAsJsonPrimitive("id");
            JsonObject comment = s.find("comments", "gc_id", r.str("commentid"));
            if (comment == null) {
                throw new ApiServer.ApiError(404, "评论不存在");
            }
            JsonArray likers = comment.getAsJsonArray("likers");
            if (r.num("type", 0) == 1) {
                likers.remove(me);
            } else if (!likers.contains(me)) {
                likers.add(me);
            }
            return null;
        });

        s.route("game/commentadd", r -> {
            JsonObject user = r.user();
            if (s.find("games", "gameid", r.str("gameid")) == null) {
                throw new ApiServer.ApiError(404, "游戏不存在");
            }
            if (r.str("content").trim().isEmpty()) {
                throw new ApiServer.ApiError(400, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("gc_id", String.valueOf(s.list("comments").size() + 1));
            c.addProperty("gameid", r.str("gameid"));
            c.add("username", user.get("nickname"));
            c.add("portrait", user.get("portrait"));
            c.addProperty("cont", r.str("content"));
            c.addProperty("score", r.num("score", 10));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            c.add("likers", new JsonArray());
            s.list("comments").add(c);
            return null;
        });

        // A game's news, of one catalog when given.
        s.route("news/list", r -> ApiServer.page(s.filter("news", n -> n.get("gameid").getAsString().equals(r.str("gameid"))
                && (r.str("catalog").isEmpty() || n.get("catalog").getAsString().equals(r.str("catalog")))), r));

        // An article: a news row, or a game's message by its id.
        s.route("news/webdetail/", r -> {
            JsonObject news = s.find("news", "id", r.rest);
            String title = news == null ? null : news.get("title").getAsString();
            String body = news == null ? "" : news.get("content").getAsString();
            for (JsonElement g : s.list("games")) {
                JsonElement msgs = g.getAsJsonObject().get("msg");
                for (JsonElement m : msgs == null ? new JsonArray() : msgs.getAsJsonArray()) {
                    if (title == null && m.getAsJsonObject().get("id").getAsString().equals(r.rest)) {
                        title = m.getAsJsonObject().get("title").getAsString();
                    }
                }
            }
            if (title == null) {
                return new ApiServer.Html("<html><body>文章不存在</body></html>");
            }
            return new ApiServer.Html("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3>" + body + "</body></html>");
        });

        // The game's install file, e.g. down/game1.apk.
        s.route("down/", r -> {
            for (JsonObject g : s.filter("games", g -> g.get("downlink").getAsString().endsWith("/down/" + r.rest))) {
                return new ApiServer.Html("APK " + g.get("gamename").getAsString());
            }
            throw new ApiServer.ApiError(404, "文件不存在");
        });
    }
}
