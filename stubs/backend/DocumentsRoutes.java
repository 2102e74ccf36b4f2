// Backend stand-in: HSA statements, tax forms, their delivery preferences and the plan's forms and
// documents (the app's HSAStatementsService, HSATaxFormsService, their gateways and
// ApiFormsDocumentsService), worked out from the seed and kept in memory for one run.
package backend;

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

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Seed keys: in a user's object, "hsaStatements" (flexAccountId, statementHistKey, monthsAgo,
 * openingBalance, closingBalance), "hsaTaxForms" (flexAccountId, formName, yearsAgo, amount),
 * "reassociatedAccounts" (forFlexAccountId, tpaId, emprId, participantId, flexAcctId, yearsAgo),
 * "statementDelivery" and "taxFormDelivery" (the initial preference); at the top level
 * "formsDocuments" (tpaId -> documents with documentId, documentName, categoryName, description,
 * expiresInDays, url). Every PDF is made from its item's own data.
 */
final class DocumentsRoutes {
    private static final String STATEMENTS = SP + "documents/HSAStatements/";
    private static final String TAX_FORMS = SP + "documents/HSATaxForms/";
    private static final String PATH_IDS = "{tpaId}/{employerId}/{employeeId}";

    private final BackendRoutes routes;
    private final Map<String, Object> formsDocuments;
    /** username|kind|flexAccountId -> the delivery preference as last sent. */
    private final Map<String, String> delivery = new HashMap<>();

    DocumentsRoutes(BackendRoutes routes, Map<String, Object> seed) {
        this.routes = routes;
        this.formsDocuments = seed.get("formsDocuments") instanceof Map ? castMap(seed.get("formsDocuments")) : new HashMap<>();
        register();
    }

    private void register() {
        // HSAStatementsService
        routes.route("GET", STATEMENTS + PATH_IDS, r -> {
            String flexAccountId = owner(r, r.query.get("flexAccountId"));
            User user = routes.session(r);
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> statement : items(user, "hsaStatements", flexAccountId)) {
                data.add(map("statementHistKey", (int) number(statement.get("statementHistKey")),
                        "statementName", statementName(statement), "statementDate", statementDate(statement).toString()));
            }
            return Response.ok(map("data", data));
        });
        routes.route("GET", STATEMENTS + PATH_IDS + "/{flexAccountId}/pdf/{statementHistKey}", r -> {
            String flexAccountId = owner(r, r.param("flexAccountId"));
            User user = routes.session(r);
            String key = r.param("statementHistKey");
            for (Map<String, Object> statement : items(user, "hsaStatements", flexAccountId)) {
                if (string(statement.get("statementHistKey")).equals(key)) {
                    return Response.ok(base64(pdf(statementName(statement),
                            "Account: " + flexAccountId,
                            "Participant: " + user.str("firstName") + " " + user.str("lastName"),
                            "Period: " + statementDate(statement).withDayOfMonth(1) + " to " + statementDate(statement),
                            String.format(Locale.US, "Opening balance: $%.2f", number(statement.get("openingBalance"))),
                            String.format(Locale.US, "Closing balance: $%.2f", number(statement.get("closingBalance"))))));
                }
            }
            throw new ApiError(404, "No statement " + key + " for account " + flexAccountId + ".");
        });
        routes.route("GET", STATEMENTS + PATH_IDS + "/plans", r -> {
            User user = routes.employee(r);
            String flexAccountId = routes.hsaAccount(user, r.query.get("flexAccountId")).get("flexAccountId").toString();
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> former : reassociated(user)) {
                if (flexAccountId.equals(former.get("forFlexAccountId"))) {
                    int year = LocalDate.now().getYear() - (int) number(former.get("yearsAgo"));
                    data.add(map("tpaId", former.get("tpaId"), "emprId", former.get("emprId"),
                            "participantId", former.get("participantId"), "flexAcctId", former.get("flexAcctId"),
                            "planYrStartDte", date(LocalDate.of(year, 1, 1)), "planYrEndDte", date(LocalDate.of(year, 12, 31))));
                }
            }
            return Response.ok(map("data", data));
        });

        // HSATaxFormsService
        routes.route("GET", TAX_FORMS + PATH_IDS, r -> {
            String flexAccountId = owner(r, r.query.get("flexAccountId"));
            return Response.ok(map("data", taxForms(routes.session(r), flexAccountId, true)));
        });
        routes.route("GET", TAX_FORMS + "{tpaId}/{employerId}/{participantId}/reassociated", r -> {
            r.params.put("employeeId", r.param("participantId"));
            String flexAccountId = owner(r, r.query.get("flexAccountId"));
            return Response.ok(map("data", taxForms(routes.session(r), flexAccountId, false)));
        });
        routes.route("GET", TAX_FORMS + PATH_IDS + "/document", r -> {
            String flexAccountId = owner(r, r.query.get("flexAccountId"));
            User user = routes.session(r);
            String documentId = string(r.query.get("documentId"));
            for (Map<String, Object> form : items(user, "hsaTaxForms", flexAccountId)) {
                if (taxFormId(form).equals(documentId)) {
                    return Response.ok(base64(pdf("Form " + form.get("formName") + " - tax year " + taxYear(form),
                            "Account: " + flexAccountId,
                            "Recipient: " + user.str("firstName") + " " + user.str("lastName"),
                            String.format(Locale.US, "Amount: $%.2f", number(form.get("amount"))),
                            "Document: " + documentId)));
                }
            }
            throw new ApiError(404, "No tax form " + documentId + " for account " + flexAccountId + ".");
        });

        // Delivery preferences (HSAStatementsServiceGateway, HSATaxFormsServiceGateway, on the gateway)
        registerDelivery(BackendRoutes.GW + STATEMENTS, "statementDelivery", "ELECTRONIC", "ELECTRONIC", "ELECTRONIC_AND_MAIL");
        registerDelivery(BackendRoutes.GW + TAX_FORMS, "taxFormDelivery", "EMAIL", "EMAIL", "PAPER");
        routes.route("GET", BackendRoutes.GW + TAX_FORMS + "financialinformation/" + PATH_IDS, r -> {
            User user = routes.employee(r);
            String taxFormId = string(r.query.get("taxFormId"));
            return Response.ok(sha256(user.username + "|" + taxFormId).substring(0, 32));
        });

        // ApiFormsDocumentsService
        routes.route("GET", SP + "documents/forms/{tpaId}", r -> {
            List<Object> listed = new ArrayList<>();
            for (Map<String, Object> document : documents(r)) {
                Map<String, Object> json = map("documentId", document.get("documentId"), "documentName", document.get("documentName"),
                        "categoryName", document.get("categoryName"), "description", document.get("description"),
                        "url", document.get("url"));
                if (document.get("expiresInDays") != null) {
                    json.put("expireDate", date(LocalDate.now().plusDays((long) number(document.get("expiresInDays")))));
                }
                listed.add(json);
            }
            return Response.ok(listed);
        });
        routes.route("GET", SP + "documents/forms/{tpaId}/{documentId}", r -> {
            String documentId = r.param("documentId");
            for (Map<String, Object> document : documents(r)) {
                if (documentId.equals(document.get("documentId"))) {
                    if (document.get("url") != null) {
                        throw new ApiError(404, "The document " + document.get("documentName") + " is a web page; it has no file.");
                    }
                    return Response.ok(map("fileName", document.get("documentName") + ".pdf", "contentType", "application/pdf",
                            "content", base64(pdf(string(document.get("documentName")),
                                    "Category: " + document.get("categoryName"), string(document.get("description"))))));
                }
            }
            throw new ApiError(404, "No document " + documentId + ".");
        });
    }

    private void registerDelivery(String base, String kind, String initial, String... allowed) {
        routes.route("GET", base + "deliveryOption/" + PATH_IDS, r -> {
            User user = routes.employee(r);
            String flexAccountId = string(routes.hsaAccount(user, r.query.get("flexAccountId")).get("flexAccountId"));
            String seeded = user.str(kind);
            return Response.ok(List.of(delivery.getOrDefault(user.username + "|" + kind + "|" + flexAccountId, seeded == null ? initial : seeded)));
        });
        routes.route("PUT", base + "deliveryOption/" + PATH_IDS, r -> {
            User user = routes.employee(r);
            String flexAccountId = string(routes.hsaAccount(user, r.query.get("flexAccountId")).get("flexAccountId"));
            String type = string(r.json());
            if (!List.of(allowed).contains(type)) {
                throw new ApiError(400, "Unknown delivery option " + type + ".");
            }
            delivery.put(user.username + "|" + kind + "|" + flexAccountId, type);
            return Response.empty();
        });
    }

    /**
     * The account [flexAccountId] whose documents the path addresses: one of the signed-in user's
     * HSAs under their own ids, or one of their former (re-associated) accounts under its ids.
     */
    private String owner(Request r, String flexAccountId) {
        User user = routes.session(r);
        if (r.param("tpaId").equals(user.str("tpaId")) && r.param("employerId").equals(user.str("employerId"))
                && r.param("employeeId").equals(user.str("employeeId"))) {
            return string(routes.hsaAccount(user, flexAccountId).get("flexAccountId"));
        }
        for (Map<String, Object> former : reassociated(user)) {
            if (r.param("tpaId").equals(former.get("tpaId")) && r.param("employerId").equals(former.get("emprId"))
                    && r.param("employeeId").equals(former.get("participantId")) && string(flexAccountId).equals(former.get("flexAcctId"))) {
                return flexAccountId;
            }
        }
        throw new ApiError(403, "Not allowed to read another participant's documents.");
    }

    private List<Map<String, Object>> reassociated(User user) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : list(user.seed.get("reassociatedAccounts"))) {
            found.add(castMap(item));
        }
        return found;
    }

    /** The user's seeded items of [key] for the account [flexAccountId], newest first. */
    private List<Map<String, Object>> items(User user, String key, String flexAccountId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object item : list(user.seed.get(key))) {
            if (string(flexAccountId).equals(castMap(item).get("flexAccountId"))) {
                found.add(castMap(item));
            }
        }
        found.sort(Comparator.comparingDouble(item -> number(item.get("monthsAgo")) + 12 * number(item.get("yearsAgo"))));
        return found;
    }

    private List<Object> taxForms(User user, String flexAccountId, boolean withAccount) {
        List<Object> data = new ArrayList<>();
        int index = 0;
        for (Map<String, Object> form : items(user, "hsaTaxForms", flexAccountId)) {
            Map<String, Object> json = map("accountHolderFormKey", ++index, "documentId", taxFormId(form),
                    "formName", form.get("formName"), "taxYear", taxYear(form));
            if (withAccount) {
                json.put("accountNumber", flexAccountId);
            }
            data.add(json);
        }
        return data;
    }

    private static int taxYear(Map<String, Object> form) {
        return LocalDate.now().getYear() - (int) number(form.get("yearsAgo"));
    }

    private static String taxFormId(Map<String, Object> form) {
        return "TF-" + form.get("flexAccountId") + "-" + taxYear(form) + "-" + form.get("formName");
    }

    /** A statement's date: the last day of the month [monthsAgo] months before this one. */
    private static LocalDate statementDate(Map<String, Object> statement) {
        LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths((long) number(statement.get("monthsAgo")));
        return month.withDayOfMonth(month.lengthOfMonth());
    }

    private static String statementName(Map<String, Object> statement) {
        return "Statement " + statementDate(statement).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US));
    }

    /** The TPA's documents; the path's TPA must be the signed-in user's. */
    private List<Map<String, Object>> documents(Request r) {
        User user = routes.session(r);
        if (!r.param("tpaId").equals(user.str("tpaId"))) {
            throw new ApiError(403, "Not allowed to read another plan administrator's documents.");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object document : list(formsDocuments.get(user.str("tpaId")))) {
            found.add(new LinkedHashMap<>(castMap(document)));
        }
        return found;
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-page US-letter PDF (Helvetica) showing [title] and [lines]. */
    static byte[] pdf(String title, String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 720 Td (").append(escape(title)).append(") Tj /F1 11 Tf");
        for (String line : lines) {
            text.append(" 0 -20 Td (").append(escape(line)).append(") Tj");
        }
        text.append(" ET");
        byte[] content = text.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length + " >>\nstream\n" + new String(content, StandardCharsets.ISO_8859_1) + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static String escape(String text) {
        return string(text).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
