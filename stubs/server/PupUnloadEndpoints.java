/*
 * Stand-in for the calls of a pick-up point's screens of the SC-to-PUP unloading (read by
 * app/coroutine8 ScToPupUnloadingViewModel, app/pin ScanLocationQrCodeViewModel and app/pup/unload
 * PupUnloadCompleteHandler), served by BackendStandIn; the answers' forms stand in no file of the
 * tree and are guesses:
 *   GET  wh-waybill-assistant/api/v1/waybill/{prileria_id}/offices -> {"success":true,"data":[{"office_id":..,
 *        "office_name":"..","latitude":..,"longitude":..[,"ttn_id":..]},..]}, the offices of the waybill's
 *        route in order with their consignment notes where given (addOffice; LazyComponents.loadOffices'
 *        path); a waybill's path answers once its offices are set
 *   POST tender/v1/offices/pvz/check_qr {"office_id_from_qr":..,"verification_code":".."} ->
 *        {"office_id":..}: the office whose location code a test set (officeCode); another code is
 *        a 400 with a message, a missing field a 400
 *   POST waybills/v1/{id}/close -> {"success":true}: the trip (prileria) a test opened (openTrip)
 *        is closed (closed); its path is served from openTrip on, as VehicleAndCourierEndpoints serves the other
 *        waybills/v1/ paths
 *   POST tender/v1/task/return/boxes [{"transferBoxId":..,"dt":"..","prileRiaId":..,"officeId":..},..]
 *        -> {"success":true}: the returns taken at the pick-up point officeId for the waybill
 *        (read with returns()); a box without transferBoxId, prileRiaId or officeId is a 400
 *        (nothing is taken)
 * The unloading's close (tender/v1/task/unloading/close) is OdometerEndpoints'.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PupUnloadEndpoints {
    private static PupUnloadEndpoints last;

    /** The endpoints of the stand-in started last. */
    public static PupUnloadEndpoints last() {
        return last;
    }

    private final HttpServer http;
    private final BackendStandIn standIn;
    /** "office:code" of the offices' location codes */
    private final Set<String> codes = ConcurrentHashMap.newKeySet();
    /** prileria id -> its offices as JSON, in order */
    private final Map<Long, List<String>> offices = new ConcurrentHashMap<>();
    /** trip id -> whether it was closed */
    private final Map<Long, Boolean> trips = new ConcurrentHashMap<>();
    /** the returns taken, "prileria:office:box", in order */
    private final List<String> returns = new CopyOnWriteArrayList<>();

    private PupUnloadEndpoints(HttpServer http, BackendStandIn standIn) {
        this.http = http;
        this.standIn = standIn;
    }

    public static PupUnloadEndpoints register(HttpServer http, BackendStandIn standIn) {
        PupUnloadEndpoints endpoints = last = new PupUnloadEndpoints(http, standIn);
        http.createContext("/tender/v1/offices/pvz/check_qr", endpoints::checkCode);
        http.createContext("/tender/v1/task/return/boxes", endpoints::takeReturns);
        return endpoints;
    }

    /** Adds an office to the route of the waybill: its id, name and place. */
    public void addOffice(long prileriaId, long officeId, String name, double latitude, double longitude) {
        addOffice(prileriaId, officeId, name, latitude, longitude, 0L);
    }

    /** The same with the office's consignment note on the waybill (ttn_id; 0: none). */
    public void addOffice(long prileriaId, long officeId, String name, double latitude, double longitude, long ttnId) {
        offices.computeIfAbsent(prileriaId, id -> {
            http.createContext("/wh-waybill-assistant/api/v1/waybill/" + id + "/offices", exchange -> waybillOffices(exchange, id));
            return new CopyOnWriteArrayList<>();
        }).add("{\"office_id\":" + officeId + ",\"office_name\":\"" + name + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude
                + (ttnId == 0L ? "" : ",\"ttn_id\":" + ttnId) + "}");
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

    private void waybillOffices(HttpExchange exchange, long prileriaId) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + String.join(",", offices.get(prileriaId)) + "]}");
    }

    private void checkCode(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String office = LoginAndBalanceEndpoints.field(body, "office_id_from_qr");
        String code = LoginAndBalanceEndpoints.field(body, "verification_code");
        if (office == null || code == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id_from_qr and verification_code are required\"}");
            return;
        }
        if (!codes.contains(office + ":" + code)) {
            standIn.answer(exchange, 400, "{\"message\":\"Wrong code of office " + office + "\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"office_id\":" + office + "}");
    }

    /** The returns taken at the pick-up points, "prileria:office:box", in order. */
    public List<String> returns() {
        return returns;
    }

    private void takeReturns(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<String> taken = new java.util.ArrayList<>();
        java.util.regex.Matcher box = java.util.regex.Pattern.compile("\\{[^{}]*\\}").matcher(body);
        while (box.find()) {
            String id = LoginAndBalanceEndpoints.field(box.group(), "transferBoxId");
            String prileria = LoginAndBalanceEndpoints.field(box.group(), "prileRiaId");
            String office = LoginAndBalanceEndpoints.field(box.group(), "officeId");
            if (id == null || prileria == null || office == null) {
                standIn.answer(exchange, 400, "{\"message\":\"transferBoxId, prileRiaId and officeId are required\"}");
                return;
            }
            taken.add(prileria + ":" + office + ":" + id);
        }
        returns.addAll(taken);
        standIn.answer(exchange, 200, "{\"success\":true}");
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
