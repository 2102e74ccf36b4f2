// Backend stand-in: bill pay and online repayment endpoints (PaymentService, TransactionsServiceGateway's
// recurring payments, RepaymentService, the direct deposit account and the participant activity the pay form reads).
package backend;

import static backend.BackendRoutes.EMPLOYEE;
import static backend.BackendRoutes.GW;
import static backend.BackendRoutes.SP;
import static backend.BackendRoutes.castMap;
import static backend.BackendRoutes.date;
import static backend.BackendRoutes.list;
import static backend.BackendRoutes.map;
import static backend.BackendRoutes.number;
import static backend.BackendRoutes.string;

import backend.BackendRoutes.User;
import backend.BackendStandIn.ApiError;
import backend.BackendStandIn.Request;
import backend.BackendStandIn.Response;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Per user (seed keys "billPayments" and "repaymentSwipes" in the user's object): the scheduled
 * and recurring bill payments, which a cancel removes; the card swipes that left an amount owed,
 * which repayments (by amount, oldest first, or by chosen swipes) pay down, each repayment
 * recorded in the user's repayment history; and the direct deposit account bill payments are
 * withdrawn from (the profile's bank account), which repayments are drawn from too.
 */
final class BillPayRoutes {
    private final BackendRoutes routes;
    private final Map<String, List<Map<String, Object>>> payments = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> swipes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();

    BillPayRoutes(BackendRoutes routes) {
        this.routes = routes;
        String repayment = SP + "repayment/";

        route("GET", GW + "mobile/transactions/" + EMPLOYEE + "/recurringpayments", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> payment : payments(routes.employee(r))) {
                Map<String, Object> json = new LinkedHashMap<>(payment);
                json.remove("nextRunDays");
                json.put("nextRunDate", date(LocalDate.now().plusDays((long) number(payment.get("nextRunDays")))));
                out.add(json);
            }
            return Response.ok(out);
        });
        route("PUT", SP + "participant/transactions/cancelpayment/{pan}/" + EMPLOYEE + "/{taskScheduleKey}", r -> {
            List<Map<String, Object>> list = payments(routes.employeeWithPan(r));
            for (Iterator<Map<String, Object>> it = list.iterator(); it.hasNext(); ) {
                Map<String, Object> payment = it.next();
                if (string(payment.get("taskScheduleKey")).equals(r.param("taskScheduleKey"))) {
                    if (!"SCHEDULED".equals(payment.get("viewBillPayItemStatus"))) {
                        throw new ApiError(400, "Only a scheduled payment can be cancelled.");
                    }
                    it.remove();
                    return Response.empty();
                }
            }
            throw new ApiError(404, "No scheduled payment " + r.param("taskScheduleKey") + ".");
        });

        // The direct deposit account (bill payments are withdrawn from it)
        route("PUT", SP + "participant/employee/{pan}/" + EMPLOYEE + "/directdeposit", r -> {
            User user = routes.employeeWithPan(r);
            Map<String, Object> body = r.jsonObject();
            String routing = string(body.get("bankRoutingNumber"));
            String account = string(body.get("bankAccountNumber"));
            if (!routing.matches("\\d{9}") || !account.matches("\\d{4,17}") || string(body.get("holderName")).isBlank()) {
                throw new ApiError(400, "The bank account needs a holder name, a 9-digit routing number and a 4 to 17 digit account number.");
            }
            String nickname = string(body.get("nickname")).trim();
            String type = "SAVINGS".equals(body.get("accountType")) ? "Savings account" : "Checking account";
            user.profile.put("bankName", nickname.isEmpty() ? type : nickname);
            user.profile.put("bankAccountNumber", "****" + account.substring(account.length() - 4));
            user.profile.put("bankRoutingNumber", routing);
            user.profile.put("bankAccountType", body.get("accountType"));
            user.profile.put("directDeposit", true);
            return Response.ok(routes.profile(user));
        });

        // Online repayment
        route("GET", repayment + "balancealert/" + EMPLOYEE, r ->
                Response.ok(map("balanceDue", owed(routes.employee(r)), "dueDate", date(LocalDate.now().plusDays(30)))));
        route("GET", repayment + "bankaccounts/" + EMPLOYEE, r -> Response.ok(bankAccounts(routes.employee(r))));
        route("GET", repayment + "activity/" + EMPLOYEE, r -> Response.ok(repaymentItems(routes.employee(r))));
        route("GET", repayment + "history/" + EMPLOYEE, r -> Response.ok(history(routes.employee(r))));
        route("GET", repayment + "authtext/" + EMPLOYEE, r -> {
            routes.employee(r);
            return Response.ok(String.format(Locale.US, "I authorize a one-time debit of $%.2f from %s.",
                    decimal(r.query.get("amount")), string(r.query.get("bankAccountName"))));
        });
        route("GET", repayment + "confirmationtext/" + EMPLOYEE, r -> {
            routes.employee(r);
            return Response.ok(String.format(Locale.US,
                    "Your repayment of $%.2f was submitted. It is taken from your bank account in 1 to 3 business days.",
                    decimal(r.query.get("amount"))));
        });
        route("GET", repayment + "avoidoverpaymenttext/" + EMPLOYEE, r -> {
            routes.employee(r);
            return Response.ok("To avoid an overpayment, pay no more than the balance due.");
        });
        route("POST", repayment + "submit/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            Map<String, Object> body = r.jsonObject();
            double amount = cents(number(body.get("amount")));
            bankAccount(user, string(body.get("bankAccountKey")));
            if (amount <= 0 || amount > owed(user)) {
                throw new ApiError(400, String.format(Locale.US, "The amount must be between $0.01 and the $%.2f owed.", owed(user)));
            }
            double left = amount;
            for (Map<String, Object> swipe : swipes(user)) {
                double due = number(swipe.get("balanceDue"));
                double paid = Math.min(due, left);
                swipe.put("balanceDue", cents(due - paid));
                left = cents(left - paid);
            }
            record(user, amount);
            return Response.empty();
        });
        route("POST", repayment + "repay/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            List<Object> chosen = list(r.json());
            if (chosen.isEmpty()) {
                throw new ApiError(400, "Select at least one transaction to repay.");
            }
            List<Map<String, Object>> paying = new ArrayList<>();
            for (Object item : chosen) {
                Map<String, Object> swipe = swipe(user, string(castMap(item).get("setlSeqNum")));
                if (number(swipe.get("balanceDue")) <= 0) {
                    throw new ApiError(400, "Transaction " + swipe.get("setlSeqNum") + " is already repaid.");
                }
                paying.add(swipe);
            }
            double amount = 0;
            for (Map<String, Object> swipe : paying) {
                amount = cents(amount + number(swipe.get("balanceDue")));
                swipe.put("balanceDue", 0.0);
            }
            record(user, amount);
            return Response.empty();
        });

        // The participant's activity: the card swipes with what is still owed on them, and the repayments.
        route("GET", SP + "participant/activity/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            if (!user.seed.containsKey("repaymentSwipes")) {
                return null; // no repayment data: the account activity's own route (ActivityRoutes) answers
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> swipe : swipes(user)) {
                out.add(swipeItem(swipe));
            }
            out.addAll(repaymentItems(user));
            return Response.ok(out);
        });
    }

    private void route(String method, String pattern, BackendStandIn.Handler handler) {
        routes.route(method, pattern, handler);
    }

    private static List<Map<String, Object>> seeded(User user, String key) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Object item : list(user.seed.get(key))) {
            copy.add(new LinkedHashMap<>(castMap(item)));
        }
        return copy;
    }

    private List<Map<String, Object>> payments(User user) {
        return payments.computeIfAbsent(user.username, k -> seeded(user, "billPayments"));
    }

    private List<Map<String, Object>> swipes(User user) {
        return swipes.computeIfAbsent(user.username, k -> {
            List<Map<String, Object>> list = seeded(user, "repaymentSwipes");
            for (Map<String, Object> swipe : list) {
                swipe.put("balanceDue", number(swipe.get("amount")));
            }
            return list;
        });
    }

    private List<Map<String, Object>> history(User user) {
        return history.computeIfAbsent(user.username, k -> new ArrayList<>());
    }

    private Map<String, Object> swipe(User user, String setlSeqNum) {
        for (Map<String, Object> swipe : swipes(user)) {
            if (string(swipe.get("setlSeqNum")).equals(setlSeqNum)) {
                return swipe;
            }
        }
        throw new ApiError(404, "No card transaction " + setlSeqNum + " to repay.");
    }

    private double owed(User user) {
        double sum = 0;
        for (Map<String, Object> swipe : swipes(user)) {
            sum += number(swipe.get("balanceDue"));
        }
        return cents(sum);
    }

    /** The repayment bank account: the profile's direct deposit account, when it has one. */
    private List<Map<String, Object>> bankAccounts(User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        String number = string(user.profile.get("bankAccountNumber"));
        if (!number.isBlank()) {
            out.add(map("bankAccountKey", "BA-" + number.substring(Math.max(0, number.length() - 4)),
                    "bankAccountName", user.profile.get("bankName"), "bankAccountNumber", number));
        }
        return out;
    }

    private Map<String, Object> bankAccount(User user, String key) {
        for (Map<String, Object> account : bankAccounts(user)) {
            if (account.get("bankAccountKey").equals(key)) {
                return account;
            }
        }
        throw new ApiError(400, "Choose a bank account of yours to repay from.");
    }

    private void record(User user, double amount) {
        history(user).add(map("repaymentDate", date(LocalDate.now()), "amount", amount, "status", "SUBMITTED"));
    }

    private List<Map<String, Object>> repaymentItems(User user) {
        List<Map<String, Object>> out = new ArrayList<>();
        int n = 0;
        for (Map<String, Object> record : history(user)) {
            n++;
            out.add(map("type", "HSA_BILLPAY", "status", "SUBMITTED_UNDER_REVIEW", "claimId", "RP-" + n,
                    "description", "Online repayment", "statusDescription", "Submitted",
                    "transactionDate", record.get("repaymentDate"), "serviceStartDate", record.get("repaymentDate"),
                    "sortedDisplayDate", record.get("repaymentDate"),
                    "amounts", map("total", record.get("amount"), "responsibility", 0.0, "balanceDue", 0.0)));
        }
        return out;
    }

    private static Map<String, Object> swipeItem(Map<String, Object> swipe) {
        String day = date(LocalDate.now().minusDays((long) number(swipe.get("daysAgo"))));
        double due = number(swipe.get("balanceDue"));
        return map("type", "CARD_TRANSACTION", "status", due > 0 ? "INELIGIBLE_PURCHASE" : "INELIGIBLE_PURCHASE_RESOLVED",
                "claimId", swipe.get("setlSeqNum"), "setlSeqNum", swipe.get("setlSeqNum"),
                "description", swipe.get("description"), "providerName", swipe.get("description"),
                "statusDescription", due > 0 ? "Repayment needed" : "Repaid",
                "transactionDate", day, "settlementDate", day, "serviceStartDate", day, "sortedDisplayDate", day,
                "amounts", map("total", number(swipe.get("amount")), "responsibility", number(swipe.get("amount")), "balanceDue", due));
    }

    private static double decimal(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, "An amount is required.");
        }
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
