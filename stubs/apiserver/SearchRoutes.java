// Stand-in API server: search.
package apiserver;

class SearchRoutes {

    static void register(ApiServer s) {
    }
}
