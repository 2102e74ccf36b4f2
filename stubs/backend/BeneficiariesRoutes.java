// Backend stand-in: the beneficiaries of an HSA and the employee's dependents (seed keys
// "beneficiaries" and "dependents" of a user), kept in memory and changed by the calls.
package backend;

import static backend.BackendRoutes.EMPLOYEE;
import static backend.BackendRoutes.SP;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.date;
import static backend.BackendRoutes.digits;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.map;
import static backend.BackendRoutes.string;

import backend.BackendRoutes.User;
import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Response;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ApiViewBeneficiariesService (beneficiaries by account and type, add, update / delete) and
 * ApiDependentService with DependentServiceGateway (dependents: list, details with their accounts
 * and card, profile, add, change, remove).
 */
final class BeneficiariesRoutes {
    private final BackendRoutes routes;
    private final Map<User, List<Map<String, Object>>> beneficiaries = new IdentityHashMap<>();
    private final Map<User, List<Map<String, Object>>> dependents = new IdentityHashMap<>();
    private final Map<User, int[]> counters = new IdentityHashMap<>();

    BeneficiariesRoutes(BackendRoutes routes) {
        this.routes = routes;
        for (User user : routes.users.values()) {
            List<Map<String, Object>> named = new ArrayList<>();
            for (Object item : list(user.seed.get("beneficiaries"))) {
                named.add(new LinkedHashMap<>(castMap(item)));
            }
            beneficiaries.put(user, named);
            List<Map<String, Object>> family = new ArrayList<>();
            for (Object item : list(user.seed.get("dependents"))) {
                Map<String, Object> dependent = new LinkedHashMap<>(castMap(item));
                dependent.put("flexAccountIds", new ArrayList<>(list(dependent.get("flexAccountIds"))));
                family.add(dependent);
            }
            dependents.put(user, family);
            counters.put(user, new int[]{100 + named.size(), 100 + family.size()});
        }
        register();
    }

    private void register() {
        String enrollment = SP + "enrollment/";
        routes.route("GET", enrollment + "beneficiaries/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            String flexAccountId = string(routes.accountByKey(user, r.query.get("flexKey")).get("flexAccountId"));
            String type = string(r.query.get("typeCode"));
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> beneficiary : beneficiaries.get(user)) {
                if (flexAccountId.equals(beneficiary.get("flexAcctId")) && type.equals(string(beneficiary.get("beneficiaryTypeCde")))) {
                    result.add(beneficiary);
                }
            }
            return Response.ok(result);
        });
        routes.route("GET", enrollment + "beneficiaries/" + EMPLOYEE + "/dependents", r ->
                Response.ok(dependentList(routes.employee(r))));
        routes.route("POST", enrollment + "beneficiary/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            Map<String, Object> body = r.jsonObject();
            String flexAccountId = string(body.get("flexAccountId"));
            account(user, flexAccountId);
            int type = (int) BackendRoutes.number(body.get("beneficiaryTypeId"));
            if (type != 1 && type != 2) {
                throw new ApiError(400, "A beneficiary is primary (1) or contingent (2).");
            }
            if (string(body.get("nameLine1")).replace(",", "").isBlank()) {
                throw new ApiError(400, "A beneficiary needs a name.");
            }
            Map<String, Object> beneficiary = map(
                    "addr1", body.get("address1"), "addr2", body.get("address2"),
                    "applicantRelation", relation((int) BackendRoutes.number(body.get("relationshipId"))),
                    "beneficiaryName", body.get("nameLine1"), "beneficiaryNumber", ++counters.get(user)[0],
                    "beneficiarySsn", digits(string(body.get("socialSecurityNumber"))), "beneficiaryTypeCde", type,
                    "birthDte", body.get("birthDate"), "city", body.get("city"), "flexAcctId", flexAccountId,
                    "isNew", true, "lastUpdateDte", date(LocalDate.now()),
                    "percentage", (int) BackendRoutes.number(body.get("percentage")), "state", body.get("state"),
                    "tpaId", user.str("tpaId"), "zip", body.get("zipCode"));
            beneficiaries.get(user).add(beneficiary);
            return Response.empty();
        });
        // Each entry names a beneficiary (beneficiaryNumber and flexAcctId) and sends the values as
        // they are now; isDeleted removes it.
        routes.route("PUT", enrollment + "beneficiaries/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            List<Map<String, Object>> named = beneficiaries.get(user);
            for (Object item : list(r.json())) {
                Map<String, Object> change = castMap(item);
                Map<String, Object> beneficiary = beneficiary(named, change);
                if (Boolean.TRUE.equals(change.get("isDeleted"))) {
                    named.remove(beneficiary);
                    continue;
                }
                for (String key : new String[]{"addr1", "addr2", "applicantRelation", "beneficiaryName", "birthDte", "city", "state", "zip"}) {
                    if (change.get(key) != null) {
                        beneficiary.put(key, change.get(key));
                    }
                }
                if (change.get("beneficiaryTypeCde") != null) {
                    beneficiary.put("beneficiaryTypeCde", Integer.parseInt(string(change.get("beneficiaryTypeCde"))));
                }
                if (change.get("percentage") != null) {
                    beneficiary.put("percentage", Integer.parseInt(string(change.get("percentage"))));
                }
                beneficiary.put("isNew", false);
                beneficiary.put("lastUpdateDte", date(LocalDate.now()));
            }
            return Response.empty();
        });

        String dependent = SP + "participant/dependent/";
        routes.route("GET", dependent + EMPLOYEE, r -> Response.ok(dependentList(routes.employee(r))));
        routes.route("GET", dependent + EMPLOYEE + "/{dependentId}", r -> {
            User user = routes.employee(r);
            return Response.ok(details(user, dependent(user, r.param("dependentId"))));
        });
        routes.route("GET", dependent + EMPLOYEE + "/{dependentId}/profile", r -> {
            Map<String, Object> d = dependent(routes.employee(r), r.param("dependentId"));
            return Response.ok(map("dependentId", d.get("dependentId"), "firstName", d.get("firstName"),
                    "lastName", d.get("lastName"), "relationship", relationCode(d.get("relationship")),
                    "dependentSSN", d.get("ssn"), "birthDate", d.get("birthDate"), "addressLine1", d.get("addressLine1"),
                    "addressLine2", d.get("addressLine2"), "city", d.get("city"), "state", d.get("state"), "zip", d.get("zip")));
        });
        // DependentServiceGateway: through the gateway.
        routes.route("POST", BackendRoutes.GW + dependent + "adddependent/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            Map<String, Object> body = r.jsonObject();
            for (String key : new String[]{"firstName", "lastName", "relationship", "birthDate"}) {
                if (string(body.get(key)).isBlank()) {
                    throw new ApiError(400, "A dependent needs " + key + ".");
                }
            }
            List<Object> accounts = new ArrayList<>();
            for (Object id : list(body.get("flexAccountIds"))) {
                accounts.add(account(user, string(id)).get("flexAccountId"));
            }
            int key = ++counters.get(user)[1];
            Map<String, Object> added = new LinkedHashMap<>(body);
            added.remove("flexAccountIds");
            added.remove("issueCard");
            added.put("dependentId", "D" + key);
            added.put("dependentKey", key);
            added.put("middleName", body.get("middleInitial"));
            added.put("birthDate", string(body.get("birthDate")).substring(0, 10));
            added.put("flexAccountIds", accounts);
            added.put("cardRequested", Boolean.TRUE.equals(body.get("issueCard")));
            if (!Boolean.TRUE.equals(body.get("shippingRequired"))) {
                for (String part : new String[]{"AddressLine1", "AddressLine2", "City", "State", "Zip"}) {
                    String from = part.startsWith("Address") ? "addressLine" + part.substring(part.length() - 1) : part.toLowerCase();
                    added.put("shipping" + part, added.get(from));
                }
            }
            dependents.get(user).add(added);
            return Response.ok(map("dependentId", added.get("dependentId")));
        });
        routes.route("PUT", dependent + EMPLOYEE + "/{dependentId}", r -> {
            Map<String, Object> d = dependent(routes.employee(r), r.param("dependentId"));
            Map<String, Object> body = r.jsonObject();
            for (String key : new String[]{"phone", "addressLine1", "addressLine2", "city", "state", "zip", "shippingAddressLine1",
                    "shippingAddressLine2", "shippingCity", "shippingState", "shippingZip"}) {
                d.put(key, body.get(key));
            }
            return Response.empty();
        });
        routes.route("DELETE", dependent + EMPLOYEE + "/{dependentId}", r -> {
            User user = routes.employee(r);
            Map<String, Object> d = dependent(user, r.param("dependentId"));
            dependents.get(user).remove(d);
            return Response.ok(map("message", d.get("firstName") + " " + d.get("lastName") + " was removed from your dependents."));
        });
    }

    /** The dependents of [user] as the dependents list shows them. */
    private List<Object> dependentList(User user) {
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> d : dependents.get(user)) {
            result.add(map("dependentId", d.get("dependentId"), "dependentKey", d.get("dependentKey"), "ssn", d.get("ssn"),
                    "birthDate", d.get("birthDate"), "lastName", d.get("lastName"), "firstName", d.get("firstName"),
                    "middleName", d.get("middleName"), "suffix", d.get("suffix"), "gender", d.get("gender"),
                    "relationship", d.get("relationship"), "email", d.get("email")));
        }
        return result;
    }

    /** A dependent's full record, with the accounts it is linked to. */
    private Map<String, Object> details(User user, Map<String, Object> d) {
        Map<String, Object> json = new LinkedHashMap<>(d);
        json.remove("flexAccountIds");
        json.remove("cardIssued");
        json.remove("cardRequested");
        json.put("shippingAddressCity", d.get("shippingCity"));
        json.put("shippingAddressState", d.get("shippingState"));
        json.put("shippingAddressZip", d.get("shippingZip"));
        List<Object> linked = new ArrayList<>();
        for (Object id : list(d.get("flexAccountIds"))) {
            linked.add(routes.accountJson(account(user, string(id)), true));
        }
        json.put("linkedAccounts", linked);
        json.put("isCardIssued", Boolean.TRUE.equals(d.get("cardIssued")));
        json.put("isCardRequested", Boolean.TRUE.equals(d.get("cardRequested")));
        return json;
    }

    private Map<String, Object> dependent(User user, String id) {
        for (Map<String, Object> d : dependents.get(user)) {
            // The add-beneficiary form looks a dependent up by its key.
            if (string(d.get("dependentId")).equals(id) || string(d.get("dependentKey")).equals(id)) {
                return d;
            }
        }
        throw new ApiError(404, "No dependent " + id + ".");
    }

    private static Map<String, Object> account(User user, String flexAccountId) {
        for (Map<String, Object> account : user.accounts) {
            if (string(account.get("flexAccountId")).equals(flexAccountId)) {
                return account;
            }
        }
        throw new ApiError(404, "No account " + flexAccountId + ".");
    }

    private static Map<String, Object> beneficiary(List<Map<String, Object>> named, Map<String, Object> change) {
        for (Map<String, Object> beneficiary : named) {
            if (string(beneficiary.get("beneficiaryNumber")).equals(string(change.get("beneficiaryNumber")))
                    && string(beneficiary.get("flexAcctId")).equals(string(change.get("flexAcctId")))) {
                return beneficiary;
            }
        }
        throw new ApiError(404, "No beneficiary " + string(change.get("beneficiaryNumber")) + ".");
    }

    private static final String[] RELATIONS = {"SPOUSE_OR_COMMON_LAW_SPOUSE", "CHILD", "DOMESTIC_PARTNER", "OTHER", "ESTATE"};
    private static final String[] RELATION_NAMES = {"Spouse or common law spouse", "Child", "Domestic partner", "Other", "Estate"};

    /** A beneficiary's relation as the server words it, from the relationship code 1-5. */
    private static String relation(int code) {
        return code >= 1 && code <= 5 ? RELATION_NAMES[code - 1] : RELATION_NAMES[3];
    }

    private static int relationCode(Object relationship) {
        for (int i = 0; i < RELATIONS.length; i++) {
            if (RELATIONS[i].equals(relationship)) {
                return i + 1;
            }
        }
        return 4;
    }
}
