/*
 * Stand-in for the FMS backend's list of the driver's trips with disputable situations (part P06:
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
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class P06DisputesEndpoints {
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

    private final List<Trip> trips = new CopyOnWriteArrayList<>();
    private static P06DisputesEndpoints last;

    public static P06DisputesEndpoints register(HttpServer http, BackendStandIn standIn) {
        P06DisputesEndpoints endpoints = new P06DisputesEndpoints();
        http.createContext("/fms-bff/api/v1/mobile/violations/drivers/by-shipments", exchange -> endpoints.byShipments(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static P06DisputesEndpoints last() {
        return last;
    }

    /** Records a trip (status AWAITING_DRIVER_COMMENT, AWAITING_ACTION or UNSPECIFIED). */
    public void addTrip(int prileriaId, int countViolations, int countAwaitingComment, int disputeTimerSeconds, String status) {
        trips.add(new Trip(prileriaId, countViolations, countAwaitingComment, disputeTimerSeconds, status));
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
}
