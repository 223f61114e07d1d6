/*
 * CheckinStubServer: a small stand-in for the check-in server the app talks to
 * (src/main/java/ru/zenvifen/api/ApiService.kt). It serves on 127.0.0.1 from the data file
 * (stubs/server/checkin-data.json by default), for local runs and tests.
 *
 * Routes: POST /api/login, /api/tickets, /api/member (form-encoded), POST /api/sync (JSON body,
 * X-Code header), GET /web/login (a plain stand-in page). Failures are HTTP 200 with
 * {"error": "..."}; unknown paths are HTTP 404 with {"error": "not_found"}. State lives in memory
 * only: every start begins with the data file's state and the file is never written.
 *
 * Build: javac -cp gson-2.8.6.jar -d OUT stubs/server/checkinstub/CheckinStubServer.java
 * Run:   java -cp OUT:gson-2.8.6.jar checkinstub.CheckinStubServer [port] [data-file]
 */
package checkinstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CheckinStubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[] TICKET_KEYS = {"name", "mail", "id", "barcode", "ticket_type",
            "updated_at", "checked_in", "checked_in_at", "checked_in_by"};

    private final HttpServer server;
    private final ExecutorService executor;
    /** Event code -> its object from the data file; tickets are mutated in place under "lock". */
    private final Map<String, JsonObject> codes = new LinkedHashMap<>();
    private final Object lock = new Object();

    private CheckinStubServer(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        for (JsonElement e : data.getAsJsonArray("codes")) {
            JsonObject code = e.getAsJsonObject();
            codes.put(code.get("code").getAsString(), code);
        }
    }

    /** Binds 127.0.0.1:port and loads dataFile fresh; port 0 picks a free port (see port()). */
    public static CheckinStubServer start(int port, Path dataFile) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        CheckinStubServer stub = new CheckinStubServer(http, executor, data);
        http.createContext("/", stub::handle);
        http.setExecutor(executor);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/checkin-data.json");
        CheckinStubServer stub = start(port, dataFile);
        System.out.println("Check-in stub server listening on http://127.0.0.1:" + stub.port()
                + "/api/ (data: " + dataFile + ")");
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(method) && "/web/login".equals(path)) {
                send(ex, 200, "text/html; charset=utf-8", webLoginPage());
                return;
            }
            JsonObject result = null;
            if ("POST".equals(method)) {
                byte[] body = readAll(ex.getRequestBody());
                switch (path) {
                    case "/api/login": result = login(form(body)); break;
                    case "/api/tickets": result = tickets(form(body)); break;
                    case "/api/member": result = member(form(body)); break;
                    case "/api/sync": result = sync(ex.getRequestHeaders().getFirst("X-Code"), body); break;
                    default: break;
                }
            }
            if (result == null) {
                status = 404;
                result = error("not_found");
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(result));
        } catch (RuntimeException e) {
            // Malformed input (bad JSON, missing fields): a failure like any other, HTTP 200.
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(error("bad_request")));
        } finally {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + status);
            ex.close();
        }
    }

    // ---- routes ----

    private JsonObject login(Map<String, String> form) {
        JsonObject out = new JsonObject();
        JsonObject code = codes.get(form.getOrDefault("code", ""));
        if (code == null) {
            out.addProperty("code_valid", false);
            out.addProperty("server_timestamp", now());
            return out;
        }
        JsonObject codeInfo = new JsonObject();
        for (String k : new String[]{"code_name", "event_id", "event_name"}) codeInfo.add(k, code.get(k));
        JsonObject listInfo = new JsonObject();
        synchronized (lock) {
            listInfo.addProperty("tickets_count", code.getAsJsonArray("tickets").size());
        }
        out.addProperty("code_valid", true);
        out.add("code_info", codeInfo);
        out.add("list_info", listInfo);
        out.add("ticket_types", code.get("ticket_types").deepCopy());
        out.add("event_has_more_questions", code.get("event_has_more_questions"));
        out.addProperty("server_timestamp", now());
        return out;
    }

    private JsonObject tickets(Map<String, String> form) {
        JsonObject code = codes.get(form.getOrDefault("code", ""));
        if (code == null) return error("invalid_code");
        long from = parseLong(form.get("changes_from"), Long.MIN_VALUE);
        long till = parseLong(form.get("changes_till"), Long.MAX_VALUE);
        JsonArray list = new JsonArray();
        synchronized (lock) {
            for (JsonElement e : code.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                long updated = t.get("updated_at").getAsLong();
                if (updated < from || updated > till) continue;
                JsonObject copy = new JsonObject();
                for (String k : TICKET_KEYS) copy.add(k, t.has(k) ? t.get(k).deepCopy() : null);
                list.add(copy);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", list.size());
        out.add("tickets", list);
        out.addProperty("server_timestamp", now());
        return out;
    }

    private JsonObject member(Map<String, String> form) {
        JsonObject code = codes.get(form.getOrDefault("code", ""));
        if (code == null) return error("invalid_code");
        String regId = form.getOrDefault("reg_id", "");
        long id = parseLong(regId, Long.MIN_VALUE);
        if (findTicket(code, id) == null) return error("unknown_ticket");
        JsonObject answers = code.has("answers") ? code.getAsJsonObject("answers") : new JsonObject();
        JsonElement list = answers.get(String.valueOf(id));
        JsonObject out = new JsonObject();
        out.add("answers", list != null ? list.deepCopy() : new JsonArray());
        return out;
    }

    private JsonObject sync(String codeValue, byte[] body) {
        JsonObject code = codeValue == null ? null : codes.get(codeValue);
        if (code == null) return error("invalid_code");
        JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray events = request.has("events") ? request.getAsJsonArray("events") : new JsonArray();
        JsonArray errors = new JsonArray();
        int synced = 0;
        synchronized (lock) {
            for (JsonElement e : events) {
                JsonObject event = e.getAsJsonObject();
                long id = event.get("id").getAsLong();
                JsonObject ticket = findTicket(code, id);
                if (ticket == null) {
                    JsonObject err = error("unknown_ticket");
                    err.addProperty("id", id);
                    errors.add(err);
                    continue;
                }
                ticket.addProperty("checked_in", "checked_in".equals(event.get("event").getAsString()));
                ticket.addProperty("checked_in_at", event.get("time").getAsLong());
                ticket.add("checked_in_by", code.get("code_name"));
                ticket.addProperty("updated_at", now());
                synced++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("synced", synced);
        out.add("errors", errors);
        return out;
    }

    private static String webLoginPage() {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Check-in sign-in (stand-in)</title></head>\n"
                + "<body><h1>Check-in sign-in</h1>\n"
                + "<p>This is the stand-in sign-in page of the local check-in server (checkinstub). "
                + "Web sign-in is not implemented here; enter an event code in the app instead.</p>\n"
                + "</body></html>\n";
    }

    // ---- helpers ----

    private JsonObject findTicket(JsonObject code, long id) {
        synchronized (lock) {
            for (JsonElement e : code.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("id").getAsLong() == id) return t;
            }
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static long parseLong(String s, long fallback) {
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> map = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
