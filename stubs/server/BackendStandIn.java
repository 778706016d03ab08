/*
 * Stand-in for the backend servers the app calls (no registry serves them). A small working
 * replacement on this machine, built on the JDK's com.sun.net.httpserver, listening on 127.0.0.1
 * only. Runs and tests point the app's base URL setting at baseUrl(). It answers the endpoints
 * the jobs call; so far the version manager of the splash screen's version check:
 *   GET /version-manager/v1/{os}/{version} -> {"force":false,"update":false}
 *   force asks for a hard update (the app cannot be used), update for a soft one (it may go on):
 *   the version in the path is compared with the lowest version still allowed and the latest
 *   release of that os (setVersions; none set: every version may run);
 *   GET /time/now -> {"time":"2026-01-01T00:00:00Z","format":"json","time_zone":"UTC"}
 *   the server's time, which the app's clock is set by (the splash waits for it).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendStandIn {
    private final HttpServer server;
    /** os (lower case) -> {lowest version still allowed, latest release} */
    private final Map<String, String[]> versions = new ConcurrentHashMap<>();
    /** Paths of the requests answered, in order, so tests can see what the app asked. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 on the given port (0: any free port). */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn standIn = new BackendStandIn(http);
        http.createContext("/version-manager/v1/", standIn::versionCheck);
        LoginAndBalanceEndpoints.register(http, standIn);
        HelpDeskEndpoints.register(http, standIn);
        NotificationsAndNewsEndpoints.register(http, standIn);
        FaqEndpoints.register(http, standIn);
        DisputesEndpoints.register(http, standIn);
        SigningEndpoints.register(http, standIn);
        FeedbackEndpoints.register(http, standIn);
        RegistrationEndpoints.register(http, standIn);
        StaffBalanceEndpoints.register(http, standIn);
        CarrierEndpoints.register(http, standIn);
        VehicleAndCourierEndpoints.register(http, standIn);
        RouteEndpoints.register(http, standIn);
        TaskEndpoints.register(http, standIn);
        SellerEndpoints.register(http, standIn);
        WarehouseEndpoints.register(http, standIn);
        ReturnEndpoints.register(http, standIn);
        TareEndpoints.register(http, standIn);
        PupUnloadEndpoints.register(http, standIn);
        LoadingScanEndpoints.register(http, standIn);
        PlatformEndpoints.register(http, standIn);
        StartupEndpoints.register(http, standIn);
        http.createContext("/time/now", exchange -> standIn.answer(exchange, 200,
                "{\"time\":\"" + java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
                        + "\",\"format\":\"json\",\"time_zone\":\"UTC\"}"));
        http.createContext("/", exchange -> standIn.answer(exchange, 404, "{\"error\":\"not found\"}"));
        http.start();
        return standIn;
    }

    /**
     * The versions the version manager checks against for one os: below minimum the app must
     * update (force), below latest it is offered an update.
     */
    public void setVersions(String os, String minimum, String latest) {
        versions.put(os.toLowerCase(java.util.Locale.ROOT), new String[] {minimum, latest});
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void versionCheck(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, "{\"error\":\"method not allowed\"}");
            return;
        }
        String[] parts = exchange.getRequestURI().getPath().substring("/version-manager/v1/".length()).split("/");
        if (parts.length != 2 || parts[0].isEmpty() || !parts[1].matches("\\d+(\\.\\d+)*")) {
            answer(exchange, 400, "{\"error\":\"expected /version-manager/v1/{os}/{version}\"}");
            return;
        }
        String[] known = versions.get(parts[0].toLowerCase(java.util.Locale.ROOT));
        boolean force = known != null && compareVersions(parts[1], known[0]) < 0;
        boolean update = known != null && compareVersions(parts[1], known[1]) < 0;
        answer(exchange, 200, "{\"force\":" + force + ",\"update\":" + update + "}");
    }

    /** Compares dotted versions number by number; a missing number counts as 0 (1.2 == 1.2.0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** Answers with status and JSON body, and records the path in requests (the other endpoint classes answer through it too). */
    void answer(HttpExchange exchange, int status, String json) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: java server.BackendStandIn [port]. */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("backend stand-in at " + standIn.baseUrl());
    }
}
