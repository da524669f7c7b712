// Stand-in API server: the home feed, topics, messages and coupons.
package apiserver;

class HomeRoutes {

    static void register(ApiServer s) {
    }
}
