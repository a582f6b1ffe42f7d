// Stand-in for the app's own backend (it can't be had; no registry serves it).
// A small HTTP server on the loopback address at a free port, started by the tests and the start
// command: BackendServer.start(), url(), stop(). It answers the envelope the app parses,
// {"status":{"code":1001,"msg":""},"result":{...}} (NetworkClient's MessageHead, the Retrofit
// mappers' ApiResponse), routing by request path. Each area of the app has its own handler file
// (an Area) that registers its paths; state is kept in memory (State), data comes from small JSON
// files in stubs/backend/data (Data). Files under /img/ are served from stubs/backend/data/img, the
// H5 pages under /h5s/ from stubs/backend/data/h5s (Data.page).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** Status code of a successful answer. */
    public static final int OK = 1001;

    /** One answer of one path: the result object, or an ApiError for a non-1001 status. */
    public interface Route {
        Object answer(Request request) throws ApiError;
    }

    /** The handlers of one area of the app register their paths here. */
    public interface Area {
        void register(Map<String, Route> routes);
    }

    /** Every area; a new area's handler file is added to this list. */
    private static Area[] areas() {
        return new Area[]{new StartArea(), new HomeArea(), new ZoneArea(), new MineArea(), new StoreArea(), new CategoryArea(), new SettingsArea(),
                new IncomeArea(), new TopCashArea(), new CouponArea(), new WebArea(), new StoreShopArea(),
                new StoreOrderArea(), new LoginArea(), new GoldArea(), new GoodsArea(), new LocalLifeArea(),
                new ShareArea(), new CollegeArea(), new CloudArea(),
                new StoreAfterSaleArea(), new DouyinArea(), new PatchArea()};
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static int lastPort;
    private static final AtomicInteger HANDLED = new AtomicInteger();

    private BackendServer() {
    }

    /** Starts the server (once) with fresh state and returns its URL (the loopback address and the port). */
    public static synchronized String start() {
        if (server != null) {
            return url();
        }
        try {
            State.reset();
            ROUTES.clear();
            for (Area area : areas()) {
                area.register(ROUTES);
            }
            server = bind(lastPort);
            executor = Executors.newCachedThreadPool();
            server.setExecutor(executor);
            server.createContext("/", BackendServer::handle);
            server.start();
            return url();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /**
     * For a test: answers a path with the test's own route (null takes it away) until the next
     * start; returns the route it replaced.
     */
    public static Route route(String path, Route route) {
        return route == null ? ROUTES.remove(path) : ROUTES.put(path, route);
    }

    /**
     * A restart in the same process takes the port it had before when it is still free, so a URL
     * the app froze at start (ApiEndpoints reads its host setting once) stays right.
     */
    private static HttpServer bind(int port) throws IOException {
        HttpServer bound;
        try {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            if (port == 0) {
                throw e;
            }
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        }
        lastPort = bound.getAddress().getPort();
        return bound;
    }

    /** How many requests the server has answered so far (tests wait until it stops growing). */
    public static int handled() {
        return HANDLED.get();
    }

    /** The server's URL without a trailing slash; null when it is not running. */
    public static synchronized String url() {
        if (server == null) {
            return null;
        }
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** Runs the server on its own (from the project root) until the process is ended; prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            String path = request.path();
            if (path.startsWith("/img/")) {
                serveFile(exchange, new File(Data.dir(), path.substring(1)));
                return;
            }
            if (path.startsWith("/h5s/")) {
                servePage(exchange, Data.page(path.substring("/h5s/".length()), request.host()));
                return;
            }
            Route route = ROUTES.get(path);
            if (route == null) {
                System.err.println("backend stand-in: no route for " + request.method() + " " + path);
                reply(exchange, 404, envelope(404, "no route for " + path, JsonNull.INSTANCE));
                return;
            }
            JsonObject body;
            try {
                Object answer = route.answer(request);
                if (answer instanceof byte[]) {
                    // A picture the area drew (PNG) goes out as it is.
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, ((byte[]) answer).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) answer);
                    }
                    return;
                }
                if (answer instanceof Bare) {
                    reply(exchange, 200, ((Bare) answer).body);
                    return;
                }
                body = envelope(OK, "", GSON.toJsonTree(answer));
            } catch (ApiError error) {
                body = envelope(error.code, error.getMessage(), JsonNull.INSTANCE);
                if (error.navigate != null) {
                    body.getAsJsonObject("status").add("navigate", error.navigate);
                }
            }
            reply(exchange, 200, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        } finally {
            exchange.close();
            HANDLED.incrementAndGet();
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement result) {
        JsonObject status = new JsonObject();
        status.addProperty("code", code);
        status.addProperty("msg", msg == null ? "" : msg);
        JsonObject envelope = new JsonObject();
        envelope.add("status", status);
        envelope.add("result", result == null ? JsonNull.INSTANCE : result);
        return envelope;
    }

    private static void reply(HttpExchange exchange, int httpCode, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(httpCode, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An H5 page (Data.page); a page the data doesn't hold is not found. */
    private static void servePage(HttpExchange exchange, String page) throws IOException {
        if (page == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void serveFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile() || !file.getCanonicalPath().startsWith(Data.dir().getCanonicalPath())) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String type = Files.probeContentType(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** An answer sent as it is, without the envelope: a server of its own that the app calls, e.g. the cloud dispatch's. */
    public static final class Bare {
        final JsonObject body;

        public Bare(JsonObject body) {
            this.body = body;
        }
    }
}
