/*
 * Stand-in for the backend's warehouse endpoints (loading and unloading at the sorting
 * centres), served by BackendStandIn. It keeps the open waybills (prileria) and the offices of
 * their routes, and issues check-in QR codes as the waybill assistant does:
 *   POST wh-waybill-assistant/api/v1/qr/for_checkin {"office_id":..,"prileria_id":..}
 *        -> {"qr":".."}, a new check-in code (base64) for that office of that waybill;
 *        a missing id is a 400, an unknown waybill or an office not on its route a 404
 *   POST tender/v1/task/reserve/cancel -> {"success":true}: the driver gives up the gate
 *        reservation of the task held (TaskEndpoints); with no task held a 404
 *   GET  client-gateway/api/mobile/v1 -> {"data":{...}}: the driver's main page, its delivery types
 *        (from the warehouse, warehouse to warehouse and to the warehouse, ids 2, 1, 3, all open;
 *        setDeliveryTypes replaces them), active tasks (none unless setActiveTasks) and SGT days (none here) and whether the
 *        driver drives a rented car
 *   POST client-gateway/api/v1/handshake/checkQRPvzToSc {"office_id":"..","qr_hex":".."}
 *        -> {"data":{"result":"CHECKQRPVZTOSC_VALID"}} for the code a pick-up point shows for its
 *        loading (pupLoadingQr), CHECKQRPVZTOSC_INVALID for any other code; a missing field is a 400
 *   GET  wh-waybill-assistant/api/v1/qr/checkins/{prileria_id} -> {"success":true,"data":[{"office_id":..,
 *        "check_in_at":".."}]},
 *        the offices of that waybill where the driver has checked in (checkIn), in order; an unknown
 *        waybill a 404
 *   POST wh-waybill-assistant/api/v1/access_checkin {"freelancer_id":..,"prileria_id":..,"ttn_id":..,
 *        "encrypted_container":".."} -> {"status":"CHECKED_IN"}: the driver scanned the check-in code a
 *        sorting centre shows (sortingCentreCode) and is checked in at it for that waybill (read with
 *        qr/checkins and accessCheckIns(), "freelancer:prileria:ttn:office"); a missing field is a 400,
 *        an unknown waybill a 404, a code no sorting centre shows a 400, a sorting centre not on the
 *        waybill's route a 409
 *   GET  tender/v1/qr/v2 -> the dynamic QR the driver shows at the gate for the task held
 *        (TaskEndpoints): {"initServerTime":..,"payload":{"app":"driver","shipmentId":..,
 *        "type":"loading"},"seed":"<hex>","updatePeriod":30}, a new seed each time; with no task a 404
 *   GET  tender/v1/task/targets/qr?gate=..&prileria_id=.. (either may be left out) -> {"qr":".."},
 *        a new gate code (base64) for the task held (TaskEndpoints); with no task a 404
 *   POST tender/v1/task/reserve/pause-timer {"lat":..,"lon":..} (either may be left out) ->
 *        {"success":true}: the gate of the task held is busy, its reservation's timer is paused;
 *        with no task a 404
 *   POST tender/v1/task/return/scan/v2 [{"transferBoxId":..,"dateTime":"..","prileRiaId":..,
 *        "officeId":..},..] -> {"success":true}: the boxes unloaded from the pick-up points at the
 *        sorting centre officeId are taken for the task held (TaskEndpoints); a box without
 *        transferBoxId or officeId is a 400, a box the network holds elsewhere (refuseBox) a 409
 *        (nothing is taken), with no task a 404; a list in the
 *        loading's form [{"src_office_id":..,"dst_office_id":..,"dt":"..","transfer_box_id":..,
 *        "tare_type":"..","isHandjob":..},..] takes the boxes loaded at the pick-up point
 *        src_office_id for the sorting centre dst_office_id (read with loadedBoxes()); a box without
 *        one of the three ids is a 400, a box the network holds elsewhere (refuseBox) a 409 (nothing
 *        is taken)
 *   POST tender/v1/task/shipment/close -> {"success":true}: the loading of the task held
 *        (TaskEndpoints), in shipment, is closed: the shipment is pre-closed (pre_close_shipment) and
 *        waits ten minutes for the car's departure (a task to the warehouse, type 1, is driving to
 *        its sorting centre); with no task a 404, a task not in shipment a 409 (read with closedLoadings())
 *   POST tender/v1/task/shipment/close/car-departure -> {"success":true}: the car has left the
 *        sorting centre, the pre-closed shipment (pre_close_shipment) of the task held (TaskEndpoints)
 *        is closed and the task is driving to the pick-up points; with no task a 404, a task not
 *        pre-closed a 409 (read with departures())
 *   GET  wh-waybill-assistant/api/v1/waybill/{prileria_id}/shipping -> {"success":true,"data":
 *        [{"shipping_id":..,"close_dt":null,"src_office_id":null},..]}, the waybill's shipments in
 *        order (setShippings); a waybill with none a 404
 *   POST ttn-pdf/v2/get-pdf {"track_numbers":["..",..]} -> the TTN (consignment note) of those
 *        shipments, a one-page PDF document (application/pdf) that lists each shipment and its
 *        waybill; no numbers is a 400, a number that is no shipment of a waybill a 404
 *   GET  client-gateway/api/v1/tares/defect/scan?shipmentId=..&tareId=.. -> {"tareType":"..","defects":
 *        [".."],"photoBasePath":"..","photoNames":[]}: a tare the driver reports as defective at the
 *        loading, as the warehouse knows it (addTare: its type and the defects found there); an
 *        unknown tare a 404, a missing or non-numeric id a 400 (read with tareDefectScans(),
 *        "shipment:tare")
 *   GET  drivers-service/api/v1/drivers/transport -> {"data":{"driver_id":..,"vehicle_id":..,
 *        "vehicle_name":"..","vehicle_number_plate":".."}}: the vehicle the driver drives
 *        (setTransport), {"data":null} while the driver has none
 * Tests open a waybill with openWaybill(prileriaId, officeIds...) and read the code issued last
 * for an office with checkInQr(officeId, prileriaId), and the tasks whose reservation was given
 * up with cancelledReserves(); setRentalDriver(true) makes the driver one of a rented car.
 * pupLoadingQr(officeId) issues the code a pick-up point shows; pupQrChecks() lists the checks
 * made ("office:code"); gateQrs() lists the gate codes issued ("gate:prileria:code"), pausedTimers()
 * the timer pauses ("task:lat,lon"), dynamicQrSeeds() the seeds of the dynamic QRs issued,
 * unloadedBoxes() the boxes taken at the unloading ("task:office:box"); setShippings(prileriaId,
 * shippingIds...) sets a waybill's shipments, ttnRequests() lists the TTNs made (their numbers joined with ",").
 * And the arrival offices of the task held (the PUP-to-SC selection's office card; paths and body a guess):
 *   POST tender/v1/task/offices {"office_id":..,"warehouse_id":..} -> {"success":true}, the office added
 *        to the task's arrival offices (read with arrivalOffices()); a missing id is a 400, no task a 404
 *   DELETE tender/v1/task/offices/{id} -> {"success":true}, the office taken off; an office not added a 404
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WarehouseEndpoints {
    private static WarehouseEndpoints last;

    /** prileria id -> the office ids of its route */
    private final Map<Long, Set<Long>> waybills = new ConcurrentHashMap<>();
    /** "office:prileria" -> the check-in code issued last */
    private final Map<String, String> issued = new ConcurrentHashMap<>();
    /** the names of the tasks whose gate reservation was given up, in order */
    private final List<String> cancelledReserves = new CopyOnWriteArrayList<>();
    /** whether the driver drives a rented car */
    private volatile boolean rentalDriver;
    private volatile String activeTasks = "[]";
    private volatile String deliveryTypes = "[{\"id\":2,\"name\":\"from warehouse\",\"access\":true},"
        + "{\"id\":1,\"name\":\"warehouse to warehouse\",\"access\":true},"
        + "{\"id\":3,\"name\":\"to warehouse\",\"access\":true}]";
    /** office id -> the loading code its pick-up point shows */
    private final Map<String, String> pupCodes = new ConcurrentHashMap<>();
    /** the pick-up point QR checks made, "office:code", in order */
    private final List<String> pupQrChecks = new CopyOnWriteArrayList<>();
    /** the gate codes issued, "gate:prileria:code", in order */
    private final List<String> gateQrs = new CopyOnWriteArrayList<>();
    /** the seeds of the dynamic QRs issued, in order */
    private final List<String> dynamicQrSeeds = new CopyOnWriteArrayList<>();
    /** the reservation timer pauses, "task:lat,lon", in order */
    private final List<String> pausedTimers = new CopyOnWriteArrayList<>();
    /** the tasks whose pre-closed shipment was closed on the car's departure, in order */
    private final List<String> departures = new CopyOnWriteArrayList<>();
    private final List<String> closedLoadings = new CopyOnWriteArrayList<>();
    /** How long a pre-closed shipment waits for the car's departure (the stand-in's own choice). */
    private static final long DEPARTURE_WAIT_SECONDS = 600;
    /** the boxes taken at the PUP-to-SC unloading, "task:office:box", in order */
    private final List<String> unloadedBoxes = new CopyOnWriteArrayList<>();
    /** the boxes loaded at the pick-up points, "task:point:sorting centre:box", in order */
    private final List<String> loadedBoxes = new CopyOnWriteArrayList<>();
    /** prileria id -> the check-ins made, {"office_id":..,"check_in_at":..} each, in order */
    private final Map<Long, List<String>> checkIns = new ConcurrentHashMap<>();
    /** prileria id -> the ids of its shipments, in order */
    private final Map<Long, List<Long>> shippings = new ConcurrentHashMap<>();
    /** the numbers of each TTN made, joined with ",", in order */
    private final List<String> ttnRequests = new CopyOnWriteArrayList<>();
    /** the arrival offices added to the task held, in order */
    private final List<Long> arrivalOffices = new CopyOnWriteArrayList<>();
    /** the driver's transport as JSON, null while the driver has none */
    private volatile String transport;

    public static WarehouseEndpoints register(HttpServer http, BackendStandIn standIn) {
        WarehouseEndpoints endpoints = new WarehouseEndpoints();
        http.createContext("/wh-waybill-assistant/api/v1/qr/for_checkin", exchange -> endpoints.checkInQr(exchange, standIn));
        http.createContext("/tender/v1/task/reserve/cancel", exchange -> endpoints.cancelReserve(exchange, standIn));
        http.createContext("/client-gateway/api/mobile/v1", exchange -> endpoints.mainPage(exchange, standIn));
        http.createContext("/client-gateway/api/v1/handshake/checkQRPvzToSc", exchange -> endpoints.checkPupQr(exchange, standIn));
        http.createContext("/wh-waybill-assistant/api/v1/qr/checkins/", exchange -> endpoints.checkIns(exchange, standIn));
        http.createContext("/wh-waybill-assistant/api/v1/access_checkin", exchange -> endpoints.accessCheckIn(exchange, standIn));
        http.createContext("/tender/v1/qr/v2", exchange -> endpoints.dynamicQr(exchange, standIn));
        http.createContext("/tender/v1/task/targets/qr", exchange -> endpoints.gateQr(exchange, standIn));
        http.createContext("/tender/v1/task/offices", exchange -> endpoints.arrivalOffice(exchange, standIn));
        http.createContext("/tender/v1/task/reserve/pause-timer", exchange -> endpoints.pauseTimer(exchange, standIn));
        http.createContext("/tender/v1/task/return/scan/v2", exchange -> endpoints.returnScan(exchange, standIn));
        http.createContext("/tender/v1/task/shipment/close", exchange -> endpoints.closeLoading(exchange, standIn));
        http.createContext("/tender/v1/task/shipment/close/car-departure", exchange -> endpoints.carDeparture(exchange, standIn));
        http.createContext("/wh-waybill-assistant/api/v1/waybill/", exchange -> endpoints.shippings(exchange, standIn));
        http.createContext("/ttn-pdf/v2/get-pdf", exchange -> endpoints.ttn(exchange, standIn));
        http.createContext("/drivers-service/api/v1/drivers/transport", exchange -> endpoints.transport(exchange, standIn));
        http.createContext("/client-gateway/api/v1/tares/defect/scan", exchange -> endpoints.tareDefectScan(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static WarehouseEndpoints last() {
        return last;
    }

    /** Opens a waybill whose route calls at these offices. */
    public void openWaybill(long prileriaId, long... officeIds) {
        Set<Long> offices = ConcurrentHashMap.newKeySet();
        for (long id : officeIds) offices.add(id);
        waybills.put(prileriaId, offices);
    }

    /** The check-in code issued last for this office of this waybill, or null. */
    public String checkInQr(long officeId, long prileriaId) {
        return issued.get(officeId + ":" + prileriaId);
    }

    private void checkInQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Long officeId = number(body, "office_id");
        Long prileriaId = number(body, "prileria_id");
        if (officeId == null || prileriaId == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id and prileria_id are required\"}");
            return;
        }
        Set<Long> offices = waybills.get(prileriaId);
        if (offices == null) {
            standIn.answer(exchange, 404, "{\"message\":\"waybill " + prileriaId + " is not open\"}");
            return;
        }
        if (!offices.contains(officeId)) {
            standIn.answer(exchange, 404, "{\"message\":\"office " + officeId + " is not on the waybill's route\"}");
            return;
        }
        String payload = "checkin:" + officeId + ":" + prileriaId + ":" + UUID.randomUUID();
        String qr = Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        issued.put(officeId + ":" + prileriaId, qr);
        standIn.answer(exchange, 200, "{\"qr\":\"" + qr + "\"}");
    }

    /** code -> the office (sorting centre) that shows it for the drivers' check-in */
    private final Map<String, Long> centreCodes = new ConcurrentHashMap<>();
    /** the check-ins made by a scanned code, "freelancer:prileria:ttn:office", in order */
    private final List<String> accessCheckIns = new CopyOnWriteArrayList<>();

    /** Issues the check-in code the sorting centre [officeId] shows (a new one each call, the old ones stay valid). */
    public String sortingCentreCode(long officeId) {
        String code = Base64.getEncoder().encodeToString(("centre:" + officeId + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
        centreCodes.put(code, officeId);
        return code;
    }

    /** The check-ins made by a scanned code, "freelancer:prileria:ttn:office", in order. */
    public List<String> accessCheckIns() {
        return new ArrayList<>(accessCheckIns);
    }

    private void accessCheckIn(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Long freelancerId = number(body, "freelancer_id"), prileriaId = number(body, "prileria_id"), ttnId = number(body, "ttn_id");
        String code = text(body, "encrypted_container");
        Set<Long> offices = prileriaId == null ? null : waybills.get(prileriaId);
        if (freelancerId == null || prileriaId == null || ttnId == null || code == null) {
            standIn.answer(exchange, 400, "{\"message\":\"freelancer_id, prileria_id, ttn_id and encrypted_container are required\"}");
            return;
        } else if (offices == null) {
            standIn.answer(exchange, 404, "{\"message\":\"waybill " + prileriaId + " is not open\"}");
            return;
        }
        Long officeId = centreCodes.get(code);
        if (officeId == null) {
            standIn.answer(exchange, 400, "{\"message\":\"Unknown check-in code\"}");
            return;
        }
        if (!offices.contains(officeId)) {
            standIn.answer(exchange, 409, "{\"message\":\"Sorting centre " + officeId + " is not on the waybill's route\"}");
            return;
        }
        checkIn(prileriaId, officeId);
        accessCheckIns.add(freelancerId + ":" + prileriaId + ":" + ttnId + ":" + officeId);
        standIn.answer(exchange, 200, "{\"status\":\"CHECKED_IN\"}");
    }

    /** The sorting centre took the driver's check-in at this office of this waybill. */
    public void checkIn(long prileriaId, long officeId) {
        checkIns.computeIfAbsent(prileriaId, id -> new CopyOnWriteArrayList<>())
            .add("{\"office_id\":" + officeId + ",\"check_in_at\":\"" + java.time.Instant.now() + "\"}");
    }

    private void checkIns(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String id = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        Long prileriaId = id.matches("\\d+") ? Long.valueOf(id) : null;
        if (prileriaId == null || !waybills.containsKey(prileriaId)) {
            standIn.answer(exchange, 404, "{\"message\":\"waybill " + id + " is not open\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + String.join(",", checkIns.getOrDefault(prileriaId, List.of())) + "]}");
    }

    /** The names of the tasks whose gate reservation was given up, in order. */
    public List<String> cancelledReserves() {
        return cancelledReserves;
    }

    private void cancelReserve(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String task = TaskEndpoints.last().heldTask();
        if (task == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        cancelledReserves.add(task);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void dynamicQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (TaskEndpoints.last().heldTask() == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        String seed = UUID.randomUUID().toString().replace("-", "");
        dynamicQrSeeds.add(seed);
        standIn.answer(exchange, 200, "{\"initServerTime\":\"" + java.time.Instant.now() + "\",\"payload\":{\"app\":\"driver\",\"shipmentId\":"
                + TaskEndpoints.last().heldShipment() + ",\"type\":\"loading\"},\"seed\":\"" + seed + "\",\"updatePeriod\":30}");
    }

    /** The seeds of the dynamic QRs issued, in order. */
    public List<String> dynamicQrSeeds() {
        return dynamicQrSeeds;
    }

    /** The gate codes issued, "gate:prileria:code", in order. */
    public List<String> gateQrs() {
        return gateQrs;
    }

    private void gateQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String task = TaskEndpoints.last().heldTask();
        if (task == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        String gate = queryParameter(query, "gate");
        String prileria = queryParameter(query, "prileria_id");
        String payload = "gate:" + task + ":" + gate + ":" + prileria + ":" + UUID.randomUUID();
        String qr = Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8));
        gateQrs.add(gate + ":" + prileria + ":" + qr);
        standIn.answer(exchange, 200, "{\"qr\":\"" + qr + "\"}");
    }

    /** The reservation timer pauses, "task:lat,lon", in order. */
    public List<String> pausedTimers() {
        return pausedTimers;
    }

    /** The arrival offices added to the task held, in order. */
    public List<Long> arrivalOffices() {
        return List.copyOf(arrivalOffices);
    }

    private void arrivalOffice(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("DELETE".equals(exchange.getRequestMethod()) && path.startsWith("/tender/v1/task/offices/")) {
            Long officeId = Long.valueOf(path.substring("/tender/v1/task/offices/".length()));
            if (!arrivalOffices.remove(officeId)) {
                standIn.answer(exchange, 404, "{\"message\":\"office " + officeId + " is not on the task\"}");
                return;
            }
            standIn.answer(exchange, 200, "{\"success\":true}");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Long officeId = number(body, "office_id");
        if (officeId == null || number(body, "warehouse_id") == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id and warehouse_id are required\"}");
            return;
        }
        if (TaskEndpoints.last().heldTask() == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        if (!arrivalOffices.contains(officeId)) {
            arrivalOffices.add(officeId);
        }
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void pauseTimer(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String task = TaskEndpoints.last().heldTask();
        if (task == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        pausedTimers.add(task + ":" + decimal(body, "lat") + "," + decimal(body, "lon"));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The boxes taken at the PUP-to-SC unloading, "task:office:box", in order. */
    public List<String> unloadedBoxes() {
        return unloadedBoxes;
    }

    /** The boxes loaded at the pick-up points (return/scan/v2 in the loading's form), "task:point:sorting centre:box". */
    public List<String> loadedBoxes() {
        return loadedBoxes;
    }

    /** The boxes the network holds elsewhere: loading or unloading one is refused. */
    private final Set<Long> refusedBoxes = ConcurrentHashMap.newKeySet();

    /** The network holds box [boxId] elsewhere: its loading or unloading is refused. */
    public void refuseBox(long boxId) {
        refusedBoxes.add(boxId);
    }

    /** Gives the driver this vehicle. */
    public void setTransport(long driverId, long vehicleId, String vehicleName, String numberPlate) {
        transport = "{\"driver_id\":" + driverId + ",\"vehicle_id\":" + vehicleId + ",\"vehicle_name\":\"" + vehicleName
            + "\",\"vehicle_number_plate\":\"" + numberPlate + "\"}";
    }

    private void transport(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String held = transport;
        standIn.answer(exchange, 200, "{\"data\":" + (held == null ? "null" : held) + "}");
    }

    /** The tasks whose loading was closed, in order. */
    public List<String> closedLoadings() {
        return closedLoadings;
    }

    private void closeLoading(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/tender/v1/task/shipment/close")) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        boolean toWarehouse = TaskEndpoints.last().heldTaskType() == 1;
        advanceShipment(exchange, standIn, "shipment", "the task is not in shipment", toWarehouse ? "driving" : "pre_close_shipment",
                toWarehouse ? 0 : DEPARTURE_WAIT_SECONDS, closedLoadings);
    }

    /** The tasks whose shipment was closed on the car's departure, in order. */
    public List<String> departures() {
        return departures;
    }

    private void carDeparture(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        advanceShipment(exchange, standIn, "pre_close_shipment", "the shipment is not pre-closed", "driving", 0, departures);
    }

    /**
     * A POST that moves the held task (TaskEndpoints) from status [from] on to [to] with [seconds]
     * left and records it in [done]; with no task a 404, a task in another status a 409 ([refusal]).
     */
    private void advanceShipment(HttpExchange exchange, BackendStandIn standIn, String from, String refusal, String to, long seconds,
            List<String> done) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        TaskEndpoints tasks = TaskEndpoints.last();
        String task = tasks.heldTask();
        if (task == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        if (!from.equals(tasks.heldStatus())) {
            standIn.answer(exchange, 409, "{\"message\":\"" + refusal + "\"}");
            return;
        }
        tasks.setStatus(to, seconds);
        done.add(task);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void returnScan(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String task = TaskEndpoints.last().heldTask();
        if (task == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        List<String> taken = new java.util.ArrayList<>();
        Matcher box = Pattern.compile("\\{[^{}]*\\}").matcher(body);
        List<String> loaded = new java.util.ArrayList<>();
        while (box.find()) {
            if (box.group().contains("\"src_office_id\"")) {
                Long src = number(box.group(), "src_office_id"), dst = number(box.group(), "dst_office_id"), id = number(box.group(), "transfer_box_id");
                if (src == null || dst == null || id == null) {
                    standIn.answer(exchange, 400, "{\"message\":\"src_office_id, dst_office_id and transfer_box_id are required\"}");
                    return;
                }
                if (refusedBoxes.contains(id)) {
                    standIn.answer(exchange, 409, "{\"message\":\"box " + id + " is held elsewhere\"}");
                    return;
                }
                loaded.add(task + ":" + src + ":" + dst + ":" + id);
                continue;
            }
            Long boxId = number(box.group(), "transferBoxId");
            Long officeId = number(box.group(), "officeId");
            if (boxId == null || officeId == null) {
                standIn.answer(exchange, 400, "{\"message\":\"transferBoxId and officeId are required\"}");
                return;
            }
            if (refusedBoxes.contains(boxId)) {
                standIn.answer(exchange, 409, "{\"message\":\"box " + boxId + " is held elsewhere\"}");
                return;
            }
            taken.add(task + ":" + officeId + ":" + boxId);
        }
        unloadedBoxes.addAll(taken);
        loadedBoxes.addAll(loaded);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** tare id -> {its type, the defects the warehouse found on it (DefectType names)} */
    private final Map<Long, String[]> tares = new ConcurrentHashMap<>();
    /** the tare defect reports asked for, "shipment:tare", in order */
    private final List<String> tareDefectScans = new CopyOnWriteArrayList<>();

    /** A tare the warehouse knows, of [type] ("TBX", ...), with the defects found on it. */
    public void addTare(long tareId, String type, String... defects) {
        String[] entry = new String[defects.length + 1];
        entry[0] = type;
        System.arraycopy(defects, 0, entry, 1, defects.length);
        tares.put(tareId, entry);
    }

    /** The tare defect reports asked for, "shipment:tare", in order. */
    public List<String> tareDefectScans() {
        return tareDefectScans;
    }

    private void tareDefectScan(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        long shipmentId;
        long tareId;
        try {
            shipmentId = Long.parseLong(String.valueOf(queryParameter(query, "shipmentId")));
            tareId = Long.parseLong(String.valueOf(queryParameter(query, "tareId")));
        } catch (NumberFormatException e) {
            standIn.answer(exchange, 400, "{\"message\":\"shipmentId and tareId are required\"}");
            return;
        }
        String[] tare = tares.get(tareId);
        if (tare == null) {
            standIn.answer(exchange, 404, "{\"message\":\"tare " + tareId + " is unknown\"}");
            return;
        }
        tareDefectScans.add(shipmentId + ":" + tareId);
        StringBuilder defects = new StringBuilder();
        for (int i = 1; i < tare.length; i++) {
            if (i > 1) defects.append(',');
            defects.append('"').append(tare[i]).append('"');
        }
        standIn.answer(exchange, 200, "{\"tareType\":\"" + tare[0] + "\",\"defects\":[" + defects
            + "],\"photoBasePath\":\"tares/" + tareId + "/\",\"photoNames\":[]}");
    }

    /** The decoded value of this query parameter, or null where the query has none. */
    private static String queryParameter(String query, String name) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** The number under this JSON key as written, or null where the body has none (or null). */
    private static String decimal(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(-?[0-9.Ee+-]+)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    public void setRentalDriver(boolean rental) {
        rentalDriver = rental;
    }

    /** The main page's delivery types from now on (a JSON array of {id, name, description, access, position_number, url}). */
    public void setDeliveryTypes(String json) {
        deliveryTypes = json;
    }

    /** The main page's active tasks from now on (a JSON array of {delivery_type_id, prileria_id, status, started_at, shipment_id, route_type, route_points_len}). */
    public void setActiveTasks(String json) {
        activeTasks = json;
    }

    private void mainPage(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"data\":{\"delivery_types\":" + deliveryTypes + ",\"active_tasks\":" + activeTasks + ",\"sgts\":[],\"is_rental_driver\":" + rentalDriver + "}}");
    }

    /** Issues the loading code the pick-up point of this office shows (hex). */
    public String pupLoadingQr(long officeId) {
        String code = UUID.randomUUID().toString().replace("-", "");
        pupCodes.put(String.valueOf(officeId), code);
        return code;
    }

    /** The pick-up point QR checks made, "office:code", in order. */
    public List<String> pupQrChecks() {
        return pupQrChecks;
    }

    private void checkPupQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String officeId = text(body, "office_id");
        String qrHex = text(body, "qr_hex");
        if (officeId == null || qrHex == null) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id and qr_hex are required\"}");
            return;
        }
        pupQrChecks.add(officeId + ":" + qrHex);
        String result = qrHex.equals(pupCodes.get(officeId)) ? "CHECKQRPVZTOSC_VALID" : "CHECKQRPVZTOSC_INVALID";
        standIn.answer(exchange, 200, "{\"data\":{\"result\":\"" + result + "\"}}");
    }

    /** The string under this JSON key, or null where the body has none. */
    private static String text(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** The whole number under this JSON key, or null where the body has none. */
    private static Long number(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(-?\\d+)").matcher(json);
        return m.find() ? Long.valueOf(m.group(1)) : null;
    }

    /** Sets the shipments of the waybill (none: the waybill has no shipments). */
    public void setShippings(long prileriaId, long... shippingIds) {
        List<Long> ids = new ArrayList<>();
        for (long id : shippingIds) ids.add(id);
        shippings.put(prileriaId, ids);
    }

    /** The numbers of each TTN made, joined with ",", in order. */
    public List<String> ttnRequests() {
        return ttnRequests;
    }

    private void shippings(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher path = Pattern.compile("/wh-waybill-assistant/api/v1/waybill/(\\d+)/shipping").matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            standIn.answer(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        List<Long> ids = shippings.getOrDefault(Long.valueOf(path.group(1)), List.of());
        if (ids.isEmpty()) {
            standIn.answer(exchange, 404, "{\"message\":\"waybill " + path.group(1) + " has no shipments\"}");
            return;
        }
        List<String> items = new ArrayList<>();
        for (Long id : ids) items.add("{\"shipping_id\":" + id + ",\"close_dt\":null,\"src_office_id\":null}");
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + String.join(",", items) + "]}");
    }

    private void ttn(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        Matcher list = Pattern.compile("\"track_numbers\"\\s*:\\s*\\[([^\\]]*)\\]")
            .matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        List<String> numbers = new ArrayList<>();
        if (list.find()) {
            Matcher number = Pattern.compile("\"([^\"]*)\"").matcher(list.group(1));
            while (number.find()) numbers.add(number.group(1));
        }
        if (numbers.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"no track_numbers\"}");
            return;
        }
        List<String> lines = new ArrayList<>();
        lines.add("TTN");
        for (String number : numbers) {
            Long waybill = waybillOf(number);
            if (waybill == null) {
                standIn.answer(exchange, 404, "{\"message\":\"no shipment " + number + "\"}");
                return;
            }
            lines.add("Shipment " + number + ", waybill " + waybill);
        }
        ttnRequests.add(String.join(",", numbers));
        standIn.requests.add(exchange.getRequestURI().getPath());
        byte[] pdf = pdf(lines);
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    /** The waybill whose shipment has this number, or null. */
    private Long waybillOf(String number) {
        for (Map.Entry<Long, List<Long>> waybill : shippings.entrySet()) {
            for (Long id : waybill.getValue()) {
                if (String.valueOf(id).equals(number)) return waybill.getKey();
            }
        }
        return null;
    }

    /** A one-page PDF document with the lines in Helvetica, one under the other. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        text.append(" ET");
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int start = out.size();
        write(out, xref + "trailer\n<</Size " + (objects.length + 1) + "/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
