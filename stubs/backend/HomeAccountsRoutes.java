// Backend stand-in: the home-and-accounts area's calls that BackendRoutes lacks (high-yield savings
// of an HSA, the investment portal's sign-on), worked out on the users' in-memory state.
package backend;

import static backend.BackendRoutes.map;
import static backend.BackendRoutes.number;
import static backend.BackendRoutes.string;

import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Response;

import java.util.Map;
import java.util.UUID;

/**
 * ApiHighYieldService: an HSA's high-yield offer and its opt-in, kept on the account.
 * ApiDevenirSsoService: a sign-on link to the investment portal with a new one-time token.
 */
final class HomeAccountsRoutes {

    private HomeAccountsRoutes() {
    }

    static void register(BackendRoutes routes, Map<String, Object> seed) {
        String portal = string(seed.get("devenirSsoUrl"));
        routes.route("GET", BackendRoutes.SP + "participant/sso/devenir/" + BackendRoutes.EMPLOYEE, r -> {
            routes.hsaAccount(routes.employee(r), null);
            return Response.ok(map("url", portal + "?token=" + UUID.randomUUID()));
        });
        String highYield = BackendRoutes.SP + "participant/accounts/highyield/" + BackendRoutes.EMPLOYEE;
        routes.route("GET", highYield, r -> {
            Map<String, Object> hsa = routes.hsaAccount(routes.employee(r), r.query.get("flexAccountId"));
            return Response.ok(map("eligible", Boolean.TRUE.equals(hsa.get("highYieldEligibility")),
                    "optedIn", Boolean.TRUE.equals(hsa.get("highYieldOptIn")),
                    "interestRate", number(hsa.get("highYieldRate"))));
        });
        routes.route("PUT", highYield, r -> {
            Map<String, Object> body = r.jsonObject();
            Map<String, Object> hsa = routes.hsaAccount(routes.employee(r), string(body.get("flexAccountId")));
            boolean optIn = Boolean.TRUE.equals(body.get("optIn"));
            if (optIn && !Boolean.TRUE.equals(hsa.get("highYieldEligibility"))) {
                throw new ApiError(400, "This HSA can't be opted in to high-yield savings.");
            }
            hsa.put("highYieldOptIn", optIn);
            return Response.empty();
        });
    }
}
