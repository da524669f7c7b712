// Stand-in API server: gifts and gift codes.
package apiserver;

class GiftRoutes {

    static void register(ApiServer s) {
    }
}
