/*
 * Stand-in for the backend's platform endpoints (part P10: push, location tracking), served by
 * BackendStandIn. It keeps what the real services keep for these calls:
 *   POST push-notifications-gateway/api/v1/freelancer/subscribe   {"device_token":..,"os":..}
 *        -> the device (its X-Session-ID header) gets pushes at that token; an empty token or a
 *        missing device is a 400
 *   POST push-notifications-gateway/api/v1/freelancer/unsubscribe {"device_token":..}
 *        -> the token gets no more pushes
 *   POST geo-tracker/api/v1/public/track {"tags":{"shipment_id":..,"task_type":..},"path":[points]}
 *        -> the points ({"lat","long","timestamp","provider":{"type","source"}}) are added to the
 *        shipment's track;
 *        an empty path or a point without coordinates is a 400, and nothing of it is kept
 * Tests read the subscriptions with pushToken(device) and the tracks with track(shipment).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class P10Endpoints {
    private static P10Endpoints last;

    /** device id -> {token, os} of the devices subscribed to pushes */
    private final Map<String, String[]> subscriptions = new ConcurrentHashMap<>();
    /** shipment id -> its points as {lat, long, timestamp, provider}, in the order received */
    private final Map<String, List<String[]>> tracks = new ConcurrentHashMap<>();

    public static P10Endpoints register(HttpServer http, BackendStandIn standIn) {
        P10Endpoints endpoints = new P10Endpoints();
        http.createContext("/push-notifications-gateway/api/v1/freelancer/subscribe", exchange -> endpoints.post(exchange, standIn, endpoints::subscribe));
        http.createContext("/push-notifications-gateway/api/v1/freelancer/unsubscribe", exchange -> endpoints.post(exchange, standIn, endpoints::unsubscribe));
        http.createContext("/geo-tracker/api/v1/public/track", exchange -> endpoints.post(exchange, standIn, endpoints::track));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static P10Endpoints last() {
        return last;
    }

    /** The token and os the device is subscribed with, or null. */
    public String[] pushToken(String device) {
        return subscriptions.get(device);
    }

    /** The points the shipment's track holds, each {lat, long, timestamp, provider}. */
    public List<String[]> track(String shipment) {
        return tracks.getOrDefault(shipment, List.of());
    }

    private interface Handler {
        String[] handle(HttpExchange exchange, String body);
    }

    private String[] subscribe(HttpExchange exchange, String body) {
        String device = exchange.getRequestHeaders().getFirst("X-Session-ID");
        String token = P06Endpoints.field(body, "device_token");
        if (device == null || device.isEmpty() || token == null || token.isEmpty()) {
            return new String[] {"400", "{\"success\":false,\"message\":\"device and device_token are required\"}"};
        }
        subscriptions.put(device, new String[] {token, P06Endpoints.field(body, "os")});
        return new String[] {"200", "{\"success\":true}"};
    }

    private String[] unsubscribe(HttpExchange exchange, String body) {
        String token = P06Endpoints.field(body, "device_token");
        subscriptions.values().removeIf(s -> s[0].equals(token));
        return new String[] {"200", "{\"success\":true}"};
    }

    private String[] track(HttpExchange exchange, String body) {
        String shipment = P06Endpoints.field(body, "shipment_id");
        int path = body.indexOf("\"path\"");
        List<String[]> points = new ArrayList<>();
        if (path >= 0) {
            // Each point runs from its "lat" to the next one; its provider is {"type":..,"source":..}.
            String[] parts = body.substring(path).split("(?=\\{\\s*\"lat\")");
            for (int i = 1; i < parts.length; i++) {
                String point = parts[i];
                points.add(new String[] {P06Endpoints.field(point, "lat"), P06Endpoints.field(point, "long"),
                        P06Endpoints.field(point, "timestamp"), P06Endpoints.field(point, "source")});
            }
        }
        if (shipment == null || points.isEmpty() || points.stream().anyMatch(p -> p[0] == null || p[1] == null)) {
            return new String[] {"400", "{\"success\":false,\"message\":\"a shipment and points with coordinates are required\"}"};
        }
        tracks.computeIfAbsent(shipment, s -> new CopyOnWriteArrayList<>()).addAll(points);
        return new String[] {"200", "{\"success\":true}"};
    }

    private void post(HttpExchange exchange, BackendStandIn standIn, Handler handler) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String[] answer = handler.handle(exchange, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        standIn.answer(exchange, Integer.parseInt(answer[0]), answer[1]);
    }
}
