/*
 * Stand-in for the app's backend server, which can't be had here: a small working server on the
 * JDK's HTTP server, in memory. It answers the form POSTs of the main API (/<path>) and of the chat
 * server (/api/v1/<path>) with the JSON envelope the app reads (status "1" success, "4" an unknown
 * mobile_auth_token, anything else with msg), stores uploaded files and serves them back by URL.
 * Each area of the API registers its routes from its own class (see AREAS).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandInServer {

    /** One area of the API: registers its routes on the server. */
    public interface Area {
        void register(StandInServer server);
    }

    /** A route: answers one call with the reply's JSON. */
    public interface Route {
        JSONObject handle(Call call) throws Exception;
    }

    /** The areas of the API, each in its own file. */
    static Area[] areas() {
        return new Area[]{
                new Accounts(), new Profiles(), new Posts(), new People(),
                new Groups(), new Pages(), new Jobs(), new Chat(),
        };
    }

    public final Store store = new Store();
    private final Map<Class<?>, Area> areaByType = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> openRoutes = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer http;
    private String origin;

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        for (Area area : areas()) {
            server.areaByType.put(area.getClass(), area);
            area.register(server);
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        server.origin = "http://127.0.0.1:" + server.http.getAddress().getPort();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.origin());
    }

    /** The running instance of an area, for areas and tests that need another's records. */
    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        return (T) areaByType.get(type);
    }

    public String origin() {
        return origin;
    }

    public void stop() {
        http.stop(0);
    }

    /** A route that needs the caller's mobile_auth_token; an unknown token answers status "4". */
    public void on(String path, Route route) {
        if (routes.put(path, route) != null || openRoutes.containsKey(path)) {
            throw new IllegalStateException("Path registered twice: " + path);
        }
    }

    /** A route that works without a session (sign-up, login, contact before login, lists). */
    public void open(String path, Route route) {
        if (openRoutes.put(path, route) != null || routes.containsKey(path)) {
            throw new IllegalStateException("Path registered twice: " + path);
        }
    }

    /** Stores an uploaded file and returns the URL it is served at. */
    public String saveUpload(String fileName, byte[] data) {
        String key = store.nextId() + "/" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(key, data);
        return origin + "/uploads/" + key;
    }

    public byte[] upload(String url) {
        return uploads.get(url.substring(url.indexOf("/uploads/") + 9));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/uploads/")) {
                byte[] data = uploads.get(path.substring(9));
                send(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data,
                        "application/octet-stream");
                return;
            }
            if (path.startsWith("/socket.io/")) {
                area(Chat.class).serveSocket(exchange);
                return;
            }
            Call call = new Call(this, exchange.getRequestHeaders().getFirst("Content-Type"),
                    readAll(exchange.getRequestBody()), exchange.getRequestURI().getRawQuery());
            String name = path.startsWith("/api/v1/") ? path : path.substring(1);
            JSONObject reply;
            Route route = routes.get(name);
            if (route != null) {
                call.user = store.userByToken(call.param("mobile_auth_token"));
                reply = call.user == null ? Call.status("4", "Your session has expired, please log in again.")
                        : route.handle(call);
            } else if ((route = openRoutes.get(name)) != null) {
                call.user = store.userByToken(call.param("mobile_auth_token"));
                reply = route.handle(call);
            } else {
                send(exchange, 404, ("no route " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
