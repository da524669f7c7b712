// Stand-in API server: the home feed, topics, messages and coupons.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeRoutes {

    static void register(ApiServer s) {
        // The feed's blocks: ad lists as they are, game and server ids as their rows.
        s.route("homepage", r -> {
            JsonObject data = new JsonObject();
            for (JsonElement e : s.list("home")) {
                JsonObject block = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                if (block.has("list")) {
                    list = block.getAsJsonArray("list");
                } else if (block.has("gameids")) {
                    for (JsonElement id : block.getAsJsonArray("gameids")) {
                        list.add(s.find("games", "gameid", id.getAsString()));
                    }
                } else {
                    for (JsonElement id : block.getAsJsonArray("serids")) {
                        list.add(PlayRoutes.withGame(s, s.find("servers", "serid", id.getAsString())));
                    }
                }
                JsonObject holder = new JsonObject();
                holder.addProperty("count", list.size());
                holder.add("list", list);
                data.add(block.get("block").getAsString(), holder);
            }
            return data;
        });

        // A web page of a home ad.
        s.route("home/ad/", r -> {
            for (JsonElement e : s.list("home")) {
                JsonObject block = e.getAsJsonObject();
                for (JsonElement ad : block.has("list") ? block.getAsJsonArray("list") : new JsonArray()) {
                    if (ad.getAsJsonObject().get("id").getAsString().equals(r.rest)) {
                        return new ApiServer.Html("<html><body><h3>" + ad.getAsJsonObject().get("title").getAsString() + "</h3></body></html>");
                    }
                }
            }
            throw new ApiServer.ApiError(404, "页面不存在");
        });

        // Topics by page, each with its banner game and its first three games; count: the topics
        // on this page (the feed asks for pages until one has none).
        s.route("game/speciallist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("specials")) {
                JsonObject special = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "image", "icon_app_id"}) {
                    row.add(key, special.get(key));
                }
                row.add("game_info", s.find("games", "gameid", special.get("icon_app_id").getAsString()));
                JsonArray games = new JsonArray();
                for (JsonElement id : special.getAsJsonArray("gameids")) {
                    if (games.size() < 3) {
                        games.add(s.find("games", "gameid", id.getAsString()));
                    }
                }
                JsonObject gameList = new JsonObject();
                gameList.add("list", games);
                row.add("game_list", gameList);
                rows.add(row);
            }
            JsonObject page = ApiServer.page(rows, r);
            page.addProperty("count", page.getAsJsonArray("list").size());
            return page;
        });

        // The user's messages, newest first, and whether unread ones remain.
        s.route("user/msg/list", r -> {
            String userId = r.user().get("id").getAsString();
            List<JsonObject> rows = s.filter("messages", m -> m.get("user_id").getAsString().equals(userId));
            rows.sort(Comparator.comparingLong((JsonObject m) -> m.get("create_time").getAsLong()).reversed());
            JsonObject page = ApiServer.page(rows, r);
            page.add("newmsg", newMsg(s, userId));
            return page;
        });

        s.route("user/msg/read", r -> {
            String userId = r.user().get("id").getAsString();
            JsonObject msg = s.find("messages", "id", r.str("id"));
            if (msg == null || !msg.get("user_id").getAsString().equals(userId)) {
                throw new ApiServer.ApiError(404, "消息不存在");
            }
            msg.addProperty("read", true);
            JsonObject data = new JsonObject();
            data.add("newmsg", newMsg(s, userId));
            return data;
        });

        s.route("coupon/detail", r -> {
            JsonObject coupon = s.find("coupons", "id", r.str("id"));
            if (coupon == null) {
                throw new ApiServer.ApiError(404, "优惠券不存在");
            }
            return coupon;
        });
    }

    /** act_newmsg and sys_newmsg: 2 when the user has unread messages of that type, else 1. */
    private static JsonObject newMsg(ApiServer s, String userId) {
        JsonObject newMsg = new JsonObject();
        for (String type : new String[]{"act", "sys"}) {
            boolean unread = !s.filter("messages", m -> m.get("user_id").getAsString().equals(userId)
                    && m.get("type").getAsString().equals(type) && !m.get("read").getAsBoolean()).isEmpty();
            newMsg.addProperty(type + "_newmsg", unread ? 2 : 1);
        }
        return newMsg;
    }
}
