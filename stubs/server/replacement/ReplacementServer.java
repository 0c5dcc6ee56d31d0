/*
 * Replacement for the two servers that the app calls and that can't be reached here: the content
 * server (appserver.example, content.example, server.example) and the dream API (v.juhe.cn). It
 * answers both from the data files in stubs/server/data, routing on the path alone. It runs as
 * this JVM's HTTP proxy, so the app's fixed URLs reach it unchanged. Compiled for the tests and
 * the start example, not into the app.
 */
package replacement;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ReplacementServer {
    /**
     * A content path's last part: the table it reads, and the field that the "id" parameter
     * selects by. A *_List path answers the page of matching records, a *_Json path the first.
     */
    private static final String[][] ROUTES = {
            {"Channel_List", "channels", "parent"},
            {"News_List", "news", "chid"},
            {"News_Json", "news", "iid"},
            {"Blog_List", "blogs", "chid"},
            {"Blog_Json", "blogs", "bid"},
            {"Show_List", "shows", "chid"},
            {"Show_Json", "shows", "id"},
            {"Needs_Json", "needs", "id"},
            {"Company_Json", "companies", "id"},
    };

    private final HttpServer server;
    private final JsonObject content;
    private final JsonArray dreams;
    private final byte[] image;

    /**
     * Starts the server on a free port of 127.0.0.1 and points this JVM's HTTP proxy at it.
     */
    public ReplacementServer() throws IOException {
        content = read("content.json").getAsJsonObject();
        dreams = read("dreams.json").getAsJsonArray();
        image = bytes("placeholder.png");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        Map<String, String> params = params(uri.getRawQuery());
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.contains("/upload/")) {
            send(exchange, "image/png", image);
        } else if (path.equals("/dream/query")) {
            String keyword = params.get("q");
            JsonArray found = new JsonArray();
            for (JsonElement dream : dreams) {
                if (keyword != null && dream.getAsJsonObject().get("title").getAsString().contains(keyword)) {
                    JsonObject row = dream.getAsJsonObject().deepCopy();
                    row.remove("list");
                    found.add(row);
                }
            }
            sendResult(exchange, found.size() > 0 ? found : JsonNull.INSTANCE);
        } else if (path.equals("/dream/queryid")) {
            sendResult(exchange, first(dreams, "id", params.get("id")));
        } else {
            for (String[] route : ROUTES) {
                if (route[0].equals(name)) {
                    JsonArray table = content.getAsJsonArray(route[1]);
                    JsonElement answer = name.endsWith("_List")
                            ? page(table, route[2], params) : first(table, route[2], params.get("id"));
                    send(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    /**
     * The records whose field equals the id, page by page when size and page are given.
     */
    private static JsonArray page(JsonArray table, String field, Map<String, String> params) {
        JsonArray matching = new JsonArray();
        for (JsonElement record : table) {
            if (record.getAsJsonObject().get(field).getAsString().equals(params.get("id"))) {
                matching.add(record);
            }
        }
        if (!params.containsKey("size")) {
            return matching;
        }
        int size = Integer.parseInt(params.get("size"));
        int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, matching.size()); i++) {
            page.add(matching.get(i));
        }
        return page;
    }

    /**
     * The first record whose field equals the id, or JSON null.
     */
    private static JsonElement first(JsonArray table, String field, String id) {
        for (JsonElement record : table) {
            if (record.getAsJsonObject().get(field).getAsString().equals(id)) {
                return record;
            }
        }
        return JsonNull.INSTANCE;
    }

    private static void sendResult(HttpExchange exchange, JsonElement result) throws IOException {
        JsonObject body = new JsonObject();
        body.add("result", result);
        send(exchange, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> params(String query) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }
        return params;
    }

    private static JsonElement read(String file) throws IOException {
        return JsonParser.parseString(new String(bytes(file), StandardCharsets.UTF_8));
    }

    private static byte[] bytes(String file) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream("/replacement/" + file)) {
            return in.readAllBytes();
        }
    }
}
