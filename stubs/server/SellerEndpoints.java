/*
 * Stand-in for the backend's cargo-shipment endpoints (the seller's tasks), served by
 * BackendStandIn. It keeps the cargo shipments handed to drivers (addShipment), as the cargo
 * shipment service does:
 *   GET  client-gateway/api/cargo-shipment/v1/shipments/{id} -> {"data":{"id","status","state",
 *        "route_type","driver":{"id"},"route":{"id","distance","route_points":[{"id","seq_num",
 *        "status","point":{"id","name","address"[,"book_type","coordinates":{"latitude","longitude"}]},
 *        "ways":[{"id"}...][,"actions":[{"id","action":"LOAD","status":"ACTION_STATUS_DOING",
 *        "current_step"[,"interval":{"planned_date_start","planned_date_finish"}]}]]}...]}}} (a point's
 *        place where placePoint gave one; the active point's loading action once the service has put
 *        it at a step, setStep, with its planned interval where planInterval gave one); an unknown id a 404
 *   POST client-gateway/api/cargo-shipment/v1/shipments/{id}/trigger {"driver_id","route_point_id",
 *        "shipment_id","shipment_trigger"} -> {"success":true}: SHIPMENT_TRIGGER_VEHICLE_STARTED
 *        starts an assigned shipment (status SHIPMENT_STATUS_IN_PROGRESS, state
 *        STATE_SELLER_ON_THE_WAY_TO_LOAD, the route point given the active one, "is_active"; read
 *        with triggers(id)); at the sorting centre SHIPMENT_TRIGGER_VEHICLE_ARRIVED (on the way to
 *        unload, with the active WB office point) puts it in the unloading queue
 *        (STATE_IN_QUEUE_TO_UNLOAD) and SHIPMENT_TRIGGER_UNLOAD_STARTED (called to a gate) waits for
 *        the unloading (STATE_WAIT_FOR_UNLOAD); a missing field or another
 *        driver than the shipment's a 400, an unknown id a 404, a trigger the status does not take
 *        a 409 (the path is a guess in the form of the shipment's)
 *   POST client-gateway/api/cargo-shipment/v1/shipments/{id}/arrived {"code"} -> {"success":true}: the
 *        driver is at the active point (its status ROUTE_POINT_STATUS_VEHICLE_ARRIVED; the codes
 *        read with arrivals(id)); no code a 400, a shipment not in progress or with no active point
 *        a 409 (the seller's location check, app/requests/helpers CheckLocationRequests; path and
 *        body are the app's guesses)
 *   GET  client-gateway/api/cargo-shipment/v1/shipments/{id}/status -> {"data":{"shipment_id",
 *        "shipment_status","shipment_state","active_route_point_id","active_route_point_status"}}
 *   GET  client-gateway/api/cargo-shipment/v1/shipments/{id}/queue -> {"data":{"queue_num",
 *        "gate_name","status_name"}}: the shipment's place in the sorting centre's unloading queue, behind the
 *        shipments queued before it that still wait there (null out of the queue), the gate it was
 *        called to (callToGate; null before), and its state
 *        (the seller's unloading, app/requests loadQueueData; the path is the app's guess)
 *   POST client-gateway/api/cargo-shipment/v1/shipments/packages {"shipments":[{"point_id"[,"way_id"]}...]}
 *        -> {"data":{"shipments":[{"point_id","way_id","plan_packages":[{"package_id","package_type",
 *        "volume","point_id","way_id"[,"package_sticker"]}...],"plan_aggregate_packages":[{"package_type","volume"}...]}...]}}:
 *        the packages planned at each point asked for (planPackage), summed by package type in the
 *        aggregates, the types in the order first planned; no point asked for a 400 (the seller
 *        loading's plans, app/api PointPlans; the path and body are the app's guesses)
 *   POST client-gateway/api/cargo-shipment/v1/shipments/{id}/packages/size {"approval_code",
 *        "shipment_id","package":[{"package_id","length_fact","width_fact","height_fact"}...]}
 *        -> {"success":true}: the seller confirms the sizes measured at the active point with the
 *        code the seller was given (setApprovalCode); each package must be one planned there
 *        (planPackage) and each size a whole number of centimetres above 0; the sizes are then
 *        kept (read with sizes(id), "length x width x height" by package id) and the loading at the
 *        point is done: the next point is the active one, or after the seller's last point the WB
 *        office, the shipment on the way to unload (STATE_ON_THE_WAY_TO_UNLOAD). No code or a wrong
 *        size or package a 400, a code other than the seller's a 403, a shipment not in progress
 *        or with no active point a 409 (the seller's code confirmation, app/request
 *        ConfirmCargoSize; the path is the app's guess)
 *   POST client-gateway/api/cargo-shipment/v1/shipments/{id}/problem {"action_id","action_problem":
 *        {"comment","interval","reason"}} -> {"success":true}: the driver's problem at the active
 *        point (read with problems(id), "reason:comment"); no reason a 400 (the seller loading's
 *        report.sendWhenReady; the path is the app's guess)
 * Tests hand a shipment out with addShipment, place its points with placePoint (book type and
 * coordinates), plan a point's packages with planPackage, give the seller's approval code with
 * setApprovalCode, read the sizes confirmed with sizes(id), change its status with setStatus and its
 * state at the sorting centre with setState (the gate's call, the unloading's end) or call it to a
 * gate with callToGate, put the
 * active point's loading at a step with setStep, plan its interval with planInterval and read the
 * triggers sent with triggers(id).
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SellerEndpoints {
    private static final String PREFIX = "/client-gateway/api/cargo-shipment/v1/shipments/";
    private static volatile SellerEndpoints last;

    /** A shipment: its fields and its points, each {id, name, address, way ids...}. */
    private static final class Shipment {
        final String id, routeId, distance, driverId;
        final List<String[]> points;
        volatile String status = "SHIPMENT_STATUS_ASSIGNED";
        volatile String state = "STATE_UNSPECIFIED";
        volatile long queuedAt;
        final List<String> triggers = new CopyOnWriteArrayList<>();
        final Map<String, String> places = new ConcurrentHashMap<>();
        final List<String> arrivals = new CopyOnWriteArrayList<>();
        volatile String activePoint;
        volatile String activePointStatus = "ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED";
        volatile String step;
        volatile String gate;
        volatile String approvalCode;
        final Map<String, String> sizes = new ConcurrentHashMap<>();
        final List<String> problems = new CopyOnWriteArrayList<>();

        Shipment(String id, String routeId, String distance, String driverId, List<String[]> points) {
            this.id = id;
            this.routeId = routeId;
            this.distance = distance;
            this.driverId = driverId;
            this.points = points;
        }
    }

    private final Map<String, Shipment> shipments = new ConcurrentHashMap<>();

    /** The arrivals at the sorting centre counted, the order of the unloading queue. */
    private final java.util.concurrent.atomic.AtomicLong queueOrder = new java.util.concurrent.atomic.AtomicLong();

    /** The packages planned at each point: {package id, package type, volume in cm3, way id}. */
    private final Map<String, List<String[]>> plans = new ConcurrentHashMap<>();

    /** The loading's planned interval at each point: {planned start, planned finish}. */
    private final Map<String, String[]> intervals = new ConcurrentHashMap<>();

    public static SellerEndpoints register(HttpServer http, BackendStandIn standIn) {
        SellerEndpoints endpoints = new SellerEndpoints();
        http.createContext(PREFIX, exchange -> endpoints.shipment(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static SellerEndpoints last() {
        return last;
    }

    /**
     * Hands the driver an assigned shipment of route routeId; each point is {id, name, address,
     * way id...} (its cargoes), in order.
     */
    public void addShipment(String id, String routeId, String distance, String driverId, String[]... points) {
        List<String[]> list = new ArrayList<>();
        for (String[] p : points) list.add(p);
        shipments.put(id, new Shipment(id, routeId, distance, driverId, list));
    }

    /** Gives the shipment's point its book type (BOOK_TYPE_SELLER, BOOK_TYPE_WB_OFFICE) and coordinates. */
    public void placePoint(String id, String pointId, String bookType, double latitude, double longitude) {
        shipments.get(id).places.put(pointId, ",\"book_type\":\"" + bookType + "\",\"coordinates\":{\"latitude\":" + latitude + ",\"longitude\":" + longitude + "}");
    }

    /** Plans a package of the seller at the point (its type code, 1 mono ... 5 mono pallet, and volume in cm3) on the way. */
    public void planPackage(String pointId, String packageId, String packageType, long volume, String wayId) {
        plans.computeIfAbsent(pointId, k -> new CopyOnWriteArrayList<>()).add(new String[]{packageId, packageType, Long.toString(volume), wayId});
    }

    /** Plans a package as planPackage does, with the sticker on it (its "package_sticker"). */
    public void planPackage(String pointId, String packageId, String packageType, long volume, String wayId, String sticker) {
        plans.computeIfAbsent(pointId, k -> new CopyOnWriteArrayList<>()).add(new String[]{packageId, packageType, Long.toString(volume), wayId, sticker});
    }

    /** Plans the loading at the point from start to finish (ISO instants, its action's "interval"). */
    public void planInterval(String pointId, String start, String finish) {
        intervals.put(pointId, new String[]{start, finish});
    }

    /** The triggers the driver sent for the shipment, in order. */
    public List<String> triggers(String id) {
        Shipment s = shipments.get(id);
        return s == null ? List.of() : s.triggers;
    }

    /** The codes the driver scanned on arriving at the shipment's points, in order. */
    public List<String> arrivals(String id) {
        Shipment s = shipments.get(id);
        return s == null ? List.of() : s.arrivals;
    }

    /** The code the seller of the shipment's points was given to confirm the sizes with. */
    public void setApprovalCode(String id, String code) {
        shipments.get(id).approvalCode = code;
    }

    /** The sizes confirmed for the shipment's packages, "length x width x height" by package id. */
    public Map<String, String> sizes(String id) {
        Shipment s = shipments.get(id);
        return s == null ? Map.of() : s.sizes;
    }

    /** The problems the driver reported at the shipment's points, "reason:comment", in order. */
    public List<String> problems(String id) {
        Shipment s = shipments.get(id);
        return s == null ? List.of() : s.problems;
    }

    private void problem(HttpExchange exchange, BackendStandIn standIn, Shipment s) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reason = text(body, "reason");
        if (reason == null || reason.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"a reason is required\"}");
            return;
        }
        s.problems.add(reason + ":" + text(body, "comment"));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The service changes the shipment's status (the dispatcher cancels it, say). */
    public void setStatus(String id, String status) {
        shipments.get(id).status = status;
    }

    /**
     * The service puts the loading at the shipment's active point (the one the start names) at a
     * step (CURRENT_STEP_SCANNING, CURRENT_STEP_MEASURE...); null takes the action away.
     */
    public void setStep(String id, String step) {
        shipments.get(id).step = step;
    }

    /** The sorting centre moves the shipment on: calls it to a gate (STATE_ARRIVE_AT_THE_GATE), ends its unloading (STATE_FINISH_UNLOAD). */
    public void setState(String id, String state) {
        shipments.get(id).state = state;
    }

    /** The sorting centre calls the shipment to [gate] (STATE_ARRIVE_AT_THE_GATE), which its queue then names. */
    public void callToGate(String id, String gate) {
        shipments.get(id).gate = gate;
        setState(id, "STATE_ARRIVE_AT_THE_GATE");
    }

    /** The shipment's status as the stand-in holds it (null for an unknown id). */
    public String statusOf(String id) {
        Shipment s = shipments.get(id);
        return s == null ? null : s.status;
    }

    private void shipment(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String rest = exchange.getRequestURI().getPath().substring(PREFIX.length());
        boolean trigger = rest.endsWith("/trigger");
        String action = rest.contains("/") ? rest.substring(rest.indexOf('/') + 1) : "";
        String id = rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
        Shipment s = shipments.get(id);
        if ("packages".equals(rest) && "POST".equals(exchange.getRequestMethod())) {
            packages(exchange, standIn);
        } else if (s == null) {
            standIn.answer(exchange, 404, "{\"message\":\"shipment not found\"}");
        } else if (trigger && "POST".equals(exchange.getRequestMethod())) {
            trigger(exchange, standIn, s);
        } else if ("arrived".equals(action) && "POST".equals(exchange.getRequestMethod())) {
            arrived(exchange, standIn, s);
        } else if ("packages/size".equals(action) && "POST".equals(exchange.getRequestMethod())) {
            sizes(exchange, standIn, s);
        } else if ("problem".equals(action) && "POST".equals(exchange.getRequestMethod())) {
            problem(exchange, standIn, s);
        } else if ("status".equals(action) && "GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 200, "{\"data\":{\"shipment_id\":\"" + s.id + "\",\"shipment_status\":\"" + s.status + "\",\"shipment_state\":\"" + s.state
                + "\",\"active_route_point_id\":" + (s.activePoint == null ? "null" : "\"" + s.activePoint + "\"") + ",\"active_route_point_status\":"
                + (s.activePoint == null ? "null" : "\"" + s.activePointStatus + "\"") + "}}");
        } else if ("queue".equals(action) && "GET".equals(exchange.getRequestMethod())) {
            int place = 1;
            for (Shipment o : shipments.values()) if (o != s && "STATE_IN_QUEUE_TO_UNLOAD".equals(o.state) && o.queuedAt < s.queuedAt) place++;
            standIn.answer(exchange, 200, "{\"data\":{\"queue_num\":" + ("STATE_IN_QUEUE_TO_UNLOAD".equals(s.state) ? "\"" + place + "\"" : "null")
                + ",\"gate_name\":" + (s.gate == null ? "null" : "\"" + s.gate + "\"") + ",\"status_name\":\"" + s.state + "\"}}");
        } else if (!trigger && "GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 200, "{\"data\":" + json(s) + "}");
        } else {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
        }
    }

    private void trigger(HttpExchange exchange, BackendStandIn standIn, Shipment s) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String driver = text(body, "driver_id");
        String name = text(body, "shipment_trigger");
        if (driver == null || name == null || !s.id.equals(text(body, "shipment_id"))) {
            standIn.answer(exchange, 400, "{\"message\":\"driver_id, shipment_id and shipment_trigger are required\"}");
        } else if (!driver.equals(s.driverId)) {
            standIn.answer(exchange, 400, "{\"message\":\"the shipment is not the driver's\"}");
        } else if ("SHIPMENT_TRIGGER_VEHICLE_ARRIVED".equals(name) && "STATE_ON_THE_WAY_TO_UNLOAD".equals(s.state) && s.activePoint != null
                && s.activePoint.equals(text(body, "route_point_id"))) {
            s.triggers.add(name);
            s.state = "STATE_IN_QUEUE_TO_UNLOAD";
            s.queuedAt = queueOrder.incrementAndGet();
            s.activePointStatus = "ROUTE_POINT_STATUS_VEHICLE_ARRIVED";
            standIn.answer(exchange, 200, "{\"success\":true}");
        } else if ("SHIPMENT_TRIGGER_UNLOAD_STARTED".equals(name) && "STATE_ARRIVE_AT_THE_GATE".equals(s.state)) {
            s.triggers.add(name);
            s.state = "STATE_WAIT_FOR_UNLOAD";
            standIn.answer(exchange, 200, "{\"success\":true}");
        } else if (!"SHIPMENT_TRIGGER_VEHICLE_STARTED".equals(name) || !"SHIPMENT_STATUS_ASSIGNED".equals(s.status)) {
            standIn.answer(exchange, 409, "{\"message\":\"trigger not allowed in status " + s.status + ", state " + s.state + "\"}");
        } else {
            s.triggers.add(name);
            s.status = "SHIPMENT_STATUS_IN_PROGRESS";
            s.state = "STATE_SELLER_ON_THE_WAY_TO_LOAD";
            s.activePoint = text(body, "route_point_id");
            standIn.answer(exchange, 200, "{\"success\":true}");
        }
    }

    private void arrived(HttpExchange exchange, BackendStandIn standIn, Shipment s) throws IOException {
        String code = text(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "code");
        if (code == null || code.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"code is required\"}");
        } else if (!"SHIPMENT_STATUS_IN_PROGRESS".equals(s.status) || s.activePoint == null) {
            standIn.answer(exchange, 409, "{\"message\":\"no point to arrive at in status " + s.status + "\"}");
        } else {
            s.arrivals.add(code);
            s.activePointStatus = "ROUTE_POINT_STATUS_VEHICLE_ARRIVED";
            standIn.answer(exchange, 200, "{\"success\":true}");
        }
    }

    private void sizes(HttpExchange exchange, BackendStandIn standIn, Shipment s) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String code = text(body, "approval_code");
        if (code == null || code.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"approval_code is required\"}");
            return;
        }
        if (!code.equals(s.approvalCode)) {
            standIn.answer(exchange, 403, "{\"message\":\"wrong approval code\"}");
            return;
        }
        if (!"SHIPMENT_STATUS_IN_PROGRESS".equals(s.status) || s.activePoint == null) {
            standIn.answer(exchange, 409, "{\"message\":\"no point to measure at in status " + s.status + "\"}");
            return;
        }
        List<String> planned = new ArrayList<>();
        for (String[] p : plans.getOrDefault(s.activePoint, List.of())) planned.add(p[0]);
        Map<String, String> measured = new java.util.LinkedHashMap<>();
        Matcher m = Pattern.compile("\\{[^{}]*\"package_id\"[^{}]*\\}").matcher(body);
        while (m.find()) {
            String id = text(m.group(), "package_id");
            String[] size = {text(m.group(), "length_fact"), text(m.group(), "width_fact"), text(m.group(), "height_fact")};
            for (String v : size) {
                if (v == null || !v.matches("[1-9][0-9]*")) {
                    standIn.answer(exchange, 400, "{\"message\":\"package " + id + " has a size that is no length in cm\"}");
                    return;
                }
            }
            if (!planned.contains(id)) {
                standIn.answer(exchange, 400, "{\"message\":\"package " + id + " is not planned at the point\"}");
                return;
            }
            measured.put(id, size[0] + "x" + size[1] + "x" + size[2]);
        }
        if (measured.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"package is required\"}");
        } else {
            s.sizes.putAll(measured);
            int at = s.points.size();
            for (int i = 0; i < s.points.size(); i++) if (s.points.get(i)[0].equals(s.activePoint)) at = i;
            String[] next = at + 1 < s.points.size() ? s.points.get(at + 1) : null;
            s.activePoint = next == null ? null : next[0];
            s.activePointStatus = "ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED";
            s.step = null;
            s.state = next == null || s.places.getOrDefault(next[0], "").contains("BOOK_TYPE_WB_OFFICE") ? "STATE_ON_THE_WAY_TO_UNLOAD" : "STATE_SELLER_ON_THE_WAY_TO_LOAD";
            standIn.answer(exchange, 200, "{\"success\":true}");
        }
    }

    private void packages(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{[^{}]*\"point_id\"\\s*:\\s*\"([^\"]*)\"[^{}]*\\}").matcher(body);
        StringBuilder points = new StringBuilder();
        int n = 0;
        while (m.find()) {
            String pointId = m.group(1);
            String wayId = text(m.group(), "way_id");
            StringBuilder planned = new StringBuilder();
            Map<String, Long> byType = new java.util.LinkedHashMap<>();
            for (String[] p : plans.getOrDefault(pointId, List.of())) {
                planned.append(planned.length() > 0 ? "," : "").append("{\"package_id\":\"").append(p[0]).append("\",\"package_type\":\"").append(p[1])
                    .append("\",\"volume\":\"").append(p[2]).append("\",\"point_id\":\"").append(pointId).append("\",\"way_id\":\"").append(p[3]).append(p.length > 4 ? "\",\"package_sticker\":\"" + p[4] : "").append("\"}");
                byType.merge(p[1], Long.parseLong(p[2]), Long::sum);
            }
            StringBuilder aggregates = new StringBuilder();
            for (Map.Entry<String, Long> e : byType.entrySet()) {
                aggregates.append(aggregates.length() > 0 ? "," : "").append("{\"package_type\":\"").append(e.getKey()).append("\",\"volume\":\"").append(e.getValue()).append("\"}");
            }
            points.append(n++ > 0 ? "," : "").append("{\"point_id\":\"").append(pointId).append("\"").append(wayId == null ? "" : ",\"way_id\":\"" + wayId + "\"")
                .append(",\"plan_packages\":[").append(planned).append("],\"plan_aggregate_packages\":[").append(aggregates).append("]}");
        }
        if (n == 0) {
            standIn.answer(exchange, 400, "{\"message\":\"shipments with point_id are required\"}");
        } else {
            standIn.answer(exchange, 200, "{\"data\":{\"shipments\":[" + points + "]}}");
        }
    }

    private String json(Shipment s) {
        StringBuilder points = new StringBuilder();
        for (int i = 0; i < s.points.size(); i++) {
            String[] p = s.points.get(i);
            StringBuilder ways = new StringBuilder();
            for (int w = 3; w < p.length; w++) ways.append(w > 3 ? "," : "").append("{\"id\":\"").append(p[w]).append("\"}");
            points.append(i > 0 ? "," : "").append("{\"id\":\"").append(p[0]).append("\",\"seq_num\":").append(i + 1)
                .append(",\"status\":\"").append(p[0].equals(s.activePoint) ? s.activePointStatus : "ROUTE_POINT_STATUS_VEHICLE_NOT_ARRIVED")
                .append("\",\"is_active\":").append(p[0].equals(s.activePoint)).append(",\"point\":{\"id\":\"").append(p[0]).append("\",\"name\":\"").append(p[1])
                .append("\",\"address\":\"").append(p[2]).append("\"").append(s.places.getOrDefault(p[0], "")).append("},\"ways\":[").append(ways).append("]");
            if (p[0].equals(s.activePoint) && s.step != null) {
                points.append(",\"actions\":[{\"id\":\"a-").append(p[0]).append("\",\"action\":\"LOAD\",\"status\":\"ACTION_STATUS_DOING\",\"current_step\":\"")
                    .append(s.step).append("\"");
                String[] interval = intervals.get(p[0]);
                if (interval != null) {
                    points.append(",\"interval\":{\"planned_date_start\":\"").append(interval[0]).append("\",\"planned_date_finish\":\"").append(interval[1]).append("\"}");
                }
                points.append("}]");
            }
            points.append("}");
        }
        return "{\"id\":\"" + s.id + "\",\"status\":\"" + s.status + "\",\"state\":\"" + s.state
            + "\",\"route_type\":\"ROUTE_TYPE_SELLER_SUPPLY\",\"driver\":{\"id\":\"" + s.driverId + "\"},\"route\":{\"id\":\"" + s.routeId
            + "\",\"distance\":\"" + s.distance + "\",\"route_points\":[" + points + "]}}";
    }

    /** The text under this JSON key, or null where the body has none. */
    private static String text(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }
}
