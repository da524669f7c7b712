// Stand-in API server: the SDK's start-up (system/startup): the app's start-up data by its app id.
package apiserver;

import com.google.gson.JsonObject;

class StartRoutes {

    static void register(ApiServer s) {
        s.route("system/startup", r -> {
            JsonObject app = s.find("apps", "app_id", r.str("app_id"));
            if (app == null) {
                throw new ApiServer.ApiError(1001, "应用未登记");
            }
            JsonObject startup = new JsonObject();
            startup.add("splash", app.get("splash"));
            return startup;
        });
    }
}
