// Stand-in API server: play to earn (cpl/*) and server play details.
package apiserver;

class EarnRoutes {

    static void register(ApiServer s) {
    }
}
