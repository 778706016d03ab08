/*
 * Stand-in for the backend's task endpoints (tasks, routes), served by BackendStandIn.
 * It keeps the task the driver holds, as the tender service does:
 *   DELETE tender/v1/task/reject -> the driver gives the held task up, {"success":true};
 *        with no task held a 404
 *   POST tender/v1/book/driver-ready -> the driver is ready to load the held task (a task taken
 *        from a transport request waits for its booking), {"success":true}; with no task held a 404
 *        (read with readied())
 *   GET tender/v1/task/status -> the held task's status: {"status":"accepted","time_left":s,
 *        "task_type":code,"last_updated_at":...,"version":n}, time_left the seconds left of the
 *        ACCEPT_WINDOW_SECONDS since it was handed over (0 once they are up); with no task a 404;
 *        a status set with setStatus(status, seconds) answers that status and the seconds left of
 *        those (the task's answer below carries the status too);
 *        with a gate reserve set (setReserve) also "reserve_info":{"reserve_status","gate_name"} (and
 *        "in_queue_place" when a place is given; "src_id", the sorting centre of the reserve, when
 *        one is given)
 *   GET tender/v1/gate/status/{prileria_id} -> the gate reserved for the held task (setReserve):
 *        {"gate_name":"..","time_left_in_sec":null}, gate_name null with no reserve; with no task a 404
 *        (guess: the tender service answers for the driver's held task, whatever waybill is named)
 *   GET tender/v1/gate/reserve/{prileria_id} -> the gate reserved for the held task while its reserve
 *        is "reserved" (setReserve): {"gate_name":"..","expire_second":s}, s the seconds the task's
 *        status gives as time_left; 404 with no task or no gate reserved (the same guess: the held task's)
 *   GET tender/v1/task -> the held task: {"type":code,"status":"accepted","task_name",
 *        "time_travel","total_distance":km,"total_reward","shipment_id","targets":[{"box_count","reserved_boxes",
 *        "gate","dst_office","src_office","reward"[,"route_id"]}...],"geometry":["lat,lng"...],"plate_number",
 *        "vehicle_id","version"[,"origin_type":2,"origin_id"]}: the targets added with addTaskTarget, the reward their sum, the geometry their
 *        offices in order (source, then destination, each once), the distance the straight-line
 *        length of that line in whole km; with no task a 404; an office given hours with
 *        setOfficeHours carries them ("opening_time", "closing_time"); a task given its setting with
 *        setTaskSettingEnabled carries "settings":{"enabled":..} (guessed names, as the app reads them)
 *   POST tender/v1/task/type {"task_type":code} -> the driver's chosen task type (0 from the
 *        warehouse, 1 to it, 2 warehouse to warehouse), {"success":true}; 400 without a code
 *   POST tender/v1/task/targets/add [{"box_count","gate","src_office","dst_office","reward",
 *        "route_id",...}...] -> the targets added to the held task (the basket); with no task held
 *        a task is formed, named by the first target's route id, of the last chosen task type (0
 *        when none was chosen), {"success":true}; 400 for a body that is no list of targets
 *   DELETE tender/v1/task/clean[?dst_office_id=id] -> the held task's targets to that office (all of
 *        them without an id) taken out, {"success":true}; 404 with no task held
 *   POST tender/v1/task/accept {"vehicle_id","trailer_vehicle_id","version"} -> the held task taken
 *        with that car and trailer, {"success":true} (read with accepted()); 404 with no task held,
 *        400 without a vehicle_id, 409 for a version other than the held task's
 * Tests hand the driver a task with assignTask(name), give it its vehicle and route with describeTask and
 * addTaskTarget, and read what is held with heldTask() and
 * what was given up with rejected().
 * And the dispatch service's shifts of the staff drivers (the driver in the x-driver-id header),
 * each answer {"shift":{...}} (shift_id, src_office_id, opened_at, driver_status, shift_status,
 * lifecycle_state) or {"message":...} with an error status:
 *   POST dispatch-service/api/v1/dispatch/shift/open {"src_office_id":...} -> opens a shift at that
 *        office (400 without an office or driver, 409 while the driver's shift is open)
 *   GET  dispatch-service/api/v1/dispatch/shift/status -> the driver's shift, {"shift":null} if none
 *   POST dispatch-service/api/v1/dispatch/shift/{id}/has-problem {"problem":...} -> the driver is
 *        marked PROBLEM (400 with no problem text, 404 for a shift not the driver's)
 *   POST dispatch-service/api/v1/dispatch/shift/{id}/leave -> the close is asked for: the shift is
 *        PAUSED until the dispatcher closes it or refuses (OPENED again) (404 for a shift not the driver's)
 * And the drivers service's search for a second driver among the drivers added with addDriver:
 *   GET drivers-service/api/v1/drivers/second-driver-by-param?param=text -> {"data":[{"id",
 *        "employee_id","name","phone_number"}...]}, the drivers whose name holds the text (any
 *        case) or whose phone holds its digits; 400 without a param
 * And the transport requests of the waybills, added with addTransportRequest:
 *   GET transport-requests-service/api/v1/transport-requests?prileria_id=id -> [{...}] the waybill's
 *        request (transport_request_id, prileria_id, request_type_id, request_type_name,
 *        supplier_name, source_office), [] with none; 400 without a prileria_id
 *   GET transport-requests-service/api/v1/transport-requests?src=officeId -> [{...}] the requests
 *        added whose source office is that office (a staff driver's requests), [] with none
 *   GET transport-requests-service/api/v1/transport-requests/{id}/commercial -> the commercial
 *        request added with addCommercialRequest ({"transportRequestId","prileriaId",
 *        "supplierName","distanceKm","vehiclePlateNumber","trailerPlateNumber",
 *        "commercialRequestData":{"cargoOwner","comment","docs":[...],"driverPhoneNumber",
 *        "priceClient","transportationType"}}, every other field null); 404 for a request not added
 *   PUT transport-requests-service/api/v1/transport-requests/{id}/take-by-driver {"carId",
 *        "trailerId","typeTen","secondaryDriver","acceptRoundTrip",...} -> {"success":true}, the
 *        request taken by the driver (read with taken(id)), the held task then its task (origin_type
 *        2, a transport request; origin_id the request); 404 for a request not added, 409 for one
 *        taken already
 * And the automatic transport request offered to the driver (offerAutoRequest; paths guessed in
 * the form of the take's):
 *   PUT transport-requests-service/api/v1/transport-requests/auto/take-by-driver {"carId",
 *        "trailerId","withAutoReq",...} -> the offered request, taken by the driver with that car
 *        ({"transport_request_id","route_id","route_name"}; read with autoTaken()); 404 with no
 *        request offered, 400 without a carId
 *   PUT transport-requests-service/api/v1/transport-requests/{id}/refuse-by-driver -> {"success":
 *        true}, the offered request refused (read with refused()); 404 for a request not offered
 * And the ready routes offered at the offices (added with addReadyRoute; the path is the older
 * generation's readyRoutesRequest):
 *   GET tender/v1/offices/{id}/tasks?offset&count&is_title&task_type[&gate_sp_id] -> [{"task_name",
 *        "time_travel","total_distance":km,"total_reward","targets":[{"box_count","gate",
 *        "gate_sp_id","route_id","reserve_status","src_office","dst_office","reward"}],"geometry":
 *        ["lat,lng"...]}...]: the routes of that office (its source office, or its destination for
 *        task type 1) and task type, of that gate when one is given (not empty), count of them from offset in
 *        the order added; 400 without a task_type
 *   GET tender/v1/offices/{id} -> {"office_id","office_address","coordinates":{...}}, the office as
 *        the ready routes hold it (source or destination), 404 for an office no route names (the
 *        path is in no file: a guess in the form of the offices' tasks)
 * And the offices information service's offices one may start a task of a type from:
 *   GET offices-information/api/v1/offices?task_type=code -> [{"office":{"id","address",
 *        "coordinates":{"lat","longitude"}}}...]: the offices the ready routes of that type start
 *        from (their source office, or their destination for task type 1), each once, in the order
 *        added; 400 without a task_type
 * And the driver's online status at an office (read with onlineOffice()):
 *   PUT tender/v1/drivers-on-line/set {"is_on_line":b,"office_id":id} -> {"success":true}, the
 *        driver online at that office or offline; 400 without an office_id
 *   GET tender/v1/drivers-on-line/status -> {"is_on_line":b[,"office_id":id]}, the office set last
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskEndpoints {
    private static TaskEndpoints last;

    /** How long the driver has, from the hand-over, to start on the task. */
    public static final long ACCEPT_WINDOW_SECONDS = 30 * 60;

    private volatile String heldTask;
    private volatile int heldTaskType;
    private volatile java.time.Instant assignedAt;
    private int version;
    private volatile long heldShipment;
    private volatile String heldPlate;
    /** The held task's vehicle id (describeTask), 0 with none. */
    private volatile long heldVehicle;
    private volatile String heldTravelTime;
    /** The held task's gate reserve as JSON ({"reserve_status","gate_name"}), null with none. */
    private volatile String heldReserve;
    /** The held task's reserved gate (setReserve), null with none. */
    private volatile String heldGate;
    /** The status of the held task's gate reserve (setReserve: reserved, queue, ...), null with none. */
    private volatile String heldReserveStatus;
    /** The sorting centre of the held task's gate reserve (setReserve with one), 0 with none. */
    private volatile long heldReserveSc;
    /** The held task's status ("accepted" when handed over) and the end of its timer (setStatus), null: the accept window's. */
    private volatile String heldStatus = "accepted";
    private volatile java.time.Instant statusEnd;
    /** The held task's origin as JSON fields (",\"origin_type\":2,\"origin_id\":id" once a transport request is taken), null: a free choice. */
    private volatile String heldOrigin;
    /** The held task's settings.enabled (setTaskSettingEnabled), null: no settings sent. */
    private volatile Boolean heldSettingEnabled;
    /** The held task's targets: {src id, src address, src lat, src lng, dst id, dst address, dst lat, dst lng, boxes, reward, gate}. */
    private final List<String[]> taskTargets = new CopyOnWriteArrayList<>();
    private final AtomicLong shipmentIds = new AtomicLong(5000);
    private final List<String> rejected = new CopyOnWriteArrayList<>();
    private final List<String[]> accepted = new CopyOnWriteArrayList<>();
    /** The held tasks the driver said ready for, in order. */
    private final List<String> readied = new CopyOnWriteArrayList<>();
    private final List<Integer> chosenTaskTypes = new CopyOnWriteArrayList<>();
    /** driver id -> {shift_id, src_office_id, opened_at, driver_status, shift_status, lifecycle_state} */
    private final Map<String, String[]> shifts = new ConcurrentHashMap<>();
    private final AtomicLong shiftIds = new AtomicLong(100);
    /** The drivers the second-driver search looks through: {id, employee id, name, phone}. */
    private final List<String[]> drivers = new CopyOnWriteArrayList<>();
    /** waybill (prileria) id -> its transport request as JSON */
    private final Map<String, String> transportRequests = new ConcurrentHashMap<>();
    /** request id -> its commercial request as JSON */
    private final Map<String, String> commercialRequests = new ConcurrentHashMap<>();
    /** request id -> the body of the take that took it */
    private final Map<String, String> taken = new ConcurrentHashMap<>();
    /** The automatic request offered to the driver: {id, route id, route name}; null with none. */
    private volatile String[] autoOffer;
    /** The body of the take of the automatic request, null while not taken. */
    private volatile String autoTaken;
    /** The ids of the automatic requests the driver refused, in order. */
    private final List<Long> refused = new CopyOnWriteArrayList<>();
    /** The office the driver is online at, null while offline. */
    private volatile String onlineOffice;
    /** The ready routes: {task type, route id, name, travel time, gate id, gate, boxes, reward, src id, src address, src lat, src lng, dst id, dst address, dst lat, dst lng}. */
    private final List<String[]> readyRoutes = new CopyOnWriteArrayList<>();

    public static TaskEndpoints register(HttpServer http, BackendStandIn standIn) {
        TaskEndpoints endpoints = new TaskEndpoints();
        OFFICE_HOURS.clear();
        http.createContext("/tender/v1/task/reject", exchange -> endpoints.reject(exchange, standIn));
        http.createContext("/tender/v1/book/driver-ready", exchange -> endpoints.driverReady(exchange, standIn));
        http.createContext("/tender/v1/task/status", exchange -> endpoints.taskStatus(exchange, standIn));
        http.createContext("/tender/v1/gate/status/", exchange -> endpoints.gateStatus(exchange, standIn));
        http.createContext("/tender/v1/gate/reserve/", exchange -> endpoints.gateReserve(exchange, standIn));
        http.createContext("/tender/v1/task/type", exchange -> endpoints.taskType(exchange, standIn));
        http.createContext("/tender/v1/task/targets/add", exchange -> endpoints.addTargets(exchange, standIn));
        http.createContext("/tender/v1/task/clean", exchange -> endpoints.clean(exchange, standIn));
        http.createContext("/tender/v1/task/accept", exchange -> endpoints.accept(exchange, standIn));
        http.createContext("/tender/v1/task", exchange -> endpoints.task(exchange, standIn));
        http.createContext("/dispatch-service/api/v1/dispatch/shift/", exchange -> endpoints.shift(exchange, standIn));
        http.createContext("/drivers-service/api/v1/drivers/second-driver-by-param", exchange -> endpoints.findDrivers(exchange, standIn));
        http.createContext("/transport-requests-service/api/v1/transport-requests", exchange -> endpoints.transportRequests(exchange, standIn));
        http.createContext("/tender/v1/drivers-on-line/set", exchange -> endpoints.setOnline(exchange, standIn));
        http.createContext("/tender/v1/drivers-on-line/status", exchange -> {
            String office = endpoints.onlineOffice;
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"is_on_line\":" + (office != null) + (office == null ? "" : ",\"office_id\":" + office) + "}}");
        });
        http.createContext("/tender/v1/offices/", exchange -> endpoints.readyRoutes(exchange, standIn));
        http.createContext("/offices-information/api/v1/offices", exchange -> endpoints.offices(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static TaskEndpoints last() {
        return last;
    }

    /** Hands the driver the task of this name (task type code 0, from the warehouse). */
    public void assignTask(String name) {
        assignTask(name, 0, java.time.Instant.now());
    }

    /** Hands the driver the task of this name and type code at the given time. */
    public synchronized void assignTask(String name, int taskType, java.time.Instant at) {
        heldTask = name;
        heldTaskType = taskType;
        assignedAt = at;
        heldShipment = shipmentIds.incrementAndGet();
        heldPlate = null;
        heldVehicle = 0;
        heldTravelTime = "";
        taskTargets.clear();
        heldReserve = null;
        heldGate = null;
        heldReserveStatus = null;
        heldReserveSc = 0;
        heldStatus = "accepted";
        statusEnd = null;
        heldOrigin = null;
        heldSettingEnabled = null;
        version++;
    }

    /** The held task's setting that lets a pick-up point's QR scan open out of its hours. */
    public synchronized void setTaskSettingEnabled(boolean enabled) {
        heldSettingEnabled = enabled;
        version++;
    }

    /** Moves the held task to [status] (as the tender service names it), its time_left then the seconds left of [timeLeftSeconds] from now. */
    public synchronized void setStatus(String status, long timeLeftSeconds) {
        heldStatus = status;
        statusEnd = java.time.Instant.now().plusSeconds(timeLeftSeconds);
        version++;
    }

    /** The held task's status, null with none. */
    public String heldStatus() {
        return heldTask == null ? null : heldStatus;
    }

    /** Sets the gate reserve of the held task as the sorting centre's queue does: its status (reserved, queue, ...) and gate. */
    public synchronized void setReserve(String reserveStatus, String gateName) {
        heldReserve = "{\"reserve_status\":\"" + reserveStatus + "\",\"gate_name\":\"" + gateName + "\"}";
        heldGate = gateName;
        heldReserveStatus = reserveStatus;
        version++;
    }

    /** The same with the task's place in the sorting centre's gate queue (in_queue_place). */
    public synchronized void setReserve(String reserveStatus, String gateName, int inQueuePlace) {
        heldReserve = "{\"reserve_status\":\"" + reserveStatus + "\",\"gate_name\":\"" + gateName + "\",\"in_queue_place\":" + inQueuePlace + "}";
        heldGate = gateName;
        heldReserveStatus = reserveStatus;
        version++;
    }

    /** The same at the sorting centre [scId] (the status's src_id). */
    public synchronized void setReserve(String reserveStatus, String gateName, int inQueuePlace, long scId) {
        setReserve(reserveStatus, gateName, inQueuePlace);
        heldReserveSc = scId;
    }

    /** The held task's vehicle and travel time. */
    public synchronized void describeTask(String plateNumber, String travelTime) {
        heldPlate = plateNumber;
        heldTravelTime = travelTime;
        version++;
    }

    /** The held task's vehicle (its id and plate) and travel time. */
    public synchronized void describeTask(long vehicleId, String plateNumber, String travelTime) {
        describeTask(plateNumber, travelTime);
        heldVehicle = vehicleId;
    }

    /** Adds to the held task a target: boxes from the source office to the destination office, for the reward. */
    public synchronized void addTaskTarget(long srcId, String srcAddress, double srcLat, double srcLng,
            long dstId, String dstAddress, double dstLat, double dstLng, int boxes, double reward, String gate) {
        addTaskTarget(srcId, srcAddress, srcLat, srcLng, dstId, dstAddress, dstLat, dstLng, boxes, reward, gate, null);
    }

    /** The same, the target taken from the ready route of this id (its route_id). */
    public synchronized void addTaskTarget(long srcId, String srcAddress, double srcLat, double srcLng,
            long dstId, String dstAddress, double dstLat, double dstLng, int boxes, double reward, String gate, String routeId) {
        taskTargets.add(new String[] {String.valueOf(srcId), srcAddress, String.valueOf(srcLat), String.valueOf(srcLng),
                String.valueOf(dstId), dstAddress, String.valueOf(dstLat), String.valueOf(dstLng), String.valueOf(boxes), String.valueOf(reward), gate, routeId});
        version++;
    }

    /** The shipment of the held task. */
    public long heldShipment() {
        return heldShipment;
    }

    /** The type code of the task the driver holds. */
    public int heldTaskType() {
        return heldTaskType;
    }

    /** The task the driver holds, or null. */
    public String heldTask() {
        return heldTask;
    }

    /** The names of the tasks given up, in order. */
    public List<String> rejected() {
        return rejected;
    }

    /** The task types the driver chose (POST tender/v1/task/type), their codes in order. */
    public List<Integer> chosenTaskTypes() {
        return chosenTaskTypes;
    }

    private void taskType(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        java.util.regex.Matcher code = java.util.regex.Pattern.compile("\"task_type\"\\s*:\\s*(\\d+)").matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || !code.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no task type\"}");
            return;
        }
        chosenTaskTypes.add(Integer.parseInt(code.group(1)));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private synchronized void addTargets(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<String[]> targets = new java.util.ArrayList<>();
        try {
            for (kotlinx.serialization.json.JsonElement element : kotlinx.serialization.json.JsonElementKt.getJsonArray(
                    kotlinx.serialization.json.Json.Default.parseToJsonElement(body))) {
                kotlinx.serialization.json.JsonObject target = kotlinx.serialization.json.JsonElementKt.getJsonObject(element);
                String[] src = officeOf(target.get("src_office")), dst = officeOf(target.get("dst_office"));
                targets.add(new String[] {src[0], src[1], src[2], src[3], dst[0], dst[1], dst[2], dst[3],
                        text(target.get("box_count")), text(target.get("reward")), text(target.get("gate")), text(target.get("route_id"))});
            }
        } catch (RuntimeException e) {
            targets = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || targets == null || targets.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no targets\"}");
            return;
        }
        if (heldTask == null) {
            assignTask(targets.get(0)[11] == null ? "basket" : targets.get(0)[11], chosenTaskTypes.isEmpty() ? 0 : chosenTaskTypes.get(chosenTaskTypes.size() - 1), java.time.Instant.now());
        }
        for (String[] t : targets) {
            addTaskTarget(Long.parseLong(t[0]), t[1], Double.parseDouble(t[2]), Double.parseDouble(t[3]), Long.parseLong(t[4]), t[5],
                    Double.parseDouble(t[6]), Double.parseDouble(t[7]), Integer.parseInt(t[8]), Double.parseDouble(t[9]), t[10] == null ? "" : t[10], t[11]);
        }
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private synchronized void clean(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"DELETE".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no current task\"}");
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        java.util.regex.Matcher office = java.util.regex.Pattern.compile("(?:^|&)dst_office_id=(\\d+)").matcher(query == null ? "" : query);
        String id = office.find() ? office.group(1) : null;
        taskTargets.removeIf(t -> id == null || id.equals(t[4]));
        version++;
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The takes of the held tasks: {task name, vehicle id, trailer id or null}, in order. */
    public List<String[]> accepted() {
        return accepted;
    }

    private synchronized void accept(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no current task\"}");
            return;
        }
        kotlinx.serialization.json.JsonObject take;
        try {
            take = kotlinx.serialization.json.JsonElementKt.getJsonObject(kotlinx.serialization.json.Json.Default.parseToJsonElement(body));
        } catch (RuntimeException e) {
            take = null;
        }
        if (!"POST".equals(exchange.getRequestMethod()) || take == null || text(take.get("vehicle_id")) == null) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"no vehicle\"}");
            return;
        }
        if (!String.valueOf(version).equals(text(take.get("version")))) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"the task has changed\"}");
            return;
        }
        heldStatus = "accepted";
        version++;
        accepted.add(new String[] {heldTask, text(take.get("vehicle_id")), text(take.get("trailer_vehicle_id"))});
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** An office of a target as {id, address, lat, lng}. */
    private static String[] officeOf(kotlinx.serialization.json.JsonElement office) {
        kotlinx.serialization.json.JsonObject o = kotlinx.serialization.json.JsonElementKt.getJsonObject(office);
        kotlinx.serialization.json.JsonObject c = kotlinx.serialization.json.JsonElementKt.getJsonObject(o.get("coordinates"));
        return new String[] {text(o.get("office_id")), text(o.get("office_address")), text(c.get("lat")), text(c.get("long"))};
    }

    /** A JSON value as text, null when absent or null. */
    private static String text(kotlinx.serialization.json.JsonElement value) {
        if (value == null || value instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        return kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(value).getContent();
    }

    private synchronized void reject(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"DELETE".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String task = heldTask;
        if (task == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no task to reject\"}");
            return;
        }
        heldTask = null;
        version++;
        rejected.add(task);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private synchronized void driverReady(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String task = heldTask;
        if (task == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no task to be ready for\"}");
            return;
        }
        readied.add(task);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The held tasks the driver said ready for (tender/v1/book/driver-ready), in order. */
    public List<String> readied() {
        return List.copyOf(readied);
    }

    /** Adds a driver the second-driver search can find. */
    public void addDriver(long id, long employeeId, String name, String phone) {
        drivers.add(new String[] {String.valueOf(id), String.valueOf(employeeId), name, phone});
    }

    private void findDrivers(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String param = query == null ? null : java.net.URLDecoder.decode(query.replaceFirst("^.*\\bparam=([^&]*).*$", "$1"), StandardCharsets.UTF_8);
        if (!"GET".equals(exchange.getRequestMethod()) || query == null || !query.contains("param=") || param.isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"param is required\"}");
            return;
        }
        String text = param.trim().toLowerCase(java.util.Locale.ROOT);
        String digits = param.replaceAll("\\D", "");
        StringBuilder found = new StringBuilder();
        for (String[] d : drivers) {
            if (d[2].toLowerCase(java.util.Locale.ROOT).contains(text) || (!digits.isEmpty() && d[3].replaceAll("\\D", "").contains(digits))) {
                found.append(found.length() == 0 ? "" : ",").append("{\"id\":").append(d[0]).append(",\"employee_id\":").append(d[1])
                        .append(",\"name\":\"").append(d[2]).append("\",\"phone_number\":\"").append(d[3]).append("\"}");
            }
        }
        standIn.answer(exchange, 200, "{\"data\":[" + found + "]}");
    }

    /** Gives the waybill a transport request of this type, from the source office given. */
    public void addTransportRequest(long prileRiaId, long requestId, int typeId, String typeName, String supplier, long officeId, String address) {
        transportRequests.put(String.valueOf(prileRiaId), "{\"transport_request_id\":" + requestId + ",\"prileria_id\":" + prileRiaId
                + ",\"request_type_id\":" + typeId + ",\"request_type_name\":\"" + typeName + "\",\"supplier_name\":\"" + supplier
                + "\",\"source_office\":{\"id\":" + officeId + ",\"address\":\"" + address + "\"}}");
    }

    /**
     * Holds the commercial request of the transport request [requestId] on the waybill [prileRiaId]:
     * its supplier, distance, vehicle and trailer plates, and its commercial part (cargo owner, the
     * client's price, the driver's phone, the comment and this many documents).
     */
    public void addCommercialRequest(long requestId, long prileRiaId, String supplier, int distanceKm, String vehicle, String trailer,
            String cargoOwner, double priceClient, String driverPhone, String comment, int documents) {
        StringBuilder docs = new StringBuilder();
        for (int i = 1; i <= documents; i++) {
            docs.append(i > 1 ? "," : "").append("{\"docId\":").append(i).append(",\"transportRequestId\":").append(requestId)
                    .append(",\"filePath\":\"docs/").append(requestId).append('/').append(i).append(".jpg\"}");
        }
        commercialRequests.put(String.valueOf(requestId), "{\"transportRequestId\":" + requestId + ",\"prileriaId\":" + prileRiaId
                + ",\"supplierName\":" + quoted(supplier) + ",\"distanceKm\":" + distanceKm + ",\"vehiclePlateNumber\":" + quoted(vehicle)
                + ",\"trailerPlateNumber\":" + quoted(trailer) + ",\"commercialRequestData\":{\"cargoOwner\":" + quoted(cargoOwner)
                + ",\"comment\":" + quoted(comment) + ",\"docs\":[" + docs + "],\"driverPhoneNumber\":" + quoted(driverPhone)
                + ",\"priceClient\":" + priceClient + ",\"transportationType\":null}"
                + ",\"carDt\":null,\"createDt\":null,\"cubatureId\":null,\"cubatureValue\":null,\"distanceEnd\":null,\"distanceStart\":null"
                + ",\"driverId\":null,\"driverName\":null,\"isOnlyForTitul\":null,\"isOverdue\":null,\"pricePerKm\":null,\"requestTypeId\":null"
                + ",\"requestTypeName\":null,\"responsibleFreelancerId\":null,\"responsibleName\":null,\"supplierId\":null,\"updateDt\":null"
                + ",\"confirmedFreelancerId\":null}");
    }

    private static String quoted(String text) {
        return text == null ? "null" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The body of the take of this transport request, null while nobody took it. */
    public String taken(long requestId) {
        return taken.get(String.valueOf(requestId));
    }

    /** Offers the driver an automatic transport request (its id, route id and route name). */
    public void offerAutoRequest(long requestId, long routeId, String routeName) {
        autoOffer = new String[] {String.valueOf(requestId), String.valueOf(routeId), routeName};
        autoTaken = null;
    }

    /** The body of the take of the offered automatic request, null while it is not taken. */
    public String autoTaken() {
        return autoTaken;
    }

    /** The ids of the automatic requests refused, in order. */
    public List<Long> refused() {
        return refused;
    }

    private synchronized boolean autoRequest(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        java.util.regex.Matcher refuse = java.util.regex.Pattern.compile(".*/transport-requests/(\\d+)/refuse-by-driver").matcher(path);
        if (!"PUT".equals(exchange.getRequestMethod())) {
            return false;
        }
        String[] offer = autoOffer;
        if (path.endsWith("/transport-requests/auto/take-by-driver")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (offer == null) {
                standIn.answer(exchange, 404, "{\"message\":\"no automatic request offered\"}");
            } else if (!body.matches("(?s).*\"carId\"\\s*:\\s*\\d+.*")) {
                standIn.answer(exchange, 400, "{\"message\":\"carId is required\"}");
            } else {
                autoTaken = body;
                autoOffer = null;
                standIn.answer(exchange, 200, "{\"transport_request_id\":" + offer[0] + ",\"route_id\":" + offer[1] + ",\"route_name\":\"" + offer[2] + "\"}");
            }
            return true;
        }
        if (refuse.matches()) {
            if (offer == null || !offer[0].equals(refuse.group(1))) {
                standIn.answer(exchange, 404, "{\"message\":\"no automatic request " + refuse.group(1) + " offered\"}");
            } else {
                autoOffer = null;
                refused.add(Long.parseLong(offer[0]));
                standIn.answer(exchange, 200, "{\"success\":true}");
            }
            return true;
        }
        return false;
    }

    private void transportRequests(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (autoRequest(exchange, standIn)) {
            return;
        }
        java.util.regex.Matcher take = java.util.regex.Pattern.compile(".*/transport-requests/(\\d+)/take-by-driver").matcher(exchange.getRequestURI().getPath());
        if (take.matches() && "PUT".equals(exchange.getRequestMethod())) {
            String id = take.group(1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (transportRequests.values().stream().noneMatch(r -> r.startsWith("{\"transport_request_id\":" + id + ","))) {
                standIn.answer(exchange, 404, "{\"message\":\"no transport request " + id + "\"}");
            } else if (taken.putIfAbsent(id, body) != null) {
                standIn.answer(exchange, 409, "{\"message\":\"the transport request is taken already\"}");
            } else {
                heldOrigin = heldTask == null ? null : ",\"origin_type\":2,\"origin_id\":" + id;
                standIn.answer(exchange, 200, "{\"success\":true}");
            }
            return;
        }
        java.util.regex.Matcher commercial = java.util.regex.Pattern.compile(".*/transport-requests/(\\d+)/commercial").matcher(exchange.getRequestURI().getPath());
        if (commercial.matches() && "GET".equals(exchange.getRequestMethod())) {
            String request = commercialRequests.get(commercial.group(1));
            if (request == null) {
                standIn.answer(exchange, 404, "{\"message\":\"no commercial request " + commercial.group(1) + "\"}");
            } else {
                standIn.answer(exchange, 200, request);
            }
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        if ("GET".equals(exchange.getRequestMethod()) && query != null && query.matches("(.*&)?src=\\d+(&.*)?")) {
            String src = "\"source_office\":{\"id\":" + query.replaceFirst("^(.*&)?src=(\\d+).*$", "$2") + ",";
            standIn.answer(exchange, 200, "[" + String.join(",", transportRequests.values().stream().filter(r -> r.contains(src)).toList()) + "]");
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || query == null || !query.matches("(.*&)?prileria_id=\\d+(&.*)?")) {
            standIn.answer(exchange, 400, "{\"message\":\"prileria_id is required\"}");
            return;
        }
        String request = transportRequests.get(query.replaceFirst("^(.*&)?prileria_id=(\\d+).*$", "$2"));
        standIn.answer(exchange, 200, request == null ? "[]" : "[" + request + "]");
    }

    private synchronized void taskStatus(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"status\":\"" + heldStatus + "\",\"time_left\":" + secondsLeft() + ",\"task_type\":" + heldTaskType
                + ",\"last_updated_at\":\"" + assignedAt.truncatedTo(java.time.temporal.ChronoUnit.SECONDS) + "\",\"version\":" + version + (heldReserveSc == 0 ? "" : ",\"src_id\":" + heldReserveSc) + (heldReserve == null ? "" : ",\"reserve_info\":" + heldReserve) + "}");
    }

    /** The seconds left of the held task's timer: those set with setStatus, else the accept window's. */
    private long secondsLeft() {
        return statusEnd != null ? Math.max(0, java.time.Duration.between(java.time.Instant.now(), statusEnd).getSeconds())
                : Math.max(0, ACCEPT_WINDOW_SECONDS - java.time.Duration.between(assignedAt, java.time.Instant.now()).getSeconds());
    }

    private synchronized void gateReserve(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null || !"reserved".equals(heldReserveStatus)) {
            standIn.answer(exchange, 404, "{\"message\":\"no gate reserved\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"gate_name\":\"" + heldGate + "\",\"expire_second\":" + secondsLeft() + "}");
    }

    private synchronized void gateStatus(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        standIn.answer(exchange, 200, "{\"gate_name\":" + (heldGate == null ? "null" : "\"" + heldGate + "\"") + ",\"time_left_in_sec\":null}");
    }

    private synchronized void task(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/tender/v1/task")) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        StringBuilder targets = new StringBuilder();
        List<String> points = new java.util.ArrayList<>();
        double reward = 0;
        for (String[] t : taskTargets) {
            targets.append(targets.length() == 0 ? "" : ",").append("{\"box_count\":").append(t[8]).append(",\"reserved_boxes\":").append(t[8]).append(",\"gate\":\"").append(t[10])
                    .append("\",\"dst_office\":").append(officeJson(t[4], t[5], t[6], t[7])).append(",\"src_office\":")
                    .append(officeJson(t[0], t[1], t[2], t[3])).append(",\"reward\":").append(t[9])
                    .append(t[11] == null ? "" : ",\"route_id\":\"" + t[11] + "\"").append("}");
            reward += Double.parseDouble(t[9]);
            for (String point : new String[] {t[2] + "," + t[3], t[6] + "," + t[7]}) {
                if (!points.contains(point)) {
                    points.add(point);
                }
            }
        }
        double km = 0;
        for (int i = 1; i < points.size(); i++) {
            String[] a = points.get(i - 1).split(","), b = points.get(i).split(",");
            km += distanceKm(Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(b[0]), Double.parseDouble(b[1]));
        }
        StringBuilder geometry = new StringBuilder();
        for (String point : points) {
            geometry.append(geometry.length() == 0 ? "\"" : ",\"").append(point).append("\"");
        }
        standIn.answer(exchange, 200, "{\"type\":" + heldTaskType + ",\"status\":\"" + heldStatus + "\",\"task_name\":\"" + heldTask
                + "\",\"time_travel\":\"" + heldTravelTime + "\",\"total_distance\":" + Math.round(km) + ",\"total_reward\":" + reward
                + ",\"shipment_id\":" + heldShipment + ",\"targets\":[" + targets + "],\"geometry\":[" + geometry + "]"
                + (heldPlate == null ? "" : ",\"plate_number\":\"" + heldPlate + "\"") + (heldVehicle == 0 ? "" : ",\"vehicle_id\":" + heldVehicle)
                + (heldOrigin == null ? "" : heldOrigin) + (heldSettingEnabled == null ? "" : ",\"settings\":{\"enabled\":" + heldSettingEnabled + "}")
                + ",\"version\":" + version + "}");
    }

    private static String officeJson(String id, String address, String lat, String lng) {
        String[] hours = OFFICE_HOURS.get(id);
        return "{\"office_id\":" + id + ",\"office_address\":\"" + address + "\",\"coordinates\":{\"lat\":" + lat + ",\"longitude\":" + lng + "}"
                + (hours == null ? "" : ",\"opening_time\":\"" + hours[0] + "\",\"closing_time\":\"" + hours[1] + "\"") + "}";
    }

    /** office id -> its opening and closing time ("HH:mm"), for the offices given hours with setOfficeHours */
    private static final Map<String, String[]> OFFICE_HOURS = new ConcurrentHashMap<>();

    /** The opening hours the task's answers give this office from now on (opening_time, closing_time, "HH:mm"). */
    public void setOfficeHours(long officeId, String opening, String closing) {
        OFFICE_HOURS.put(String.valueOf(officeId), new String[] {opening, closing});
    }

    /** The great-circle distance between two points, in km. */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The driver's shift as {shift_id, src_office_id, opened_at, driver_status, shift_status, lifecycle_state}, or null. */
    public String[] shiftOf(String driverId) {
        return shifts.get(driverId);
    }

    /** The dispatcher refuses the close the driver asked for: the paused shift is open again. */
    public synchronized void refuseShiftClose(String driverId) {
        String[] held = shifts.get(driverId);
        held[3] = "ON_SHIFT";
        held[4] = "OPENED";
    }

    /** The dispatcher closes the driver's shift. */
    public synchronized void closeShift(String driverId) {
        String[] held = shifts.get(driverId);
        held[4] = "CLOSED";
        held[5] = "FINISHED";
    }

    private synchronized void shift(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/dispatch-service/api/v1/dispatch/shift/".length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String driver = exchange.getRequestHeaders().getFirst("x-driver-id");
        if (driver == null || driver.isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"x-driver-id is required\"}");
            return;
        }
        String[] held = shifts.get(driver);
        if (action.equals("status") && method.equals("GET")) {
            standIn.answer(exchange, 200, shiftJson(held));
        } else if (action.equals("open") && method.equals("POST")) {
            String office = LoginAndBalanceEndpoints.field(body, "src_office_id");
            if (office == null || office.isBlank()) {
                standIn.answer(exchange, 400, "{\"message\":\"src_office_id is required\"}");
            } else if (held != null && !"CLOSED".equals(held[4])) {
                standIn.answer(exchange, 409, "{\"message\":\"the shift is already open\"}");
            } else {
                String[] opened = {String.valueOf(shiftIds.incrementAndGet()), office,
                        java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString(), "ON_SHIFT", "OPENED", "ACTIVE"};
                shifts.put(driver, opened);
                standIn.answer(exchange, 200, shiftJson(opened));
            }
        } else if (method.equals("POST") && action.matches("\\d+/(has-problem|leave)")) {
            String[] parts = action.split("/");
            if (held == null || !held[0].equals(parts[0])) {
                standIn.answer(exchange, 404, "{\"message\":\"no such shift of the driver\"}");
            } else if (parts[1].equals("has-problem")) {
                String problem = LoginAndBalanceEndpoints.field(body, "problem");
                if (problem == null || problem.isBlank()) {
                    standIn.answer(exchange, 400, "{\"message\":\"problem is required\"}");
                } else {
                    held[3] = "PROBLEM";
                    standIn.answer(exchange, 200, shiftJson(held));
                }
            } else {
                held[3] = "PAUSED";
                held[4] = "PAUSED";
                standIn.answer(exchange, 200, shiftJson(held));
            }
        } else {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
        }
    }

    private static String shiftJson(String[] shift) {
        if (shift == null) {
            return "{\"shift\":null}";
        }
        return "{\"shift\":{\"shift_id\":\"" + shift[0] + "\",\"src_office_id\":\"" + shift[1] + "\",\"opened_at\":\"" + shift[2]
                + "\",\"driver_status\":\"" + shift[3] + "\",\"shift_status\":\"" + shift[4] + "\",\"lifecycle_state\":\"" + shift[5] + "\"}}";
    }

    /** The office the driver is online at, null while offline. */
    public String onlineOffice() {
        return onlineOffice;
    }

    /** Has the driver online at this office (null: offline), as an earlier PUT set would. */
    public void setOnlineOffice(String office) {
        onlineOffice = office;
    }

    /**
     * Offers a ready route of this task type code: boxes from the source office to the destination
     * office through the gate (its id and name), for the reward.
     */
    public void addReadyRoute(int taskType, String routeId, String name, String travelTime, long gateId, String gate, int boxes, double reward,
            long srcId, String srcAddress, double srcLat, double srcLng, long dstId, String dstAddress, double dstLat, double dstLng) {
        readyRoutes.add(new String[] {String.valueOf(taskType), routeId, name, travelTime, String.valueOf(gateId), gate, String.valueOf(boxes),
                String.valueOf(reward), String.valueOf(srcId), srcAddress, String.valueOf(srcLat), String.valueOf(srcLng),
                String.valueOf(dstId), dstAddress, String.valueOf(dstLat), String.valueOf(dstLng)});
    }

    private void readyRoutes(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        java.util.regex.Matcher one = java.util.regex.Pattern.compile("/tender/v1/offices/(\\d+)").matcher(exchange.getRequestURI().getPath());
        if ("GET".equals(exchange.getRequestMethod()) && one.matches()) {
            office(exchange, standIn, one.group(1));
            return;
        }
        java.util.regex.Matcher path = java.util.regex.Pattern.compile("/tender/v1/offices/(\\d+)/tasks").matcher(exchange.getRequestURI().getPath());
        if (!"GET".equals(exchange.getRequestMethod()) || !path.matches()) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String type = query.get("task_type");
        if (type == null || type.isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"task_type is required\"}");
            return;
        }
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int count = Integer.parseInt(query.getOrDefault("count", "10"));
        String gate = query.get("gate_sp_id");
        List<String[]> found = new java.util.ArrayList<>();
        for (String[] r : readyRoutes) {
            String office = "1".equals(type) ? r[12] : r[8];
            if (r[0].equals(type) && office.equals(path.group(1)) && (gate == null || gate.isEmpty() || gate.equals(r[4]))) {
                found.add(r);
            }
        }
        StringBuilder routes = new StringBuilder();
        for (String[] r : found.subList(Math.min(offset, found.size()), Math.min(offset + count, found.size()))) {
            long km = Math.round(distanceKm(Double.parseDouble(r[10]), Double.parseDouble(r[11]), Double.parseDouble(r[14]), Double.parseDouble(r[15])));
            routes.append(routes.length() == 0 ? "" : ",").append("{\"task_name\":\"").append(r[2]).append("\",\"time_travel\":\"").append(r[3])
                    .append("\",\"total_distance\":").append(km).append(",\"total_reward\":").append(r[7]).append(",\"targets\":[{\"box_count\":")
                    .append(r[6]).append(",\"gate\":\"").append(r[5]).append("\",\"gate_sp_id\":").append(r[4]).append(",\"route_id\":\"").append(r[1])
                    .append("\",\"reserve_status\":1,\"src_office\":").append(officeJson(r[8], r[9], r[10], r[11])).append(",\"dst_office\":")
                    .append(officeJson(r[12], r[13], r[14], r[15])).append(",\"reward\":").append(r[7]).append("}],\"geometry\":[\"")
                    .append(r[10]).append(",").append(r[11]).append("\",\"").append(r[14]).append(",").append(r[15]).append("\"]}");
        }
        standIn.answer(exchange, 200, "[" + routes + "]");
    }

    /** The offices the ready routes of the task type start from (destinations for type 1), each once. */
    private void offices(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String raw = exchange.getRequestURI().getQuery();
        String type = null;
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith("task_type=")) type = pair.substring("task_type=".length());
        }
        if (!"GET".equals(exchange.getRequestMethod()) || !"/offices-information/api/v1/offices".equals(exchange.getRequestURI().getPath())) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
            return;
        }
        if (type == null || type.isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"task_type is required\"}");
            return;
        }
        java.util.Set<String> seen = new java.util.HashSet<>();
        StringBuilder offices = new StringBuilder();
        for (String[] r : readyRoutes) {
            int at = "1".equals(type) ? 12 : 8;
            if (r[0].equals(type) && seen.add(r[at])) {
                offices.append(offices.length() == 0 ? "" : ",").append("{\"office\":{\"id\":").append(r[at]).append(",\"address\":\"")
                        .append(r[at + 1]).append("\",\"coordinates\":{\"lat\":").append(r[at + 2]).append(",\"longitude\":").append(r[at + 3]).append("}}}");
            }
        }
        standIn.answer(exchange, 200, "[" + offices + "]");
    }

    /** One office as the ready routes know it (their source or destination of that id); 404 for none. */
    private void office(HttpExchange exchange, BackendStandIn standIn, String id) throws IOException {
        for (String[] r : readyRoutes) {
            if (r[8].equals(id) || r[12].equals(id)) {
                int at = r[8].equals(id) ? 8 : 12;
                standIn.answer(exchange, 200, officeJson(r[at], r[at + 1], r[at + 2], r[at + 3]));
                return;
            }
        }
        standIn.answer(exchange, 404, "{\"message\":\"office not found\"}");
    }

    private void setOnline(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String office = LoginAndBalanceEndpoints.field(body, "office_id");
        if (!exchange.getRequestMethod().equals("PUT")) {
            standIn.answer(exchange, 404, "{\"message\":\"not found\"}");
        } else if (office == null || office.isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"office_id is required\"}");
        } else {
            onlineOffice = java.util.regex.Pattern.compile("\"is_on_line\"\\s*:\\s*true").matcher(body).find() ? office : null;
            standIn.answer(exchange, 200, "{\"success\":true}");
        }
    }
}
