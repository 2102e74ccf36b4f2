// Backend stand-in: the endpoints and in-memory state of the stand-in server (BackendStandIn),
// a small working replacement of the app's servers for tests and the start example.
package backend;

import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Handler;
import backend.BackendStandIn.Request;
import backend.BackendStandIn.Response;
import backend.BackendStandIn.Route;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in's state (users, access codes, sessions, one-time codes, outbox) and its routes.
 * Every answer is worked out from that state and the request; calls are served one at a time.
 */
final class BackendRoutes {
    static final String SP = "ServiceProvider/services/";
    static final String GW = "gateway/api/";
    static final String EMPLOYEE = "{tpaId}/{employerId}/{employeeId}";

    final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final int maxFailedLogins;
    private final long codeTtlMillis;
    private final List<Map<String, Object>> questions;
    private final Map<String, Map<String, Object>> employers;
    final Map<String, User> users = new LinkedHashMap<>();
    /** Handshake access code -> who asked for it. */
    private final Map<String, Handshake> accessCodes = new HashMap<>();
    /** RSA session value -> the (lowercased) id of the handshake that issued it. */
    private final Map<String, String> rsaSessions = new HashMap<>();
    /** Session token -> signed-in user. */
    private final Map<String, User> sessions = new HashMap<>();
    final List<String> outbox = new ArrayList<>();
    private int transferCount;
    /** Sign-up: the employee records a new user can register for, and the one the last search found. */
    private final List<Map<String, Object>> registrationEmployees = new ArrayList<>();
    private final Map<String, Object> registrationOptions;
    private Map<String, Object> registering;
    /** The dependents area's routes, whose dependents (as the calls change them) other areas read. */
    BeneficiariesRoutes beneficiaries;

    /** A user of the seed with the state the calls change. */
    static final class User {
        final String username;
        final Map<String, Object> seed;
        String password;
        String email;
        String mobileNum;
        String phone;
        boolean locked;
        boolean registrationUnfinished;
        int failedLogins;
        final Map<String, String> answers = new LinkedHashMap<>();
        final Map<String, Object> profile;
        final List<Map<String, Object>> accounts = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        /** Card proxy number -> PIN. */
        final Map<String, String> cardPins = new HashMap<>();
        /** Replacement cards ordered through lost / stolen reports (proxy of the lost card -> new proxy). */
        final Map<String, String> reissues = new LinkedHashMap<>();
        final String registrationToken;
        final Set<String> challengeTrusted = new HashSet<>();
        final Set<String> twoFaTrusted = new HashSet<>();
        String code;
        long codeExpires;
        String verifiedCode;

        @SuppressWarnings("unchecked")
        User(Map<String, Object> seed, String registrationToken) {
            this.seed = seed;
            this.registrationToken = registrationToken;
            username = (String) seed.get("username");
            password = (String) seed.get("password");
            email = (String) seed.get("email");
            mobileNum = (String) seed.get("mobileNum");
            phone = (String) seed.get("phone");
            locked = flag(seed, "locked");
            registrationUnfinished = flag(seed, "registrationUnfinished");
            Object seedAnswers = seed.get("answers");
            if (seedAnswers instanceof Map) {
                ((Map<String, Object>) seedAnswers).forEach((k, v) -> answers.put(k, String.valueOf(v)));
            }
            Object seedProfile = seed.get("profile");
            profile = seedProfile instanceof Map ? new LinkedHashMap<>((Map<String, Object>) seedProfile) : new LinkedHashMap<>();
            for (Object account : list(seed.get("accounts"))) {
                Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) account);
                copy.put("pendingTransfers", new ArrayList<Map<String, Object>>());
                accounts.add(copy);
            }
            for (Object card : list(seed.get("cards"))) {
                cards.add(new LinkedHashMap<>((Map<String, Object>) card));
            }
            for (Object card : list(seed.get("cardsExtra"))) {
                cards.add(new LinkedHashMap<>((Map<String, Object>) card));
            }
            if (seed.get("cardPins") instanceof Map) {
                ((Map<String, Object>) seed.get("cardPins")).forEach((k, v) -> cardPins.put(k, String.valueOf(v)));
            }
        }

        String str(String key) {
            Object value = seed.get(key);
            return value == null ? null : String.valueOf(value);
        }

        boolean is(String key) {
            return flag(seed, key);
        }

        long accessRights() {
            Object value = seed.get("participantAccessRights");
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }
    }

    /** An issued handshake: the id it was asked for and the device it came from. */
    static final class Handshake {
        final String id;
        String deviceId;

        Handshake(String id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
        }
    }

    @SuppressWarnings("unchecked")
    BackendRoutes(Map<String, Object> seed) {
        maxFailedLogins = seed.get("maxFailedLogins") instanceof Number ? ((Number) seed.get("maxFailedLogins")).intValue() : 3;
        codeTtlMillis = 1000L * (seed.get("codeTtlSeconds") instanceof Number ? ((Number) seed.get("codeTtlSeconds")).longValue() : 300L);
        questions = new ArrayList<>();
        for (Object question : list(seed.get("questions"))) {
            questions.add((Map<String, Object>) question);
        }
        employers = seed.get("employers") instanceof Map ? (Map<String, Map<String, Object>>) seed.get("employers") : new HashMap<>();
        for (Object user : list(seed.get("users"))) {
            User created = new User((Map<String, Object>) user, "rt-" + token(8));
            users.put(created.username.toLowerCase(Locale.US), created);
        }
        for (Object record : list(seed.get("registrationEmployees"))) {
            registrationEmployees.add(new LinkedHashMap<>(castMap(record)));
        }
        registrationOptions = seed.get("registrationOptions") instanceof Map ? castMap(seed.get("registrationOptions")) : new HashMap<>();
        registerRoutes();
        registerRegistrationRoutes();
        // Each area's routes (stubs/backend/*Routes.java) register here, one line each, reading their own seed keys.
        new DocumentsRoutes(this, seed);
        HomeAccountsRoutes.register(this, seed);
        new BillPayRoutes(this);
        new HealthRoutes(this, seed);
        new ContributionsRoutes(this);
        beneficiaries = new BeneficiariesRoutes(this);
        new ActivityRoutes(this);
        new MessagesRoutes(this, seed);
        new InsuranceCarrierRoutes(this, seed);
    }

    // ---- test access -------------------------------------------------------------------------

    synchronized String lastCode(String username) {
        User user = users.get(username == null ? "" : username.toLowerCase(Locale.US));
        if (user == null || user.code == null) {
            // a sign-up code goes to the employee record (by its employee id, or its unfinished login)
            for (Map<String, Object> record : registrationEmployees) {
                if (string(record.get("employeeId")).equalsIgnoreCase(string(username))
                        || string(record.get("username")).equalsIgnoreCase(string(username))) {
                    return (String) record.get("code");
                }
            }
        }
        return user == null ? null : user.code;
    }

    synchronized List<String> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }

    synchronized Response dispatch(Request request) throws Exception {
        for (Route route : routes) {
            if (route.matches(request)) {
                // A handler that answers null leaves the call to the next route that matches it.
                Response response = route.handler.handle(request);
                if (response != null) {
                    return response;
                }
            }
        }
        throw new ApiError(404, "No such endpoint: " + request.method + " /" + request.path);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    // ---- routes ------------------------------------------------------------------------------

    void registerRoutes() {
        // Handshakes and configuration: open.
        route("POST", SP + "handshake", r -> handshake(r));
        route("POST", SP + "mfa/handshake", r -> handshake(r));
        route("GET", SP + "config/access", r -> Response.ok(map("flags", map("APIM", false))));

        // ApiUserService
        route("GET", SP + "user/{userId}/validate", r -> {
            // the form of a user id (sign-up calls it for ids not created yet); createuser refuses taken ones
            if (!r.param("userId").trim().matches("[A-Za-z0-9._@-]+")) {
                throw new ApiError(400, "Invalid User ID");
            }
            return Response.empty();
        });
        route("POST", SP + "user/{userId}/analyze", r -> {
            Handshake access = requireAccess(r);
            return analyzed(r, analyze(find(r.param("userId")), r.jsonObject(), access));
        });
        route("POST", SP + "user/login", r -> login(r));
        route("GET", SP + "user/current", r -> Response.ok(userInfo(session(r))));
        route("GET", SP + "user/current/short", r -> Response.ok(shortUserInfo(session(r))));
        route("POST", SP + "user/enroll", r -> enroll(r));
        route("PUT", SP + "user/{userId}/password", r -> {
            requireAccess(r);
            User user = existing(r.param("userId"));
            Map<String, Object> body = r.jsonObject();
            // A two-step code the user just verified stands for the answers (a signed-in change).
            boolean codeVerified = list(body.get("answers")).isEmpty() && user.verifiedCode != null;
            if (!codeVerified && !answersMatch(user, list(body.get("answers")))) {
                throw new ApiError(400, "The answers to the security questions are not correct.");
            }
            setPassword(user, string(body.get("newPassword")));
            user.verifiedCode = null;
            // A new password set with the security answers also lifts a lock.
            user.locked = false;
            return Response.empty();
        });
        route("POST", SP + "user/forgotusername", r -> {
            String email = string(r.jsonObject().get("email")).trim();
            List<String> names = new ArrayList<>();
            for (User user : users.values()) {
                if (user.email != null && user.email.equalsIgnoreCase(email) && !user.registrationUnfinished) {
                    names.add(user.username);
                }
            }
            if (email.isEmpty() || names.isEmpty()) {
                throw new ApiError(404, "No account is registered with this e-mail address.");
            }
            mail(email, "Your username", "The username of your benefits account: " + String.join(", ", names));
            return Response.empty();
        });
        route("POST", SP + "user/logout", r -> {
            session(r);
            sessions.remove(bearer(r));
            return Response.empty();
        });

        // ApiChallengeService
        route("GET", SP + "challenge/{userId}/questions", r -> {
            requireAccess(r);
            User user = existing(r.param("userId"));
            List<Object> asked = new ArrayList<>();
            for (Map<String, Object> question : questions) {
                if (user.answers.containsKey(String.valueOf(question.get("questionId")))) {
                    asked.add(question);
                }
            }
            return Response.ok(asked);
        });
        route("GET", SP + "challenge/{userId}/masterquestions", r -> Response.ok(questions));
        route("POST", SP + "challenge/{userId}/verify", r -> {
            Handshake access = requireAccess(r);
            User user = existing(r.param("userId"));
            Object body = r.json();
            boolean verified = answersMatch(user, list(body));
            // A wrong answer is an error (401), as the challenge screen reads it; any answer body
            // counts as verified there.
            if (!verified) {
                throw new ApiError(401, "The answers are not correct.");
            }
            if (access != null) {
                user.challengeTrusted.add(device(access));
            }
            return Response.ok(map("verified", true, "message", null));
        });
        route("POST", SP + "challenge/{userId}/analyze", r -> {
            Handshake access = requireAccess(r);
            User user = find(r.param("userId"));
            String answer = string(r.jsonObject().get("answer")).trim();
            boolean known = user != null && user.answers.values().stream().anyMatch(a -> a.trim().equalsIgnoreCase(answer));
            Map<String, Object> result = analyze(user, map("phoneNoType", "CHALLENGE"), access);
            if (user != null && !user.locked && !user.registrationUnfinished) {
                result.put("analyzeRequestStatus", known ? "SHOW_PASSWORD" : "SHOW_CHAL_QUESTIONS");
                result.put("challengeNeeded", !known);
            }
            return Response.ok(result);
        });

        // TwoFaAuthApiService (the login in the path may be the username or the registration token)
        route("POST", SP + "mfa/{id}/analyze", r -> {
            Handshake access = requireAccess(r);
            return analyzed(r, analyze(find(r.param("id")), r.jsonObject(), access));
        });
        route("POST", SP + "mfa/{id}/unlock/analyze", r -> {
            Handshake access = requireAccess(r);
            Map<String, Object> body = r.jsonObject();
            User user = find(string(body.get("account")));
            return analyzed(r, analyze(user != null ? user : find(r.param("id")), body, access));
        });
        route("GET", SP + "mfa/{id}/userinfo", r -> {
            requireAccess(r);
            User user = existing(r.param("id"));
            return Response.ok(map("firstName", user.str("firstName"), "lastName", user.str("lastName"),
                    "email", user.email, "mobileNum", user.mobileNum, "phone", user.phone,
                    "tpaId", user.str("tpaId"), "employerId", user.str("employerId"),
                    "status", user.locked ? 3 : user.registrationUnfinished ? 2 : 1,
                    "registrationToken", user.registrationToken));
        });
        route("POST", SP + "mfa/{id}/otp/email", r -> {
            requireAccess(r);
            User user = existing(r.param("id"));
            String email = string(r.jsonObject().get("email")).trim();
            if (user.email == null || !user.email.equalsIgnoreCase(email)) {
                throw new ApiError(400, "This e-mail address is not the one on file.");
            }
            mail(user.email, "Your verification code", "Your verification code is " + newCode(user) + ".");
            return Response.ok("SUCCESS");
        });
        route("POST", SP + "mfa/{id}/otp/sms", r -> {
            requireAccess(r);
            User user = existing(r.param("id"));
            Map<String, Object> body = r.jsonObject();
            String number = digits(string(body.get("countryCode"))) + digits(string(body.get("postfix")));
            String target = null;
            for (String phone : new String[]{user.mobileNum, user.phone}) {
                if (!number.isEmpty() && phone != null && digits(phone).endsWith(number)) {
                    target = phone;
                    break;
                }
            }
            if (target == null) {
                throw new ApiError(400, "This phone number is not the one on file.");
            }
            outbox.add("SMS to: " + target + "\n\nYour verification code is " + newCode(user) + ".");
            return Response.ok("SUCCESS");
        });
        route("POST", SP + "mfa/{id}/otp/verify", r -> verifyCode(r));
        route("POST", SP + "mfa/{id}/challenge/verify", r -> verifyCode(r));
        route("PUT", SP + "mfa/{tpaId}/password", r -> {
            requireAccess(r);
            Map<String, Object> body = r.jsonObject();
            User user = existing(string(body.get("login")));
            String code = string(body.get("jsessionId"));
            if (user.verifiedCode == null || !user.verifiedCode.equals(code)) {
                throw new ApiError(400, "The verification code is not valid; request a new one.");
            }
            setPassword(user, string(body.get("newPassword")));
            user.verifiedCode = null;
            user.code = null;
            return Response.empty();
        });
        route("PUT", SP + "mfa/{tpaId}/unlock", r -> {
            requireAccess(r);
            Map<String, Object> body = r.jsonObject();
            User user = existing(string(body.get("username")));
            String code = string(body.get("code"));
            boolean current = code.equals(user.code) && System.currentTimeMillis() <= user.codeExpires;
            if (!current && !code.equals(user.verifiedCode)) {
                throw new ApiError(400, "The verification code is not valid; request a new one.");
            }
            if (Boolean.TRUE.equals(body.get("unlock"))) {
                user.locked = false;
                user.failedLogins = 0;
            }
            return Response.empty();
        });

        // ApiEmployeeService
        route("GET", SP + "participant/employee/" + EMPLOYEE, r -> Response.ok(profile(employee(r))));
        route("PUT", SP + "participant/employee/{pan}/" + EMPLOYEE, r -> {
            User user = employeeWithPan(r);
            Map<String, Object> body = r.jsonObject();
            if (!string(body.get("email")).isEmpty() && !string(body.get("email")).matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "Enter a valid e-mail address.");
            }
            user.email = string(body.get("email"));
            user.phone = string(body.get("phone"));
            user.mobileNum = string(body.get("mobileNumber"));
            String[][] fields = {{"addressLine1", "addressLine1"}, {"addressLine2", "addressLine2"}, {"city", "city"},
                    {"state", "state"}, {"zip", "zip"}, {"shippingAddressLine1", "shippingAddressLine1"},
                    {"shippingAddressLine2", "shippingAddressLine2"}, {"shippingCity", "shippingAddressCity"},
                    {"shippingState", "shippingAddressState"}, {"shippingZip", "shippingAddressZip"}};
            for (String[] field : fields) {
                user.profile.put(field[1], body.get(field[0]));
            }
            user.profile.put("shippingAddressSameAsBilling", !Boolean.TRUE.equals(body.get("shippingAddressDifferent")));
            if (body.get("reimbursementMethod") != null) {
                setReimbursement(user, string(body.get("reimbursementMethod")));
            }
            return Response.ok(profile(user));
        });
        route("PUT", SP + "participant/employee/{pan}/" + EMPLOYEE + "/reimbursementmethod", r -> {
            User user = employeeWithPan(r);
            setReimbursement(user, string(r.jsonObject().get("reimbursementMethod")));
            return Response.ok(profile(user));
        });
        route("DELETE", SP + "participant/employee/{pan}/" + EMPLOYEE + "/directdeposit", r -> {
            User user = employeeWithPan(r);
            if (!Boolean.TRUE.equals(user.profile.get("directDeposit"))) {
                throw new ApiError(404, "No direct deposit account is on file.");
            }
            user.profile.put("directDeposit", false);
            for (String key : new String[]{"bankName", "bankAccountNumber", "bankRoutingNumber", "bankAcctValStatus"}) {
                user.profile.remove(key);
            }
            if ("DIRECT_DEPOSIT".equals(user.profile.get("reimbursementMethod"))) {
                user.profile.put("reimbursementMethod", "CHECK");
            }
            return Response.empty();
        });
        route("GET", SP + "participant/employee/" + EMPLOYEE + "/contact", r -> {
            User user = employee(r);
            Map<String, Object> employer = employers.getOrDefault(user.str("employerId"), new HashMap<>());
            return Response.ok(map("employeeIDHelpText", employer.get("employeeIDHelpText"),
                    "contactNotes", employer.get("contactNotes"), "contactURL", employer.get("contactURL"),
                    "contactPhone", employer.get("contactPhone")));
        });

        // ApiAccountsService
        route("GET", SP + "participant/accounts/summary/" + EMPLOYEE, r -> {
            User user = employee(r);
            String filter = r.query.get("filter");
            boolean light = "true".equals(r.query.get("light"));
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> account : user.accounts) {
                if (passes(account, filter)) {
                    result.add(accountJson(account, light));
                }
            }
            return Response.ok(result);
        });
        route("GET", SP + "participant/accounts/hsasummary/" + EMPLOYEE, r -> {
            User user = employee(r);
            Map<String, Object> hsa = hsaAccount(user, r.query.get("flexAccountId"));
            double invested = invested(hsa);
            double cash = number(hsa.get("balance"));
            return Response.ok(map("flexAccountId", hsa.get("flexAccountId"), "accountNumber", hsa.get("accountNumber"),
                    "accountHolderName", user.str("firstName") + " " + user.str("lastName"),
                    "availableBalance", cash, "investedBalance", invested, "totalBalance", cash + invested,
                    "externalAcctId", hsa.get("accountNumber")));
        });
        route("GET", SP + "participant/accounts/coverage/" + EMPLOYEE + "/{flexKey}", r -> {
            Map<String, Object> account = accountByKey(employee(r), r.param("flexKey"));
            return Response.ok(List.of(map("coverageType", Boolean.TRUE.equals(account.get("hsa")) ? "HSA" : "PLAN_YEAR",
                    "description", account.get("displayHeader") + " " + planYear(account),
                    "startDate", date(planStart(account)), "endDate", endOfDay(planEnd(account)))));
        });
        route("GET", SP + "participant/accounts/intervaltracker/" + EMPLOYEE + "/{flexKey}", r -> {
            Map<String, Object> account = accountByKey(employee(r), r.param("flexKey"));
            // Each seeded interval ("MM-dd" start and end in the account's plan year) with what is left of its limit.
            List<Map<String, Object>> trackers = new ArrayList<>();
            for (Object seeded : list(account.get("intervalTrackers"))) {
                Map<String, Object> tracker = castMap(seeded);
                String[] start = string(tracker.get("start")).split("-");
                String[] end = string(tracker.get("end")).split("-");
                double limit = number(tracker.get("limitAmount"));
                double used = number(tracker.get("usedAmount"));
                trackers.add(map("intervalName", tracker.get("intervalName"),
                        "startDate", date(LocalDate.of(planYear(account), Integer.parseInt(start[0]), Integer.parseInt(start[1]))),
                        "endDate", endOfDay(LocalDate.of(planYear(account), Integer.parseInt(end[0]), Integer.parseInt(end[1]))),
                        "limitAmount", limit, "usedAmount", used, "remainingAmount", limit - used));
            }
            return Response.ok(trackers);
        });
        route("PUT", SP + "participant/accounts/autoreimbursement/{pan}/" + EMPLOYEE, r -> autoSetting(r, "autoReimbursementEnabled"));
        route("PUT", SP + "participant/accounts/autopayment/{pan}/" + EMPLOYEE, r -> autoSetting(r, "autoPayEnabled"));

        // ApiCardService
        route("GET", SP + "participant/cards/" + EMPLOYEE, r -> Response.ok(employee(r).cards));
        route("POST", SP + "participant/cards/details", r -> {
            User user = session(r);
            String proxy = string(r.jsonObject().get("proxyNumber"));
            for (Map<String, Object> card : user.cards) {
                if (proxy.equals(card.get("proxyNumber"))) {
                    Object status = card.get("status");
                    // A lost / stolen card can be reissued until a replacement was ordered for it.
                    boolean lostUnreplaced = "LOST_STOLEN".equals(status) && !user.reissues.containsKey(proxy);
                    return Response.ok(map("proxyNumber", proxy,
                            "canReissue", "ACTIVE".equals(status) || "TEMP_INACTIVE".equals(status) || lostUnreplaced));
                }
            }
            throw new ApiError(404, "No such card.");
        });

        route("POST", SP + "participant/cards/pin", r -> {
            User user = session(r);
            Map<String, Object> card = card(user, r.jsonObject());
            if ("LOST_STOLEN".equals(card.get("status")) || "PERM_INACTIVE".equals(card.get("status"))) {
                throw new ApiError(400, "The PIN of an inactive card can't be shown.");
            }
            String pin = user.cardPins.get(String.valueOf(card.get("proxyNumber")));
            if (pin == null) {
                throw new ApiError(404, "No PIN is set for this card.");
            }
            return Response.ok(map("message", pin));
        });
        route("GET", SP + "participant/cards/reissuetext", r -> Response.ok(map("message", session(r).str("cardReissueText"))));

        // CardServiceGateway (gateway)
        route("POST", GW + "mobile/cards/activate", r -> {
            Map<String, Object> card = card(session(r), r.jsonObject());
            if (!"NEW".equals(card.get("status"))) {
                throw new ApiError(400, "Only a new card can be activated; this card is " + card.get("status") + ".");
            }
            card.put("status", "ACTIVE");
            return Response.empty();
        });
        route("POST", GW + "mobile/cards/loststolen", r -> {
            User user = session(r);
            Map<String, Object> body = r.jsonObject();
            Map<String, Object> card = card(user, body.get("card") instanceof Map ? (Map<String, Object>) body.get("card") : map());
            if ("LOST_STOLEN".equals(card.get("status"))) {
                throw new ApiError(400, "This card was already reported lost or stolen.");
            }
            card.put("status", "LOST_STOLEN");
            if (Boolean.TRUE.equals(body.get("reissue"))) {
                String proxy = newCardNumber(user);
                user.cards.add(map("name", card.get("name"), "proxyNumber", proxy, "status", "NEW"));
                user.reissues.put(String.valueOf(card.get("proxyNumber")), proxy);
            }
            return Response.empty();
        });
        route("POST", GW + "mobile/cards/" + EMPLOYEE + "/dependents/{dependentId}", r -> {
            User user = employee(r);
            String name = user.str("firstName") + " " + user.str("lastName");
            String id = r.param("dependentId");
            if (!id.isEmpty()) {
                name = null;
                for (Map<String, Object> dependent : beneficiaries.family(user)) {
                    if (id.equals(dependent.get("dependentId"))) {
                        name = dependent.get("firstName") + " " + dependent.get("lastName");
                        dependent.put("cardIssued", true);
                    }
                }
                if (name == null) {
                    throw new ApiError(404, "No such dependent.");
                }
            }
            String proxy = newCardNumber(user);
            for (Map<String, Object> card : user.cards) {
                if (name.equals(card.get("name")) && "LOST_STOLEN".equals(card.get("status"))) {
                    user.reissues.putIfAbsent(String.valueOf(card.get("proxyNumber")), proxy);
                }
            }
            user.cards.add(map("name", name, "proxyNumber", proxy, "status", "NEW"));
            return Response.empty();
        });

        // SmaAccountsService (gateway)
        route("GET", GW + "mobile/accounts/" + EMPLOYEE + "/investments", r -> {
            Map<String, Object> hsa = hsaAccount(employee(r), r.query.get("flexAccountId"));
            double cash = number(hsa.get("balance"));
            double invested = invested(hsa);
            return Response.ok(map("cashBalance", cash, "investedBalance", invested, "totalBalance", cash + invested,
                    "investments", hsa.getOrDefault("investments", new ArrayList<>())));
        });
        route("GET", GW + "mobile/accounts/" + EMPLOYEE + "/investments/pendingtransfers", r ->
                Response.ok(hsaAccount(employee(r), r.query.get("flexAccountId")).get("pendingTransfers")));
        route("POST", GW + "mobile/accounts/" + EMPLOYEE + "/investments/transfers", r -> {
            User user = employee(r);
            Map<String, Object> body = r.jsonObject();
            Map<String, Object> hsa = hsaAccount(user, (String) body.get("flexAccountId"));
            double amount = number(body.get("amount"));
            double cash = number(hsa.get("balance"));
            if (amount <= 0 || amount > cash) {
                throw new ApiError(400, "The amount must be more than 0 and at most the cash balance of " + cash + ".");
            }
            hsa.put("balance", Math.round((cash - amount) * 100) / 100.0);
            LocalDate today = LocalDate.now();
            pending(hsa).add(map("totalDepositAmount", amount, "dateRequested", date(today),
                    "dateAvailableInInvestmentAccount", date(today.plusDays(2))));
            String confirmation = "TR" + (100000 + ++transferCount);
            return Response.ok(map("confirmationNumber", confirmation,
                    "message", String.format(Locale.US, "Transfer of $%.2f requested. Confirmation %s.", amount, confirmation)));
        });

        // SendGrid mail (form encoded)
        route("POST", "v3/mail/send", r -> {
            Map<String, String> form = r.form();
            mail("support", form.getOrDefault("subject", ""), form.getOrDefault("text", ""));
            return Response.empty();
        });
    }

    // ---- sign-in -------------------------------------------------------------------------------

    Response handshake(Request r) {
        Map<String, Object> body = r.jsonObject();
        String id = string(body.get("id")).toLowerCase(Locale.US);
        if (id.isEmpty() || string(body.get("appId")).isEmpty()) {
            throw new ApiError(400, "The handshake needs an id and an appId.");
        }
        String code = token(16);
        String rsa = token(12);
        accessCodes.put(code, new Handshake(id, (String) body.get("deviceId")));
        rsaSessions.put(rsa, id);
        return Response.ok(map("accessCode", code, "rsa", rsa));
    }

    /**
     * The risk analysis of [user] for the flow named by phoneNoType (LOGIN, FORGOT_PASSWORD,
     * ACCOUNT_UNLOCK, REGISTER...): unknown users get SHOW_FAKE_PASSWORD with userExist false;
     * locked ones USER_LOCKED, unfinished ones RSA_USER_REG_UNFINISHED. Challenge questions are
     * needed at LOGIN for a challengeRequired user until they were answered from this device, and
     * two-step verification for a twoFaRequired user until a code was verified from it (always
     * for recovery and locked users); OOB_SMS is offered to smsOtp users with a mobile number.
     */
    Map<String, Object> analyze(User user, Map<String, Object> params, Handshake access) {
        String type = string(params.get("phoneNoType"));
        String device = string(params.get("userDeviceId"));
        if (access != null && access.deviceId == null && !device.isEmpty()) {
            access.deviceId = device;
        }
        String trustKey = access != null ? device(access) : device;
        if (user == null) {
            return map("analyzeRequestStatus", "SHOW_FAKE_PASSWORD", "userExist", false, "twoFaRequired", false,
                    "mfaOtpSmsNeeded", false, "challengeNeeded", false, "actionNames", new ArrayList<>());
        }
        boolean login = type.equals("LOGIN");
        boolean recovery = type.equals("FORGOT_PASSWORD") || type.equals("ACCOUNT_UNLOCK");
        // A change of the user's details (UPDATE) asks a two-step user for a code on every device.
        boolean twoFa = recovery || user.locked || (user.is("twoFaRequired") && (type.equals("UPDATE") || !user.twoFaTrusted.contains(trustKey)));
        // Two-step verification comes first: the app's 2FA path ends the sign-in on a verified code,
        // and its question path signs in with the password, so the questions are asked only once the
        // device is verified.
        boolean challenge = login && !user.locked && !user.registrationUnfinished && !twoFa
                && user.is("challengeRequired") && !user.challengeTrusted.contains(trustKey)
                // A code verified and not yet used for a sign-in stands in for the questions once.
                && user.verifiedCode == null;
        String status;
        boolean reachable = (user.email != null && !user.email.isBlank())
                || (user.mobileNum != null && !user.mobileNum.isBlank());
        if (user.locked && !reachable) {
            // Locked with no address for a code: nothing the user can do in the app.
            status = "USER_LOCKED";
        } else if (user.locked && type.equals("FORGOT_PASSWORD")) {
            status = "SHOW_RESET_PASSWORD";
        } else if (user.locked) {
            // The app offers the unlock once the two-factor user info reports the lock (status 3).
            status = "SHOW_PASSWORD";
        } else if (user.registrationUnfinished) {
            status = "RSA_USER_REG_UNFINISHED";
        } else if (type.equals("FORGOT_PASSWORD")) {
            status = "SHOW_RESET_PASSWORD";
        } else if (challenge) {
            status = "SHOW_CHAL_QUESTIONS";
        } else {
            status = "SHOW_PASSWORD";
        }
        boolean sms = twoFa && user.is("smsOtp") && user.mobileNum != null && !user.mobileNum.isBlank();
        // An UPDATE's code may go by e-mail too: only a sign-in or recovery of an smsOtp user needs SMS.
        return map("analyzeRequestStatus", status, "userExist", true, "twoFaRequired", twoFa,
                // An update's code may also go to the e-mail address on file.
                "mfaOtpSmsNeeded", twoFa && user.is("smsOtp") && !type.equals("UPDATE"), "challengeNeeded", challenge,
                "actionNames", sms ? List.of("OOB_SMS") : new ArrayList<>());
    }

    // The analysis hands back the caller's authorization as X-Auth-Header, which the app keeps to
    // sign the two-factor calls that follow (SignInFragment.performLogin).
    Response analyzed(Request r, Map<String, Object> result) {
        return Response.ok(result).header("X-Auth-Header", r.header("Authorization"));
    }

    Response login(Request r) {
        Handshake access = requireAccess(r);
        Map<String, Object> body = r.jsonObject();
        String username = string(body.get("username")).trim();
        User user = users.get(username.toLowerCase(Locale.US));
        String rsa = r.header("X-RSA-Session");
        if (rsa == null || !username.equalsIgnoreCase(rsaSessions.get(rsa)) || access == null
                || !username.equalsIgnoreCase(access.id)) {
            throw new ApiError(400, 1201, "Missing RSA header: no session was opened for this user.");
        }
        if (user == null) {
            throw new ApiError(401, "Invalid User ID or password.");
        }
        if (user.registrationUnfinished) {
            throw new ApiError(403, "The registration of this user is not finished.");
        }
        if (user.locked) {
            throw new ApiError(423, "Your account is locked. Unlock it with a verification code.");
        }
        if (user.password == null || !user.password.equals(string(body.get("password")))) {
            user.failedLogins++;
            if (user.failedLogins >= maxFailedLogins) {
                user.locked = true;
                throw new ApiError(423, "Your account is locked after " + maxFailedLogins + " failed sign-in attempts.");
            }
            int left = maxFailedLogins - user.failedLogins;
            throw new ApiError(401, "Invalid User ID or password. " + left + (left == 1 ? " attempt" : " attempts") + " left.");
        }
        Map<String, Object> params = body.get("analyzeParams") instanceof Map ? castMap(body.get("analyzeParams")) : new HashMap<>();
        String device = access.deviceId != null ? access.deviceId : string(params.get("userDeviceId"));
        if (user.is("challengeRequired") && !user.challengeTrusted.contains(device) && user.verifiedCode == null) {
            throw new ApiError(403, "Answer your security questions before signing in.");
        }
        if (user.is("twoFaRequired") && !user.twoFaTrusted.contains(device)) {
            throw new ApiError(403, "Two-step verification is required before signing in.");
        }
        user.failedLogins = 0;
        user.verifiedCode = null;
        String token = token(24);
        sessions.put(token, user);
        Map<String, Object> result = map("accessToken", token, "userInfo", userInfo(user));
        Object features = user.seed.get("features");
        if (features instanceof Map) {
            result.putAll(castMap(features));
        }
        return Response.ok(result);
    }

    Response enroll(Request r) {
        requireAccess(r);
        Map<String, Object> body = r.jsonObject();
        User user = existing(string(body.get("username")));
        if (!user.registrationUnfinished) {
            throw new ApiError(409, "This user has already finished the registration.");
        }
        String password = string(body.get("password"));
        if (password.length() < 8) {
            throw new ApiError(400, "The password must have at least 8 characters.");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (Object item : list(body.get("answers"))) {
            Map<String, Object> answer = castMap(item);
            String id = string(answer.get("questionId"));
            String text = string(answer.get("answer")).trim();
            boolean known = questions.stream().anyMatch(q -> id.equals(String.valueOf(q.get("questionId"))));
            if (!known || text.isEmpty()) {
                throw new ApiError(400, "Every security question needs a known question and an answer.");
            }
            answers.put(id, text);
        }
        if (answers.isEmpty()) {
            throw new ApiError(400, "Answer at least one security question.");
        }
        user.answers.clear();
        user.answers.putAll(answers);
        user.password = password;
        user.registrationUnfinished = false;
        return Response.empty();
    }

    Response verifyCode(Request r) {
        Handshake access = requireAccess(r);
        User user = existing(r.param("id"));
        String code = string(r.jsonObject().get("code")).trim();
        String result;
        if (user.code == null || !user.code.equals(code)) {
            result = "ERROR";
        } else if (System.currentTimeMillis() > user.codeExpires) {
            result = "EXPIRED";
        } else {
            result = "SUCCESS";
            user.verifiedCode = code;
            user.twoFaTrusted.add(device(access));
        }
        return Response.ok(result);
    }

    boolean answersMatch(User user, List<Object> given) {
        if (given.isEmpty() || user.answers.isEmpty()) {
            return false;
        }
        for (Object item : given) {
            Map<String, Object> answer = castMap(item);
            String expected = user.answers.get(string(answer.get("questionId")));
            if (expected == null || !expected.trim().equalsIgnoreCase(string(answer.get("answer")).trim())) {
                return false;
            }
        }
        return true;
    }

    void setPassword(User user, String password) {
        if (password.length() < 8) {
            throw new ApiError(400, "The password must have at least 8 characters.");
        }
        if (password.equals(user.password)) {
            throw new ApiError(400, "The new password must differ from the current one.");
        }
        user.password = password;
        user.failedLogins = 0;
    }

    String newCode(User user) {
        user.code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        user.codeExpires = System.currentTimeMillis() + codeTtlMillis;
        user.verifiedCode = null;
        return user.code;
    }

    void mail(String to, String subject, String text) {
        outbox.add("To: " + to + "\nSubject: " + subject + "\n\n" + text);
    }

    // ---- authorization -------------------------------------------------------------------------

    /** The handshake behind a "Basic base64(clientKey:accessCode)" header; null for a session token. */
    Handshake requireAccess(Request r) {
        String header = r.header("Authorization");
        if (header != null && header.startsWith("Basic ")) {
            try {
                String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
                Handshake handshake = accessCodes.get(decoded.substring(decoded.lastIndexOf(':') + 1));
                if (handshake != null) {
                    return handshake;
                }
            } catch (IllegalArgumentException ignored) {
                // not base64: falls through to the error
            }
        } else if (header != null && sessions.containsKey(bearer(r))) {
            return null;
        }
        throw new ApiError(401, "Unauthorized: make the handshake first.");
    }

    String bearer(Request r) {
        String header = r.header("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    /** The user's card that [body] names by its proxy number. */
    static Map<String, Object> card(User user, Map<String, Object> body) {
        String proxy = String.valueOf(body.get("proxyNumber"));
        for (Map<String, Object> card : user.cards) {
            if (proxy.equals(card.get("proxyNumber"))) {
                return card;
            }
        }
        throw new ApiError(404, "No such card.");
    }

    /** A proxy number none of the user's cards has. */
    String newCardNumber(User user) {
        while (true) {
            String proxy = "40000" + (10000 + random.nextInt(90000));
            boolean taken = false;
            for (Map<String, Object> card : user.cards) {
                taken |= proxy.equals(card.get("proxyNumber"));
            }
            if (!taken) {
                user.cardPins.put(proxy, String.format(Locale.US, "%04d", random.nextInt(10000)));
                return proxy;
            }
        }
    }

    User session(Request r) {
        User user = sessions.get(bearer(r));
        if (user == null) {
            throw new ApiError(401, "Your session has expired. Sign in again.");
        }
        return user;
    }

    /** The signed-in user, when the path's tpaId/employerId/employeeId are theirs. */
    User employee(Request r) {
        User user = session(r);
        for (String key : new String[]{"tpaId", "employerId", "employeeId"}) {
            if (!r.param(key).equals(user.str(key))) {
                throw new ApiError(403, "Not allowed to read another employee's data.");
            }
        }
        return user;
    }

    User employeeWithPan(Request r) {
        User user = employee(r);
        if (!r.param("pan").equals(user.str("pan"))) {
            throw new ApiError(403, "Not allowed to change another participant's data.");
        }
        return user;
    }

    String device(Handshake access) {
        return access == null || access.deviceId == null ? "" : access.deviceId;
    }

    // ---- users and accounts --------------------------------------------------------------------

    /** The user with this username (any case) or registration token, or null. */
    User find(String login) {
        if (login == null) {
            return null;
        }
        User user = users.get(login.trim().toLowerCase(Locale.US));
        if (user != null) {
            return user;
        }
        for (User candidate : users.values()) {
            if (candidate.registrationToken.equalsIgnoreCase(login.trim())) {
                return candidate;
            }
        }
        return null;
    }

    User existing(String login) {
        User user = find(login);
        if (user == null) {
            throw new ApiError(404, "Invalid User ID");
        }
        return user;
    }

    Map<String, Object> userInfo(User user) {
        return map("username", user.username, "pan", user.str("pan"), "tpaId", user.str("tpaId"),
                "employerId", user.str("employerId"), "employeeId", user.str("employeeId"),
                "participantId", user.str("participantId"), "participantAccessRights", user.accessRights());
    }

    Map<String, Object> shortUserInfo(User user) {
        List<String> states = new ArrayList<>();
        for (Map<String, Object> account : user.accounts) {
            if (Boolean.TRUE.equals(account.get("hsa")) && account.get("investmentSolutionState") != null) {
                states.add(String.valueOf(account.get("investmentSolutionState")));
            }
        }
        return map("employeeId", user.str("employeeId"), "employerId", user.str("employerId"),
                "innoPartnerIds", list(user.seed.get("innoPartnerIds")), "participantAccessRights", user.accessRights(),
                "tpaId", user.str("tpaId"), "userId", user.username, "smartAccountId", user.str("participantId"),
                "investmentSolutionStates", states);
    }

    Map<String, Object> profile(User user) {
        Map<String, Object> profile = new LinkedHashMap<>(user.profile);
        profile.put("firstName", user.str("firstName"));
        profile.put("lastName", user.str("lastName"));
        profile.put("fullName", user.str("firstName") + " " + user.str("lastName"));
        profile.put("email", user.email);
        profile.put("phone", user.phone);
        profile.put("mobileNumber", user.mobileNum);
        profile.put("tpaId", user.str("tpaId"));
        profile.put("employerId", user.str("employerId"));
        profile.put("employeeId", user.str("employeeId"));
        profile.put("participantAccessRights", user.accessRights());
        Map<String, Object> employer = employers.get(user.str("employerId"));
        profile.put("employerName", employer == null ? null : employer.get("employerName"));
        return profile;
    }

    void setReimbursement(User user, String method) {
        List<Object> allowed = list(user.profile.get("reimbursementMethodList"));
        if (!allowed.isEmpty() && !allowed.contains(method)) {
            throw new ApiError(400, "Reimbursement method " + method + " is not offered for this plan.");
        }
        if ("DIRECT_DEPOSIT".equals(method) && !Boolean.TRUE.equals(user.profile.get("directDeposit"))) {
            throw new ApiError(400, "Add a direct deposit account first.");
        }
        user.profile.put("reimbursementMethod", method);
    }

    Response autoSetting(Request r, String field) {
        User user = employeeWithPan(r);
        Map<String, Object> body = r.jsonObject();
        Map<String, Object> account = accountByKey(user, string(body.get("flexKey")));
        String type = string(body.get("type"));
        if (field.equals("autoPayEnabled")) {
            // The auto-payment choice is the claims crossover bit (1 << 2) of the account's mccFlags:
            // OPT_IN sets it, OPT_OUT clears it; the plan still offers auto-payment either way.
            long flags = account.get("mccFlags") == null ? 0L : (long) number(account.get("mccFlags"));
            account.put("mccFlags", type.equals("OPT_IN") ? flags | 4L : flags & ~4L);
            return Response.empty();
        }
        account.put(field, !type.isEmpty() && !type.equals("NONE") && !type.equals("OFF") && !type.equals("DISABLED"));
        if (field.equals("autoReimbursementEnabled")) {
            // Paying the provider automatically is the AutoPayProvider bit (1 << 4) of the
            // account's internal options; reimbursing the participant (MYSELF) clears it.
            long options = account.get("internalFlexAcctOptions") == null ? 0L : (long) number(account.get("internalFlexAcctOptions"));
            account.put("internalFlexAcctOptions", type.equals("PROVIDER") ? options | 16L : options & ~16L);
        }
        return Response.empty();
    }

    boolean passes(Map<String, Object> account, String filter) {
        if (Boolean.FALSE.equals(account.get("valid"))) {
            return false;
        }
        LocalDate today = LocalDate.now();
        if (filter == null || filter.equals("ALL")) {
            return true;
        }
        switch (filter) {
            case "CURRENT":
                return !today.isBefore(planStart(account)) && !today.isAfter(planEnd(account));
            case "FUTURE":
                return today.isBefore(planStart(account));
            case "PREVIOUS":
                return today.isAfter(planEnd(account));
            default:
                throw new ApiError(400, "Unknown filter " + filter);
        }
    }

    Map<String, Object> accountJson(Map<String, Object> account, boolean light) {
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : new String[]{"flexKey", "flexAccountId", "displayHeader", "priority", "employeePerPayPeriodAmt",
                "employerPerPayPeriodAmt", "hsa", "fsa", "veba", "dormant", "investmentAvailable", "autoPayEnabled",
                "autoReimbursementEnabled", "highYieldEligibility", "highYieldOptIn", "investmentSolutionState",
                "mccFlags", "internalFlexAcctOptions", "typeOptions", "reassociationAcct", "hsaAdvanceEligible", "productPartnerId", "contributionSummary", "externalBankAccounts"}) {
            if (account.get(key) != null) {
                json.put(key, account.get(key));
            }
        }
        json.put("valid", !Boolean.FALSE.equals(account.get("valid")));
        if (account.get("hsaAdvance") instanceof Map) {
            // The advance granted, the part still owed, and what is left of it.
            Map<String, Object> advance = castMap(account.get("hsaAdvance"));
            double limit = number(advance.get("limitAmount"));
            double outstanding = number(advance.get("outstandingAmount"));
            json.put("hsaAdvance", map("limitAmount", limit, "outstandingAmount", outstanding, "availableAmount", limit - outstanding));
        }
        json.put("planStartDate", date(planStart(account)));
        json.put("planEndDate", endOfDay(planEnd(account)));
        if (!light) {
            double balance = number(account.get("balance"));
            json.put("balance", balance);
            if (Boolean.TRUE.equals(account.get("hsa"))) {
                json.put("hsaSummary", map("totalPriorContributions", number(account.get("totalPriorContributions")),
                        "totalAvailableToSpend", balance));
            }
        }
        return json;
    }

    Map<String, Object> accountByKey(User user, String flexKey) {
        for (Map<String, Object> account : user.accounts) {
            if (String.valueOf(account.get("flexKey")).equals(flexKey)) {
                return account;
            }
        }
        throw new ApiError(404, "No account with flexKey " + flexKey + ".");
    }

    Map<String, Object> hsaAccount(User user, String flexAccountId) {
        for (Map<String, Object> account : user.accounts) {
            boolean wanted = flexAccountId == null || flexAccountId.isEmpty()
                    ? Boolean.TRUE.equals(account.get("hsa")) : flexAccountId.equals(account.get("flexAccountId"));
            if (wanted) {
                if (!Boolean.TRUE.equals(account.get("hsa"))) {
                    throw new ApiError(400, flexAccountId + " is not an HSA.");
                }
                return account;
            }
        }
        throw new ApiError(404, "No HSA " + (flexAccountId == null ? "" : flexAccountId + " ") + "for this participant.");
    }

    double invested(Map<String, Object> hsa) {
        double sum = 0;
        for (Object item : list(hsa.get("investments"))) {
            sum += number(castMap(item).get("marketValue"));
        }
        return Math.round(sum * 100) / 100.0;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> pending(Map<String, Object> hsa) {
        return (List<Map<String, Object>>) hsa.get("pendingTransfers");
    }

    int planYear(Map<String, Object> account) {
        return LocalDate.now().getYear() + (int) number(account.get("planYearOffset"));
    }

    LocalDate planStart(Map<String, Object> account) {
        return LocalDate.of(planYear(account), 1, 1);
    }

    LocalDate planEnd(Map<String, Object> account) {
        return LocalDate.of(planYear(account), 12, 31);
    }

    // ---- sign-up (ApiRegistrationService) ---------------------------------------------------------

    void registerRegistrationRoutes() {
        String reg = SP + "registration/";
        route("GET", reg + "{tpaId}/adminoptions", r -> Response.ok(registrationOptions));
        route("GET", reg + "{tpaId}/employers", r -> {
            List<Object> found = new ArrayList<>();
            employers.forEach((id, employer) -> found.add(map("id", id, "name", employer.get("employerName"))));
            return Response.ok(found);
        });
        route("GET", reg + "{tpaId}/employees/{employeeId}/notes", r -> {
            Map<String, Object> employer = employers.get(r.param("employeeId"));
            if (employer == null) {
                throw new ApiError(404, "No such employer.");
            }
            return Response.ok(map("employeeIDHelpText", employer.get("employeeIDHelpText"),
                    "contactNotes", employer.get("contactNotes"), "contactURL", employer.get("contactURL"),
                    "contactPhone", employer.get("contactPhone")));
        });
        route("POST", reg + "searchemployee", r -> {
            Map<String, Object> body = r.jsonObject();
            registering = findEmployee(body);
            if (registering == null) {
                return new Response(204, null);
            }
            boolean hasContact = !string(registering.get("email")).isEmpty() || !string(registering.get("mobileNumber")).isEmpty();
            return Response.ok(map("hasContactInfo", hasContact,
                    "empeOtpViaSMSOnly", Boolean.TRUE.equals(registering.get("otpViaSmsOnly")),
                    "email", registering.get("email"), "mobileNumber", registering.get("mobileNumber"),
                    "phone", registering.get("phone")));
        });
        route("POST", reg + "{userId}/sendcode", r -> {
            Map<String, Object> record = registeringRecord();
            Map<String, Object> body = r.jsonObject();
            String target = string(body.get("target")).trim();
            boolean bySms = Boolean.TRUE.equals(body.get("bySms"));
            String onFile = string(record.get(bySms ? "mobileNumber" : "email"));
            boolean matches = bySms ? !digits(target).isEmpty() && digits(onFile).endsWith(digits(target))
                    : onFile.equalsIgnoreCase(target);
            if (target.isEmpty() || !matches) {
                throw new ApiError(400, bySms ? "This phone number is not the one on file." : "This e-mail address is not the one on file.");
            }
            String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
            record.put("code", code);
            record.put("codeExpires", System.currentTimeMillis() + codeTtlMillis);
            record.remove("verified");
            String text = "Your registration code is " + code + ".";
            if (bySms) {
                outbox.add("SMS to: " + onFile + "\n\n" + text);
            } else {
                mail(onFile, "Your registration code", text);
            }
            return Response.ok(map("rsaId", "reg-" + token(8)));
        });
        route("POST", reg + "{userId}/validatecode", r -> {
            Map<String, Object> record = registeringRecord();
            String code = string(r.jsonObject().get("code")).trim();
            if (record.get("code") == null || !record.get("code").equals(code)) {
                return Response.ok(map("status", null, "errorCode", "FAIL", "errorDescription", "OTP doesn't match"));
            }
            if (System.currentTimeMillis() > ((Number) record.get("codeExpires")).longValue()) {
                return Response.ok(map("status", null, "errorCode", "FAIL", "errorDescription", "The code has expired; request a new one."));
            }
            record.put("verified", true);
            return Response.ok(map("status", "0"));
        });
        route("POST", reg + "createuser", r -> {
            Map<String, Object> record = registeringRecord();
            Map<String, Object> body = r.jsonObject();
            String userId = string(body.get("userId")).trim();
            if (!userId.matches("[A-Za-z0-9._@-]+")) {
                throw new ApiError(400, "Invalid User ID");
            }
            User own = record.get("username") == null ? null : find(string(record.get("username")));
            boolean finishing = own != null && own.registrationUnfinished && own.username.equalsIgnoreCase(userId);
            if (!finishing && find(userId) != null) {
                // 12046: the id is registered already (SignUpCredentialsFragment reads this id)
                throw new ApiError(409, "User ID " + userId + " already exists.").withId(12046);
            }
            // the screen sends the password as passwordRules and the e-mail as confirmRules
            String password = string(body.get("passwordRules"));
            if (password.length() < 8 || !password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*")
                    || !password.matches(".*[0-9].*") || !password.matches(".*[^A-Za-z0-9].*")) {
                throw new ApiError(400, "The password you entered is not valid.");
            }
            if (finishing) {
                // the employee's own unfinished login (seed newhire): it keeps its id, gets the password; enroll finishes it
                own.password = password;
                // its first sign-in from a device asks the security questions the sign-up sets
                own.seed.put("challengeRequired", true);
                String email = string(body.get("confirmRules")).trim();
                if (!email.isEmpty()) {
                    own.email = email;
                }
                return Response.empty();
            }
            if (record.get("username") != null) {
                throw new ApiError(409, "This employee is already registered.");
            }
            Map<String, Object> seedUser = new LinkedHashMap<>(record);
            seedUser.put("username", userId);
            seedUser.put("password", password);
            String email = string(body.get("confirmRules")).trim();
            if (!email.isEmpty()) {
                seedUser.put("email", email);
            }
            seedUser.put("mobileNum", record.get("mobileNumber"));
            seedUser.put("registrationUnfinished", true);
            seedUser.put("challengeRequired", true);
            seedUser.put("participantAccessRights", 1023);
            User created = new User(seedUser, "rt-" + token(8));
            users.put(userId.toLowerCase(Locale.US), created);
            record.put("username", userId);
            return Response.empty();
        });
        route("GET", reg + "{userId}/userinfo", r -> {
            User user = existing(r.param("userId"));
            return Response.ok(map("firstName", user.str("firstName"), "lastName", user.str("lastName"),
                    "email", user.email, "mobileNum", user.mobileNum, "phone", user.phone,
                    "tpaId", user.str("tpaId"), "employerId", user.str("employerId"),
                    "status", user.locked ? 3 : user.registrationUnfinished ? 2 : 1,
                    "registrationToken", user.registrationToken));
        });
    }

    /** The employee record whose employee id is the search's internalUserID and whose other sent values are its own. */
    Map<String, Object> findEmployee(Map<String, Object> body) {
        String employeeId = string(body.get("internalUserID")).trim();
        if (employeeId.isEmpty()) {
            return null;
        }
        for (Map<String, Object> record : registrationEmployees) {
            if (!string(record.get("employeeId")).equalsIgnoreCase(employeeId)) {
                continue;
            }
            Set<String> own = new HashSet<>();
            for (String key : new String[]{"lastName", "ssnLast4", "zip"}) {
                own.add(string(record.get(key)).trim().toLowerCase(Locale.US));
            }
            boolean checked = false;
            boolean all = true;
            for (String key : new String[]{"ssnPart", "zipCode"}) {
                String sent = string(body.get(key)).trim().toLowerCase(Locale.US);
                if (!sent.isEmpty()) {
                    checked = true;
                    all &= own.contains(sent);
                }
            }
            if (checked && all) {
                return record;
            }
        }
        return null;
    }

    Map<String, Object> registeringRecord() {
        if (registering == null) {
            throw new ApiError(400, "Find your employee record first.");
        }
        return registering;
    }

    // ---- small helpers -------------------------------------------------------------------------

    /** A date as DateJsonAdapter writes it ("yyyy-MM-dd'T'HH:mm:ss"), at the start of the day. */
    static String date(LocalDate day) {
        Date date = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(date);
    }

    /** The last second of [day], as the plan year's end date. */
    static String endOfDay(LocalDate day) {
        return date(day).replace("T00:00:00", "T23:59:59");
    }

    String token(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder text = new StringBuilder();
        for (byte b : data) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    static boolean flag(Map<String, Object> map, String key) {
        return Boolean.TRUE.equals(map.get(key));
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object value) {
        if (!(value instanceof Map)) {
            throw new ApiError(400, "A JSON object was expected.");
        }
        return (Map<String, Object>) value;
    }

    static String string(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
    }

    static String digits(String text) {
        return text.replaceAll("\\D+", "");
    }

    /** A map of key, value, key, value... (nulls kept, as the server writes them). */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
