/*
 * Stand-in for the tender service's return QR and typed office address of the PUP-to-SC unloading
 * list (app/delivery/state PupToScUnloadingViewModel), served by BackendStandIn. Both
 * paths stand in no file of the tree and are guesses:
 *   GET  tender/v1/task/return/qr?prileria_id=..&office_id=.. -> {"status":"RETURN_QR_STATUS_.."},
 *        the return QR's status of that delivery at that office: NOT_REQUIRED unless a test asked
 *        for one (requireReturnQr), NOT_SCANNED until the office scans it (scanReturnQr), then
 *        SCANNED; a missing or non-numeric parameter is a 400
 *   POST tender/v1/office/address {"office_id":..,"address":".."} -> {"success":true}: the address
 *        the driver typed for the office is kept (officeAddress); a missing office_id or an empty
 *        address is a 400
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReturnEndpoints {
    private static ReturnEndpoints last;

    /** The endpoints of the stand-in started last. */
    public static ReturnEndpoints last() {
        return last;
    }

    /** "prileria:office" -> whether its return QR was scanned */
    private final Map<String, Boolean> returnQrs = new ConcurrentHashMap<>();
    /** office id -> the address typed for it last */
    private final Map<Long, String> addresses = new ConcurrentHashMap<>();

    public static ReturnEndpoints register(HttpServer http, BackendStandIn standIn) {
        ReturnEndpoints endpoints = last = new ReturnEndpoints();
        http.createContext("/tender/v1/task/return/qr", exchange -> endpoints.returnQr(exchange, standIn));
        http.createContext("/tender/v1/office/address", exchange -> endpoints.address(exchange, standIn));
        return endpoints;
    }

    /** The delivery needs a return QR at the office, not scanned yet. */
    public void requireReturnQr(long prileriaId, long officeId) {
        returnQrs.put(prileriaId + ":" + officeId, false);
    }

    /** The office scanned the delivery's return QR. */
    public void scanReturnQr(long prileriaId, long officeId) {
        returnQrs.put(prileriaId + ":" + officeId, true);
    }

    /** The address typed for the office last, or null. */
    public String officeAddress(long officeId) {
        return addresses.get(officeId);
    }

    private void returnQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        Long prileria = parameter(query, "prileria_id");
        Long office = parameter(query, "office_id");
        if (prileria == null || office == null) {
            standIn.answer(exchange, 400, "{\"message\":\"prileria_id and office_id are required\"}");
            return;
        }
        Boolean scanned = returnQrs.get(prileria + ":" + office);
        String status = scanned == null ? "RETURN_QR_STATUS_NOT_REQUIRED"
                : scanned ? "RETURN_QR_STATUS_SCANNED" : "RETURN_QR_STATUS_NOT_SCANNED";
        standIn.answer(exchange, 200, "{\"status\":\"" + status + "\"}");
    }

    private void address(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher office = Pattern.compile("\"office_id\"\\s*:\\s*(\\d+)").matcher(body);
        Matcher address = Pattern.compile("\"address\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        if (!office.find() || !address.find() || address.group(1).isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id and address are required\"}");
            return;
        }
        addresses.put(Long.parseLong(office.group(1)), address.group(1));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private static Long parameter(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return Long.parseLong(pair.substring(eq + 1));
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
