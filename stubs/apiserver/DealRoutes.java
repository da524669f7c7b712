// Stand-in API server: account trading (deal/*).
package apiserver;

class DealRoutes {

    static void register(ApiServer s) {
    }
}
