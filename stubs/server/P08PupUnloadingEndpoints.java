/*
 * Stand-in for the backend's endpoints of the SC-to-PUP unloading at the pick-up points (part P08),
 * served by BackendStandIn:
 *   GET  wh-waybill-assistant/api/v1/waybill/{prileria_id}/offices -> {"success":true,"data":[{"office_id":..,
 *        "office_name":"..","latitude":..,"longitude":..},..]}, the offices of the waybill's route in
 *        order (addOffice; LazyComponents.loadOffices' path); a waybill's path answers once its
 *        offices are set
 *   POST tender/v1/offices/pvz/check_qr {"office_id_from_qr":..,"verification_code":".."} ->
 *        {"office_id":..} for the code the pick-up point gives (setOfficeCode); any other code a 400
 *        with a message, a missing field a 400
 * The unloading's close (tender/v1/task/unloading/close) is P09OdometerEndpoints'.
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

public final class P08PupUnloadingEndpoints {
    private static P08PupUnloadingEndpoints last;

    private final HttpServer http;
    private final BackendStandIn standIn;
    /** prileria id -> its offices as JSON, in order */
    private final Map<Long, List<String>> offices = new ConcurrentHashMap<>();
    /** office id -> the code its pick-up point gives */
    private final Map<Long, String> codes = new ConcurrentHashMap<>();

    private P08PupUnloadingEndpoints(HttpServer http, BackendStandIn standIn) {
        this.http = http;
        this.standIn = standIn;
    }

    public static P08PupUnloadingEndpoints register(HttpServer http, BackendStandIn standIn) {
        P08PupUnloadingEndpoints endpoints = new P08PupUnloadingEndpoints(http, standIn);
        http.createContext("/tender/v1/offices/pvz/check_qr", endpoints::checkCode);
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static P08PupUnloadingEndpoints last() {
        return last;
    }

    /** Adds an office to the route of the waybill: its id, name and place. */
    public void addOffice(long prileriaId, long officeId, String name, double latitude, double longitude) {
        offices.computeIfAbsent(prileriaId, id -> {
            http.createContext("/wh-waybill-assistant/api/v1/waybill/" + id + "/offices", exchange -> waybillOffices(exchange, id));
            return new CopyOnWriteArrayList<>();
        }).add("{\"office_id\":" + officeId + ",\"office_name\":\"" + name + "\",\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}");
    }

    /** The code the pick-up point of this office gives the driver who is not seen near it. */
    public void setOfficeCode(long officeId, String code) {
        codes.put(officeId, code);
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
        String officeId = P06Endpoints.field(body, "office_id_from_qr");
        String code = P06Endpoints.field(body, "verification_code");
        if (officeId == null || code == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id_from_qr and verification_code are required\"}");
            return;
        }
        if (!code.equals(codes.get(Long.valueOf(officeId)))) {
            standIn.answer(exchange, 400, "{\"message\":\"Wrong code of office " + officeId + "\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"office_id\":" + officeId + "}");
    }
}
