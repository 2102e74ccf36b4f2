// Backend stand-in: messages and message settings (the app's ApiNotificationService,
// ApiNotificationServiceGateway, ApiMessageService and ApiFaqService), worked out from the seed and
// kept in memory for one run.
package backend;

import static backend.BackendRoutes.SP;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.digits;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.map;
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
 * Seed keys: in a user's object, "notificationMethods" (name, description, selected: EMAIL or
 * MOBILE), "mobilePhones" (number, status) and "communications" (communicationRequestKey, subject,
 * isAlert, isRead, body); at the top level "faq" ("tpaId/employerId" -> infoName, infoValue).
 * A text delivery needs a mobile number; a mobile number has ten digits.
 */
final class MessagesRoutes {
    private static final String NOTIFICATIONS = SP + "communications/notifications/{pan}/" + BackendRoutes.EMPLOYEE;
    private static final String MOBILE = BackendRoutes.GW + SP + "participant/communications/mobile/" + BackendRoutes.EMPLOYEE;
    private static final String MESSAGE = SP + "communications/message/{key}";

    private final BackendRoutes routes;
    private final Map<String, Object> faq;
    /** username -> notification name -> the chosen delivery (EMAIL or MOBILE). */
    private final Map<String, Map<String, String>> deliveries = new HashMap<>();
    /** username -> the registered mobile numbers (number, status). */
    private final Map<String, List<Map<String, Object>>> phones = new HashMap<>();
    /** username -> the messages, with their read and dismissed state. */
    private final Map<String, List<Map<String, Object>>> messages = new HashMap<>();

    MessagesRoutes(BackendRoutes routes, Map<String, Object> seed) {
        this.routes = routes;
        this.faq = seed.get("faq") instanceof Map ? castMap(seed.get("faq")) : new HashMap<>();
        register();
    }

    private void register() {
        // ApiNotificationService
        routes.route("GET", NOTIFICATIONS, r -> Response.ok(methods(routes.employeeWithPan(r))));
        routes.route("PUT", NOTIFICATIONS, r -> {
            User user = routes.employeeWithPan(r);
            Map<String, Object> body = r.jsonObject();
            String name = string(castMap(body.get("method")).get("name"));
            String type = string(body.get("deliveryMethodType"));
            Map<String, String> chosen = deliveries(user);
            if (!chosen.containsKey(name)) {
                throw new ApiError(404, "There is no message type " + name + ".");
            }
            if (!type.equals("EMAIL") && !type.equals("MOBILE")) {
                throw new ApiError(400, "Choose e-mail or text message.");
            }
            if (type.equals("MOBILE") && phones(user).isEmpty()) {
                throw new ApiError(400, "Add a mobile number before choosing text messages.");
            }
            chosen.put(name, type);
            return Response.empty();
        });

        // ApiNotificationServiceGateway
        routes.route("GET", MOBILE, r -> Response.ok(phones(routes.employee(r))));
        routes.route("POST", MOBILE, r -> {
            User user = routes.employee(r);
            String number = string(r.jsonObject().get("phoneNumber"));
            if (!number.matches("\\d{10}")) {
                throw new ApiError(400, "Enter a mobile number of 10 digits.");
            }
            List<Map<String, Object>> registered = phones(user);
            for (Map<String, Object> phone : registered) {
                if (number.equals(phone.get("number"))) {
                    throw new ApiError(400, "This mobile number is already registered.");
                }
            }
            registered.add(map("number", number, "status", "PENDING"));
            // The first number added is the user's mobile number (the add-a-mobile-phone opportunity closes).
            if (string(user.mobileNum).isBlank()) {
                user.mobileNum = number;
            }
            return Response.empty();
        });
        routes.route("DELETE", MOBILE + "/{phoneNumber}", r -> {
            User user = routes.employee(r);
            String number = digits(r.param("phoneNumber"));
            List<Map<String, Object>> registered = phones(user);
            if (!registered.removeIf(phone -> number.equals(phone.get("number")))) {
                throw new ApiError(404, "This mobile number is not registered.");
            }
            // Without a number, text deliveries fall back to e-mail.
            if (registered.isEmpty()) {
                deliveries(user).replaceAll((name, type) -> "EMAIL");
            }
            return Response.empty();
        });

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

        // ApiFaqService
        routes.route("GET", SP + "faq/{tpaId}/{employerId}", r -> {
            User user = routes.session(r);
            if (!r.param("tpaId").equals(user.str("tpaId")) || !r.param("employerId").equals(user.str("employerId"))) {
                throw new ApiError(403, "Not allowed to read another employer's questions.");
            }
            return Response.ok(list(faq.get(r.param("tpaId") + "/" + r.param("employerId"))));
        });
    }

    /** The notification methods of [user] with their delivery choices; a text delivery needs a number. */
    private List<Object> methods(User user) {
        boolean hasPhone = !phones(user).isEmpty();
        List<Object> methods = new ArrayList<>();
        for (Object seeded : list(user.seed.get("notificationMethods"))) {
            String name = string(castMap(seeded).get("name"));
            String chosen = deliveries(user).get(name);
            methods.add(map("name", name, "description", castMap(seeded).get("description"), "deliveryMethods", List.of(
                    map("methodType", "EMAIL", "isSelected", chosen.equals("EMAIL"), "enabled", true),
                    map("methodType", "MOBILE", "isSelected", chosen.equals("MOBILE"), "enabled", hasPhone))));
        }
        return methods;
    }

    private Map<String, String> deliveries(User user) {
        return deliveries.computeIfAbsent(user.username, name -> {
            Map<String, String> chosen = new LinkedHashMap<>();
            for (Object seeded : list(user.seed.get("notificationMethods"))) {
                chosen.put(string(castMap(seeded).get("name")), string(castMap(seeded).get("selected")));
            }
            return chosen;
        });
    }

    private List<Map<String, Object>> phones(User user) {
        return phones.computeIfAbsent(user.username, name -> copies(user.seed.get("mobilePhones")));
    }

    private List<Map<String, Object>> messages(User user) {
        return messages.computeIfAbsent(user.username, name -> {
            List<Map<String, Object>> copies = copies(user.seed.get("communications"));
            copies.forEach(message -> message.putIfAbsent("isDismissed", false));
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

    private static List<Map<String, Object>> copies(Object seeded) {
        List<Map<String, Object>> copies = new ArrayList<>();
        for (Object item : list(seeded)) {
            copies.add(new LinkedHashMap<>(castMap(item)));
        }
        return copies;
    }
}
