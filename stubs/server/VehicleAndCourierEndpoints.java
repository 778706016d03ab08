/*
 * Stand-in for the backend's waybill equipment endpoints (vehicle, waybill, odometer),
 * served by BackendStandIn. It keeps the driver's open waybill and its equipment counts:
 *   GET waybills/v1/details              -> {"success":true,"data":{"trip_id":..}} of the open waybill,
 *        {"success":true,"data":null} when none is open
 *   PUT waybills/v1/{tripId}/equipment   {"<accessory id>":<quantity>,..} -> the counts are stored
 *        over the earlier ones; an unknown or closed trip is a 404, a negative or non-numeric
 *        count a 400
 * Tests open a waybill with openWaybill(tripId) and read the stored counts with equipment(tripId).
 * It also keeps the fleet the vehicle pick (SelectionCarScreen) searches:
 *   POST dispatch-service/api/v1/vehicles/search  {"data":{"name_plate_search":..,"is_towed":..}}
 *        -> {"success":true,"data":[{"id":..,"number_plate":..,"type":{"id":..,"name":..},..}]}
 *        the vehicles whose plate holds the searched text (case and spaces aside; null or absent:
 *        all of them), towed ones (trailers) only or none of them where is_towed says so; a body
 *        without data is a 400
 * Tests add vehicles with addVehicle(id, plate, type name).
 * And the courier's shipments, for the returns a courier takes at a route point:
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/arrive-at
 *        {"action":["UNLOAD",..]} -> {"success":true}, the arrival and its actions kept; an
 *        unknown shipment or a point not on its route is a 404, no action a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/problem
 *        {"shipment_id":..,"point":{"lat":..,"lon":..}|null,"problem_code":..,"comment":..}
 *        -> {"success":true}, the comment kept as the shipment's problem; an unknown shipment is
 *        a 404, a body naming another shipment a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/call-result
 *        {"call_result":..,"client_code":..,"new_delivery_date":..,"reject_reason":..,
 *        "return_call_result":..} -> {"success":true}, the result kept; an unknown shipment or
 *        point is a 404, no call_result a 400, a postponed delivery (POSTPONE,
 *        POSTPONE_WITHOUT_CODE) without new_delivery_date a 400, POSTPONE without client_code a 400,
 *        a rejected one (REJECT, REJECT_WITHOUT_CODE) without a reject_reason (or UNSPECIFIED) a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/call-client
 *        {"extra_phone":true|false} -> {"success":true,"data":{"remaining_time":<seconds>}}, the
 *        call to the client's main or extra phone kept, the seconds before another may be asked
 *        for (clientCallWait, 60 unless a test sets it); no extra_phone is a 400 (guessed path)
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/depart-from
 *        {"action":["LOAD",..]} -> {"success":true}, the departure kept (as arrive-at)
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/create-qr
 *        {"action":["LOAD"|"UNLOAD"]} -> {"session":{"init_server_time":..,"qr_update_period_ns":
 *        30000000000,"seed":"<32 hex>","payload":{"shipment_id":..,"route_point_id":..,"action":..}},
 *        "gate_name":"<the point's gate, setPointGate; empty without one>"} (no envelope, as ArriveAtRoutePoint.2
 *        reads it), a new seed each time, kept (qrs(id)); no action is a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/photo
 *        multipart, the image as the part "file" -> {"success":true,"data":{"url":..}}, the photo
 *        kept under that url; a body without a "file" part is a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/attach-photo
 *        {"package_id":..,"urls":[..]} -> {"success":true}, kept, a depot's package then DONE
 *        (loaded or unloaded with its box photos); no package_id, no urls, or a url of no photo
 *        sent to this shipment's point is a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/return-result
 *        {"rejected_return_packages":[{"package_id":..,"reject_reason":..}],"return_packages":
 *        [{"package_id":..}]} -> {"success":true}, kept; a rejected one without its reason, or
 *        no package at all, is a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/route-point/{pointId}/sell-result
 *        {"client_code":..,"rejects":[{"package_id":..,"reason":..}],"sold":[{"package_id":..}]}
 *        -> {"success":true,"data":{"is_access":true|false}} (guessed path, beside return-result):
 *        taken when the code is the point's (setClientCode), the sold packages then DONE and the
 *        refused ones CANCELED; kept
 *        either way (sales(id)); a refused package without its reason, or none at all, is a 400
 *   GET client-gateway/courier/api/v1/shipments/{id} -> {"shipment":{"id":..,"status":
 *        "SHIPMENT_STATUS_IN_PROGRESS","route_type":"ROUTE_TYPE_LML","route":{"id":"R-{id}",
 *        "route_points":[{"id":..,"seq_num":..,"status":"ROUTE_POINT_STATUS_..","point":{"point_id":
 *        ..,"point_type":"POINT_TYPE_CUSTOMER"},"packages":[{"package_id":..,"name":..,"action":
 *        "PACKAGE_ACTION_LOAD|UNLOAD","action_status":"ACTION_STATUS_TODO|DONE",
 *        "return_reject_reason":..},..]},..],"offline_phone":..},"feature_flags":[..]}} as the
 *        shipment stands now (setFeatureFlags, setOfflinePhone): an arrival makes its
 *        point VEHICLE_ARRIVED, a departure VEHICLE_DEPARTED; a return result makes the returns
 *        taken back DONE and gives the rejected ones their reason; a client's point carries the
 *        "call_result" last sent for it (its packages to unload the "new_delivery_date" it gave),
 *        and each of its open packages its "current_step" (CALL until a call result, MOVE_TO
 *        until the arrival, then SCAN until its box photo is attached and SELL, a return PHOTO);
 *        an unknown shipment is a 404
 *   GET client-gateway/courier/api/v1/defect-reject-reasons -> {"success":true,"data":{"defects":
 *        [{"code":..,"title":..,"support_comment":..,"seq_num":..},..]}} (guessed path), the reasons
 *        a package's defect may be given (addDefectReason)
 *   POST client-gateway/courier/api/v1/shipments/{id}/packages/{packageId}/defect {"defect":..}
 *        -> {"success":true} (guessed path), the package's defect kept and carried by the
 *        shipment's answer as its "defect"; an unknown shipment or package is a 404, no defect or
 *        a code that is no reason a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/packages/{packageId}/absent -> {"success":
 *        true} (guessed path, beside the defect's), the package marked absent and carried by the
 *        shipment's answer as "is_absent":true; an unknown shipment or package is a 404
 *   POST client-gateway/courier/api/v1/shipments/{id}/start {"license_plate":..} -> {"success":true}
 *        (guessed path, beside complete; the courier's task details start an assigned shipment):
 *        the shipment IN_PROGRESS, the plate kept (startPlates(id)); a shipment not ASSIGNED is a
 *        409 naming its status, an unknown one a 404, no license_plate a 400
 *   POST client-gateway/courier/api/v1/shipments/{id}/complete -> {"success":true}: the shipment
 *        COMPLETED (shipmentStatus(id)); a shipment not IN_PROGRESS is a 409, an unknown one a 404
 * A shipment is IN_PROGRESS unless assignShipment(id) makes it ASSIGNED (not started yet); a point
 * carries the address and gate number setPointAddress(id, point, address) and setPointGate(id,
 * point, gate) give it.
 * Tests open a shipment with openShipment(id, route point ids..), give its points packages with
 * addPackage(id, point, package, action, name) and read arrivals(id), departures(id),
 * attachments(id), problems(id), callResults(id), clientCalls(id), returnResults(id),
 * defects(id) and absences(id); setPointType(id, point, type) gives a point another type than
 * CUSTOMER (WB_OFFICE, TSPP, ..), setPointPlace(id, point, address, lat, lon) its address and place,
 * setPointHours(id, point, day, from, to) its working hours of a day as the point's "schedule_v2"
 * ({"days":[{"day":"<day>","schedule":[{"start":{"hours":"<from>","minutes":"0"},"end":{"hours":
 * "<to>","minutes":"0"}}]}]}, 24 for round the clock), and setDriver(id, driver, status) gives the
 * shipment its "driver" {"id":..,"status":"ASSIGNMENT_STATUS_<status>"} (guessed wire form).
 * And the fuel-card service's vehicles (the fuel cards screen):
 *   GET azs-service/api/v1/vehicles/{vehicleId} -> {"success":true,"data":{"vehicle_id":..,
 *        "vehicle_number_plate":..,"vehicle_name":..,"fuel_type_id":..,"vehicle_balance":..,
 *        "vehicle_balance_spent":..,"vehicle_limit":..,"currency":..,"is_block":..,"is_recalc":..,
 *        "cards":[{"card_id":..,"provider_id":..,"provider_availability":..,"is_block":..,
 *        "card_balance":..,"updated_dt":..},..]}}; a vehicle the service does not know is a 404
 * Tests give a vehicle its balance with addFuelVehicle(id, plate, balance) and its cards with
 * addFuelCard(vehicleId, cardId, providerId, balance).
 * And the QR codes of those cards (the fuel card's screen):
 *   GET azs-service/api/v1/cards/{cardId}/qr -> {"success":true,"data":{"qr":..,"lifetime_qr":..}},
 *        a new code each time (the base64 of a PNG of a QR code of the card's text), valid for lifetime_qr seconds (setFuelQrLifetime, 300 unless
 *        set); a card no vehicle has is a 404
 * Tests read the codes issued for a card with fuelQrs(cardId).
 * And the FMS vehicle passes (the internal passes screen, InternalWelneRexScreen):
 *   POST fms-bff/api/v1/vehicles/{vehicleId}/passes {"data":{"passes_status":["PASSES_STATUS_..",..]
 *        |null,..}} -> {"success":true,"data":[{"office_id":..,"office_name":..,"passes_status":..,
 *        "dt_start":..,"dt_end":..},..]}, the vehicle's passes of those statuses (null or absent: all);
 *        a vehicle with no passes added is a 404, a body without data a 400
 *   GET fms-bff/api/v1/drivers/vehicles -> {"success":true,"data":{"vehicles":[{"id":..[,"number_plate":..,
 *        "type":{"id":..}]},..]}} (the plate and type of those described with describeVehicle)
 * Tests add passes with addVehiclePass(vehicleId, officeId, officeName, status, dtStart, dtEnd), the
 * driver's vehicles with setDriverVehicles(ids..) (describeVehicle(id, plate, typeId) gives one its
 * plate and type: 1 truck, 2 trailer, 3 semi-trailer, 4 van), and read the status filters asked for with
 * passFilters(vehicleId) ("*" for none).
 * And the documents of a staff driver's commercial transport request (QuateVelScreen; both paths
 * guessed, no file of the app names them):
 *   POST transport-requests-service/api/v1/transport-requests/commercial/{id}/documents
 *        multipart, the photo as the part "file" -> {"success":true}, its file name kept; a body
 *        without a "file" part is a 400; refused with a 500 while setDocumentsRefused(true)
 *   POST transport-requests-service/api/v1/transport-requests/commercial/close
 *        {"prileriaId":..,"odometerReadings":..,"commentDriver":..} -> {"success":true}, the
 *        waybill's id kept as closed; no numeric prileriaId is a 400
 * Tests read the documents received with commercialDocuments(id) and the closes with
 * commercialCloses().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VehicleAndCourierEndpoints {
    private static final Pattern EQUIPMENT = Pattern.compile("/waybills/v1/(\\d+)/equipment");
    private static final Pattern ENTRY = Pattern.compile("\"(\\d+)\"\\s*:\\s*(-?[0-9]+)");
    private static final Pattern PLATE_SEARCH = Pattern.compile("\"name_plate_search\"\\s*:\\s*(null|\"((?:[^\"\\\\]|\\\\.)*)\")");
    private static final Pattern TOWED = Pattern.compile("\"is_towed\"\\s*:\\s*(true|false|null)");
    private static final List<String> TOWED_TYPES = List.of("Trailer", "SemiTrailer");
    private static final Pattern SHIPMENT_GET = Pattern.compile("/client-gateway/courier/api/v1/shipments/([^/]+)");
    private static final Pattern SHIPMENT_CALL = Pattern.compile("/client-gateway/courier/api/v1/shipments/([^/]+)/route-point/(?:([^/]+)/(arrive-at|call-result|call-client|depart-from|create-qr|photo|attach-photo|return-result|sell-result)|problem)");
    private static final Pattern PACKAGE_DEFECT = Pattern.compile("/client-gateway/courier/api/v1/shipments/([^/]+)/packages/([^/]+)/defect");
    private static final Pattern PACKAGE_ABSENT = Pattern.compile("/client-gateway/courier/api/v1/shipments/([^/]+)/packages/([^/]+)/absent");
    private static final Pattern DEFECT = Pattern.compile("\"defect\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern EXTRA_PHONE = Pattern.compile("\"extra_phone\"\\s*:\\s*(true|false)");
    private static final Pattern PACKAGE_ID = Pattern.compile("\"package_id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern URLS = Pattern.compile("\"urls\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern CALL_RESULT = Pattern.compile("\"call_result\"\\s*:\\s*\"([A-Z_]+)\"");
    private static final Pattern NEW_DATE = Pattern.compile("\"new_delivery_date\"\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern REJECT_REASON = Pattern.compile("\"reject_reason\"\\s*:\\s*\"([A-Z_]+)\"");
    private static final Pattern RETURN_RESULT = Pattern.compile("\"return_call_result\"\\s*:\\s*\"([A-Z_]+)\"");
    private static final Pattern CLIENT_CODE = Pattern.compile("\"client_code\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern ACTIONS = Pattern.compile("\"action\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern QUOTED = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern BODY_SHIPMENT = Pattern.compile("\"shipment_id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern REJECTED_RETURNS = Pattern.compile("\"rejected_return_packages\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern RETURNED = Pattern.compile("\"return_packages\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern REJECTS = Pattern.compile("\"rejects\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern SOLD = Pattern.compile("\"sold\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern REASON = Pattern.compile("\"reason\"\\s*:\\s*\"([A-Z_]+)\"");
    private static final Pattern OBJECT = Pattern.compile("\\{[^}]*\\}");
    private static final Pattern SHIPMENT_START = Pattern.compile("/client-gateway/courier/api/v1/shipments/([^/]+)/(start|complete)");
    private static final Pattern LICENSE_PLATE = Pattern.compile("\"license_plate\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)+)\"");
    private static final Pattern COMMENT = Pattern.compile("\"comment\"\\s*:\\s*(null|\"((?:[^\"\\\\]|\\\\.)*)\")");
    private static VehicleAndCourierEndpoints last;
    private static final Pattern FUEL_VEHICLE = Pattern.compile("/azs-service/api/v1/vehicles/(\\d+)");
    /** The fuel-card service's vehicles: id -> {plate, balance}; their cards: id -> card JSON objects. */
    private final Map<Long, String[]> fuelVehicles = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> fuelCards = new ConcurrentHashMap<>();
    private static final Pattern FUEL_CARD_QR = Pattern.compile("/azs-service/api/v1/cards/(\\d+)/qr");
    /** The QR codes issued, by card id, in the order issued (a card without codes yet: an empty list). */
    private final Map<Long, List<String>> fuelQrs = new ConcurrentHashMap<>();
    private volatile long fuelQrLifetime = 300;

    private static final Pattern VEHICLE_PASSES = Pattern.compile("/fms-bff/api/v1/vehicles/(\\d+)/passes");
    private static final Pattern PASSES_STATUS = Pattern.compile("\"passes_status\"\\s*:\\s*\\[([^\\]]*)\\]");
    /** Per vehicle, its passes: {office id, office name, status wire name, dt_start, dt_end}. */
    private final Map<Long, List<String[]>> vehiclePasses = new ConcurrentHashMap<>();
    /** Per vehicle, the status filters asked for, in the order asked (statuses joined by ',', "*" for none). */
    private final Map<Long, List<String>> passFilters = new ConcurrentHashMap<>();
    private volatile List<Long> driverVehicles = List.of();
    /** The driver's vehicles' plate and type id (describeVehicle). */
    private final Map<Long, String[]> vehicleDescriptions = Collections.synchronizedMap(new LinkedHashMap<>());

    private volatile Long openTripId;
    private final Map<Long, Map<Long, Integer>> equipmentByTrip = new ConcurrentHashMap<>();
    /** The fleet: id -> {number plate, type name}, in the order added. */
    private final Map<Long, String[]> vehicles = Collections.synchronizedMap(new LinkedHashMap<>());
    /** The courier's shipments: id -> the ids of its route points. */
    private final Map<String, List<String>> shipments = new ConcurrentHashMap<>();
    /** Per shipment, the arrivals in the order sent: {route point id, actions joined by ','}. */
    private final Map<String, List<String[]>> arrivals = new ConcurrentHashMap<>();
    /** Per shipment, the call results in the order sent: {route point id, call_result, new_delivery_date, client_code, reject_reason, return_call_result}. */
    private final Map<String, List<String[]>> callResults = new ConcurrentHashMap<>();
    /** Per shipment, the client calls asked for, in order: {route point id, "true" for the extra phone or "false"}. */
    private final Map<String, List<String[]>> clientCalls = new ConcurrentHashMap<>();
    /** The seconds after a client call before the courier may ask for another. */
    private volatile long clientCallWait = 60;
    /** Per shipment, the departures in the order sent: {route point id, actions joined by ','}. */
    private final Map<String, List<String[]>> departures = new ConcurrentHashMap<>();
    /** The photos sent: url -> {shipment id, route point id}. */
    private final Map<String, String[]> photos = new ConcurrentHashMap<>();
    /** Per shipment, the photos attached in the order sent: {route point id, package id, urls joined by ','}. */
    private final Map<String, List<String[]>> attachments = new ConcurrentHashMap<>();
    /** The return results sent per shipment: {route point id, rejected "id:reason" joined by ',', returned ids joined by ','}. */
    private final Map<String, List<String[]>> returnResults = new ConcurrentHashMap<>();
    /** The client's code of each route point ("shipment/point") that has one. */
    private final Map<String, String> clientCodes = new ConcurrentHashMap<>();
    /** The sales sent per shipment: {route point id, client code, refused "id:reason" joined by ',', sold ids joined by ',', "true" if the code was taken}. */
    private final Map<String, List<String[]>> sales = new ConcurrentHashMap<>();
    /** The packages of each route point ("shipment/point"), each {package id, action, name, action status, return reject reason or null}, in the order added. */
    private final Map<String, List<String[]>> packages = new ConcurrentHashMap<>();
    /** The status of each route point ("shipment/point") once the vehicle arrived or departed. */
    private final Map<String, String> pointStatuses = new ConcurrentHashMap<>();
    /** The status of each shipment that is not IN_PROGRESS, the plates it was started with, each point's address and gate ("shipment/point"). */
    private final Map<String, String> shipmentStatuses = new ConcurrentHashMap<>();
    private final Map<String, List<String>> startPlates = new ConcurrentHashMap<>();
    private final Map<String, String> pointAddresses = new ConcurrentHashMap<>();
    private final Map<String, String> pointGates = new ConcurrentHashMap<>();
    /** Per shipment, the names of the feature flags the backend switched on for it. */
    private final Map<String, List<String>> featureFlags = new ConcurrentHashMap<>();
    /** Per shipment, the route's offline phone (the service's number the courier calls without the app). */
    private final Map<String, String> offlinePhones = new ConcurrentHashMap<>();
    /** The defect reasons, each {code, title, support comment, seq num}, in the order added. */
    private final List<String[]> defectReasons = Collections.synchronizedList(new ArrayList<>());
    /** The defects given, by "shipment/package": the reason's code. */
    private final Map<String, String> packageDefects = new ConcurrentHashMap<>();
    /** Per shipment, the defects given in the order sent: {package id, code}. */
    private final Map<String, List<String[]>> defects = new ConcurrentHashMap<>();
    /** Per shipment, the packages reported absent, in the order sent. */
    private final Map<String, List<String>> absences = new ConcurrentHashMap<>();
    /** The type of each route point ("shipment/point") that is no customer's (POINT_TYPE_..). */
    private final Map<String, String> pointTypes = new ConcurrentHashMap<>();
    /** The place of each route point given one ("shipment/point"), as a member of its point's JSON. */
    private final Map<String, String> pointPlaces = new ConcurrentHashMap<>();
    /** The working hours of each route point given them ("shipment/point"), as a member of its point's JSON. */
    private final Map<String, String> pointHours = new ConcurrentHashMap<>();
    /** Per shipment, its driver as the shipment's "driver" member. */
    private final Map<String, String> drivers = new ConcurrentHashMap<>();
    /** Per shipment, the warehouse QRs created ({point, actions, seed}), in the order asked for. */
    private final Map<String, List<String[]>> qrs = new ConcurrentHashMap<>();
    /** Per shipment, the comments of the problems reported, in the order sent. */
    private final Map<String, List<String>> problems = new ConcurrentHashMap<>();

    public static VehicleAndCourierEndpoints register(HttpServer http, BackendStandIn standIn) {
        VehicleAndCourierEndpoints endpoints = new VehicleAndCourierEndpoints();
        http.createContext("/waybills/v1/details", exchange -> endpoints.details(exchange, standIn));
        http.createContext("/waybills/v1/", exchange -> endpoints.equipment(exchange, standIn));
        http.createContext("/dispatch-service/api/v1/vehicles/search", exchange -> endpoints.searchVehicles(exchange, standIn));
        http.createContext("/client-gateway/courier/api/v1/shipments/", exchange -> endpoints.shipmentCall(exchange, standIn));
        http.createContext("/client-gateway/courier/api/v1/defect-reject-reasons", exchange -> endpoints.defectReasons(exchange, standIn));
        http.createContext("/azs-service/api/v1/vehicles/", exchange -> endpoints.fuelVehicle(exchange, standIn));
        http.createContext("/azs-service/api/v1/cards/", exchange -> endpoints.fuelCardQr(exchange, standIn));
        http.createContext("/fms-bff/api/v1/vehicles/", exchange -> endpoints.passes(exchange, standIn));
        http.createContext("/fms-bff/api/v1/drivers/vehicles", exchange -> endpoints.driverVehicles(exchange, standIn));
        http.createContext("/transport-requests-service/api/v1/transport-requests/commercial/", exchange -> endpoints.commercialRequest(exchange, standIn));
        OdometerEndpoints.register(http, standIn);
        AzsEndpoints.register(http, standIn);
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static VehicleAndCourierEndpoints last() {
        return last;
    }

    /** Adds a pass of the vehicle to the office; status is its wire name (PASSES_STATUS_ACTIVE, ..). */
    public void addVehiclePass(long vehicleId, int officeId, String officeName, String status, String dtStart, String dtEnd) {
        vehiclePasses.computeIfAbsent(vehicleId, id -> Collections.synchronizedList(new ArrayList<>()))
            .add(new String[] {Integer.toString(officeId), officeName, status, dtStart, dtEnd});
    }

    /** The driver's vehicles, as GET fms-bff/api/v1/drivers/vehicles lists them. */
    public void setDriverVehicles(Long... ids) {
        driverVehicles = List.of(ids);
    }

    /** Gives the driver's vehicle a plate and a type id (1 truck, 2 trailer, 3 semi-trailer, 4 van). */
    public void describeVehicle(long id, String plate, int typeId) {
        vehicleDescriptions.put(id, new String[] {plate, Integer.toString(typeId)});
    }

    /** The status filters asked for the vehicle's passes, in the order asked ("*" for none). */
    public List<String> passFilters(long vehicleId) {
        return new ArrayList<>(passFilters.getOrDefault(vehicleId, List.of()));
    }

    private void passes(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher m = VEHICLE_PASSES.matcher(exchange.getRequestURI().getPath());
        if (!"POST".equals(exchange.getRequestMethod()) || !m.matches()) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"data\"")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no data\"}");
            return;
        }
        long vehicleId = Long.parseLong(m.group(1));
        List<String[]> passes = vehiclePasses.get(vehicleId);
        if (passes == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"vehicle not found\"}");
            return;
        }
        List<String> wanted = null;
        Matcher filter = PASSES_STATUS.matcher(body);
        if (filter.find()) {
            wanted = new ArrayList<>();
            Matcher status = QUOTED.matcher(filter.group(1));
            while (status.find()) wanted.add(status.group(1));
        }
        passFilters.computeIfAbsent(vehicleId, id -> Collections.synchronizedList(new ArrayList<>()))
            .add(wanted == null ? "*" : String.join(",", wanted));
        StringBuilder data = new StringBuilder();
        synchronized (passes) {
            for (String[] pass : passes) {
                if (wanted != null && !wanted.contains(pass[2])) continue;
                if (data.length() > 0) data.append(',');
                data.append("{\"office_id\":").append(pass[0])
                    .append(",\"office_name\":\"").append(pass[1].replace("\\", "\\\\").replace("\"", "\\\""))
                    .append("\",\"passes_status\":\"").append(pass[2])
                    .append("\",\"dt_start\":\"").append(pass[3])
                    .append("\",\"dt_end\":\"").append(pass[4]).append("\"}");
            }
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + data + "]}");
    }

    private void driverVehicles(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        StringBuilder data = new StringBuilder();
        for (Long id : driverVehicles) {
            if (data.length() > 0) data.append(',');
            data.append("{\"id\":").append(id);
            String[] described = vehicleDescriptions.get(id);
            if (described != null) data.append(",\"number_plate\":\"").append(described[0]).append("\",\"type\":{\"id\":").append(described[1]).append('}');
            data.append('}');
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"vehicles\":[" + data + "]}}");
    }

    /** Gives the fuel-card service a vehicle with this balance (in roubles) and no cards yet. */
    public void addFuelVehicle(long vehicleId, String numberPlate, double balance) {
        fuelVehicles.put(vehicleId, new String[] {numberPlate, Double.toString(balance)});
        fuelCards.putIfAbsent(vehicleId, Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a fuel card of the provider (1 WB fuel, 2 Gazpromneft, 3 Rosneft) to the vehicle. */
    public void addFuelCard(long vehicleId, long cardId, int providerId, double balance) {
        fuelCards.computeIfAbsent(vehicleId, id -> Collections.synchronizedList(new ArrayList<>())).add(
            "{\"card_id\":" + cardId + ",\"provider_id\":" + providerId + ",\"provider_availability\":\"AVAILABLE\","
                + "\"is_block\":false,\"card_balance\":" + balance + ",\"updated_dt\":\"2026-01-01T00:00:00Z\"}");
        fuelQrs.putIfAbsent(cardId, Collections.synchronizedList(new ArrayList<>()));
    }

    /** How long (seconds) the QR codes issued from now on are valid. */
    public void setFuelQrLifetime(long seconds) {
        fuelQrLifetime = seconds;
    }

    /** The QR codes issued for the card, in the order issued. */
    public List<String> fuelQrs(long cardId) {
        List<String> codes = fuelQrs.getOrDefault(cardId, List.of());
        synchronized (codes) {
            return new ArrayList<>(codes);
        }
    }

    private void fuelCardQr(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Matcher m = FUEL_CARD_QR.matcher(exchange.getRequestURI().getPath());
        List<String> codes = m.matches() ? fuelQrs.get(Long.parseLong(m.group(1))) : null;
        if (codes == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"card not found\"}");
            return;
        }
        String qr;
        synchronized (codes) {
            qr = qrPng("fuel-card:" + m.group(1) + ":" + (codes.size() + 1));
            codes.add(qr);
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"qr\":\"" + qr + "\",\"lifetime_qr\":" + fuelQrLifetime + "}}");
    }

    /** The base64 of a PNG of a QR code of [text], four pixels a module, black on white. */
    private static String qrPng(String text) throws IOException {
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        } catch (com.google.zxing.WriterException e) {
            throw new IOException(e);
        }
        int scale = 4;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth() * scale, matrix.getHeight() * scale, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x / scale, y / scale) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private void fuelVehicle(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Matcher m = FUEL_VEHICLE.matcher(exchange.getRequestURI().getPath());
        String[] vehicle = m.matches() ? fuelVehicles.get(Long.parseLong(m.group(1))) : null;
        if (vehicle == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"vehicle not found\"}");
            return;
        }
        List<String> cards;
        synchronized (fuelCards.get(Long.parseLong(m.group(1)))) {
            cards = new ArrayList<>(fuelCards.get(Long.parseLong(m.group(1))));
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"vehicle_id\":" + m.group(1)
            + ",\"vehicle_number_plate\":\"" + vehicle[0] + "\",\"vehicle_name\":\"" + vehicle[0] + "\",\"fuel_type_id\":1,"
            + "\"vehicle_balance\":" + vehicle[1] + ",\"vehicle_balance_spent\":0.0,\"vehicle_limit\":0.0,\"currency\":\"RUB\","
            + "\"is_block\":false,\"is_recalc\":false,\"cards\":[" + String.join(",", cards) + "]}}");
    }

    /** Opens a waybill for the driver (the one GET waybills/v1/details returns). */
    public void openWaybill(long tripId) {
        openTripId = tripId;
        equipmentByTrip.putIfAbsent(tripId, new TreeMap<>());
    }

    /** Adds a vehicle to the fleet the vehicle search looks in (type: Tractor, Trailer, SemiTrailer, Van, ...). */
    public void addVehicle(long id, String numberPlate, String type) {
        vehicles.put(id, new String[] {numberPlate, type});
    }

    /** Gives the courier a shipment whose route has these route points. */
    public void openShipment(String shipmentId, String... routePointIds) {
        shipments.put(shipmentId, List.of(routePointIds));
    }

    /** Makes the shipment ASSIGNED: given to the courier, not started yet. */
    public void assignShipment(String shipmentId) {
        shipmentStatuses.put(shipmentId, "ASSIGNED");
    }

    /** The shipment's status: ASSIGNED, IN_PROGRESS or COMPLETED. */
    public String shipmentStatus(String shipmentId) {
        return shipmentStatuses.getOrDefault(shipmentId, "IN_PROGRESS");
    }

    /** The plates the shipment was started with, in the order sent. */
    public List<String> startPlates(String shipmentId) {
        return startPlates.getOrDefault(shipmentId, List.of());
    }

    /** Gives the shipment's route point its address. */
    public void setPointAddress(String shipmentId, String routePointId, String address) {
        pointAddresses.put(shipmentId + "/" + routePointId, address);
    }

    /** Gives the shipment's route point its gate's number. */
    public void setPointGate(String shipmentId, String routePointId, String gate) {
        pointGates.put(shipmentId + "/" + routePointId, gate);
    }

    /** Switches the backend's feature flags on for the shipment (FLAG_NAME_..). */
    public void setFeatureFlags(String shipmentId, String... names) {
        featureFlags.put(shipmentId, List.of(names));
    }

    /** Gives the shipment's route its offline phone. */
    public void setOfflinePhone(String shipmentId, String phone) {
        offlinePhones.put(shipmentId, phone);
    }

    /** Gives the shipment's route point a package to LOAD (a client's return) or UNLOAD there, not done yet. */
    public void addPackage(String shipmentId, String routePointId, String packageId, String action, String name) {
        packages.computeIfAbsent(shipmentId + "/" + routePointId, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {packageId, action, name, "ACTION_STATUS_TODO", null});
    }

    /** The route point's status as an earlier arrival or departure left it (VEHICLE_ARRIVED, ...). */
    public void setPointStatus(String shipmentId, String routePointId, String status) {
        pointStatuses.put(shipmentId + "/" + routePointId, status);
    }

    /** Gives the shipment's route point the client's code, which a sale there must carry. */
    public void setClientCode(String shipmentId, String routePointId, String code) {
        clientCodes.put(shipmentId + "/" + routePointId, code);
    }

    /** The sales sent for the shipment, each {route point id, client code, refused "package:reason" joined by ',', sold packages joined by ',', "true" or "false": the code taken}. */
    public List<String[]> sales(String shipmentId) {
        return sales.getOrDefault(shipmentId, List.of());
    }

    /** Gives the shipment's route point its type (WB_OFFICE, TSPP, ..; CUSTOMER when none is given). */
    public void setPointType(String shipmentId, String routePointId, String type) {
        pointTypes.put(shipmentId + "/" + routePointId, type);
    }

    /** Gives the shipment's route point its address and place (the point's "address" and "coordinates"). */
    public void setPointPlace(String shipmentId, String routePointId, String address, double lat, double lon) {
        setPointAddress(shipmentId, routePointId, address);
        pointPlaces.put(shipmentId + "/" + routePointId, ",\"coordinates\":{\"lat\":" + lat + ",\"lon\":" + lon + "}");
    }

    /** Gives the shipment's route point its working hours on [day] (1 Monday .. 7), from [fromHour]:00 to [toHour]:00 (24: round the clock). */
    public void setPointHours(String shipmentId, String routePointId, int day, int fromHour, int toHour) {
        pointHours.put(shipmentId + "/" + routePointId, ",\"schedule_v2\":{\"days\":[{\"day\":\"" + day + "\",\"schedule\":[{\"start\":{\"hours\":\""
                + fromHour + "\",\"minutes\":\"0\"},\"end\":{\"hours\":\"" + toHour + "\",\"minutes\":\"0\"}}]}]}");
    }

    /** Gives the shipment its driver, with the driver's assignment status (ASSIGNED, UNASSIGNED, ..). */
    public void setDriver(String shipmentId, String driverId, String status) {
        drivers.put(shipmentId, ",\"driver\":{\"id\":\"" + HelpDeskEndpoints.escape(driverId) + "\",\"status\":\"ASSIGNMENT_STATUS_" + status + "\"}");
    }

    /** The warehouse QRs created for the shipment, each {route point id, actions joined by ',', seed}. */
    public List<String[]> qrs(String shipmentId) {
        return qrs.getOrDefault(shipmentId, List.of());
    }

    /** The packages of the shipment reported absent, in the order sent. */
    public List<String> absences(String shipmentId) {
        return absences.getOrDefault(shipmentId, List.of());
    }

    /** Adds a reason a package's defect may be given. */
    public void addDefectReason(String code, String title, int seqNum) {
        defectReasons.add(new String[] {code, title, "", Integer.toString(seqNum)});
    }

    /** The defects given on the shipment's packages, each {package id, code}. */
    public List<String[]> defects(String shipmentId) {
        return defects.getOrDefault(shipmentId, List.of());
    }

    private void defectReasons(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        List<String> items = new ArrayList<>();
        for (String[] r : defectReasons) {
            items.add("{\"code\":\"" + HelpDeskEndpoints.escape(r[0]) + "\",\"title\":\"" + HelpDeskEndpoints.escape(r[1])
                    + "\",\"support_comment\":\"" + HelpDeskEndpoints.escape(r[2]) + "\",\"seq_num\":" + r[3] + "}");
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"defects\":[" + String.join(",", items) + "]}}");
    }

    private void packageDefect(HttpExchange exchange, BackendStandIn standIn, String shipmentId, String packageId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (packageOf(shipmentId, packageId) == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no package " + HelpDeskEndpoints.escape(packageId) + "\"}");
            return;
        }
        Matcher code = DEFECT.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        boolean known = false;
        if (code.find()) {
            for (String[] r : defectReasons) known |= r[0].equals(code.group(1));
        }
        if (!known) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no defect reason given\"}");
            return;
        }
        packageDefects.put(shipmentId + "/" + packageId, code.group(1));
        defects.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>())).add(new String[] {packageId, code.group(1)});
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void packageAbsent(HttpExchange exchange, BackendStandIn standIn, String shipmentId, String packageId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (packageOf(shipmentId, packageId) == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no package " + HelpDeskEndpoints.escape(packageId) + "\"}");
            return;
        }
        absences.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>())).add(packageId);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** Answers 405 to a request that is no POST and 404 for an unknown shipment; true when it answered. */
    private boolean refusedShipmentPost(HttpExchange exchange, BackendStandIn standIn, String shipmentId) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return true;
        }
        if (!shipments.containsKey(shipmentId)) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no shipment " + HelpDeskEndpoints.escape(shipmentId) + "\"}");
            return true;
        }
        return false;
    }

    private void startShipment(HttpExchange exchange, BackendStandIn standIn, String shipmentId) throws IOException {
        if (refusedShipmentPost(exchange, standIn, shipmentId)) {
            return;
        }
        Matcher plate = LICENSE_PLATE.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!plate.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no license_plate\"}");
            return;
        }
        String status = shipmentStatuses.getOrDefault(shipmentId, "IN_PROGRESS");
        if (!"ASSIGNED".equals(status)) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"shipment is SHIPMENT_STATUS_" + status + ", not assigned\"}");
            return;
        }
        shipmentStatuses.remove(shipmentId);
        startPlates.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>())).add(plate.group(1));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void completeShipment(HttpExchange exchange, BackendStandIn standIn, String shipmentId) throws IOException {
        if (refusedShipmentPost(exchange, standIn, shipmentId)) {
            return;
        }
        String status = shipmentStatus(shipmentId);
        if (!"IN_PROGRESS".equals(status)) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"shipment is SHIPMENT_STATUS_" + status + ", not in progress\"}");
            return;
        }
        shipmentStatuses.put(shipmentId, "COMPLETED");
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The shipment as GET shipments/{id} answers it. */
    private String shipmentJson(String shipmentId, List<String> routePoints) {
        List<String> points = new ArrayList<>();
        for (int i = 0; i < routePoints.size(); i++) {
            String key = shipmentId + "/" + routePoints.get(i);
            boolean customer = pointTypes.getOrDefault(key, "CUSTOMER").equals("CUSTOMER");
            String callResult = lastCallResult(shipmentId, routePoints.get(i));
            String newDay = lastNewDeliveryDate(shipmentId, routePoints.get(i));
            List<String> items = new ArrayList<>();
            for (String[] p : packages.getOrDefault(key, List.of())) {
                items.add("{\"package_id\":\"" + HelpDeskEndpoints.escape(p[0]) + "\",\"name\":\"" + HelpDeskEndpoints.escape(p[2])
                        + "\",\"action\":\"PACKAGE_ACTION_" + p[1] + "\",\"action_status\":\"" + p[3] + "\""
                        + (customer && !p[3].endsWith("DONE") ? ",\"current_step\":\"ROUTE_ACTION_TYPE_" + step(shipmentId, routePoints.get(i), p) + "\"" : "")
                        + (p[4] == null ? "" : ",\"return_reject_reason\":\"" + p[4] + "\"")
                        + (newDay != null && p[1].equals("UNLOAD") ? ",\"new_delivery_date\":\"" + newDay + "\"" : "")
                        + (packageDefects.containsKey(shipmentId + "/" + p[0]) ? ",\"defect\":\"" + HelpDeskEndpoints.escape(packageDefects.get(shipmentId + "/" + p[0])) + "\"" : "")
                        + (absences.getOrDefault(shipmentId, List.of()).contains(p[0]) ? ",\"is_absent\":true" : "") + "}");
            }
            points.add("{\"id\":\"" + HelpDeskEndpoints.escape(routePoints.get(i)) + "\",\"seq_num\":" + (i + 1)
                    + (callResult == null ? "" : ",\"call_result\":\"" + callResult + "\"")
                    + ",\"status\":\"ROUTE_POINT_STATUS_" + pointStatuses.getOrDefault(key, "VEHICLE_NOT_ARRIVED") + "\""
                    + ",\"point\":{\"point_id\":\"" + HelpDeskEndpoints.escape(routePoints.get(i)) + "\",\"point_type\":\"POINT_TYPE_" + pointTypes.getOrDefault(key, "CUSTOMER") + "\""
                    + (pointAddresses.containsKey(key) ? ",\"address\":\"" + HelpDeskEndpoints.escape(pointAddresses.get(key)) + "\"" : "") + pointPlaces.getOrDefault(key, "") + pointHours.getOrDefault(key, "") + "}"
                    + (pointGates.containsKey(key) ? ",\"gate\":{\"gate_num\":\"" + HelpDeskEndpoints.escape(pointGates.get(key)) + "\"}" : "")
                    + ",\"packages\":[" + String.join(",", items) + "]}");
        }
        String id = HelpDeskEndpoints.escape(shipmentId);
        return "{\"shipment\":{\"id\":\"" + id + "\",\"status\":\"SHIPMENT_STATUS_" + shipmentStatuses.getOrDefault(shipmentId, "IN_PROGRESS") + "\",\"route_type\":\"ROUTE_TYPE_LML\""
                + drivers.getOrDefault(shipmentId, "")
                + ",\"feature_flags\":[" + String.join(",", featureFlags.getOrDefault(shipmentId, List.of()).stream().map(f -> "\"" + f + "\"").toList()) + "]"
                + ",\"route\":{\"id\":\"R-" + id + "\""
                + (offlinePhones.containsKey(shipmentId) ? ",\"offline_phone\":\"" + HelpDeskEndpoints.escape(offlinePhones.get(shipmentId)) + "\"" : "")
                + ",\"route_points\":[" + String.join(",", points) + "]}}}";
    }

    /** The call result last sent for the route point, or null. */
    private String lastCallResult(String shipmentId, String routePointId) {
        String last = null;
        for (String[] r : callResults(shipmentId)) if (r[0].equals(routePointId)) last = r[1];
        return last;
    }

    /** The new delivery day of the route point's last call result (a postponed delivery's), or null. */
    private String lastNewDeliveryDate(String shipmentId, String routePointId) {
        String last = null;
        for (String[] r : callResults(shipmentId)) if (r[0].equals(routePointId)) last = r[2];
        return last;
    }

    /**
     * A client's open package's next step: the call until a call result came, then the way to the
     * point until the arrival, then the scan (a return: its photo) until its box photo is attached,
     * then the sale.
     */
    private String step(String shipmentId, String routePointId, String[] p) {
        if (lastCallResult(shipmentId, routePointId) == null) return "CALL";
        if (pointStatuses.getOrDefault(shipmentId + "/" + routePointId, "VEHICLE_NOT_ARRIVED").equals("VEHICLE_NOT_ARRIVED")) return "MOVE_TO";
        if (p[1].equals("LOAD")) return "PHOTO";
        boolean attached = attachments(shipmentId).stream().anyMatch(a -> a[0].equals(routePointId) && a[1].equals(p[0]));
        return attached ? "SELL" : "SCAN";
    }

    /** The package of any of the shipment's route points with this id, or null. */
    private String[] packageOf(String shipmentId, String packageId) {
        for (String point : shipments.getOrDefault(shipmentId, List.of())) {
            String[] found = packageOf(shipmentId, point, packageId);
            if (found != null) return found;
        }
        return null;
    }

    /** The package of the shipment's route point with this id, or null. */
    private String[] packageOf(String shipmentId, String routePointId, String packageId) {
        for (String[] p : packages.getOrDefault(shipmentId + "/" + routePointId, List.of())) {
            if (p[0].equals(packageId)) return p;
        }
        return null;
    }

    /** The arrivals sent for the shipment, each {route point id, actions joined by ','}. */
    public List<String[]> arrivals(String shipmentId) {
        return arrivals.getOrDefault(shipmentId, List.of());
    }

    /** The departures sent for the shipment, each {route point id, actions joined by ','}. */
    public List<String[]> departures(String shipmentId) {
        return departures.getOrDefault(shipmentId, List.of());
    }

    /** The photos attached for the shipment, each {route point id, package id, urls joined by ','}. */
    public List<String[]> attachments(String shipmentId) {
        return attachments.getOrDefault(shipmentId, List.of());
    }

    /** The return results sent for the shipment, each {route point id, rejected "package:reason" joined by ',', returned packages joined by ','}. */
    public List<String[]> returnResults(String shipmentId) {
        return returnResults.getOrDefault(shipmentId, List.of());
    }

    /** The comments of the problems reported for the shipment. */
    public List<String> problems(String shipmentId) {
        return problems.getOrDefault(shipmentId, List.of());
    }

    /** The call results sent for the shipment, each {route point id, call_result, new_delivery_date, client_code, reject_reason, return_call_result}. */
    public List<String[]> callResults(String shipmentId) {
        return callResults.getOrDefault(shipmentId, List.of());
    }

    /** The client calls asked for on the shipment, each {route point id, "true" (extra phone) or "false"}. */
    public List<String[]> clientCalls(String shipmentId) {
        return clientCalls.getOrDefault(shipmentId, List.of());
    }

    /** Sets the seconds the answer to a client call gives before another may be asked for. */
    public void clientCallWait(long seconds) {
        clientCallWait = seconds;
    }

    /** The equipment counts stored for the trip (accessory id to quantity), or null for no such trip. */
    public Map<Long, Integer> equipment(long tripId) {
        return equipmentByTrip.get(tripId);
    }

    private void details(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Long trip = openTripId;
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":" + (trip == null ? "null" : "{\"trip_id\":" + trip + "}") + "}");
    }

    private void equipment(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher path = EQUIPMENT.matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
            return;
        }
        if (!"PUT".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        long trip = Long.parseLong(path.group(1));
        Long open = openTripId;
        if (open == null || open != trip) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no open waybill " + trip + "\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<Long, Integer> counts = new TreeMap<>();
        Matcher entry = ENTRY.matcher(body);
        int end = 0;
        while (entry.find()) {
            int quantity = Integer.parseInt(entry.group(2));
            if (quantity < 0) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"negative quantity\"}");
                return;
            }
            counts.put(Long.parseLong(entry.group(1)), quantity);
            end++;
        }
        if (end == 0 && !body.replaceAll("\\s", "").equals("{}")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"bad equipment body\"}");
            return;
        }
        equipmentByTrip.computeIfAbsent(trip, t -> new TreeMap<>()).putAll(counts);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void searchVehicles(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"data\"")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no search data\"}");
            return;
        }
        Matcher plate = PLATE_SEARCH.matcher(body);
        String search = plate.find() && plate.group(2) != null ? normalPlate(plate.group(2)) : "";
        Matcher towed = TOWED.matcher(body);
        String isTowed = towed.find() ? towed.group(1) : "null";
        StringBuilder data = new StringBuilder();
        List<Map.Entry<Long, String[]>> fleet;
        synchronized (vehicles) {
            fleet = new ArrayList<>(vehicles.entrySet());
        }
        for (Map.Entry<Long, String[]> vehicle : fleet) {
            String numberPlate = vehicle.getValue()[0];
            String type = vehicle.getValue()[1];
            if (!normalPlate(numberPlate).contains(search)) continue;
            if (!"null".equals(isTowed) && Boolean.parseBoolean(isTowed) != TOWED_TYPES.contains(type)) continue;
            if (data.length() > 0) data.append(',');
            data.append("{\"id\":").append(vehicle.getKey())
                    .append(",\"number_plate\":\"").append(numberPlate.replace("\\", "\\\\").replace("\"", "\\\""))
                    .append("\",\"type\":{\"name\":\"").append(type)
                    .append("\"},\"is_available\":true,\"is_blocked\":false}");
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + data + "]}");
    }

    private void callResult(HttpExchange exchange, BackendStandIn standIn, String shipmentId, String routePointId, String body) throws IOException {
        Matcher result = CALL_RESULT.matcher(body);
        if (!result.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no call_result\"}");
            return;
        }
        String callResult = result.group(1);
        Matcher date = NEW_DATE.matcher(body);
        String newDate = date.find() ? date.group(1) : null;
        Matcher code = CLIENT_CODE.matcher(body);
        String clientCode = code.find() ? code.group(1) : "";
        if (callResult.startsWith("POSTPONE") && newDate == null) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"a postponed delivery needs new_delivery_date\"}");
            return;
        }
        if (callResult.equals("POSTPONE") && clientCode.isBlank()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"client_code required\"}");
            return;
        }
        Matcher reason = REJECT_REASON.matcher(body);
        String rejectReason = reason.find() ? reason.group(1) : "UNSPECIFIED";
        if (callResult.startsWith("REJECT") && rejectReason.equals("UNSPECIFIED")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"a rejection needs reject_reason\"}");
            return;
        }
        Matcher returns = RETURN_RESULT.matcher(body);
        String returnResult = returns.find() ? returns.group(1) : "UNSPECIFIED";
        callResults.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {routePointId, callResult, newDate, clientCode, rejectReason, returnResult});
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void shipmentCall(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher shipment = SHIPMENT_GET.matcher(exchange.getRequestURI().getPath());
        if (shipment.matches() && "GET".equals(exchange.getRequestMethod())) {
            List<String> routePoints = shipments.get(shipment.group(1));
            if (routePoints == null) {
                standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no shipment " + HelpDeskEndpoints.escape(shipment.group(1)) + "\"}");
                return;
            }
            standIn.answer(exchange, 200, shipmentJson(shipment.group(1), routePoints));
            return;
        }
        Matcher start = SHIPMENT_START.matcher(exchange.getRequestURI().getPath());
        if (start.matches() && "complete".equals(start.group(2))) {
            completeShipment(exchange, standIn, start.group(1));
            return;
        }
        if (start.matches()) {
            startShipment(exchange, standIn, start.group(1));
            return;
        }
        Matcher absent = PACKAGE_ABSENT.matcher(exchange.getRequestURI().getPath());
        if (absent.matches()) {
            packageAbsent(exchange, standIn, absent.group(1), absent.group(2));
            return;
        }
        Matcher defect = PACKAGE_DEFECT.matcher(exchange.getRequestURI().getPath());
        if (defect.matches()) {
            packageDefect(exchange, standIn, defect.group(1), defect.group(2));
            return;
        }
        Matcher path = SHIPMENT_CALL.matcher(exchange.getRequestURI().getPath());
        if (!path.matches()) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String shipmentId = path.group(1);
        List<String> routePoints = shipments.get(shipmentId);
        if (routePoints == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no shipment " + shipmentId + "\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String routePointId = path.group(2);
        if (routePointId == null) {
            Matcher named = BODY_SHIPMENT.matcher(body);
            if (!named.find() || !named.group(1).equals(shipmentId)) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"shipment_id differs from the path\"}");
                return;
            }
            Matcher comment = COMMENT.matcher(body);
            String text = comment.find() && comment.group(2) != null ? comment.group(2) : "";
            problems.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>())).add(text);
            standIn.answer(exchange, 200, "{\"success\":true}");
            return;
        }
        if (!routePoints.contains(routePointId)) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no route point " + routePointId + "\"}");
            return;
        }
        if ("call-result".equals(path.group(3))) {
            callResult(exchange, standIn, shipmentId, routePointId, body);
            return;
        }
        if ("call-client".equals(path.group(3))) {
            Matcher extra = EXTRA_PHONE.matcher(body);
            if (!extra.find()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no extra_phone\"}");
                return;
            }
            clientCalls.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                    .add(new String[] {routePointId, extra.group(1)});
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"remaining_time\":" + clientCallWait + "}}");
            return;
        }
        if ("photo".equals(path.group(3))) {
            if (!body.contains("name=file") && !body.contains("name=\"file\"")) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no file\"}");
                return;
            }
            String url = "https://photos.stand-in/" + shipmentId + "/" + routePointId + "/" + (photos.size() + 1) + ".jpg";
            photos.put(url, new String[] {shipmentId, routePointId});
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"url\":\"" + url + "\"}}");
            return;
        }
        if ("return-result".equals(path.group(3))) {
            List<String> rejected = new ArrayList<>();
            List<String> returned = new ArrayList<>();
            Matcher group = REJECTED_RETURNS.matcher(body);
            if (group.find()) {
                Matcher item = OBJECT.matcher(group.group(1));
                while (item.find()) {
                    Matcher packageId = PACKAGE_ID.matcher(item.group());
                    Matcher reason = REJECT_REASON.matcher(item.group());
                    if (!packageId.find() || !reason.find()) {
                        standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"a rejected return needs package_id and reject_reason\"}");
                        return;
                    }
                    rejected.add(packageId.group(1) + ":" + reason.group(1));
                }
            }
            group = RETURNED.matcher(body);
            if (group.find()) {
                Matcher packageId = PACKAGE_ID.matcher(group.group(1));
                while (packageId.find()) returned.add(packageId.group(1));
            }
            if (rejected.isEmpty() && returned.isEmpty()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no packages\"}");
                return;
            }
            returnResults.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                    .add(new String[] {routePointId, String.join(",", rejected), String.join(",", returned)});
            for (String id : returned) {
                String[] p = packageOf(shipmentId, routePointId, id);
                if (p != null) p[3] = "ACTION_STATUS_DONE";
            }
            for (String r : rejected) {
                int colon = r.lastIndexOf(':');
                String[] p = packageOf(shipmentId, routePointId, r.substring(0, colon));
                if (p != null) p[4] = r.substring(colon + 1);
            }
            standIn.answer(exchange, 200, "{\"success\":true}");
            return;
        }
        if ("sell-result".equals(path.group(3))) {
            sellResult(exchange, standIn, shipmentId, routePointId, body);
            return;
        }
        if ("attach-photo".equals(path.group(3))) {
            Matcher packageId = PACKAGE_ID.matcher(body);
            Matcher urls = URLS.matcher(body);
            List<String> sent = new ArrayList<>();
            if (urls.find()) {
                Matcher url = QUOTED.matcher(urls.group(1));
                while (url.find()) sent.add(url.group(1));
            }
            if (!packageId.find() || sent.isEmpty()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"package_id and urls required\"}");
                return;
            }
            for (String url : sent) {
                String[] photo = photos.get(url);
                if (photo == null || !photo[0].equals(shipmentId) || !photo[1].equals(routePointId)) {
                    standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no photo " + url + "\"}");
                    return;
                }
            }
            attachments.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                    .add(new String[] {routePointId, packageId.group(1), String.join(",", sent)});
            String[] attached = packageOf(shipmentId, routePointId, packageId.group(1));
            if (attached != null && !pointTypes.getOrDefault(shipmentId + "/" + routePointId, "CUSTOMER").equals("CUSTOMER")) attached[3] = "ACTION_STATUS_DONE";
            standIn.answer(exchange, 200, "{\"success\":true}");
            return;
        }
        Matcher actions = ACTIONS.matcher(body);
        List<String> names = new ArrayList<>();
        if (actions.find()) {
            Matcher name = QUOTED.matcher(actions.group(1));
            while (name.find()) names.add(name.group(1));
        }
        if (names.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no action\"}");
            return;
        }
        if ("create-qr".equals(path.group(3))) {
            String seed = UUID.randomUUID().toString().replace("-", "");
            qrs.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>())).add(new String[] {routePointId, String.join(",", names), seed});
            standIn.answer(exchange, 200, "{\"session\":{\"init_server_time\":" + System.currentTimeMillis() * 1_000_000L
                    + ",\"qr_update_period_ns\":30000000000,\"seed\":\"" + seed + "\",\"payload\":{\"shipment_id\":\"" + HelpDeskEndpoints.escape(shipmentId)
                    + "\",\"route_point_id\":\"" + HelpDeskEndpoints.escape(routePointId) + "\",\"action\":\"" + names.get(0) + "\"}},\"gate_name\":\"" + HelpDeskEndpoints.escape(pointGates.getOrDefault(shipmentId + "/" + routePointId, "")) + "\"}");
            return;
        }
        ("depart-from".equals(path.group(3)) ? departures : arrivals).computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {routePointId, String.join(",", names)});
        pointStatuses.put(shipmentId + "/" + routePointId, "depart-from".equals(path.group(3)) ? "VEHICLE_DEPARTED" : "VEHICLE_ARRIVED");
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /**
     * The client's issuance: the sale is taken when its client_code is the point's (setClientCode);
     * then the sold packages are DONE and the refused ones keep their reason. A sale is kept either
     * way; a refused package without its reason, or no package at all, is a 400.
     */
    private void sellResult(HttpExchange exchange, BackendStandIn standIn, String shipmentId, String routePointId, String body) throws IOException {
        Matcher code = CLIENT_CODE.matcher(body);
        List<String> refused = new ArrayList<>();
        List<String> sold = new ArrayList<>();
        Matcher group = REJECTS.matcher(body);
        if (group.find()) {
            Matcher item = OBJECT.matcher(group.group(1));
            while (item.find()) {
                Matcher packageId = PACKAGE_ID.matcher(item.group());
                Matcher reason = REASON.matcher(item.group());
                if (!packageId.find() || !reason.find()) {
                    standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"a refused package needs package_id and reason\"}");
                    return;
                }
                refused.add(packageId.group(1) + ":" + reason.group(1));
            }
        }
        group = SOLD.matcher(body);
        if (group.find()) {
            Matcher packageId = PACKAGE_ID.matcher(group.group(1));
            while (packageId.find()) sold.add(packageId.group(1));
        }
        if (refused.isEmpty() && sold.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no packages\"}");
            return;
        }
        String given = code.find() ? code.group(1) : "";
        boolean taken = given.equals(clientCodes.get(shipmentId + "/" + routePointId));
        sales.computeIfAbsent(shipmentId, id -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {routePointId, given, String.join(",", refused), String.join(",", sold), Boolean.toString(taken)});
        if (taken) {
            for (String id : sold) {
                String[] p = packageOf(shipmentId, routePointId, id);
                if (p != null) p[3] = "ACTION_STATUS_DONE";
            }
            for (String r : refused) {
                String[] p = packageOf(shipmentId, routePointId, r.substring(0, r.indexOf(':')));
                if (p != null) p[3] = "ACTION_STATUS_CANCELED";
            }
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"is_access\":" + taken + "}}");
    }

    private static final Pattern COMMERCIAL_DOCUMENTS = Pattern.compile(".*/transport-requests/commercial/(\\d+)/documents");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\"\\r\\n;]+)");
    private static final Pattern PRILERIA_ID = Pattern.compile("\"prileriaId\"\\s*:\\s*(\\d+)");
    /** Per commercial request, the file names of the documents received, in the order sent. */
    private final Map<String, List<String>> commercialDocuments = new ConcurrentHashMap<>();
    /** The waybill ids whose commercial request was closed, in the order closed. */
    private final List<Long> commercialCloses = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean documentsRefused;

    /** Refuses (500) the commercial request's documents while true. */
    public void setDocumentsRefused(boolean refused) {
        documentsRefused = refused;
    }

    /** The file names of the documents received for the commercial request, in the order sent. */
    public List<String> commercialDocuments(long requestId) {
        return new ArrayList<>(commercialDocuments.getOrDefault(Long.toString(requestId), List.of()));
    }

    /** The waybill ids whose commercial request was closed, in the order closed. */
    public List<Long> commercialCloses() {
        return new ArrayList<>(commercialCloses);
    }

    private void commercialRequest(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher documents = COMMERCIAL_DOCUMENTS.matcher(path);
        if (documents.matches()) {
            Matcher file = FILE_NAME.matcher(body);
            if ((!body.contains("name=file") && !body.contains("name=\"file\"")) || !file.find()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no file\"}");
            } else if (documentsRefused) {
                standIn.answer(exchange, 500, "{\"success\":false,\"message\":\"storage unavailable\"}");
            } else {
                commercialDocuments.computeIfAbsent(documents.group(1), id -> Collections.synchronizedList(new ArrayList<>())).add(file.group(1));
                standIn.answer(exchange, 200, "{\"success\":true}");
            }
            return;
        }
        if (path.endsWith("/transport-requests/commercial/close")) {
            Matcher id = PRILERIA_ID.matcher(body);
            if (!id.find()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no prileriaId\"}");
                return;
            }
            commercialCloses.add(Long.parseLong(id.group(1)));
            standIn.answer(exchange, 200, "{\"success\":true}");
            return;
        }
        standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
    }

    /** A plate as the search compares it: upper case, no spaces, JSON escapes undone. */
    private static String normalPlate(String plate) {
        return plate.replace("\\\"", "\"").replace("\\\\", "\\").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }
}
