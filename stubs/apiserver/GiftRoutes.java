// Stand-in API server: gifts and gift codes.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GiftRoutes {

    static void register(ApiServer s) {
        // A gift's codes in stock are its "codes"; user_gifts holds the codes handed out.
        s.route("gift/list", r -> {
            List<JsonObject> rows = s.filter("gifts", g -> r.str("gameid").isEmpty() || g.get("gameid").getAsString().equals(r.str("gameid")));
            rows.replaceAll(g -> row(s, g, r.userOrNull()));
            return ApiServer.page(rows, r);
        });

        s.route("gift/detail", r -> row(s, gift(s, r), r.userOrNull()));

        s.route("user/gift/add", r -> {
            JsonObject user = r.user();
            JsonObject gift = gift(s, r);
            if (code(s, gift, user) != null) {
                throw new ApiServer.ApiError(1001, "您已领取过该礼包");
            }
            JsonArray codes = gift.getAsJsonArray("codes");
            if (codes.size() == 0) {
                throw new ApiServer.ApiError(1001, "礼包已领完");
            }
            JsonObject got = new JsonObject();
            got.addProperty("userid", user.get("id").getAsString());
            got.addProperty("giftid", gift.get("giftid").getAsString());
            got.add("giftcode", codes.remove(0));
            s.list("user_gifts").add(got);
            return row(s, gift, user);
        });

        // The user's gifts, the last got first.
        s.route("user/gift/list", r -> {
            JsonObject user = r.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject got : s.filter("user_gifts", u -> u.get("userid").getAsString().equals(user.get("id").getAsString()))) {
                rows.add(row(s, s.find("gifts", "giftid", got.get("giftid").getAsString()), user));
            }
            Collections.reverse(rows);
            return ApiServer.page(rows, r);
        });
    }

    private static JsonObject gift(ApiServer s, ApiServer.Request r) {
        JsonObject gift = s.find("gifts", "giftid", r.str("giftid"));
        if (gift == null) {
            throw new ApiServer.ApiError(1001, "礼包不存在");
        }
        return gift;
    }

    /** The code the user got of the gift, or null. */
    private static String code(ApiServer s, JsonObject gift, JsonObject user) {
        List<JsonObject> got = s.filter("user_gifts", u -> user != null
                && u.get("giftid").equals(gift.get("giftid")) && u.get("userid").equals(user.get("id")));
        return got.isEmpty() ? null : got.get(0).get("giftcode").getAsString();
    }

    /** The gift as the app reads it: remain counted from the stock, and the user's code if any. */
    private static JsonObject row(ApiServer s, JsonObject gift, JsonObject user) {
        JsonObject row = gift.deepCopy();
        row.remove("codes");
        row.addProperty("remain", gift.getAsJsonArray("codes").size());
        row.addProperty("giftcode", code(s, gift, user));
        return row;
    }
}
