// Backend stand-in: the health-services endpoints (find care, drug prices, pharmacies, the medicine
// cabinet, chronic conditions, the funding calculator, product eligibility and eligible expenses).
package backend;

import static backend.BackendRoutes.GW;
import static backend.BackendRoutes.SP;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.map;
import static backend.BackendRoutes.number;
import static backend.BackendRoutes.string;

import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Request;
import backend.BackendStandIn.Response;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Works on the seed's "healthServices" data (places by ZIP code, specialties, procedures,
 * providers, pharmacies, drugs with their prices per pharmacy, vendor conditions, products,
 * eligible expenses) and on each participant's cabinet (prescriptions, radius, pharmacy) and
 * recorded conditions, which the calls change.
 */
final class HealthRoutes {
    private final BackendRoutes routes;
    private final Map<String, Object> data;
    /** Username -> the participant's health-services record (radius, pharmacy, prescriptions, flags). */
    private final Map<String, Map<String, Object>> participants = new HashMap<>();
    /** Username -> recorded conditions ({id, participantId, dependentId}). */
    private final Map<String, List<Map<String, Object>>> conditions = new HashMap<>();
    private int nextId = 100;

    HealthRoutes(BackendRoutes routes, Map<String, Object> seed) {
        this.routes = routes;
        this.data = seed.get("healthServices") instanceof Map ? castMap(seed.get("healthServices")) : new LinkedHashMap<>();
        register();
    }

    private void register() {
        routes.route("GET", GW + "mobile/care/specialties", r -> Response.ok(matching("specialties", r)));
        routes.route("GET", GW + "mobile/care/procedures", r -> Response.ok(matching("procedures", r)));
        routes.route("POST", GW + "mobile/care/locations", r -> {
            routes.session(r);
            Map<String, Object> body = r.jsonObject();
            String category = string(body.get("category"));
            List<Object> items = list(body.get("items"));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> provider : near(objects("providers"), string(body.get("zipCode")), number(body.get("distance")))) {
                boolean ofCategory = category.isEmpty() || category.equals(provider.get("category"));
                boolean ofItems = items.isEmpty() || items.contains(provider.get("specialty"));
                if (ofCategory && ofItems) {
                    found.add(location(provider));
                }
            }
            return Response.ok(found);
        });
        routes.route("POST", GW + "mobile/care/costestimate", r -> {
            routes.session(r);
            Map<String, Object> body = r.jsonObject();
            String procedure = string(list(body.get("items")).isEmpty() ? null : list(body.get("items")).get(0));
            if (procedure.isEmpty()) {
                throw new ApiError(400, "Choose a procedure.");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            double low = Double.MAX_VALUE, high = 0, sum = 0;
            for (Map<String, Object> provider : near(objects("providers"), string(body.get("zipCode")), number(body.get("distance")))) {
                Object cost = castMap(provider.getOrDefault("procedureCosts", new HashMap<>())).get(procedure);
                if (cost instanceof Number) {
                    double value = number(cost);
                    low = Math.min(low, value);
                    high = Math.max(high, value);
                    sum += value;
                    Map<String, Object> location = location(provider);
                    location.put("cost", value);
                    found.add(location);
                }
            }
            return Response.ok(map("procedure", castMap(data.getOrDefault("procedures", new HashMap<>())).get(procedure),
                    "lowCost", found.isEmpty() ? 0 : low, "averageCost", found.isEmpty() ? 0 : Math.round(sum / found.size() * 100) / 100.0,
                    "highCost", high, "locations", found));
        });
        routes.route("GET", GW + "mobile/drugs", r -> {
            routes.session(r);
            String query = string(r.query.get("query")).trim().toLowerCase(Locale.US);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> drug : objects("drugs")) {
                boolean byNdc = !query.isEmpty() && BackendRoutes.digits(string(drug.get("ndc"))).equals(BackendRoutes.digits(query));
                boolean byName = query.length() >= 2 && string(drug.get("name")).toLowerCase(Locale.US).contains(query);
                if (byNdc || byName) {
                    found.add(drugJson(drug));
                }
            }
            return Response.ok(found);
        });
        routes.route("GET", GW + "mobile/pharmacies", r -> {
            routes.session(r);
            String name = string(r.query.get("name")).trim().toLowerCase(Locale.US);
            double radius = r.query.get("radius") == null ? 10 : Double.parseDouble(r.query.get("radius"));
            List<Map<String, Object>> found = new ArrayList<>();
            String zip = string(r.query.get("zipCode")).trim();
            List<Map<String, Object>> around = zip.isEmpty() && r.query.get("latitude") != null && r.query.get("longitude") != null
                    ? near(objects("pharmacies"), Double.parseDouble(r.query.get("latitude")), Double.parseDouble(r.query.get("longitude")), radius)
                    : near(objects("pharmacies"), zip, radius);
            for (Map<String, Object> pharmacy : around) {
                if (name.isEmpty() || string(pharmacy.get("name")).toLowerCase(Locale.US).contains(name)) {
                    found.add(pharmacyJson(pharmacy, (Double) pharmacy.get("distance")));
                }
            }
            return Response.ok(found);
        });
        String current = GW + "mobile/participants/current";
        routes.route("GET", current, r -> Response.ok(participantJson(routes.session(r))));
        routes.route("PUT", current, r -> {
            BackendRoutes.User user = routes.session(r);
            Map<String, Object> record = participant(user);
            Map<String, Object> body = r.jsonObject();
            for (String key : new String[]{"radius", "fundingCalculatorUsed", "onboardingCompleted", "locationTrackingEnabled"}) {
                if (body.get(key) != null) {
                    record.put(key, body.get(key));
                }
            }
            if (body.get("pharmacy") instanceof Map) {
                String id = string(castMap(body.get("pharmacy")).get("id"));
                byId(objects("pharmacies"), id, "pharmacy");
                record.put("pharmacyId", id);
            }
            return Response.ok(participantJson(user));
        });
        routes.route("POST", current + "/prescriptions", r -> {
            Map<String, Object> record = participant(routes.session(r));
            Map<String, Object> prescription = prescription(r.jsonObject());
            prescription.put("id", "RX" + (nextId++));
            prescriptions(record).add(prescription);
            return Response.empty();
        });
        routes.route("PUT", current + "/prescriptions/{prescriptionId}", r -> {
            Map<String, Object> record = participant(routes.session(r));
            Map<String, Object> stored = byId(prescriptions(record), r.param("prescriptionId"), "prescription");
            Map<String, Object> changed = prescription(r.jsonObject());
            changed.put("id", stored.get("id"));
            stored.clear();
            stored.putAll(changed);
            return Response.empty();
        });
        routes.route("DELETE", current + "/prescriptions/{prescriptionId}", r -> {
            Map<String, Object> record = participant(routes.session(r));
            prescriptions(record).remove(byId(prescriptions(record), r.param("prescriptionId"), "prescription"));
            return Response.empty();
        });
        routes.route("GET", current + "/opportunities/", r -> Response.ok(opportunities(routes.session(r))));
        routes.route("GET", current + "/opportunities/summary", r -> {
            List<Map<String, Object>> open = opportunities(routes.session(r));
            double savings = 0;
            for (Map<String, Object> opportunity : open) {
                savings += number(opportunity.get("savings"));
            }
            return Response.ok(map("count", open.size(), "score", (int) Math.round(savings)));
        });
        routes.route("GET", GW + "mobile/conditions", r -> {
            routes.session(r);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> condition : objects("conditions")) {
                found.add(map("uuid", condition.get("uuid"), "displayName", condition.get("displayName")));
            }
            return Response.ok(found);
        });
        routes.route("GET", current + "/conditions", r -> {
            String dependent = r.query.get("dependentId");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> condition : recorded(routes.session(r))) {
                if (dependent == null || dependent.equals(condition.get("dependentId"))) {
                    found.add(condition);
                }
            }
            return Response.ok(found);
        });
        routes.route("PUT", current + "/conditions", r -> {
            BackendRoutes.User user = routes.session(r);
            List<Map<String, Object>> replaced = new ArrayList<>();
            for (Object sent : list(r.json())) {
                Map<String, Object> condition = castMap(sent);
                String id = string(condition.get("conditionId"));
                byUuid(id);
                String dependent = condition.get("dependentId") == null ? null : string(condition.get("dependentId"));
                replaced.add(map("id", id, "participantId", user.str("participantId"), "dependentId", dependent));
            }
            // A member's new selection (stamped with the member) followed by the conditions saved so
            // far: the selection replaces that member's saved conditions.
            List<Map<String, Object>> saved = recorded(user);
            int selected = replaced.size() - saved.size();
            if (selected >= 0 && replaced.subList(selected, replaced.size()).equals(saved)) {
                List<Map<String, Object>> selection = new ArrayList<>(replaced.subList(0, selected));
                replaced = new ArrayList<>(saved);
                for (Map<String, Object> condition : selection) {
                    replaced.removeIf(kept -> Objects.equals(kept.get("dependentId"), condition.get("dependentId")));
                }
                replaced.addAll(selection);
            }
            recorded(user).clear();
            recorded(user).addAll(replaced);
            return Response.empty();
        });
        routes.route("GET", GW + "longtermsavings/calculator/execute", r -> fundingCalculator(r));
        routes.route("GET", SP + "products/eligibility/{upc}", r -> {
            routes.session(r);
            Object product = castMap(data.getOrDefault("products", new HashMap<>())).get(BackendRoutes.digits(r.param("upc")));
            if (product == null) {
                return Response.ok(map("upc", r.param("upc"), "code", "NOT_FOUND_NOT_ELIGIBLE", "title", null,
                        "description", "This product is not in the eligibility list."));
            }
            Map<String, Object> json = new LinkedHashMap<>(castMap(product));
            json.put("upc", r.param("upc"));
            return Response.ok(json);
        });
        routes.route("GET", SP + "expenses/{tpaId}/{employerId}", r -> {
            BackendRoutes.User user = routes.session(r);
            if (!r.param("tpaId").equals(user.str("tpaId")) || !r.param("employerId").equals(user.str("employerId"))) {
                throw new ApiError(403, "Not allowed to read another employer's plans.");
            }
            // The plan is one of the participant's accounts (by its flexKey): its kind picks the expenses.
            String planId = r.query.get("planId");
            String plan = null;
            if (planId != null && !planId.isEmpty()) {
                Map<String, Object> account = routes.accountByKey(user, planId);
                plan = Boolean.TRUE.equals(account.get("hsa")) ? "HSA" : Boolean.TRUE.equals(account.get("fsa")) ? "FSA" : string(account.get("displayHeader"));
            }
            String query = string(r.query.get("query")).trim().toLowerCase(Locale.US);
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> expense : objects("eligibleExpenses")) {
                boolean ofPlan = plan == null || list(expense.get("plans")).contains(plan);
                boolean named = query.isEmpty() || string(expense.get("name")).toLowerCase(Locale.US).contains(query);
                if (ofPlan && named) {
                    found.add(map("expenseId", expense.get("expenseId"), "name", expense.get("name"), "category", expense.get("category"),
                            "eligibility", expense.get("eligibility"), "description", expense.get("description")));
                }
            }
            return Response.ok(found);
        });
    }

    // ---- find care, drugs, pharmacies ------------------------------------------------------------

    /** Names by code of the seed's [key] ("specialties" or "procedures") whose name holds the query. */
    private Map<String, Object> matching(String key, Request r) {
        routes.session(r);
        String query = string(r.query.get("query")).trim().toLowerCase(Locale.US);
        Map<String, Object> found = new LinkedHashMap<>();
        castMap(data.getOrDefault(key, new HashMap<>())).forEach((code, name) -> {
            if (!query.isEmpty() && string(name).toLowerCase(Locale.US).contains(query)) {
                found.put(code, name);
            }
        });
        return found;
    }

    /** Copies of [places] within [miles] of [zipCode], each with its "distance", nearest first. */
    private List<Map<String, Object>> near(List<Map<String, Object>> places, String zipCode, double miles) {
        List<Object> origin = list(castMap(data.getOrDefault("places", new HashMap<>())).get(zipCode.trim()));
        if (origin.size() < 2) {
            throw new ApiError(400, "Unknown ZIP code " + zipCode + ".");
        }
        return near(places, number(origin.get(0)), number(origin.get(1)), miles);
    }

    /** Copies of [places] within [miles] of the point ([latitude], [longitude]), each with its "distance", nearest first. */
    private List<Map<String, Object>> near(List<Map<String, Object>> places, double latitude, double longitude, double miles) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : places) {
            double distance = miles(latitude, longitude, number(place.get("latitude")), number(place.get("longitude")));
            if (distance <= miles) {
                Map<String, Object> copy = new LinkedHashMap<>(place);
                copy.put("distance", Math.round(distance * 10) / 10.0);
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(place -> (Double) place.get("distance")));
        return found;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Map<String, Object> location(Map<String, Object> provider) {
        Object specialty = castMap(data.getOrDefault("specialties", new HashMap<>())).get(string(provider.get("specialty")));
        return map("id", provider.get("id"), "name", provider.get("name"), "specialty", specialty,
                "address", provider.get("address"), "city", provider.get("city"), "state", provider.get("state"),
                "zipCode", provider.get("zipCode"), "phone", provider.get("phone"), "distance", provider.get("distance"),
                "latitude", provider.get("latitude"), "longitude", provider.get("longitude"));
    }

    /** A drug with its prices, one per pharmacy, cheapest first. */
    private Map<String, Object> drugJson(Map<String, Object> drug) {
        Map<String, Object> json = new LinkedHashMap<>(drug);
        List<Map<String, Object>> prices = new ArrayList<>();
        castMap(drug.getOrDefault("prices", new HashMap<>())).forEach((pharmacyId, price) -> {
            Map<String, Object> pharmacy = byId(objects("pharmacies"), pharmacyId, "pharmacy");
            prices.add(map("pharmacy", pharmacy.get("name"), "pharmacyId", pharmacyId, "price", number(price)));
        });
        prices.sort(Comparator.comparingDouble(price -> number(price.get("price"))));
        json.put("prices", prices);
        return json;
    }

    private Map<String, Object> pharmacyJson(Map<String, Object> pharmacy, Double distance) {
        return map("id", pharmacy.get("id"), "name", pharmacy.get("name"), "address", pharmacy.get("address"),
                "phone", pharmacy.get("phone"), "distance", distance, "latitude", pharmacy.get("latitude"), "longitude", pharmacy.get("longitude"));
    }

    // ---- the participant's cabinet -----------------------------------------------------------------

    private Map<String, Object> participant(BackendRoutes.User user) {
        return participants.computeIfAbsent(user.username, name -> {
            Map<String, Object> seeded = castMap(castMap(data.getOrDefault("participants", new HashMap<>())).getOrDefault(name, new HashMap<>()));
            Map<String, Object> record = new LinkedHashMap<>(seeded);
            List<Map<String, Object>> copies = new ArrayList<>();
            for (Object prescription : list(seeded.get("prescriptions"))) {
                copies.add(new LinkedHashMap<>(castMap(prescription)));
            }
            record.put("prescriptions", copies);
            record.putIfAbsent("radius", 10);
            return record;
        });
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> prescriptions(Map<String, Object> record) {
        return (List<Map<String, Object>>) record.get("prescriptions");
    }

    private Map<String, Object> participantJson(BackendRoutes.User user) {
        Map<String, Object> record = participant(user);
        Map<String, Object> json = new LinkedHashMap<>(record);
        json.remove("pharmacyId");
        json.put("prescriptions", new ArrayList<>(prescriptions(record)));
        json.put("pharmacy", record.get("pharmacyId") == null ? null
                : pharmacyJson(byId(objects("pharmacies"), string(record.get("pharmacyId")), "pharmacy"), null));
        return json;
    }

    /**
     * A prescription as stored from a sent one: the drug (required, known by its NDC; one sent
     * without an NDC is kept as it came), the price and days supply.
     */
    private Map<String, Object> prescription(Map<String, Object> sent) {
        Map<String, Object> drug = sent.get("drug") instanceof Map ? castMap(sent.get("drug")) : null;
        String ndc = drug == null ? "" : string(drug.get("ndc"));
        if (drug != null && ndc.isEmpty()) {
            // A drug without an NDC (the cabinet reset's placeholder prescription) is kept as sent.
            return map("id", null, "price", number(sent.get("price")), "daysSupply", (int) number(sent.get("daysSupply")), "drug", drug);
        }
        if (ndc.isEmpty()) {
            throw new ApiError(400, "Choose the drug of the prescription.");
        }
        Map<String, Object> known = null;
        for (Map<String, Object> candidate : objects("drugs")) {
            if (ndc.equals(candidate.get("ndc"))) {
                known = candidate;
            }
        }
        if (known == null) {
            throw new ApiError(404, "No drug with NDC " + ndc + ".");
        }
        if (number(sent.get("daysSupply")) <= 0) {
            throw new ApiError(400, "Enter how many days one fill lasts.");
        }
        Map<String, Object> stored = new LinkedHashMap<>(known);
        stored.remove("prices");
        return map("id", null, "price", number(sent.get("price")), "daysSupply", (int) number(sent.get("daysSupply")), "drug", stored);
    }

    /**
     * Cheaper-prescription opportunities: for each prescription whose drug costs less at another
     * pharmacy than what the participant pays, the cheapest pharmacy and the yearly savings.
     */
    private List<Map<String, Object>> opportunities(BackendRoutes.User user) {
        List<Map<String, Object>> found = new ArrayList<>();
        found.addAll(OpportunitiesRoutes.opportunities(user));
        for (Map<String, Object> prescription : prescriptions(participant(user))) {
            String ndc = string(castMap(prescription.get("drug")).get("ndc"));
            for (Map<String, Object> drug : objects("drugs")) {
                if (!ndc.equals(drug.get("ndc"))) {
                    continue;
                }
                List<Object> prices = list(drugJson(drug).get("prices"));
                if (prices.isEmpty()) {
                    continue;
                }
                Map<String, Object> cheapest = castMap(prices.get(0));
                double paid = number(prescription.get("price"));
                double price = number(cheapest.get("price"));
                if (price < paid) {
                    double fills = 365.0 / Math.max(1, number(prescription.get("daysSupply")));
                    Map<String, Object> pharmacy = byId(objects("pharmacies"), string(cheapest.get("pharmacyId")), "pharmacy");
                    double savings = Math.round((paid - price) * fills * 100) / 100.0;
                    found.add(map("id", "OPP-" + prescription.get("id"), "type", "PRESCRIPTION_SAVINGS", "isRead", false,
                            "title", "Save on " + drug.get("drugName"),
                            "description", String.format(Locale.US, "Fill it at %s for $%.2f and save $%.2f a year.", pharmacy.get("name"), price, savings),
                            "prescriptionId", prescription.get("id"), "currentPrice", paid, "savings", savings,
                            "savingOption", "CARD_AND_PHARMACIES", "newPrice", price,
                            "newPharmacy", map("name", pharmacy.get("name"), "phone", pharmacy.get("phone"),
                                    "latitude", pharmacy.get("latitude"), "longitude", pharmacy.get("longitude")),
                            "genericDrug", map("id", drug.get("ndc"), "name", drug.get("drugName"), "price", price, "drugsPerYear", (int) Math.round(fills))));
                }
            }
        }
        return found;
    }

    // ---- conditions and the funding calculator --------------------------------------------------

    private List<Map<String, Object>> recorded(BackendRoutes.User user) {
        return conditions.computeIfAbsent(user.username, name -> new ArrayList<>());
    }

    private Map<String, Object> byUuid(String uuid) {
        for (Map<String, Object> condition : objects("conditions")) {
            if (uuid.equals(condition.get("uuid"))) {
                return condition;
            }
        }
        throw new ApiError(404, "No condition " + uuid + ".");
    }

    /**
     * The calculator for the signed-in participant: a one-year cost estimate for the participant
     * and each family member with recorded conditions (the base cost of the age band plus each
     * condition's yearly cost), and for each HSA its balance with a year of contributions.
     */
    private Response fundingCalculator(Request r) {
        BackendRoutes.User user = routes.session(r);
        if (!string(r.query.get("participantId")).equals(user.str("participantId"))) {
            throw new ApiError(403, "Not allowed to read another participant's calculator.");
        }
        Map<String, Double> byMember = new LinkedHashMap<>();
        byMember.put(null, baseCost(string(user.profile.get("employeeBirthDate"))));
        for (Object dependent : dependents(user)) {
            Map<String, Object> d = castMap(dependent);
            byMember.put(string(d.get("dependentId")), baseCost(string(d.get("birthDate"))));
        }
        for (Map<String, Object> condition : recorded(user)) {
            String member = (String) condition.get("dependentId");
            double yearly = number(byUuid(string(condition.get("id"))).get("yearlyCost"));
            byMember.merge(member, yearly, Double::sum);
        }
        List<Map<String, Object>> costs = new ArrayList<>();
        byMember.forEach((member, cost) -> costs.add(map("dependentId", member, "oneYearEstimate", Math.round(cost * 100) / 100.0)));
        List<Map<String, Object>> balances = new ArrayList<>();
        for (Map<String, Object> account : user.accounts) {
            if (Boolean.TRUE.equals(account.get("hsa"))) {
                double balance = number(account.get("balance"));
                double yearly = 26 * (number(account.get("employeePerPayPeriodAmt")) + number(account.get("employerPerPayPeriodAmt")));
                balances.add(map("hsaBalance", balance, "oneYearEstimate", Math.round((balance + yearly) * 100) / 100.0));
            }
        }
        return Response.ok(map("conditions", new ArrayList<>(recorded(user)), "costEstimates", costs, "hsaBalanceEstimates", balances));
    }

    /** The family of [user], as the dependents area has it (members added or removed there count). */
    private List<Object> dependents(BackendRoutes.User user) {
        return new ArrayList<>(routes.beneficiaries.family(user));
    }

    /** The yearly base cost of someone born on [birthDate] (yyyy-MM-dd...), by the seed's age bands. */
    private double baseCost(String birthDate) {
        int age = birthDate.length() >= 4 ? LocalDate.now().getYear() - Integer.parseInt(birthDate.substring(0, 4)) : 40;
        double cost = 0;
        for (Object band : list(data.get("ageBandCosts"))) {
            Map<String, Object> b = castMap(band);
            if (age >= number(b.get("fromAge"))) {
                cost = number(b.get("yearlyCost"));
            }
        }
        return cost;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private List<Map<String, Object>> objects(String key) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : list(data.get(key))) {
            found.add(castMap(item));
        }
        return found;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> items, String id, String what) {
        for (Map<String, Object> item : items) {
            if (id.equals(string(item.get("id")))) {
                return item;
            }
        }
        throw new ApiError(404, "No " + what + " " + id + ".");
    }
}
