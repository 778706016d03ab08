/*
 * Stand-in for the client gateway's tare-defect photos and the tare's defects confirmed (for
 * the SC-to-PUP loading's tare defects, app/tare/defect2 TareDefectRequests), served by
 * BackendStandIn:
 *   POST client-gateway/shipments/tares/defect/photo/presign-upload {"tare_id","tare_type",
 *        "shipment_id","extension"} -> {"upload_url","object_key"}: where the photo goes (PUT it to
 *        upload_url); a missing tare_id or shipment_id a 400
 *   PUT  tare-photos/{object_key} (the photo's bytes) -> {"success":true}; no bytes a 400 (the
 *        upload URL is the stand-in's own choice)
 *   POST client-gateway/shipments/tares/defect/photo/confirm-upload {"tare_id","tare_type",
 *        "shipment_id","object_key"} -> {"success":true,"photo_url"}: the uploaded photo is the
 *        tare's (read with tarePhotos(), "tare:object_key"); an object not uploaded a 409
 *   PUT  client-gateway/api/v1/tares/defect/{tareId} {"defects":[".."],"shipmentId","tareType"} ->
 *        {"success":true}: the tare's defects are confirmed (read with confirmedDefects(),
 *        "tare:DEFECT,DEFECT"); a non-numeric id or no defects a 400
 * The bodies are those of app.clientgateway.entities (TareDefectPresignRequest and Response,
 * TareBrireNiaUploadConfirmRequest and Response) and of sendTareDefects; the last body is the
 * app's guess.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TareEndpoints {
    private static TareEndpoints last;

    /** The endpoints of the stand-in started last. */
    public static TareEndpoints last() {
        return last;
    }

    private final AtomicInteger keys = new AtomicInteger();
    /** the object keys whose photo was uploaded */
    private final Set<String> uploaded = ConcurrentHashMap.newKeySet();
    /** the photos confirmed, "tare:object_key", in order */
    private final List<String> tarePhotos = new CopyOnWriteArrayList<>();
    /** the defects confirmed, "tare:DEFECT,DEFECT", in order */
    private final List<String> confirmedDefects = new CopyOnWriteArrayList<>();

    public static TareEndpoints register(HttpServer http, BackendStandIn standIn) {
        TareEndpoints endpoints = last = new TareEndpoints();
        http.createContext("/client-gateway/shipments/tares/defect/photo/presign-upload", exchange -> endpoints.presign(exchange, standIn));
        http.createContext("/tare-photos/", exchange -> endpoints.upload(exchange, standIn));
        http.createContext("/client-gateway/shipments/tares/defect/photo/confirm-upload", exchange -> endpoints.confirm(exchange, standIn));
        http.createContext("/client-gateway/api/v1/tares/defect/", exchange -> endpoints.defects(exchange, standIn));
        return endpoints;
    }

    /** The photos confirmed, "tare:object_key", in order. */
    public List<String> tarePhotos() {
        return tarePhotos;
    }

    /** The defects confirmed, "tare:DEFECT,DEFECT", in order. */
    public List<String> confirmedDefects() {
        return confirmedDefects;
    }

    private void presign(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String tare = number(body, "tare_id");
        if (!"POST".equals(exchange.getRequestMethod()) || tare == null || number(body, "shipment_id") == null) {
            standIn.answer(exchange, 400, "{\"message\":\"tare_id and shipment_id are required\"}");
            return;
        }
        String key = "tares/" + tare + "/" + keys.incrementAndGet() + ".jpg";
        standIn.answer(exchange, 200, "{\"upload_url\":\"" + standIn.baseUrl() + "tare-photos/" + key + "\",\"object_key\":\"" + key + "\"}");
    }

    private void upload(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        byte[] photo = exchange.getRequestBody().readAllBytes();
        if (!"PUT".equals(exchange.getRequestMethod()) || photo.length == 0) {
            standIn.answer(exchange, 400, "{\"message\":\"a photo is required\"}");
            return;
        }
        uploaded.add(exchange.getRequestURI().getPath().substring("/tare-photos/".length()));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void confirm(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = LoginAndBalanceEndpoints.field(body, "object_key");
        if (!"POST".equals(exchange.getRequestMethod()) || key == null || !uploaded.contains(key)) {
            standIn.answer(exchange, 409, "{\"message\":\"no photo uploaded under this key\"}");
            return;
        }
        tarePhotos.add(number(body, "tare_id") + ":" + key);
        standIn.answer(exchange, 200, "{\"success\":true,\"photo_url\":\"" + standIn.baseUrl() + "tare-photos/" + key + "\"}");
    }

    private void defects(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String tare = exchange.getRequestURI().getPath().substring("/client-gateway/api/v1/tares/defect/".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher defects = Pattern.compile("\"defects\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
        if (!"PUT".equals(exchange.getRequestMethod()) || !tare.matches("\\d+") || !defects.find() || defects.group(1).isBlank()) {
            standIn.answer(exchange, 400, "{\"message\":\"a tare id and its defects are required\"}");
            return;
        }
        confirmedDefects.add(tare + ":" + defects.group(1).replace("\"", "").replace(" ", ""));
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    /** The number the body gives this field, or null. */
    private static String number(String body, String field) {
        Matcher m = Pattern.compile("\"" + field + "\"\\s*:\\s*(\\d+)").matcher(body);
        return m.find() ? m.group(1) : null;
    }
}
