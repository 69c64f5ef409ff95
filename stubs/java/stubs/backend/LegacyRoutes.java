/*
 * Stand-in backend (stubs/): paths that only the numbered-request layer (service/ServiceRequest)
 * calls and that the other route classes do not already serve.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.o;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/sale/reasons/cancel", c -> o("reasons", BackendServer.arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/cancellation/reasons", c -> o("reasons", BackendServer.arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/instantRefund/reasons", c -> o("reasons", BackendServer.arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/reasons/report", c -> o("reasons", BackendServer.arr(c.store.seed, "refundReasons")));
        s.on("GET", "service/activity/statusFilter", c -> o("filters", a()));
        s.on("GET", "service/activity/soldItemBuyerFilter", c -> o("filters", a()));
        s.on("GET", "service/activity/boughtItemSellerFilter", c -> o("filters", a()));
    }
}
