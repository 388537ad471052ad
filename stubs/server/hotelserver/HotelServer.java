package hotelserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the hotel booking server (https://hotel-service.example/api/), which cannot be
 * reached here. It listens on 127.0.0.1 only, serves the same POST paths under /api/, reads JSON
 * bodies and answers with the app's HttpRespondBean wrapper {"code","msg","result"}; code 200 is
 * success. Its state (users, hotels, collections, ...) lives in memory while it runs and is seeded
 * from hotel-data.json beside this file.
 *
 * Start: java -cp <classes+gson> hotelserver.HotelServer [port] [data file]
 * (defaults: system properties hotel.server.port = 8990, hotel.server.data =
 * stubs/server/hotel-data.json). The app is pointed at it with -Dhotel.base_url=http://127.0.0.1:PORT/api/
 */
public class HotelServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int NOT_FOUND = 404;

    /** A route: the request body (with auth already checked when asked) in, the result out. */
    public interface Route {
        Object handle(Request request) throws ApiError;
    }

    /** A refusal that becomes the wrapper's code and msg. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its JSON body and the user its auth_key / user_id belong to, if any. */
    public static class Request {
        public final JsonObject body;
        public final JsonObject user;

        Request(JsonObject body, JsonObject user) {
            this.body = body;
            this.user = user;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        public int integer(String key, int def) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonObject requireUser() throws ApiError {
            if (user == null) throw new ApiError(NOT_LOGGED_IN, "请先登录");
            return user;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    /** Uploaded files (MineRoutes.formBody), served back by GET /api/<key>. */
    final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;

    public HotelServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        HotelRoutes.register(this);
        TravellerRoutes.register(this); // before OrderRoutes: a fuller Order/index registered there wins
        InvoiceRoutes.register(this);
        OrderRoutes.register(this);
        OrderStateRoutes.register(this);
        AccountRoutes.register(this);
        DetailRoutes.register(this);
        MineRoutes.register(this);
        MediaRoutes.register(this);
        WalletRoutes.register(this);
        RedPacketRoutes.register(this);
        SearchRoutes.register(this);
        http.createContext("/api/", this::serve);
    }

    public static HotelServer start(int port, String dataFile) throws IOException {
        HotelServer server = new HotelServer(port, dataFile);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address at which the app fetches a file that this server serves under /api/. */
    String url(String file) {
        return "http://127.0.0.1:" + port() + "/api/" + file;
    }

    public void stop() {
        http.stop(0);
    }

    /** Paths are matched without regard to case: the app writes both "Index/" and "index/". */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    /** The state list under name, created empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The signed-in user's rows of the state list under name, newest first. */
    List<JsonObject> mine(Request q, String name) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (userId.equals(HotelRoutes.str(e.getAsJsonObject(), "user_id"))) out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    private synchronized Object dispatch(Route route, JsonObject body) throws ApiError {
        return route.handle(new Request(body, findUser(body)));
    }

    private JsonObject findUser(JsonObject body) {
        JsonElement key = body.get("auth_key");
        JsonElement id = body.get("user_id");
        if (key == null || id == null || key.isJsonNull() || key.getAsString().isEmpty()) return null;
        for (JsonElement e : list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("auth_key") && u.get("auth_key").getAsString().equals(key.getAsString())
                    && u.get("user_id").getAsString().equals(id.getAsString())) {
                return u;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Route route = routes.get(path.toLowerCase(Locale.ROOT));
        JsonObject reply = new JsonObject();
        int status = 200;
        if ("GET".equals(exchange.getRequestMethod()) && files.containsKey(path)) {
            exchange.sendResponseHeaders(200, files.get(path).length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(files.get(path));
            }
            return;
        }
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            reply.addProperty("code", NOT_FOUND);
            reply.addProperty("msg", "no such endpoint: " + path);
        } else {
            try {
                byte[] raw = exchange.getRequestBody().readAllBytes();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = type != null && type.startsWith("multipart/form-data") ? MineRoutes.formBody(this, type, raw)
                        : text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                Object result = dispatch(route, body);
                reply.addProperty("code", OK);
                reply.addProperty("msg", "success");
                reply.add("result", gson.toJsonTree(result));
            } catch (ApiError e) {
                reply.addProperty("code", e.code);
                reply.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                reply.addProperty("code", BAD_REQUEST);
                reply.addProperty("msg", "bad request: " + e.getMessage());
            }
        }
        if (!reply.has("result")) reply.add("result", null);
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("hotel.server.port", 8990);
        String file = args.length > 1 ? args[1] : System.getProperty("hotel.server.data", "stubs/server/hotel-data.json");
        HotelServer server = start(port, file);
        System.out.println("hotel server on http://127.0.0.1:" + server.port() + "/api/");
    }
}
