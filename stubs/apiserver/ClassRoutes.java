// Stand-in API server: categories, charts and open-server lists.
package apiserver;

class ClassRoutes {

    static void register(ApiServer s) {
    }
}
