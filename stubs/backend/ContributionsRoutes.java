// Backend stand-in: the HSA contribution endpoints (ContributionsService, ContributionsServiceGateway,
// ParticipantHsaService, ParticipantHsaServiceGateway) over an in-memory ledger and bank accounts.
package backend;

import backend.BackendRoutes.User;
import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Request;
import backend.BackendStandIn.Response;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * HSA contributions: a ledger per account and tax year (seed key "hsaContributions" of a user)
 * whose totals the accounts list reports as contributionSummary, the yearly limits, the dates a
 * contribution can be made on, and the external bank accounts contributions are drawn from, with
 * their validation by the two test deposits the stand-in made to each new one.
 */
final class ContributionsRoutes {
    private static final String HSA = BackendRoutes.SP + "participant/hsa/";
    private static final String EMPLOYEE = BackendRoutes.EMPLOYEE;

    /** The contributions routes of each stand-in, for its test access (testDeposits). */
    private static final Map<BackendRoutes, ContributionsRoutes> BY_ROUTES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private final BackendRoutes routes;
    /** Per user: the seed's contribution settings, the ledger and the bank accounts. */
    private final Map<User, State> states = new HashMap<>();
    private int nextContribution = 1;

    /** One user's contributions state. */
    static final class State {
        final Map<String, Object> settings;
        /** flexKey -> contributions (id, amount, taxYear, contributionDate, status, source). */
        final Map<String, List<Map<String, Object>>> ledger = new LinkedHashMap<>();
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();
        int nextKey = 1;

        State(Map<String, Object> settings) {
            this.settings = settings;
        }
    }

    ContributionsRoutes(BackendRoutes routes) {
        this.routes = routes;
        for (User user : routes.users.values()) {
            Object seed = user.seed.get("hsaContributions");
            if (seed instanceof Map) {
                states.put(user, seed(user, BackendRoutes.castMap(seed)));
            }
        }
        register();
        BY_ROUTES.put(routes, this);
    }

    static ContributionsRoutes of(BackendRoutes routes) {
        return BY_ROUTES.get(routes);
    }

    /** The two test deposits made to [username]'s bank account named [name], or null. */
    List<Object> deposits(String username, String name) {
        User user = routes.users.get(username.toLowerCase(Locale.US));
        for (Map<String, Object> bank : state(user).bankAccounts) {
            if (name.equals(bank.get("name"))) {
                return BackendRoutes.list(bank.get("deposits"));
            }
        }
        return null;
    }

    private State seed(User user, Map<String, Object> settings) {
        State state = new State(settings);
        int year = LocalDate.now().getYear();
        for (Map.Entry<String, Object> entry : BackendRoutes.castMap(settings.getOrDefault("ledger", new HashMap<>())).entrySet()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object item : BackendRoutes.list(entry.getValue())) {
                Map<String, Object> seeded = BackendRoutes.castMap(item);
                int taxYear = year + (int) BackendRoutes.number(seeded.get("yearOffset"));
                items.add(contribution(BackendRoutes.number(seeded.get("amount")), taxYear,
                        LocalDate.of(taxYear, 1, 1).plusDays((long) BackendRoutes.number(seeded.get("day"))),
                        "COMPLETED", BackendRoutes.string(seeded.get("source"))));
            }
            state.ledger.put(entry.getKey(), items);
        }
        for (Object item : BackendRoutes.list(settings.get("bankAccounts"))) {
            Map<String, Object> account = new LinkedHashMap<>(BackendRoutes.castMap(item));
            account.put("key", String.valueOf(state.nextKey++));
            state.bankAccounts.add(account);
        }
        refresh(user, state);
        return state;
    }

    private Map<String, Object> contribution(double amount, int taxYear, LocalDate date, String status, String source) {
        return BackendRoutes.map("id", "C" + nextContribution++, "amount", amount, "taxYear", taxYear,
                "contributionDate", BackendRoutes.date(date), "status", status, "source", source);
    }

    private State state(User user) {
        State state = states.get(user);
        if (state == null) {
            throw new ApiError(404, "No HSA contributions for this participant.");
        }
        return state;
    }

    /** The yearly contribution limit of [taxYear] (seed "limits", keyed by year offset). */
    private double limit(State state, int taxYear) {
        Map<String, Object> limits = BackendRoutes.castMap(state.settings.getOrDefault("limits", new HashMap<>()));
        return BackendRoutes.number(limits.get(String.valueOf(taxYear - LocalDate.now().getYear())));
    }

    private double total(List<Map<String, Object>> items, int taxYear, String source) {
        double sum = 0;
        for (Map<String, Object> item : items) {
            if (((Number) item.get("taxYear")).intValue() == taxYear && (source == null || source.equals(item.get("source")))) {
                sum += BackendRoutes.number(item.get("amount"));
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    /**
     * Writes the totals of this and last year (contributionSummary), the data partner
     * (productPartnerId) and the validated bank accounts (externalBankAccounts) onto the user's
     * HSA accounts, as the accounts list sends them.
     */
    private void refresh(User user, State state) {
        int year = LocalDate.now().getYear();
        for (Map<String, Object> account : user.accounts) {
            if (!Boolean.TRUE.equals(account.get("hsa"))) {
                continue;
            }
            List<Map<String, Object>> items = state.ledger.computeIfAbsent(BackendRoutes.string(account.get("flexKey")), k -> new ArrayList<>());
            Map<String, Object> summary = new LinkedHashMap<>();
            for (int taxYear = year - 1; taxYear <= year; taxYear++) {
                summary.put(String.valueOf(taxYear), BackendRoutes.map("year", taxYear,
                        "employeeContributions", total(items, taxYear, "EMPLOYEE"),
                        "employerContributions", total(items, taxYear, "EMPLOYER"),
                        "totalContributions", total(items, taxYear, null),
                        "contributionLimit", limit(state, taxYear)));
            }
            account.put("contributionSummary", summary);
            account.put("productPartnerId", state.settings.get("dataPartnerId"));
            List<Map<String, Object>> usable = new ArrayList<>();
            for (Map<String, Object> bank : state.bankAccounts) {
                if ("ACTIVE".equals(bank.get("status"))) {
                    usable.add(externalInfo(bank));
                }
            }
            account.put("externalBankAccounts", usable);
        }
    }

    /** A bank account as ExternalBankAccountInfo. */
    private static Map<String, Object> externalInfo(Map<String, Object> bank) {
        return BackendRoutes.map("status", bank.get("status"), "accountType", bank.get("accountType"),
                "extBankAcctKey", bank.get("key"), "accountNumber", masked(bank), "routingNumber", bank.get("routingNumber"),
                "custodian", bank.get("custodian"), "name", bank.get("name"), "productPartnerId", bank.get("dataPartnerId"),
                "confirmDate", bank.get("confirmDate"), "tpaId", bank.get("tpaId"));
    }

    /** A bank account as HsaContributionAccount. */
    private static Map<String, Object> hsaAccountJson(Map<String, Object> bank) {
        return BackendRoutes.map("key", bank.get("key"), "dataPartnerId", bank.get("dataPartnerId"), "name", bank.get("name"),
                "accountNumber", masked(bank), "routingNumber", bank.get("routingNumber"), "custodian", bank.get("custodian"),
                "accountType", bank.get("accountType"), "status", bank.get("status"), "confirmDate", bank.get("confirmDate"));
    }

    private static String masked(Map<String, Object> bank) {
        String number = BackendRoutes.string(bank.get("accountNumber"));
        return number.length() <= 4 ? number : "****" + number.substring(number.length() - 4);
    }

    private Map<String, Object> bankAccount(State state, String key) {
        for (Map<String, Object> bank : state.bankAccounts) {
            if (key.equals(bank.get("key"))) {
                return bank;
            }
        }
        throw new ApiError(404, "No external bank account " + key + ".");
    }

    /** The dates of this year a contribution can be drawn on, and last year's until the deadline. */
    private Map<String, Object> dateBounds(State state) {
        LocalDate today = LocalDate.now();
        int delay = (int) BackendRoutes.number(state.settings.get("transferDelayDays"));
        LocalDate earliest = today.plusDays(delay);
        LocalDate yearEnd = LocalDate.of(today.getYear(), 12, 31);
        String[] deadline = BackendRoutes.string(state.settings.getOrDefault("priorYearDeadline", "04-15")).split("-");
        LocalDate priorDeadline = LocalDate.of(today.getYear(), Integer.parseInt(deadline[0]), Integer.parseInt(deadline[1]));
        boolean prior = !earliest.isAfter(priorDeadline);
        return BackendRoutes.map("currentYearStartDate", iso(earliest.isAfter(yearEnd) ? yearEnd : earliest),
                "currentYearEndDate", iso(yearEnd),
                "prevYearStartDate", prior ? iso(earliest) : null, "prevYearEndDate", prior ? iso(priorDeadline) : null,
                "earliestContributionDate", iso(earliest.isAfter(yearEnd) ? yearEnd : earliest),
                "latestPriorContributionDate", iso(priorDeadline), "externalAccountTransferDaysToDelay", delay);
    }

    private static String iso(LocalDate day) {
        return day.toString();
    }

    private void register() {
        // ContributionsService: the contributions of an account not drawn yet.
        routes.route("GET", HSA + "contributions/" + EMPLOYEE + "/{flexKey}", r -> {
            User user = routes.employee(r);
            routes.accountByKey(user, r.param("flexKey"));
            List<Object> pending = new ArrayList<>();
            for (Map<String, Object> item : state(user).ledger.getOrDefault(r.param("flexKey"), new ArrayList<>())) {
                if ("PENDING".equals(item.get("status"))) {
                    pending.add(item);
                }
            }
            return Response.ok(pending);
        });
        // ContributionsServiceGateway
        routes.route("GET", BackendRoutes.GW + HSA + "contributions/datebounds/{pan}/" + EMPLOYEE + "/{productPartnerId}", r -> {
            State state = state(routes.employeeWithPan(r));
            if (!r.param("productPartnerId").equals(state.settings.get("dataPartnerId"))) {
                throw new ApiError(404, "No HSA with the data partner " + r.param("productPartnerId") + ".");
            }
            return Response.ok(dateBounds(state));
        });
        routes.route("POST", BackendRoutes.GW + HSA + "contributions/{pan}/" + EMPLOYEE, r -> makeContribution(r));

        // ParticipantHsaService
        routes.route("GET", HSA + "datapartners/" + EMPLOYEE, r -> {
            State state = state(routes.employee(r));
            return Response.ok(List.of(BackendRoutes.map("dataPartnerId", state.settings.get("dataPartnerId"),
                    "name", state.settings.get("dataPartnerName"))));
        });
        routes.route("GET", HSA + "bankaccounts/" + EMPLOYEE, r -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> bank : partnerAccounts(r)) {
                result.add(hsaAccountJson(bank));
            }
            return Response.ok(result);
        });
        routes.route("GET", HSA + "bankaccounts/" + EMPLOYEE + "/payment", r -> {
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> bank : partnerAccounts(r)) {
                if ("ACTIVE".equals(bank.get("status"))) {
                    result.add(BackendRoutes.map("bankAccountKey", bank.get("key"), "bankAccountName", bank.get("name"),
                            "bankAccountNumber", masked(bank)));
                }
            }
            return Response.ok(result);
        });
        routes.route("POST", HSA + "bankaccounts/{pan}/" + EMPLOYEE, r -> addBankAccount(r));
        routes.route("PUT", HSA + "bankaccounts/{pan}/" + EMPLOYEE, r -> {
            User user = routes.employeeWithPan(r);
            State state = state(user);
            Map<String, Object> body = r.jsonObject();
            Map<String, Object> bank = bankAccount(state, BackendRoutes.string(body.get("extBankAcctKey")));
            String name = BackendRoutes.string(body.get("name")).trim();
            if (name.isEmpty()) {
                throw new ApiError(400, "The account needs a name.");
            }
            bank.put("name", name);
            bank.put("custodian", BackendRoutes.string(body.get("custodian")).trim());
            if (!BackendRoutes.string(body.get("accountType")).isEmpty()) {
                bank.put("accountType", body.get("accountType"));
            }
            refresh(user, state);
            return Response.empty();
        });
        routes.route("DELETE", HSA + "bankaccounts/{pan}/" + EMPLOYEE + "/{accountId}", r -> {
            User user = routes.employeeWithPan(r);
            State state = state(user);
            state.bankAccounts.remove(bankAccount(state, r.param("accountId")));
            refresh(user, state);
            return Response.empty();
        });
        // ParticipantHsaServiceGateway
        routes.route("POST", BackendRoutes.GW + HSA + "bankaccounts/{pan}/" + EMPLOYEE + "/validate", r -> validate(r));
    }

    /** The bank accounts linked to the query's data partner (all when none is given). */
    private List<Map<String, Object>> partnerAccounts(Request r) {
        State state = state(routes.employee(r));
        String partner = r.query.get("dataPartnerId");
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> bank : state.bankAccounts) {
            if (partner == null || partner.isEmpty() || partner.equals(bank.get("dataPartnerId"))) {
                result.add(bank);
            }
        }
        return result;
    }

    private Response makeContribution(Request r) {
        User user = routes.employeeWithPan(r);
        State state = state(user);
        Map<String, Object> body = r.jsonObject();
        Map<String, Object> account = routes.accountByKey(user, BackendRoutes.string(body.get("flexKey")));
        if (!Boolean.TRUE.equals(account.get("hsa"))) {
            throw new ApiError(400, "Contributions can only be made to an HSA.");
        }
        double amount = Math.round(BackendRoutes.number(body.get("amountInCents"))) / 100.0;
        if (amount <= 0) {
            throw new ApiError(400, "Enter a contribution amount greater than $0.00.");
        }
        Map<String, Object> withdrawal = body.get("withdrawalAccount") instanceof Map ? BackendRoutes.castMap(body.get("withdrawalAccount")) : null;
        Map<String, Object> bank = bankAccount(state, withdrawal == null ? "" : BackendRoutes.string(withdrawal.get("extBankAcctKey")));
        if (!"ACTIVE".equals(bank.get("status"))) {
            throw new ApiError(400, "The bank account " + bank.get("name") + " is not validated yet.");
        }
        Map<String, Object> bounds = dateBounds(state);
        boolean previous = "PREVIOUS_YEAR".equals(body.get("contributionYear"));
        LocalDate date;
        try {
            date = LocalDate.parse(BackendRoutes.string(body.get("contributionDate")));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Choose the date of the contribution.");
        }
        Object start = bounds.get(previous ? "prevYearStartDate" : "currentYearStartDate");
        Object end = bounds.get(previous ? "prevYearEndDate" : "currentYearEndDate");
        if (start == null || date.isBefore(LocalDate.parse((String) start)) || date.isAfter(LocalDate.parse((String) end))) {
            throw new ApiError(400, "A contribution for " + (previous ? "last" : "this") + " year cannot be made on " + date + ".");
        }
        int taxYear = LocalDate.now().getYear() - (previous ? 1 : 0);
        List<Map<String, Object>> items = state.ledger.computeIfAbsent(BackendRoutes.string(account.get("flexKey")), k -> new ArrayList<>());
        double remaining = Math.round((limit(state, taxYear) - total(items, taxYear, null)) * 100) / 100.0;
        if (amount > remaining) {
            throw new ApiError(400, String.format(Locale.US, "The contribution exceeds the %d limit: at most $%.2f can still be contributed.", taxYear, Math.max(0, remaining)));
        }
        items.add(contribution(amount, taxYear, date, "PENDING", "EMPLOYEE"));
        refresh(user, state);
        return Response.empty();
    }

    private Response addBankAccount(Request r) {
        User user = routes.employeeWithPan(r);
        State state = state(user);
        Map<String, Object> body = r.jsonObject();
        String routing = BackendRoutes.digits(BackendRoutes.string(body.get("routingNumber")));
        String number = BackendRoutes.digits(BackendRoutes.string(body.get("accountNumber")));
        String name = BackendRoutes.string(body.get("name")).trim();
        if (name.isEmpty() || number.length() < 4 || routing.length() != 9) {
            throw new ApiError(400, "The account needs a name, an account number and a 9-digit routing number.");
        }
        for (Map<String, Object> bank : state.bankAccounts) {
            if (number.equals(bank.get("accountNumber")) && routing.equals(bank.get("routingNumber"))) {
                throw new ApiError(409, "This bank account is already linked.");
            }
        }
        Map<String, Object> bank = BackendRoutes.map("key", String.valueOf(state.nextKey++),
                "dataPartnerId", body.get("productPartnerId") == null ? state.settings.get("dataPartnerId") : body.get("productPartnerId"),
                "name", name, "accountNumber", number, "routingNumber", routing,
                "custodian", BackendRoutes.string(body.get("custodian")).trim(), "accountType", body.get("accountType"),
                "status", "PENDING_VALIDATION", "confirmDate", null, "tpaId", user.str("tpaId"),
                // The two test deposits made to the new account, 0.01 to 0.99 each.
                "deposits", List.of((1 + routes.random.nextInt(99)) / 100.0, (1 + routes.random.nextInt(99)) / 100.0));
        state.bankAccounts.add(bank);
        refresh(user, state);
        return Response.empty();
    }

    private Response validate(Request r) {
        User user = routes.employeeWithPan(r);
        State state = state(user);
        Map<String, Object> body = r.jsonObject();
        Map<String, Object> bank = bankAccount(state, BackendRoutes.string(body.get("extBankAcctKey")));
        if ("ACTIVE".equals(bank.get("status"))) {
            throw new ApiError(409, "This bank account is already validated.");
        }
        List<Object> deposits = BackendRoutes.list(bank.get("deposits"));
        long first = cents(body.get("amount1"));
        long second = cents(body.get("amount2"));
        long a = cents(deposits.get(0));
        long b = cents(deposits.get(1));
        boolean match = (first == a && second == b) || (first == b && second == a);
        if (body.get("totalAmount") != null) {
            match &= cents(body.get("totalAmount")) == a + b;
        }
        // The answer tells whether the amounts matched; a match makes the account usable.
        if (match) {
            bank.put("status", "ACTIVE");
            bank.put("confirmDate", BackendRoutes.date(LocalDate.now()));
            refresh(user, state);
        }
        return Response.ok(match);
    }

    private static long cents(Object value) {
        return Math.round(BackendRoutes.number(value) * 100);
    }
}
