// Backend stand-in: a mobile number added from its opportunity (ApiNotificationServiceGateway; the
// notification center's messages are MessagesRoutes') and the user's seeded opportunities, which HealthRoutes' opportunity
// calls list with its own; worked out from the seed and kept in memory for one run.
package backend;

import static backend.BackendRoutes.GW;
import static backend.BackendRoutes.SP;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.string;

import backend.BackendRoutes.User;
import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Request;
import backend.BackendStandIn.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed keys, in a user's object: "communications" (communicationRequestKey, subject, isAlert,
 * isRead, body) and "opportunities" (id, type, title, description). An ADD_EMAIL_ADDRESS
 * opportunity is open while the user has no e-mail address, an ADD_MOBILE_PHONE one while the
 * user has no mobile number. (The participant record, with onboardingCompleted, is HealthRoutes'.)
 */
final class OpportunitiesRoutes {
    private final BackendRoutes routes;

    OpportunitiesRoutes(BackendRoutes routes) {
        this.routes = routes;
        register();
    }

    private void register() {
        // ApiNotificationServiceGateway: a mobile number added (the add-a-mobile-phone opportunity)
        routes.route("POST", GW + SP + "participant/communications/mobile/" + BackendRoutes.EMPLOYEE, r -> {
            User user = routes.employee(r);
            String number = string(r.jsonObject().get("phoneNumber"));
            if (!number.matches("\\d{10}")) {
                throw new ApiError(400, "Enter a mobile number of 10 digits.");
            }
            user.mobileNum = number;
            return Response.empty();
        });
    }

    /** The open opportunities of [user]: adding an e-mail or mobile number is done once they have one. */
    static List<Map<String, Object>> opportunities(User user) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Object seeded : list(user.seed.get("opportunities"))) {
            Map<String, Object> opportunity = new LinkedHashMap<>(castMap(seeded));
            String type = string(opportunity.get("type"));
            if (("ADD_EMAIL_ADDRESS".equals(type) && !string(user.email).isBlank())
                    || ("ADD_MOBILE_PHONE".equals(type) && !string(user.mobileNum).isBlank())
                    || ("ADD_INSURANCE_CARRIER".equals(type) && !InsuranceCarrierRoutes.insurance(user).isEmpty())) {
                continue;
            }
            opportunity.put("isRead", false);
            open.add(opportunity);
        }
        return open;
    }
}
