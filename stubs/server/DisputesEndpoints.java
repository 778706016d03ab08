/*
 * Stand-in for the FMS backend's list of the driver's trips with disputable situations (the app's
 * fines and disputes), served by BackendStandIn. The back office records the trips whose speed
 * violations the driver may dispute (tests add them with addTrip: the trip's waybill id, its
 * violations, those still awaiting the driver's comment, the seconds left to comment and the
 * status); the stand-in pages through them as the real service does:
 *   POST fms-bff/api/v1/mobile/violations/drivers/by-shipments {"data":{},"meta":{"page_size":N,
 *        "page_token":T or null}} -> the next N trips from the token (null: from the first), in the
 *        order they were recorded: {"data":[{"prileria_id":..,"dispute_timer":..,"count_violations":..,
 *        "count_violations_awaiting_comment":..,"violations_shipments_status":
 *        "VIOLATIONS_SHIPMENTS_STATUS_.."}],"meta":{"next_page_token":"..." or null on the last page}};
 *        no positive page_size, or a token this stand-in did not give: 400
 *   GET fms-bff/api/v1/mobile/violations/fines/by-shipments/{prileria_id} -> the trip's violations
 *        (tests add them with addViolation): {"data":{"trip_id":..,"route":{"name":..},
 *        "violations_shipments_status":..,"violations":[{"id":..,"dt":..,"location":{"address":..},
 *        "status":"VIOLATION_STATUS_DRIVER_COMMENT_..","violations_types":"VIOLATION_TYPE_..",
 *        "details_excess_speed":{"speed":..,"limit_speed":..,"duration":"h:m:s"} (speeding only),
 *        "driver_explanations":[{"drivers":{"name":..},"dispute_timer":..,"comment":..}]}]}};
 *        a trip this stand-in did not record: 404
 *   POST fms-bff/api/v1/mobile/violations/{id}/dispute {"comment":..,"files":[..]} -> the driver's
 *        comment on a recorded violation (disputes() keeps them by violation id): {"data":{}};
 *        a blank comment: 400; a violation this stand-in did not record: 404
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DisputesEndpoints {
    /** A trip with disputable situations; status is the name after VIOLATIONS_SHIPMENTS_STATUS_. */
    private static final class Trip {
        final int prileriaId;
        final int countViolations;
        final int countAwaitingComment;
        final int disputeTimer;
        final String status;
        Trip(int prileriaId, int countViolations, int countAwaitingComment, int disputeTimer, String status) {
            this.prileriaId = prileriaId; this.countViolations = countViolations; this.countAwaitingComment = countAwaitingComment;
            this.disputeTimer = disputeTimer; this.status = status;
        }
    }

    /** A violation of a recorded trip; type and status are the names after VIOLATION_TYPE_ and VIOLATION_STATUS_. */
    private static final class Violation {
        final int prileriaId;
        final String json;
        Violation(int prileriaId, String json) {
            this.prileriaId = prileriaId; this.json = json;
        }
    }

    private final List<Trip> trips = new CopyOnWriteArrayList<>();
    private final List<Violation> violations = new CopyOnWriteArrayList<>();
    private final Map<Integer, String> disputes = new ConcurrentHashMap<>();
    private static DisputesEndpoints last;

    public static DisputesEndpoints register(HttpServer http, BackendStandIn standIn) {
        DisputesEndpoints endpoints = new DisputesEndpoints();
        http.createContext("/fms-bff/api/v1/mobile/violations/drivers/by-shipments", exchange -> endpoints.byShipments(exchange, standIn));
        http.createContext("/fms-bff/api/v1/mobile/violations/fines/by-shipments/", exchange -> endpoints.tripViolations(exchange, standIn));
        http.createContext("/fms-bff/api/v1/mobile/violations/", exchange -> endpoints.dispute(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static DisputesEndpoints last() {
        return last;
    }

    /** Records a trip (status AWAITING_DRIVER_COMMENT, AWAITING_ACTION or UNSPECIFIED). */
    public void addTrip(int prileriaId, int countViolations, int countAwaitingComment, int disputeTimerSeconds, String status) {
        trips.add(new Trip(prileriaId, countViolations, countAwaitingComment, disputeTimerSeconds, status));
    }

    /**
     * Records a violation of the trip [prileriaId] (type SPEED, FUEL_DRAIN or FUEL_NOT_DRAIN; status
     * DRIVER_COMMENT_AWAITING, DRIVER_COMMENT_AWAITING_EXPIRED or DRIVER_COMMENT_RECEIVED), its
     * recorded and allowed speed and duration ("h:m:s"), the driver (null: no explanations yet) and the
 * seconds left to comment.
     */
    public void addViolation(int prileriaId, int violationId, String type, String status, int speed, int limitSpeed,
                             String duration, String driverName, int disputeTimerSeconds) {
        String details = "SPEED".equals(type)
            ? ",\"details_excess_speed\":{\"speed\":" + speed + ",\"limit_speed\":" + limitSpeed + ",\"duration\":\"" + duration + "\"}" : "";
        violations.add(new Violation(prileriaId, "{\"id\":" + violationId + ",\"dt\":\"2026-12-14T10:00:00Z\",\"location\":{\"address\":\"Route M-11, km 112\"}"
            + ",\"status\":\"VIOLATION_STATUS_" + status + "\",\"violations_types\":\"VIOLATION_TYPE_" + type + "\"" + details
            + (driverName == null ? "" : ",\"driver_explanations\":[{\"drivers\":{\"id\":1,\"name\":\"" + driverName + "\"},\"dispute_timer\":" + disputeTimerSeconds + "}]") + "}"));
    }

    private void tripViolations(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = path.substring(path.lastIndexOf('/') + 1);
        Trip trip = trips.stream().filter(t -> String.valueOf(t.prileriaId).equals(id)).findFirst().orElse(null);
        if (!"GET".equals(exchange.getRequestMethod()) || trip == null) {
            standIn.answer(exchange, trip == null ? 404 : 405, "{\"message\":\"no such trip\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"data\":{\"trip_id\":").append(trip.prileriaId * 10)
            .append(",\"route\":{\"id\":7,\"name\":\"Podolsk - Tver\"},\"violations_shipments_status\":\"VIOLATIONS_SHIPMENTS_STATUS_")
            .append(trip.status).append("\",\"violations\":[");
        for (Violation violation : violations) {
            if (violation.prileriaId != trip.prileriaId) continue;
            if (json.charAt(json.length() - 1) != '[') json.append(',');
            json.append(violation.json);
        }
        standIn.answer(exchange, 200, json.append("]}}").toString());
    }

    private void byShipments(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher size = Pattern.compile("\"page_size\"\\s*:\\s*(\\d+)").matcher(body);
        Matcher token = Pattern.compile("\"page_token\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        int pageSize = size.find() ? Integer.parseInt(size.group(1)) : 0;
        if (pageSize <= 0) {
            standIn.answer(exchange, 400, "{\"message\":\"page_size must be positive\"}");
            return;
        }
        int from = 0;
        if (token.find()) {
            String given = token.group(1);
            if (!given.matches("page-\\d+") || Integer.parseInt(given.substring(5)) > trips.size()) {
                standIn.answer(exchange, 400, "{\"message\":\"unknown page_token\"}");
                return;
            }
            from = Integer.parseInt(given.substring(5));
        }
        int to = Math.min(trips.size(), from + pageSize);
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (Trip trip : trips.subList(from, to)) {
            if (json.charAt(json.length() - 1) != '[') json.append(',');
            json.append("{\"prileria_id\":").append(trip.prileriaId).append(",\"dispute_timer\":").append(trip.disputeTimer)
                .append(",\"count_violations\":").append(trip.countViolations)
                .append(",\"count_violations_awaiting_comment\":").append(trip.countAwaitingComment)
                .append(",\"violations_shipments_status\":\"VIOLATIONS_SHIPMENTS_STATUS_").append(trip.status).append("\"}");
        }
        json.append("],\"meta\":{\"next_page_token\":").append(to < trips.size() ? "\"page-" + to + "\"" : "null").append("}}");
        standIn.answer(exchange, 200, json.toString());
    }

    /** The comments the driver sent on violations, by violation id. */
    public Map<Integer, String> disputes() {
        return disputes;
    }

    private void dispute(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher path = Pattern.compile(".*/violations/(\\d+)/dispute").matcher(exchange.getRequestURI().getPath());
        if (!"POST".equals(exchange.getRequestMethod()) || !path.matches()) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        int id = Integer.parseInt(path.group(1));
        if (violations.stream().noneMatch(v -> v.json.startsWith("{\"id\":" + id + ","))) {
            standIn.answer(exchange, 404, "{\"message\":\"no such violation\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher comment = Pattern.compile("\"comment\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        if (!comment.find() || comment.group(1).isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"comment is required\"}");
            return;
        }
        disputes.put(id, comment.group(1));
        standIn.answer(exchange, 200, "{\"data\":{}}");
    }
}
