// Backend stand-in: the notification center's messages (ApiMessageService), a mobile number added
// (ApiNotificationServiceGateway) and the user's seeded opportunities, which HealthRoutes' opportunity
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
    private static final String MESSAGE = SP + "communications/message/{key}";

    private final BackendRoutes routes;
    /** username -> the messages, with their read and dismissed state. */
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();

    OpportunitiesRoutes(BackendRoutes routes) {
        this.routes = routes;
        register();
    }

    private void register() {
        // ApiMessageService
        routes.route("GET", SP + "communications/" + BackendRoutes.EMPLOYEE, r -> {
            User user = routes.employee(r);
            boolean alerts = "true".equals(r.query.get("includeAlerts"));
            boolean unreadOnly = "true".equals(r.query.get("unreadOnly"));
            List<Object> shown = new ArrayList<>();
            for (Map<String, Object> message : messages(user)) {
                if (Boolean.TRUE.equals(message.get("isDismissed"))
                        || (!alerts && Boolean.TRUE.equals(message.get("isAlert")))
                        || (unreadOnly && Boolean.TRUE.equals(message.get("isRead")))) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>(message);
                item.remove("body");
                shown.add(item);
            }
            return Response.ok(shown);
        });
        routes.route("GET", MESSAGE, r -> Response.ok(message(r)));
        routes.route("PUT", MESSAGE + "/read", r -> {
            message(r).put("isRead", Boolean.TRUE.equals(r.jsonObject().get("read")));
            return Response.empty();
        });
        routes.route("PUT", MESSAGE + "/dismiss", r -> {
            message(r).put("isDismissed", true);
            return Response.empty();
        });
        routes.route("DELETE", MESSAGE, r -> {
            messages(routes.session(r)).remove(message(r));
            return Response.empty();
        });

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
                    || ("ADD_MOBILE_PHONE".equals(type) && !string(user.mobileNum).isBlank())) {
                continue;
            }
            opportunity.put("isRead", false);
            open.add(opportunity);
        }
        return open;
    }

    private List<Map<String, Object>> messages(User user) {
        return messages.computeIfAbsent(user.username, name -> {
            List<Map<String, Object>> copies = new ArrayList<>();
            for (Object item : list(user.seed.get("communications"))) {
                Map<String, Object> copy = new LinkedHashMap<>(castMap(item));
                copy.putIfAbsent("isDismissed", false);
                copies.add(copy);
            }
            return copies;
        });
    }

    /** The signed-in user's message with the path's key. */
    private Map<String, Object> message(Request r) {
        for (Map<String, Object> message : messages(routes.session(r))) {
            if (string(message.get("communicationRequestKey")).equals(r.param("key"))) {
                return message;
            }
        }
        throw new ApiError(404, "There is no such message.");
    }
}
