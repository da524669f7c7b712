// Stand-in API server: the splash and SDK start-up (system/*).
package apiserver;

class StartRoutes {

    static void register(ApiServer s) {
    }
}
