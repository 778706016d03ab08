/*
 * Stand-in for the backend's task endpoints (part P07: tasks, routes), served by BackendStandIn.
 * It keeps the task the driver holds, as the tender service does:
 *   DELETE tender/v1/task/reject -> the driver gives the held task up, {"success":true};
 *        with no task held a 404
 *   GET tender/v1/task/status -> the held task's status: {"status":"accepted","time_left":s,
 *        "task_type":code,"last_updated_at":...,"version":n}, time_left the seconds left of the
 *        ACCEPT_WINDOW_SECONDS since it was handed over (0 once they are up); with no task a 404
 * Tests hand the driver a task with assignTask(name) and read what is held with heldTask() and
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
 *        PAUSED until the dispatcher closes it (404 for a shift not the driver's)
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

public final class P07Endpoints {
    private static P07Endpoints last;

    /** How long the driver has, from the hand-over, to start on the task. */
    public static final long ACCEPT_WINDOW_SECONDS = 30 * 60;

    private volatile String heldTask;
    private volatile int heldTaskType;
    private volatile java.time.Instant assignedAt;
    private int version;
    private final List<String> rejected = new CopyOnWriteArrayList<>();
    /** driver id -> {shift_id, src_office_id, opened_at, driver_status, shift_status, lifecycle_state} */
    private final Map<String, String[]> shifts = new ConcurrentHashMap<>();
    private final AtomicLong shiftIds = new AtomicLong(100);

    public static P07Endpoints register(HttpServer http, BackendStandIn standIn) {
        P07Endpoints endpoints = new P07Endpoints();
        http.createContext("/tender/v1/task/reject", exchange -> endpoints.reject(exchange, standIn));
        http.createContext("/tender/v1/task/status", exchange -> endpoints.taskStatus(exchange, standIn));
        http.createContext("/dispatch-service/api/v1/dispatch/shift/", exchange -> endpoints.shift(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static P07Endpoints last() {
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
        version++;
    }

    /** The task the driver holds, or null. */
    public String heldTask() {
        return heldTask;
    }

    /** The names of the tasks given up, in order. */
    public List<String> rejected() {
        return rejected;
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

    private synchronized void taskStatus(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        if (heldTask == null) {
            standIn.answer(exchange, 404, "{\"message\":\"no current task\"}");
            return;
        }
        long left = Math.max(0, ACCEPT_WINDOW_SECONDS - java.time.Duration.between(assignedAt, java.time.Instant.now()).getSeconds());
        standIn.answer(exchange, 200, "{\"status\":\"accepted\",\"time_left\":" + left + ",\"task_type\":" + heldTaskType
                + ",\"last_updated_at\":\"" + assignedAt.truncatedTo(java.time.temporal.ChronoUnit.SECONDS) + "\",\"version\":" + version + "}");
    }

    /** The driver's shift as {shift_id, src_office_id, opened_at, driver_status, shift_status, lifecycle_state}, or null. */
    public String[] shiftOf(String driverId) {
        return shifts.get(driverId);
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
            String office = P06Endpoints.field(body, "src_office_id");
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
                String problem = P06Endpoints.field(body, "problem");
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
}
