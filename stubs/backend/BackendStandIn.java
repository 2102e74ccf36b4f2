// Backend stand-in: a small working replacement of the app's servers (ServiceProvider API, gateway
// API, two-factor API and SendGrid) for tests and the start example. The real servers can't be had.
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: an in-process HTTP server on 127.0.0.1 (ephemeral port) that serves the
 * app's REST calls from in-memory state seeded by stubs/backend/seed.json. {@link #start()} also
 * sets the system property "api.endpoint" (ApiModule.ENDPOINT_PROPERTY), which sends every API
 * host of the app here with the paths unchanged.
 */
public final class BackendStandIn {
    /** Same as ApiModule.ENDPOINT_PROPERTY. */
    public static final String ENDPOINT_PROPERTY = "api.endpoint";
    static final String SEED_PATH = "stubs/backend/seed.json";

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendRoutes routes;
    /** The "api.endpoint" setting from before start, put back by stop. */
    private String previousEndpoint;
    /** Path endings answered late, with their delay in ms (set by a test's own call, to order answers that race). */
    private final Map<String, Long> delays = new ConcurrentHashMap<>();

    private BackendStandIn(Map<String, Object> seed) throws IOException {
        routes = new BackendRoutes(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with the seed data, points the app's API at it and returns it. */
    public static BackendStandIn start() {
        try {
            BackendStandIn standIn = new BackendStandIn(readSeed());
            standIn.previousEndpoint = System.setProperty(ENDPOINT_PROPERTY, standIn.url());
            return standIn;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in did not start", e);
        }
    }

    /** The server's base URL, such as http://127.0.0.1:41234. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops the server and puts back the "api.endpoint" setting of before when it still points here. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (url().equals(System.getProperty(ENDPOINT_PROPERTY))) {
            if (previousEndpoint == null) {
                System.clearProperty(ENDPOINT_PROPERTY);
            } else {
                System.setProperty(ENDPOINT_PROPERTY, previousEndpoint);
            }
        }
    }

    /** Answers each later call whose path ends with [pathEnd] [millis] ms late. */
    public void delay(String pathEnd, long millis) {
        delays.put(pathEnd, millis);
    }

    /** The one-time code last sent to [username] (by e-mail or SMS), or null when none was sent. */
    public String lastCode(String username) {
        return routes.lastCode(username);
    }

    /** Every message the server sent so far (mails and texts), oldest first. */
    public List<String> outbox() {
        return routes.outbox();
    }

    /** The two test deposits the stand-in made to [username]'s HSA contribution bank account named [name]. */
    public List<Object> testDeposits(String username, String name) {
        synchronized (routes) {
            return ContributionsRoutes.of(routes).deposits(username, name);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readSeed() throws IOException {
        File file = new File(SEED_PATH);
        try {
            // Not found from the working directory: looks up from the compiled classes' location
            // (such as target/classes) for the project root.
            File dir = new File(BackendStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int i = 0; i < 5 && dir != null && !file.isFile(); i++, dir = dir.getParentFile()) {
                file = new File(dir, SEED_PATH);
            }
        } catch (Exception ignored) {
            // no code source: the class-relative resource below is the last try
        }
        String text;
        if (file.isFile()) {
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } else {
            // Last, a seed.json next to the compiled class.
            try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
                if (in == null) {
                    throw new IOException("Seed file " + SEED_PATH + " not found from " + new File(".").getAbsolutePath());
                }
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return (Map<String, Object>) integral(JSON.fromJson(text));
    }

    // Moshi reads every number as a Double; whole numbers become Longs so ids and flags stay exact.
    @SuppressWarnings("unchecked")
    static Object integral(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : value;
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, integral(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(integral(item));
            }
            return copy;
        }
        return value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        delays.forEach((end, millis) -> {
            if (exchange.getRequestURI().getPath().endsWith(end)) {
                try {
                    Thread.sleep(millis);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        try {
            Request request = new Request(exchange);
            response = routes.dispatch(request);
        } catch (ApiError e) {
            response = e.toResponse(exchange.getRequestURI().getRawPath());
        } catch (Exception e) {
            response = new ApiError(500, "Server error: " + e).toResponse(exchange.getRequestURI().getRawPath());
        }
        if (Boolean.getBoolean("backend.log")) {
            // With the system property backend.log=true (set in a test) each call and its answer is printed.
            System.err.println("backend: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> "
                    + response.status + " " + (response.body == null ? "" : JSON.toJson(response.body)));
        }
        response.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (response.body == null) {
            exchange.sendResponseHeaders(response.status, -1);
        } else {
            boolean page = response.headers.containsKey("Content-Type");
            byte[] bytes = (page ? String.valueOf(response.body) : JSON.toJson(response.body)).getBytes(StandardCharsets.UTF_8);
            if (!page) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(response.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** One incoming call: method, path segments, query, headers and body. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final String body;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String raw = exchange.getRequestURI().getRawPath();
            path = raw.startsWith("/") ? raw.substring(1) : raw;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body read as JSON (Map, List, String, Double, Boolean or null). */
        Object json() {
            if (body.isBlank()) {
                return null;
            }
            try {
                return JSON.fromJson(body);
            } catch (IOException | RuntimeException e) {
                throw new ApiError(400, "Malformed JSON body: " + e.getMessage());
            }
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> jsonObject() {
            Object value = json();
            if (!(value instanceof Map)) {
                throw new ApiError(400, "A JSON object body is required");
            }
            return (Map<String, Object>) value;
        }

        /** The body read as an application/x-www-form-urlencoded form. */
        Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(body, form);
            return form;
        }

        String param(String name) {
            return params.get(name);
        }

        /** Every value of the query parameter [name] (a list is sent as the name repeated). */
        List<String> queryAll(String name) {
            List<String> values = new ArrayList<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (decode(eq < 0 ? pair : pair.substring(0, eq)).equals(name)) {
                    values.add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            return values;
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(decode(key), decode(value));
            }
        }
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** An answer: status, JSON body (null for none) and extra headers. */
    static final class Response {
        final int status;
        final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        static Response ok(Object body) {
            return new Response(200, body);
        }

        static Response empty() {
            return new Response(200, null);
        }

        /** A plain web page (written as it is, not as JSON). */
        static Response html(String page) {
            return new Response(200, page).header("Content-Type", "text/html; charset=utf-8");
        }

        Response header(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }
    }

    /**
     * A failed call. Written in the shape ApiErrorResponse parses ({id, code, description}), or for
     * the gateway paths in the ApiSmaErrorResponse shape ({message, errorCode}).
     */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final int code;
        /** The error's id in the ServiceProvider shape (the status unless given). */
        int id;

        ApiError(int status, String description) {
            this(status, status, description);
        }

        ApiError(int status, int code, String description) {
            super(description);
            this.status = status;
            this.code = code;
            this.id = status;
        }

        ApiError withId(int id) {
            this.id = id;
            return this;
        }

        Response toResponse(String path) {
            Map<String, Object> body = new LinkedHashMap<>();
            if (path.startsWith("/gateway/") || path.startsWith("/mobile/")) {
                body.put("message", getMessage());
                body.put("errorCode", code);
            } else {
                body.put("id", id);
                body.put("code", code);
                body.put("description", getMessage());
            }
            return new Response(status, body);
        }
    }

    /** A handler of one route. */
    interface Handler {
        Response handle(Request request) throws Exception;
    }

    /** Method plus path pattern with {params}; segments match one by one, empty ones included. */
    static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/", -1);
            this.handler = handler;
        }

        boolean matches(Request request) {
            String[] parts = request.path.split("/", -1);
            if (!method.equals(request.method) || parts.length != segments.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    found.put(segment.substring(1, segment.length() - 1), decode(parts[i]));
                } else if (!segment.equals(parts[i])) {
                    return false;
                }
            }
            request.params.clear();
            request.params.putAll(found);
            return true;
        }
    }
}
