/*
 * Stand-in for the backend's platform endpoints (push, location tracking), served by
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
 *   POST wb-analytics/api/v2/batch {"meta":{..,"device_id","batch_num",..},"events":[{"name","event_time","event_num","data"}]}
 *        (header X-Api-Key) -> the events are kept under the key, in the order received; no key, no
 *        meta or no events, or an event without a name is a 400; refuseNextBatches(n) makes the
 *        next n batches fail with a 500 (the server being down)
 *   GET user-management/api/v1/public/offer/content/{offer id}
 *        -> the offer's PDF document (application/pdf) as published with publishOffer(id, bytes);
 *        an offer never published is a 404
 *   GET client-gateway/api/route/v1/routecars/{route car id}/route-geometry
 *        -> {"geo":{"type":"FeatureCollection","features":[..]}}: the route's line (a LineString of
 *        [longitude, latitude] points) and the offices along it (Points with office_id, office_name,
 *        office_type, full_address, order_number), as planned with planRouteCar(id, line, offices);
 *        a route car never planned is a 404
 * Tests read the subscriptions with pushToken(device), the tracks with track(shipment) and the
 * analytics events with analyticsEvents(key).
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

public final class PlatformEndpoints {
    private static PlatformEndpoints last;

    /** device id -> {token, os} of the devices subscribed to pushes */
    private final Map<String, String[]> subscriptions = new ConcurrentHashMap<>();
    /** shipment id -> its points as {lat, long, timestamp, provider}, in the order received */
    private final Map<String, List<String[]>> tracks = new ConcurrentHashMap<>();
    /** analytics key -> its events as {name, event_num, data (JSON object text), batch_num}, in the order received */
    private final Map<String, List<String[]>> analytics = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger batchesToRefuse = new java.util.concurrent.atomic.AtomicInteger();
    /** offer id -> its PDF document */
    private final Map<String, byte[]> offers = new ConcurrentHashMap<>();
    /** route car id -> its route geometry as the gateway answers it */
    private final Map<String, String> routeCars = new ConcurrentHashMap<>();

    public static PlatformEndpoints register(HttpServer http, BackendStandIn standIn) {
        PlatformEndpoints endpoints = new PlatformEndpoints();
        http.createContext("/push-notifications-gateway/api/v1/freelancer/subscribe", exchange -> endpoints.post(exchange, standIn, endpoints::subscribe));
        http.createContext("/push-notifications-gateway/api/v1/freelancer/unsubscribe", exchange -> endpoints.post(exchange, standIn, endpoints::unsubscribe));
        http.createContext("/geo-tracker/api/v1/public/track", exchange -> endpoints.post(exchange, standIn, endpoints::track));
        http.createContext("/wb-analytics/api/v2/batch", exchange -> endpoints.post(exchange, standIn, endpoints::analyticsBatch));
        http.createContext("/user-management/api/v1/public/offer/content/", exchange -> endpoints.offerContent(exchange, standIn));
        http.createContext("/client-gateway/api/route/v1/routecars/", exchange -> endpoints.routeGeometry(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static PlatformEndpoints last() {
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

    /** The analytics events received under the key, each {name, event_num, data, batch_num}. */
    public List<String[]> analyticsEvents(String key) {
        return analytics.getOrDefault(key, List.of());
    }

    /** Whether the offer's PDF document is published under this id. */
    public boolean isOfferPublished(String id) {
        return offers.containsKey(id);
    }

    /** Publishes the offer's PDF document under its id. */
    public void publishOffer(String id, byte[] pdf) {
        offers.put(id, pdf);
    }

    private void offerContent(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String id = exchange.getRequestURI().getPath().substring("/user-management/api/v1/public/offer/content/".length());
        byte[] pdf = offers.get(id);
        if (pdf == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"offer not found\"}");
            return;
        }
        standIn.requests.add(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    /**
     * Plans the route of a route car: its line as {longitude, latitude} points and the offices along
     * it, each {office id, name, type (OFFICE_TYPE_WBO, OFFICE_TYPE_WBW, ...), address, order number,
     * longitude, latitude}.
     */
    public void planRouteCar(String id, List<double[]> line, List<String[]> offices) {
        StringBuilder json = new StringBuilder("{\"geo\":{\"type\":\"FeatureCollection\",\"features\":[");
        json.append("{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[");
        for (int i = 0; i < line.size(); i++) {
            json.append(i == 0 ? "" : ",").append('[').append(line.get(i)[0]).append(',').append(line.get(i)[1]).append(']');
        }
        json.append("]},\"properties\":{}}");
        for (String[] office : offices) {
            json.append(",{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[")
                    .append(office[5]).append(',').append(office[6]).append("]},\"properties\":{\"office_id\":").append(office[0])
                    .append(",\"office_name\":\"").append(HelpDeskEndpoints.escape(office[1]))
                    .append("\",\"office_type\":\"").append(office[2])
                    .append("\",\"full_address\":\"").append(HelpDeskEndpoints.escape(office[3]))
                    .append("\",\"order_number\":").append(office[4]).append("}}");
        }
        routeCars.put(id, json.append("]}}").toString());
    }

    private void routeGeometry(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.substring("/client-gateway/api/route/v1/routecars/".length()).split("/");
        if (!"GET".equals(exchange.getRequestMethod()) || parts.length != 2 || !"route-geometry".equals(parts[1])) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
            return;
        }
        String geometry = routeCars.get(parts[0]);
        if (geometry == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"route car not found\"}");
            return;
        }
        standIn.answer(exchange, 200, geometry);
    }

    /** The next n analytics batches are answered with a 500 and not kept. */
    public void refuseNextBatches(int n) {
        batchesToRefuse.set(n);
    }

    private interface Handler {
        String[] handle(HttpExchange exchange, String body);
    }

    private String[] subscribe(HttpExchange exchange, String body) {
        String device = exchange.getRequestHeaders().getFirst("X-Session-ID");
        String token = LoginAndBalanceEndpoints.field(body, "device_token");
        if (device == null || device.isEmpty() || token == null || token.isEmpty()) {
            return new String[] {"400", "{\"success\":false,\"message\":\"device and device_token are required\"}"};
        }
        subscriptions.put(device, new String[] {token, LoginAndBalanceEndpoints.field(body, "os")});
        return new String[] {"200", "{\"success\":true}"};
    }

    private String[] unsubscribe(HttpExchange exchange, String body) {
        String token = LoginAndBalanceEndpoints.field(body, "device_token");
        subscriptions.values().removeIf(s -> s[0].equals(token));
        return new String[] {"200", "{\"success\":true}"};
    }

    private String[] track(HttpExchange exchange, String body) {
        String shipment = LoginAndBalanceEndpoints.field(body, "shipment_id");
        int path = body.indexOf("\"path\"");
        List<String[]> points = new ArrayList<>();
        if (path >= 0) {
            // Each point runs from its "lat" to the next one; its provider is {"type":..,"source":..}.
            String[] parts = body.substring(path).split("(?=\\{\\s*\"lat\")");
            for (int i = 1; i < parts.length; i++) {
                String point = parts[i];
                points.add(new String[] {LoginAndBalanceEndpoints.field(point, "lat"), LoginAndBalanceEndpoints.field(point, "long"),
                        LoginAndBalanceEndpoints.field(point, "timestamp"), LoginAndBalanceEndpoints.field(point, "source")});
            }
        }
        if (shipment == null || points.isEmpty() || points.stream().anyMatch(p -> p[0] == null || p[1] == null)) {
            return new String[] {"400", "{\"success\":false,\"message\":\"a shipment and points with coordinates are required\"}"};
        }
        tracks.computeIfAbsent(shipment, s -> new CopyOnWriteArrayList<>()).addAll(points);
        return new String[] {"200", "{\"success\":true}"};
    }

    private String[] analyticsBatch(HttpExchange exchange, String body) {
        String key = exchange.getRequestHeaders().getFirst("X-Api-Key");
        int meta = body.indexOf("\"meta\"");
        int eventsAt = body.indexOf("\"events\"");
        List<String[]> events = new ArrayList<>();
        if (eventsAt >= 0) {
            // Each event runs from its "name" to the next one; its data is a flat object of strings.
            String[] parts = body.substring(eventsAt).split("(?=\\{\\s*\"name\")");
            for (int i = 1; i < parts.length; i++) {
                String event = parts[i];
                int data = event.indexOf("\"data\"");
                String dataJson = data < 0 ? null : event.substring(event.indexOf('{', data), event.indexOf('}', data) + 1);
                events.add(new String[] {LoginAndBalanceEndpoints.field(event, "name"), LoginAndBalanceEndpoints.field(event, "event_num"), dataJson, null});
            }
        }
        String batch = meta < 0 ? null : LoginAndBalanceEndpoints.field(body.substring(meta), "batch_num");
        if (key == null || key.isEmpty() || batch == null || events.isEmpty() || events.stream().anyMatch(e -> e[0] == null || e[0].isEmpty())) {
            return new String[] {"400", "{\"success\":false,\"message\":\"a key, meta and named events are required\"}"};
        }
        if (batchesToRefuse.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
            return new String[] {"500", "{\"success\":false,\"message\":\"unavailable\"}"};
        }
        for (String[] e : events) {
            e[3] = batch;
        }
        analytics.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).addAll(events);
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
