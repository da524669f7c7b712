// Stand-in API server: login, the user's account, sign-in and service (user/*, system/get_help_info).
package apiserver;

class UserRoutes {

    static void register(ApiServer s) {
    }
}
