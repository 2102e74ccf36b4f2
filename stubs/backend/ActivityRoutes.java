// Backend stand-in: account activity, transactions, receipts and the claims portal page of the
// stand-in server (BackendStandIn), worked out from each user's seeded "activity" items.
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
import java.util.Base64;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account activity of each user (claims, card swipes, deposits, expenses) kept per account
 * and plan year, the same items as each account's transactions, a swipe's adjudication, the paid
 * mark (the account's balance follows it), receipts stored on their item, and the claims portal's
 * page. Seed: a user's "activity" list; an item names its account by "flexKey" and its day in the
 * account's plan year by "date" ("MM-dd").
 */
final class ActivityRoutes {
    /** The largest receipt file the stand-in takes, in base64 characters. */
    static final int MAX_RECEIPT_CHARS = 1_000_000;

    private final BackendRoutes routes;
    /** Each user's activity items, as the seed gives them plus the state the calls change. */
    private final Map<User, List<Map<String, Object>>> activity = new IdentityHashMap<>();
    /** Stored receipt files by file key (base64). */
    private final Map<String, String> receiptFiles = new LinkedHashMap<>();

    ActivityRoutes(BackendRoutes routes) {
        this.routes = routes;
        for (User user : routes.users.values()) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object item : list(user.seed.get("activity"))) {
                Map<String, Object> copy = new LinkedHashMap<>(castMap(item));
                copy.put("receipts", new ArrayList<>(list(copy.get("receipts"))));
                items.add(copy);
            }
            activity.put(user, items);
        }
        register();
    }

    private void register() {
        // EmployeeActivityService
        routes.route("GET", SP + "participant/activity/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            boolean claims = !"false".equals(r.query.get("includeClaims"));
            boolean swipes = !"false".equals(r.query.get("includeCardSwipes"));
            String year = r.query.get("year");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> item : activity.get(user)) {
                Map<String, Object> account = routes.accountByKey(user, string(item.get("flexKey")));
                boolean inYear = year == null || year.isEmpty()
                        ? number(account.get("planYearOffset")) == 0
                        : String.valueOf(routes.planYear(account)).equals(year);
                boolean swipe = "CARD_TRANSACTION".equals(item.get("type"));
                if (inYear && (swipe ? swipes : claims || !isClaim(item))) {
                    found.add(itemJson(user, item));
                }
            }
            return Response.ok(found);
        });
        routes.route("PUT", SP + "participant/activity/" + EMPLOYEE + "/paid", r -> {
            User user = routes.employee(r);
            boolean paid = "true".equals(r.query.get("paid"));
            List<String> ids = r.queryAll("claimId");
            if (ids.isEmpty()) {
                throw new ApiError(400, "No claim to mark.");
            }
            boolean all = true;
            for (String id : ids) {
                Map<String, Object> item = item(user, id);
                if (!Boolean.TRUE.equals(item.get("markAsPaidAvailable"))) {
                    throw new ApiError(400, "Claim " + id + " can't be marked as paid.");
                }
                boolean isPaid = "PAID_OUT_OF_POCKET".equals(item.get("status"));
                if (isPaid == paid) {
                    // already in the asked state: nothing changes, and the answer says so
                    all = false;
                    continue;
                }
                item.put("status", paid ? "PAID_OUT_OF_POCKET" : "ELIGIBLE_FOR_REIMBURSEMENT");
                item.put("statusDescription", paid ? "Paid out of pocket" : "Eligible for reimbursement");
                // The expense was paid from the account: its balance follows the mark.
                Map<String, Object> account = routes.accountByKey(user, string(item.get("flexKey")));
                double amount = number(item.get("amount"));
                account.put("balance", Math.round((number(account.get("balance")) + (paid ? -amount : amount)) * 100) / 100.0);
            }
            return Response.ok(all);
        });

        // ApiTransactionsService
        routes.route("GET", SP + "participant/transactions/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            String flexAccountId = r.query.get("flexAccountId");
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> item : activity.get(user)) {
                Map<String, Object> account = routes.accountByKey(user, string(item.get("flexKey")));
                if (flexAccountId == null || flexAccountId.equals(account.get("flexAccountId"))) {
                    found.add(transactionJson(user, item));
                }
            }
            return Response.ok(found);
        });
        routes.route("GET", SP + "participant/transactions/" + EMPLOYEE + "/{transactionId}/additionalinfo", r -> {
            User user = routes.employee(r);
            Map<String, Object> item = item(user, r.param("transactionId"));
            List<Object> receipts = new ArrayList<>();
            for (Object receipt : list(item.get("receipts"))) {
                receipts.add(map("uploadDate", castMap(receipt).get("uploadDate"), "fileKey", castMap(receipt).get("fileKey")));
            }
            boolean swipe = "CARD_TRANSACTION".equals(item.get("type"));
            return Response.ok(map("merchantName", item.get("providerName"), "isPayProvider", false,
                    "reimbMethod", swipe ? null : 1, "reimbDate", isClaim(item) ? day(user, item) : null,
                    "receiptsInfo", receipts));
        });
        routes.route("PUT", SP + "participant/transactions/adjudicate/" + EMPLOYEE, r -> {
            User user = routes.employee(r);
            Map<String, Object> item = item(user, r.query.get("transactionId"));
            String status = string(item.get("status"));
            if (!"CARD_TRANSACTION".equals(item.get("type"))
                    || !(status.equals("SUBMITTED_UNDER_REVIEW") || status.equals("NEEDS_RECEIPT"))) {
                throw new ApiError(400, "Only a card swipe under review can be classified.");
            }
            if (!"ineligible".equalsIgnoreCase(r.query.get("adjudicationType"))) {
                throw new ApiError(400, "Unknown adjudication " + r.query.get("adjudicationType") + ".");
            }
            item.put("status", "INELIGIBLE_PURCHASE");
            item.put("statusDescription", "Ineligible purchase");
            item.put("eligibleAmount", number(r.query.get("eligibleAmount") == null ? null : Double.valueOf(r.query.get("eligibleAmount"))));
            item.put("attachReceiptAvailable", false);
            return Response.empty();
        });

        // TransactionsServiceGateway: the lines of a claim
        routes.route("GET", GW + "mobile/transactions/" + EMPLOYEE + "/claims/{claimId}/lines", r -> {
            User user = routes.employee(r);
            return Response.ok(List.of(transactionJson(user, item(user, r.param("claimId")))));
        });

        // ApiReceiptService: the note names the item the receipt is for
        routes.route("POST", SP + "participant/receipts/{pan}/" + EMPLOYEE, r -> {
            User user = routes.employeeWithPan(r);
            Map<String, Object> body = r.jsonObject();
            Map<String, Object> image = body.get("image") == null ? Map.of() : castMap(body.get("image"));
            Map<String, Object> item = item(user, string(body.get("note")));
            store(item, image);
            return Response.empty();
        });

        // ApiClaimsService: a stored receipt's file
        routes.route("GET", SP + "participant/claims/" + EMPLOYEE + "/receipts", r -> {
            routes.employee(r);
            String file = receiptFiles.get(r.query.get("fileKey"));
            if (file == null) {
                throw new ApiError(404, "No receipt " + r.query.get("fileKey") + ".");
            }
            return Response.ok(map("fileFormat", 1024 * 4, "fileName", r.query.get("fileKey") + ".jpg", "base64", file, "size", file.length()));
        });

        // The web claims portal: a plain page of the stand-in's
        routes.route("GET", "claims/portal", r -> Response.html("<html><body><h1>Claims portal</h1>"
                + "<p>File a claim, pay a provider or add an expense.</p>"
                + (r.query.get("claimId") == null ? "" : "<p>Claim " + r.query.get("claimId").replaceAll("[^A-Za-z0-9-]", "") + "</p>")
                + "</body></html>"));
    }

    /** Keeps [image] (base64 of an image or PDF) as a receipt of [item]; refuses anything else. */
    private void store(Map<String, Object> item, Map<String, Object> image) {
        String base64 = string(image.get("base64")).replaceAll("\\s", "");
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "The receipt file can't be read.");
        }
        if (bytes.length == 0 || !(isImage(bytes) || startsWith(bytes, "%PDF"))) {
            throw new ApiError(400, "A receipt must be an image or a PDF file.");
        }
        if (base64.length() > MAX_RECEIPT_CHARS) {
            throw new ApiError(413, "The receipt file is too large.");
        }
        if (!Boolean.TRUE.equals(item.get("attachReceiptAvailable"))) {
            throw new ApiError(400, "Receipts can't be added to this item.");
        }
        String key = "R-" + string(item.get("claimId")) + "-" + (list(item.get("receipts")).size() + 1);
        receiptFiles.put(key, base64);
        list(item.get("receipts")).add(map("uploadDate", date(LocalDate.now()), "fileKey", key));
        if ("NEEDS_RECEIPT".equals(item.get("status"))) {
            item.put("status", "SUBMITTED_UNDER_REVIEW");
            item.put("statusDescription", "Under review");
        }
    }

    private static boolean isImage(byte[] bytes) {
        return bytes.length > 3 && ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8
                || (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
    }

    private static boolean startsWith(byte[] bytes, String prefix) {
        if (bytes.length < prefix.length()) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (bytes[i] != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private Map<String, Object> item(User user, String claimId) {
        for (Map<String, Object> item : activity.get(user)) {
            if (string(item.get("claimId")).equals(claimId)) {
                return item;
            }
        }
        throw new ApiError(404, "No activity item " + claimId + ".");
    }

    private static boolean isClaim(Map<String, Object> item) {
        String type = string(item.get("type"));
        return type.equals("CLAIM") || type.equals("MANUAL_CLAIM") || type.equals("FX_CLAIM") || type.equals("PENDING_CLAIM");
    }

    /** The item's day in its account's plan year. */
    private String day(User user, Map<String, Object> item) {
        Map<String, Object> account = routes.accountByKey(user, string(item.get("flexKey")));
        String[] monthDay = string(item.get("date")).split("-");
        return date(LocalDate.of(routes.planYear(account), Integer.parseInt(monthDay[0]), Integer.parseInt(monthDay[1])));
    }

    private Map<String, Object> itemJson(User user, Map<String, Object> item) {
        Map<String, Object> account = routes.accountByKey(user, string(item.get("flexKey")));
        double amount = number(item.get("amount"));
        boolean swipe = "CARD_TRANSACTION".equals(item.get("type"));
        Map<String, Object> json = new LinkedHashMap<>();
        for (String key : new String[]{"type", "status", "typeDesc", "statusDescription", "claimId", "setlSeqNum",
                "description", "providerName", "claimant", "attachReceiptAvailable", "markAsPaidAvailable",
                "canBeReimbursedWithClaim", "receipts"}) {
            if (item.get(key) != null) {
                json.put(key, item.get(key));
            }
        }
        json.put("customDescription", account.get("displayHeader"));
        json.put("actionRequired", "NEEDS_RECEIPT".equals(item.get("status")));
        json.put("transactionDate", day(user, item));
        json.put(swipe ? "settlementDate" : "serviceStartDate", day(user, item));
        json.put("amounts", map("total", amount, "responsibility", amount, "billed", amount));
        if (swipe) {
            json.put("transactionDetails", map("merchantName", item.get("providerName"), "merchantType", item.get("typeDesc"),
                    "approvedAmount", amount, "postedAmount", amount,
                    "ineligibleAmount", "INELIGIBLE_PURCHASE".equals(item.get("status")) ? amount : 0.0));
        }
        return json;
    }

    private Map<String, Object> transactionJson(User user, Map<String, Object> item) {
        String type = string(item.get("type"));
        String status = string(item.get("status"));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("transactionId", item.get("claimId"));
        json.put("seqNumber", item.get("setlSeqNum"));
        json.put("settlementDate", day(user, item).substring(0, 10));
        json.put("date", day(user, item));
        json.put("description", item.get("providerName") != null ? item.get("providerName") : item.get("description"));
        json.put("claimId", item.get("claimId"));
        json.put("claimant", item.get("claimant"));
        json.put("amount", number(item.get("amount")));
        json.put("transactionType", type.equals("CARD_TRANSACTION") ? "CARD" : type.equals("DEPOSIT") ? "DEPOSIT" : isClaim(item) ? "CLAIM" : "UNKNOWN");
        json.put("typeDescription", item.get("typeDesc"));
        json.put("status", status.equals("PAID") || status.equals("PAID_OUT_OF_POCKET") ? "PAID"
                : status.equals("APPROVED") ? "APPROVED"
                : status.equals("DENIED") || status.equals("INELIGIBLE_PURCHASE") ? "DENIED"
                : status.equals("NEEDS_RECEIPT") ? "INSUFFICIENT_DOCUMENTATION"
                : status.equals("SUBMITTED_UNDER_REVIEW") || status.equals("ELIGIBLE_FOR_REIMBURSEMENT") ? "PENDING" : "UNKNOWN");
        json.put("hasReceipt", !list(item.get("receipts")).isEmpty());
        return json;
    }
}
