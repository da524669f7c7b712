// Stand-in API server: a game's detail, comments, news and sharing.
package apiserver;

class GameDetailRoutes {

    static void register(ApiServer s) {
    }
}
