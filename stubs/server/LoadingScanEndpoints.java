/*
 * Stand-in for the boxes of the SC-to-PUP loading's scan (app/emit ScanLoadingViewModel,
 * AvailableBoxRepository and SyncRepository.syncScans), served by BackendStandIn:
 *   POST offices-information/api/v1/items/available?task_type=.. {"src":..,"dst":[..]} -> [box id,..]:
 *        the boxes the sorting centre src holds for the offices dst (addAvailableBox), in order; a
 *        missing src a 400
 *   POST tender/v1/task/shipment/{id}/boxes/add {"boxes":[{"transfer_box_id","dst_office_id",
 *        "src_office_id","is_handjob"},..]} -> {"success":true}: the boxes scanned into the shipment
 *        (read with addedBoxes(), "shipment:office:box"); a non-numeric id or no boxes a 400
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoadingScanEndpoints {
    private static LoadingScanEndpoints last;

    /** The endpoints of the stand-in started last. */
    public static LoadingScanEndpoints last() {
        return last;
    }

    /** the boxes the sorting centres hold, {src, dst, box} */
    private final List<long[]> available = new CopyOnWriteArrayList<>();
    /** the boxes scanned into a shipment, "shipment:office:box", in order */
    private final List<String> addedBoxes = new CopyOnWriteArrayList<>();

    public static LoadingScanEndpoints register(HttpServer http, BackendStandIn standIn) {
        LoadingScanEndpoints endpoints = last = new LoadingScanEndpoints();
        http.createContext("/offices-information/api/v1/items/available", exchange -> endpoints.available(exchange, standIn));
        http.createContext("/tender/v1/task/shipment/", exchange -> endpoints.addBoxes(exchange, standIn));
        return endpoints;
    }

    /** The sorting centre [src] holds the box for the office [dst]. */
    public void addAvailableBox(long src, long dst, long box) {
        available.add(new long[] {src, dst, box});
    }

    /** The boxes scanned into a shipment, "shipment:office:box", in order. */
    public List<String> addedBoxes() {
        return addedBoxes;
    }

    private void available(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String src = LoginAndBalanceEndpoints.field(body, "src");
        Matcher dst = Pattern.compile("\"dst\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || src == null) {
            standIn.answer(exchange, 400, "{\"message\":\"src is required\"}");
            return;
        }
        List<String> offices = dst.find() ? List.of(dst.group(1).replace(" ", "").split(",")) : List.of();
        StringBuilder ids = new StringBuilder();
        for (long[] box : available) {
            if (box[0] == Long.parseLong(src) && offices.contains(String.valueOf(box[1]))) {
                ids.append(ids.length() == 0 ? "" : ",").append(box[2]);
            }
        }
        standIn.answer(exchange, 200, "[" + ids + "]");
    }

    private void addBoxes(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher path = Pattern.compile("/tender/v1/task/shipment/(\\d+)/boxes/add").matcher(exchange.getRequestURI().getPath());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher boxes = Pattern.compile("\\{[^{}]*\"transfer_box_id\"\\s*:\\s*(\\d+)[^{}]*\\}").matcher(body);
        if (!"POST".equals(exchange.getRequestMethod()) || !path.matches()) {
            standIn.answer(exchange, 400, "{\"message\":\"a shipment id is required\"}");
            return;
        }
        List<String> added = new java.util.ArrayList<>();
        while (boxes.find()) {
            added.add(path.group(1) + ":" + LoginAndBalanceEndpoints.field(boxes.group(), "dst_office_id") + ":" + boxes.group(1));
        }
        if (added.isEmpty()) {
            standIn.answer(exchange, 400, "{\"message\":\"no boxes\"}");
            return;
        }
        addedBoxes.addAll(added);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }
}
