/*
 * Stand-in for the backend's trip completion endpoints (the odometer), served by
 * BackendStandIn. It keeps, per task (delivery id), whether its trip ran over the planned distance,
 * whether its waybill is closed, and the FMS completions received:
 *   GET  waysheets-service/api/v2/waysheets/{deliveryId}/overrun -> {"success":true,"data":true|false}
 *   PUT  waysheets-service/api/v1/waysheets/close  {"delivery_id":..} -> {"success":true}, the waybill
 *        of the task closed; no delivery_id is a 400, a task closed already a 409
 *   POST fms-bff/api/v2/mobile/trips/complete-prileria
 *        {"trip_id":..,"prileria_id":..,"odometer_driver_finish":..,"odometer_object_key":..}
 *        -> {"success":true}, the finish reading kept; a field missing or a reading that is not a
 *        positive number is a 400, a task whose waybill is not closed a 409
 *   GET  user-management/api/v1/public/survey/status -> {"success":true,"data":{"status":"NOT_SIGNED"|"SIGNED","version":..}}
 *        NOT_SIGNED while a survey waits for the driver
 *   POST user-management/api/v1/public/survey/sign {"survey_version":..} -> {"success":true,"data":{"link":..}},
 *        the survey signed (no longer waiting) and the version kept; the link is the survey's page
 *        of that version on the stand-in; no survey_version is a 400
 *   POST tender/v1/task/unloading/close {"survey_version":..} -> 200, the task's unloading closed
 *        (what the trip's completion sends for a delivery before the waybill's close)
 * Tests mark an overrun with setOverrun(deliveryId), a waiting survey with setSurveyWaiting, and
 * read closes(), the completions' readings with finishReadings(prileRiaId) and the signed survey
 * versions with signs(), and count the unloading closes with unloadingCloses().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OdometerEndpoints {
    private static final Pattern OVERRUN = Pattern.compile(".*/waysheets/(\\d+)/overrun");
    private static final Pattern DELIVERY_ID = Pattern.compile("\"delivery_id\"\\s*:\\s*(\\d+)");
    private static final Pattern TRIP_ID = Pattern.compile("\"trip_id\"\\s*:\\s*(\\d+)");
    private static final Pattern PRILERIA_ID = Pattern.compile("\"prileria_id\"\\s*:\\s*(\\d+)");
    private static final Pattern SURVEY_VERSION = Pattern.compile("\"survey_version\"\\s*:\\s*(\\d+)");
    private static final Pattern READING = Pattern.compile("\"odometer_driver_finish\"\\s*:\\s*(-?\\d+)");
    private static OdometerEndpoints last;

    private final Set<Long> overruns = ConcurrentHashMap.newKeySet();
    /** The tasks whose waybill was closed, in the order closed. */
    private final List<Long> closes = Collections.synchronizedList(new ArrayList<>());
    /** Per waybill, the finish readings completed in FMS, in the order sent. */
    private final Map<Long, List<Long>> readings = new ConcurrentHashMap<>();
    private volatile boolean surveyWaiting;
    /** The survey versions signed, in the order signed. */
    private final List<Integer> signs = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger unloadingCloses = new java.util.concurrent.atomic.AtomicInteger();

    public static OdometerEndpoints register(HttpServer http, BackendStandIn standIn) {
        OdometerEndpoints endpoints = new OdometerEndpoints();
        http.createContext("/waysheets-service/api/v2/waysheets/", exchange -> endpoints.overrun(exchange, standIn));
        http.createContext("/waysheets-service/api/v1/waysheets/close", exchange -> endpoints.close(exchange, standIn));
        http.createContext("/fms-bff/api/v2/mobile/trips/complete-prileria", exchange -> endpoints.complete(exchange, standIn));
        http.createContext("/user-management/api/v1/public/survey/status", exchange -> endpoints.survey(exchange, standIn));
        http.createContext("/user-management/api/v1/public/survey/sign", exchange -> endpoints.sign(exchange, standIn));
        http.createContext("/tender/v1/task/unloading/close", exchange -> endpoints.closeUnloading(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static OdometerEndpoints last() {
        return last;
    }

    /** The task's trip ran over its planned distance. */
    public void setOverrun(long deliveryId) {
        overruns.add(deliveryId);
    }

    /** A survey waits for the driver while true (its status NOT_SIGNED). */
    public void setSurveyWaiting(boolean waiting) {
        surveyWaiting = waiting;
    }

    /** The tasks whose waybill was closed, in the order closed. */
    public List<Long> closes() {
        return new ArrayList<>(closes);
    }

    /** How many times the task's unloading was closed. */
    public int unloadingCloses() {
        return unloadingCloses.get();
    }

    /** The survey versions signed, in the order signed. */
    public List<Integer> signs() {
        return new ArrayList<>(signs);
    }

    /** The finish readings completed in FMS for the waybill, in the order sent. */
    public List<Long> finishReadings(long prileRiaId) {
        return new ArrayList<>(readings.getOrDefault(prileRiaId, List.of()));
    }

    private void overrun(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher m = OVERRUN.matcher(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":" + overruns.contains(Long.parseLong(m.group(1))) + "}");
    }

    private void close(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"PUT".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Matcher id = DELIVERY_ID.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!id.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no delivery_id\"}");
            return;
        }
        long deliveryId = Long.parseLong(id.group(1));
        synchronized (closes) {
            if (closes.contains(deliveryId)) {
                standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"the waybill is closed already\"}");
                return;
            }
            closes.add(deliveryId);
        }
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void complete(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher trip = TRIP_ID.matcher(body);
        Matcher waybill = PRILERIA_ID.matcher(body);
        Matcher reading = READING.matcher(body);
        if (!trip.find() || !waybill.find() || !reading.find() || Long.parseLong(reading.group(1)) <= 0) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"trip_id, prileria_id and a positive odometer_driver_finish are required\"}");
            return;
        }
        if (!closes.contains(Long.parseLong(trip.group(1)))) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"the waybill is not closed\"}");
            return;
        }
        readings.computeIfAbsent(Long.parseLong(waybill.group(1)), k -> Collections.synchronizedList(new ArrayList<>()))
            .add(Long.parseLong(reading.group(1)));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void survey(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"status\":\"" + (surveyWaiting ? "NOT_SIGNED" : "SIGNED")
            + "\",\"version\":1}}");
    }

    private void sign(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Matcher version = SURVEY_VERSION.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!version.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no survey_version\"}");
            return;
        }
        signs.add(Integer.parseInt(version.group(1)));
        surveyWaiting = false;
        String host = exchange.getRequestHeaders().getFirst("Host");
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"link\":\"http://" + host + "/survey/" + version.group(1) + "\"}}");
    }

    private void closeUnloading(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        unloadingCloses.incrementAndGet();
        standIn.answer(exchange, 200, "{\"success\":true}");
    }
}
