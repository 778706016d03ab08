/*
 * Stand-in for the calls of a pick-up point's screens of the SC-to-PUP unloading (part P08;
 * app/pin ScanLocationQrCodeViewModel and app/pup/unload PupUnloadCompleteHandler), served by
 * BackendStandIn; the answers' forms stand in no file of the tree and are guesses:
 *   POST tender/v1/offices/pvz/check_qr {"office_id_from_qr":..,"verification_code":".."} ->
 *        {"office_id":..}: the office whose location code a test set (officeCode); another code is
 *        a 404, a missing field a 400
 *   POST waybills/v1/{id}/close -> {"success":true}: the trip (prileria) a test opened (openTrip)
 *        is closed (closed); its path is served from openTrip on, as P09Endpoints serves the other
 *        waybills/v1/ paths
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class P08PupUnloadEndpoints {
    private static P08PupUnloadEndpoints last;

    /** The endpoints of the stand-in started last. */
    public static P08PupUnloadEndpoints last() {
        return last;
    }

    private final HttpServer http;
    private final BackendStandIn standIn;
    /** "office:code" of the offices' location codes */
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    /** trip id -> whether it was closed */
    private final Map<Long, Boolean> trips = new ConcurrentHashMap<>();

    private P08PupUnloadEndpoints(HttpServer http, BackendStandIn standIn) {
        this.http = http;
        this.standIn = standIn;
    }

    public static P08PupUnloadEndpoints register(HttpServer http, BackendStandIn standIn) {
        P08PupUnloadEndpoints endpoints = last = new P08PupUnloadEndpoints(http, standIn);
        http.createContext("/tender/v1/offices/pvz/check_qr", endpoints::checkCode);
        return endpoints;
    }

    /** The office's location code (its QR reads "o:{office};c:{code}"). */
    public void officeCode(long officeId, String code) {
        codes.add(officeId + ":" + code);
    }

    /** A trip (prileria) whose unloading may be closed. */
    public void openTrip(long tripId) {
        if (trips.putIfAbsent(tripId, false) == null) {
            http.createContext("/waybills/v1/" + tripId + "/close", exchange -> close(exchange, tripId));
        }
    }

    /** Whether the trip was closed. */
    public boolean closed(long tripId) {
        return Boolean.TRUE.equals(trips.get(tripId));
    }

    private void checkCode(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String office = P06Endpoints.field(body, "office_id_from_qr");
        String code = P06Endpoints.field(body, "verification_code");
        if (office == null || code == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id_from_qr and verification_code are required\"}");
            return;
        }
        if (!codes.contains(office + ":" + code)) {
            standIn.answer(exchange, 404, "{\"message\":\"unknown code\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"office_id\":" + office + "}");
    }

    private void close(HttpExchange exchange, long tripId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/waybills/v1/" + tripId + "/close")) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        trips.put(tripId, true);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }
}
