/*
 * Stand-in for the backend's task endpoints (part P07: tasks, routes), served by BackendStandIn.
 * It keeps the task the driver holds, as the tender service does:
 *   DELETE tender/v1/task/reject -> the driver gives the held task up, {"success":true};
 *        with no task held a 404
 * Tests hand the driver a task with assignTask(name) and read what is held with heldTask() and
 * what was given up with rejected().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class P07Endpoints {
    private static P07Endpoints last;

    private volatile String heldTask;
    private final List<String> rejected = new CopyOnWriteArrayList<>();

    public static P07Endpoints register(HttpServer http, BackendStandIn standIn) {
        P07Endpoints endpoints = new P07Endpoints();
        http.createContext("/tender/v1/task/reject", exchange -> endpoints.reject(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static P07Endpoints last() {
        return last;
    }

    /** Hands the driver the task of this name. */
    public void assignTask(String name) {
        heldTask = name;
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
        rejected.add(task);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }
}
