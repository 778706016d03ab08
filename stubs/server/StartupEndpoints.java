/*
 * Stand-in for the backend endpoints the program's start reads with a stored session (read by
 * StartupSync.synchronize and SubscriptionRouter), served by BackendStandIn. It keeps the
 * signed-in user's account as the user-management and drivers services would, each answer an
 * envelope {"data":...}:
 *   GET user-management/api/v2/public/user/status -> the account's status: verification_status
 *        (unverified, missing, verifying, denied, verified), user_type {work_type, citizenship,
 *        legal_type, country_of_work}, missing_documents, missing_photos, comment, created_at
 *   GET user-management/api/v1/public/offer/status and .../personal-data/status -> {"status":
 *        "SIGNED" or "NOT_SIGNED","version":n}; the offer counts as signed only while it was not
 *        set unsigned on its own (setOfferSigned)
 *   GET drivers-service/api/v1/drivers-groups/by-user-account -> the driver's group: id, name,
 *        driver_id, driver_name, supplier_id, is_self, is_titul, is_warehouse, driver_employee_id,
 *        is_last_mile, is_car_rent and, for a driver with a carrier (CarrierEndpoints), its
 *        supplier_id (is_self false), else the account's own supplier id (setSupplierId) where it
 *        has one; no data for an account that is no driver yet
 *   GET wh-waybill-assistant/api/v1/waybill/title -> the current delivery (p_way_sheet_id,
 *        p_route_car_id, p_is_avia, p_way_type_id, need_refuel_*: DeliveryHeaderResponseSerializer's
 *        names), no data with none
 *   GET fms-bff/api/v2/mobile/trips/current -> the driver's FMS trip (the waybill) set with setTrip:
 *        {"trip_id","status","date_opened","trip_feature"}; no data while the driver has none
 *   POST waysheets-service/api/v1/waysheets/open {"vehicle_id","route_id","fuel_card_id",
 *        "towed_vehicle_id"[,"second_driver_freelancer_id"]} -> opens a waybill for the route:
 *        {"way_sheet_id":id,"refueling_plan":null}, the driver's trip that id (the route's), OPENED
 *        (read with opened()), and, while the driver has no delivery, the route's SC-to-SC delivery of
 *        that id (waybill/title); 400 without a route_id or vehicle_id, 409 while the driver's trip is open
 *   POST fms-bff/api/v1/mobile/trips {"second_freelancer_id","act_ids"} -> creates the driver's FMS
 *        trip: {"trip_id":id,"trip_prefix":"WB","status":"CREATED"} (ids from 9001 on), the trip
 *        trips/current answers from then on (the body read with created()); 409 while the driver's
 *        trip is created or open (not yet completed or closed)
 *   GET fms-bff/api/v1/mobile/violations/fines/awaiting-driver-comment/count -> {"count_fines_dispute":n},
 *        the violations awaiting the driver's comment (setViolationsAwaitingComment; 0 by default)
 *   GET drivers-service/api/v1/wb-drive/drivers/payout -> no data; a 401 unless X-Box-Authorization
 *        carries the access token of a session the log-in stand-in (LoginAndBalanceEndpoints) issued and did
 *        not end (an expired or logged-out token)
 * Tests set the account with setAccount (what it misses with setMissing; a staff driver with
 * setStaff; its legal type and country of work with setUserType; its own supplier id with
 * setSupplierId) and the delivery with setDelivery;
 * by default the user is a verified driver (driver id 1, "personal", no country of work) with the
 * documents signed, nothing missing, and no delivery.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;

public final class StartupEndpoints {
    private static StartupEndpoints last;

    private volatile String verificationStatus = "verified";
    private volatile String workType = "driver";
    private volatile Long driverId = 1L;
    private volatile String driverName = "Driver";
    /** The account's legal type and country of work (setUserType). */
    private volatile String legalType = "personal";
    private volatile String countryOfWork;
    private volatile boolean documentsSigned = true;
    /** Whether the offer is signed (setOfferSigned; false: unsigned whatever documentsSigned says). */
    private volatile boolean offerSigned = true;
    /** The account's missing documents, missing photos and reviewer's comment as status JSON members (setMissing). */
    private volatile String missing = "\"missing_documents\":[],\"missing_photos\":[],\"comment\":\"\"";
    /** The current delivery as JSON, or null. */
    private volatile String delivery;
    /** The driver's FMS trip as JSON, or null. */
    private volatile String trip;
    /** The staff driver's employee id (null: no staff driver) and whether the driver works the last mile. */
    private volatile Long driverEmployeeId;
    private volatile boolean lastMile;
    private volatile boolean carRent;
    /** The account's own supplier id, the payee of its balance (null: none). */
    private volatile Long supplierId;
    private volatile int violationsAwaitingComment;
    /** The body of the last waybill opened, or null. */
    private volatile String opened;
    /** The body of the last trip created, or null; the next trip's id. */
    private volatile String created;
    private long nextTripId = 9001;

    public static StartupEndpoints register(HttpServer http, BackendStandIn standIn) {
        StartupEndpoints endpoints = new StartupEndpoints();
        http.createContext("/user-management/api/v2/public/user/status", exchange -> endpoints.get(exchange, standIn, endpoints.userStatus()));
        http.createContext("/user-management/api/v1/public/offer/status", exchange -> endpoints.get(exchange, standIn, endpoints.documentStatus(endpoints.documentsSigned && endpoints.offerSigned)));
        http.createContext("/user-management/api/v1/public/personal-data/status", exchange -> endpoints.get(exchange, standIn, endpoints.documentStatus(endpoints.documentsSigned)));
        http.createContext("/drivers-service/api/v1/drivers-groups/by-user-account", exchange -> endpoints.get(exchange, standIn, endpoints.driverGroup()));
        http.createContext("/wh-waybill-assistant/api/v1/waybill/title", exchange -> endpoints.get(exchange, standIn, endpoints.delivery));
        http.createContext("/fms-bff/api/v2/mobile/trips/current", exchange -> endpoints.get(exchange, standIn, endpoints.trip));
        http.createContext("/waysheets-service/api/v1/waysheets/open", exchange -> endpoints.openWaybill(exchange, standIn));
        http.createContext("/fms-bff/api/v1/mobile/trips", exchange -> endpoints.createTrip(exchange, standIn));
        http.createContext("/fms-bff/api/v1/mobile/violations/fines/awaiting-driver-comment/count",
                exchange -> endpoints.get(exchange, standIn, "{\"count_fines_dispute\":" + endpoints.violationsAwaitingComment + "}"));
        http.createContext("/drivers-service/api/v1/wb-drive/drivers/payout", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("X-Box-Authorization");
            LoginAndBalanceEndpoints logIn = LoginAndBalanceEndpoints.last();
            if (auth == null || !auth.startsWith("Bearer ") || logIn == null || !logIn.isValidAccessToken(auth.substring(7))) {
                standIn.answer(exchange, 401, "{\"success\":false,\"message\":\"unauthorized\"}");
            } else {
                endpoints.get(exchange, standIn, null);
            }
        });
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static StartupEndpoints last() {
        return last;
    }

    /** The signed-in account's driver id (null: no driver group yet). */
    public Long driverId() {
        return driverId;
    }

    /**
     * The signed-in account: its verification status (lower case, as the server writes it), work
     * type ("driver" or "supplier"), driver id and name (no driver id: no driver group yet) and
     * whether the offer and personal-data consent are signed.
     */
    public void setAccount(String verificationStatus, String workType, Long driverId, String driverName, boolean documentsSigned) {
        this.verificationStatus = verificationStatus;
        this.workType = workType;
        this.driverId = driverId;
        this.driverName = driverName;
        this.documentsSigned = documentsSigned;
    }

    /** The account's legal type ("personal", "self_employed", "ip", "ooo", ...) and country of work ("ru", "uz", ...; null: none). */
    public void setUserType(String legalType, String countryOfWork) {
        this.legalType = legalType;
        this.countryOfWork = countryOfWork;
    }

    /**
     * The documents (passport, inn, vat, bank_account, company_name, driver_license,
     * actual_residence_place, psn) and photos (passport_main, passport_selfie, driver_license, ...)
     * the account misses, by their names, and the reviewer's comment (the status's missing_documents,
     * missing_photos and comment; none by default).
     */
    public void setMissing(java.util.List<String> documents, java.util.List<String> photos, String comment) {
        missing = "\"missing_documents\":" + names(documents) + ",\"missing_photos\":" + names(photos) + ",\"comment\":\"" + comment + "\"";
    }

    private static String names(java.util.List<String> names) {
        return names.isEmpty() ? "[]" : "[\"" + String.join("\",\"", names) + "\"]";
    }

    /** Whether the offer and personal-data consent are signed (the consent's signing sets it). */
    public void setDocumentsSigned(boolean signed) {
        this.documentsSigned = signed;
    }

    /** Whether the offer is signed, apart from the personal-data consent (its signing sets it). */
    public void setOfferSigned(boolean signed) {
        this.offerSigned = signed;
    }

    /** Makes the driver a staff driver of this employee id, on the last mile or not (null: no staff driver). */
    public void setStaff(Long employeeId, boolean lastMile) {
        this.driverEmployeeId = employeeId;
        this.lastMile = lastMile;
    }

    /** The account's own supplier id (null: none), which the payout's path names. */
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /** The account's own supplier id, or null. */
    public Long supplierId() {
        return supplierId;
    }

    /** Whether the driver's group drives a rented car. */
    public void setCarRent(boolean carRent) {
        this.carRent = carRent;
    }

    /** The count of violations awaiting the driver's comment. */
    public void setViolationsAwaitingComment(int count) {
        violationsAwaitingComment = count;
    }

    /** Gives the driver a current delivery of this id and task type code (no shipment yet); null: none. */
    public void setDelivery(Long id, int taskType) {
        delivery = id == null ? null : "{\"p_way_sheet_id\":" + id + ",\"p_route_car_id\":" + id + ",\"p_is_avia\":false,\"p_way_type_id\":"
                + taskType + ",\"need_refuel_src\":false,\"need_refuel_dst\":false,\"need_refuel_on_route\":false}";
    }

    /** Gives the driver an FMS trip of this id and status (CREATED, OPENED, COMPLETED, CLOSED); null: none. */
    public void setTrip(Long tripId, String status) {
        trip = tripId == null ? null : "{\"trip_id\":" + tripId + ",\"status\":\"" + status + "\",\"date_opened\":\"2026-12-14T08:00:00Z\",\"trip_feature\":true}";
    }

    /** The body of the last waybill opened (open), or null. */
    public String opened() {
        return opened;
    }

    private void openWaybill(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.regex.Matcher route = java.util.regex.Pattern.compile("\"route_id\"\\s*:\\s*(\\d+)").matcher(body);
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
        } else if (!route.find() || !body.matches("(?s).*\"vehicle_id\"\\s*:\\s*\\d+.*")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"route_id and vehicle_id are required\"}");
        } else if (trip != null && trip.contains("\"status\":\"OPENED\"")) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"the driver's waybill is open already\"}");
        } else {
            long id = Long.parseLong(route.group(1));
            opened = body;
            setTrip(id, "OPENED");
            if (delivery == null) setDelivery(id, 2);
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"way_sheet_id\":" + id + ",\"refueling_plan\":null}}");
        }
    }

    /** The body of the last trip created (createTrip), or null. */
    public String created() {
        return created;
    }

    private synchronized void createTrip(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String current = trip;
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/fms-bff/api/v1/mobile/trips")) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
        } else if (current != null && (current.contains("\"status\":\"CREATED\"") || current.contains("\"status\":\"OPENED\""))) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"The driver has an unclosed waybill\"}");
        } else {
            long id = nextTripId++;
            created = body;
            setTrip(id, "CREATED");
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"trip_id\":" + id + ",\"trip_prefix\":\"WB\",\"status\":\"CREATED\"}}");
        }
    }

    private String userStatus() {
        return "{" + missing + ",\"user_type\":{\"work_type\":\"" + workType
                + "\",\"citizenship\":\"ru\",\"legal_type\":\"" + legalType + "\""
                + (countryOfWork == null ? "" : ",\"country_of_work\":\"" + countryOfWork + "\"") + "},\"verification_status\":\"" + verificationStatus
                + "\",\"verified_by_sec\":" + "verified".equals(verificationStatus) + "}";
    }

    private String documentStatus(boolean signed) {
        return "{\"status\":\"" + (signed ? "SIGNED" : "NOT_SIGNED") + "\",\"version\":1}";
    }

    private String driverGroup() {
        Long id = driverId;
        if (id == null) return null;
        // The carrier the driver drives for (CarrierEndpoints), as the group's supplier.
        Long carrierId = CarrierEndpoints.last() == null ? null : CarrierEndpoints.last().carrierId();
        Long supplier = carrierId != null ? carrierId : supplierId;
        return "{\"id\":" + id + ",\"name\":\"" + driverName + "\",\"driver_id\":" + id + ",\"driver_name\":\"" + driverName
                + "\",\"is_self\":" + (carrierId == null) + ",\"is_titul\":true,\"is_warehouse\":false,\"is_last_mile\":" + lastMile + ",\"is_car_rent\":" + carRent
                + (driverEmployeeId == null ? "" : ",\"driver_employee_id\":" + driverEmployeeId)
                + (supplier == null ? "" : ",\"supplier_id\":" + supplier) + "}";
    }

    /** Answers a GET with the envelope of [data] (null: an envelope without data). */
    private void get(HttpExchange exchange, BackendStandIn standIn, String data) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        standIn.answer(exchange, 200, data == null ? "{\"success\":true}" : "{\"success\":true,\"data\":" + data + "}");
    }
}
