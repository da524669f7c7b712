// Stand-in API server: the wallet, charges, cash-out and score.
package apiserver;

class WalletRoutes {

    static void register(ApiServer s) {
    }
}
