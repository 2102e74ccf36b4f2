// Backend stand-in: the health-insurance carriers and plans a participant picks from, and the
// participant's recorded insurance (InsuranceService), kept in memory for one run.
package backend;

import static backend.BackendRoutes.GW;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.string;

import backend.BackendRoutes.User;
import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed key "insuranceCarriers" (id, carrierName, planName, displayName): the plans on offer. A
 * plan added for a user is kept under the user's "insurance"; the ADD_INSURANCE_CARRIER
 * opportunity is open while the user has none.
 */
final class InsuranceCarrierRoutes {
    private final BackendRoutes routes;
    private final List<Map<String, Object>> carriers = new ArrayList<>();

    InsuranceCarrierRoutes(BackendRoutes routes, Map<String, Object> seed) {
        this.routes = routes;
        for (Object carrier : list(seed.get("insuranceCarriers"))) {
            carriers.add(new LinkedHashMap<>(castMap(carrier)));
        }
        register();
    }

    private void register() {
        routes.route("GET", GW + "mobile/insurance/carriers", r -> {
            routes.session(r);
            List<Map<String, Object>> copies = new ArrayList<>();
            for (Map<String, Object> carrier : carriers) {
                copies.add(new LinkedHashMap<>(carrier));
            }
            return Response.ok(copies);
        });
        routes.route("GET", GW + "mobile/participants/current/insurance", r -> Response.ok(insurance(routes.session(r))));
        routes.route("POST", GW + "mobile/participants/current/insurance", r -> {
            User user = routes.session(r);
            String id = string(r.jsonObject().get("id"));
            Map<String, Object> plan = null;
            for (Map<String, Object> carrier : carriers) {
                if (string(carrier.get("id")).equals(id)) {
                    plan = new LinkedHashMap<>(carrier);
                }
            }
            if (plan == null) {
                throw new ApiError(400, "Choose an insurance plan from the list.");
            }
            List<Map<String, Object>> recorded = insurance(user);
            recorded.removeIf(held -> string(held.get("id")).equals(id));
            recorded.add(plan);
            return Response.ok(plan);
        });
    }

    /** The plans recorded for [user] (the list the calls change). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> insurance(User user) {
        if (!(user.seed.get("insurance") instanceof List)) {
            user.seed.put("insurance", new ArrayList<Map<String, Object>>());
        }
        return (List<Map<String, Object>>) user.seed.get("insurance");
    }
}
