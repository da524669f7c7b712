// Stand-in API server: login, the user's account, sign-in and service (user/*, system/get_help_info).
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

class UserRoutes {

    static void register(ApiServer s) {
        // Answers the session token.
        s.route("user/login", r -> {
            JsonObject user = s.find("users", "username", r.str("username"));
            if (user == null || !user.get("password").getAsString().equals(r.str("password"))) {
                throw new ApiServer.ApiError(400, "账号或密码错误");
            }
            return s.login(user.get("id").getAsString());
        });
        s.route("user/detail", r -> {
            JsonObject user = r.user().deepCopy();
            user.remove("password");
            return user;
        });
        // The user's sign-ins, latest first, and whether today's is done.
        s.route("user/sign/list", r -> {
            String id = r.user().get("id").getAsString();
            String today = LocalDate.now().toString();
            List<JsonObject> rows = s.filter("signs", o -> o.get("user_id").getAsString().equals(id));
            rows.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
            JsonObject out = s.data.getAsJsonObject("sign_set").deepCopy();
            out.addProperty("signed", !rows.isEmpty() && rows.get(0).get("date").getAsString().equals(today));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            out.add("list", list);
            return out;
        });
        // One sign-in a day, adding the set score to the user's.
        s.route("user/sign/add", r -> {
            JsonObject user = r.user();
            String id = user.get("id").getAsString();
            String today = LocalDate.now().toString();
            if (!s.filter("signs", o -> o.get("user_id").getAsString().equals(id)
                    && o.get("date").getAsString().equals(today)).isEmpty()) {
                throw new ApiServer.ApiError(400, "今天已经签到过了");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", id);
            row.addProperty("date", today);
            row.addProperty("score", s.data.getAsJsonObject("sign_set").get("score").getAsInt());
            s.list("signs").add(row);
            user.addProperty("myintegral", user.get("myintegral").getAsInt() + row.get("score").getAsInt());
            return row;
        });
        s.route("system/get_help_info", r -> s.data.get("help_info"));
    }
}
