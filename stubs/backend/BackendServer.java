/*
 * Stand-in for the app's backend API at ApiConfig.baseUrl, which can't be had here. It is a small
 * HTTP server on loopback, on a free port, over a JSON data file (stubs/backend/data.json). It
 * answers the five form-encoded POST endpoints of network/ApiService and does their work on the
 * file's rows: keyword search, category filter, sort and order, page and limit, with the
 * pagination figures. A listing where nothing matches answers status false with a message.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BackendServer {

    public static final File DATA_FILE = new File("stubs/backend/data.json");

    private static final String PATH = "/api/";

    private final JsonObject data;
    private final HttpServer server;

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /**
     * Starts a server over the given data file.
     */
    public static BackendServer start(File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            return new BackendServer(new Gson().fromJson(reader, JsonObject.class));
        }
    }

    /**
     * The address to give ApiConfig.baseUrl, with its trailing slash.
     */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(),
                StandardCharsets.UTF_8));
        String endpoint = exchange.getRequestURI().getPath().substring(PATH.length());
        JsonObject answer;
        int code = 200;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            answer = failure("Only POST is served");
        } else if (endpoint.equals("get-ielts-faq-listing")) {
            answer = listing("faqs", form, null, "question", "answer");
        } else if (endpoint.equals("get-ielts-category")) {
            answer = all("pdf_categories");
        } else if (endpoint.equals("get-ielts-pdf-listing")) {
            answer = listing("pdfs", form, "cat_id", "title");
        } else if (endpoint.equals("get-cue-card-listing")) {
            answer = listing("cue_cards", form, null, "title", "subtitle");
        } else if (endpoint.equals("get-essay-listing")) {
            answer = listing("essays", form, "cat_id", "title", "description");
        } else {
            code = 404;
            answer = failure("Unknown endpoint: " + endpoint);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Every row of a table, unpaged.
     */
    private JsonObject all(String table) {
        JsonArray rows = data.getAsJsonArray(table);
        if (rows.size() == 0) {
            return failure("No records found");
        }
        JsonObject answer = success(rows);
        answer.addProperty("message", rows.size() + " records found");
        return answer;
    }

    /**
     * One page of the rows of a table that match the form's keyword (in any of the search fields)
     * and, where the table has one, its category.
     */
    private JsonObject listing(String table, Map<String, String> form, String categoryField,
                               String... searchFields) {
        String keyword = form.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        String category = categoryField == null ? "" : form.getOrDefault(categoryField, "").trim();
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(text(row, categoryField))) {
                continue;
            }
            if (keyword.isEmpty() || containsKeyword(row, keyword, searchFields)) {
                matches.add(row);
            }
        }
        String sort = form.getOrDefault("sort", "").trim();
        if (!sort.isEmpty()) {
            Comparator<JsonObject> bySort = Comparator.comparing(row -> text(row, sort));
            matches.sort("desc".equalsIgnoreCase(form.get("order")) ? bySort.reversed() : bySort);
        }

        int limit = number(form.get("limit"), 10);
        int page = number(form.get("page"), 1);
        int pageCount = (matches.size() + limit - 1) / limit;
        int from = (page - 1) * limit;
        if (from >= matches.size()) {
            return failure("No records found");
        }
        JsonArray rows = new JsonArray();
        matches.subList(from, Math.min(from + limit, matches.size())).forEach(rows::add);

        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", matches.size());
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("page_count", pageCount);
        JsonObject answer = success(rows);
        answer.addProperty("message", rows.size() + " of " + matches.size() + " records");
        answer.add("pagination", pagination);
        return answer;
    }

    private static boolean containsKeyword(JsonObject row, String keyword, String... fields) {
        for (String field : fields) {
            if (text(row, field).toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject success(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.add("data", rows);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("message", message);
        answer.add("data", new JsonArray());
        return answer;
    }

    private static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * A positive whole number from the form, or the default when it is missing or not one.
     */
    private static int number(String value, int fallback) {
        try {
            int number = Integer.parseInt(value.trim());
            return number > 0 ? number : fallback;
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}
