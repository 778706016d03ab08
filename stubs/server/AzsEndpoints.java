/*
 * Stand-in for the fuel-card service's gas station endpoints (the navigator's fuel
 * station layer), served by BackendStandIn. It keeps the feature flags and the stations:
 *   GET azs-service/api/v1/toggles -> {"success":true,"data":{"feature_flags":{"<name>":true|false,..}}}
 *   GET azs-service/api/v1/stations?bbox=<min lat>,<min lon>,<max lat>,<max lon>&fuel_types=<wire names,..>
 *       -> {"success":true,"data":[{"id":..,"provider":..,"partner_name":..,"location":{"address":..,
 *       "coordinates":{"latitude":..,"longitude":..}},"fuels":[{"fuel_type":..,"available":true},..]},..]},
 *       the stations inside the box (every one without bbox) selling one of the fuels asked for (any
 *       without fuel_types); a bbox that is not four numbers is a 400
 *   POST azs-service/api/v1/stations/{id}/reports (the driver's situation report, JSON) -> {"success":true,"data":null},
 *       the body kept by station (reports); an empty body is a 400
 * A station's details are not kept: azs-service/api/v1/stations/{id} is a 404.
 * Guessed: the toggles path and the flags' values (StationsBackend and ToggleRepository name the paths).
 * Tests set a flag with setFlag, add stations with addStation and read the reports with reports.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AzsEndpoints {
    private static AzsEndpoints last;
    private static final Pattern REPORT = Pattern.compile("/azs-service/api/v1/stations/([^/]+)/reports");

    private final Map<String, Boolean> flags = new ConcurrentHashMap<>();
    /** The stations in the order added: {id, provider, partner name, address, latitude, longitude, fuel types joined by ','}. */
    private final List<String[]> stations = Collections.synchronizedList(new ArrayList<>());
    /** The report bodies received, by station id. */
    private final Map<String, List<String>> reports = new ConcurrentHashMap<>();

    public static AzsEndpoints register(HttpServer http, BackendStandIn standIn) {
        AzsEndpoints endpoints = new AzsEndpoints();
        http.createContext("/azs-service/api/v1/toggles", exchange -> endpoints.toggles(exchange, standIn));
        http.createContext("/azs-service/api/v1/stations", exchange -> endpoints.stations(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static AzsEndpoints last() {
        return last;
    }

    /** The feature flag [name] on or off. */
    public void setFlag(String name, boolean on) {
        flags.put(name, on);
    }

    /** A station of [provider] (a PROVIDER_ wire name) at the point, selling the fuels (FUEL_TYPE_ wire names). */
    public void addStation(String id, String provider, String partnerName, String address, double latitude, double longitude, String... fuelTypes) {
        stations.add(new String[] {id, provider, partnerName, address, Double.toString(latitude), Double.toString(longitude), String.join(",", fuelTypes)});
    }

    /** The situation reports station [id] received, as sent. */
    public List<String> reports(String id) {
        return reports.getOrDefault(id, List.of());
    }

    private void toggles(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        StringBuilder json = new StringBuilder();
        flags.forEach((name, on) -> json.append(json.length() == 0 ? "" : ",").append('"').append(name).append("\":").append(on));
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"feature_flags\":{" + json + "}}}");
    }

    private void stations(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        Matcher report = REPORT.matcher(exchange.getRequestURI().getPath());
        if ("POST".equals(exchange.getRequestMethod()) && report.matches()) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (body.isBlank()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"empty report\"}");
                return;
            }
            reports.computeIfAbsent(report.group(1), id -> new CopyOnWriteArrayList<>()).add(body);
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":null}");
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/azs-service/api/v1/stations")) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"not found\"}");
            return;
        }
        double[] box = null;
        List<String> fuels = List.of();
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            if (kv[0].equals("fuel_types")) fuels = Arrays.asList(kv[1].split(","));
            if (kv[0].equals("bbox")) {
                try {
                    box = Arrays.stream(kv[1].split(",")).mapToDouble(Double::parseDouble).toArray();
                } catch (NumberFormatException e) {
                    box = new double[0];
                }
                if (box.length != 4) {
                    standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"bbox is four numbers\"}");
                    return;
                }
            }
        }
        StringBuilder json = new StringBuilder();
        synchronized (stations) {
            for (String[] s : stations) {
                double lat = Double.parseDouble(s[4]);
                double lon = Double.parseDouble(s[5]);
                if (box != null && (lat < box[0] || lat > box[2] || lon < box[1] || lon > box[3])) continue;
                List<String> sold = Arrays.asList(s[6].split(","));
                if (!fuels.isEmpty() && sold.stream().noneMatch(fuels::contains)) continue;
                StringBuilder fuelsJson = new StringBuilder();
                for (String fuel : sold) fuelsJson.append(fuelsJson.length() == 0 ? "" : ",").append("{\"fuel_type\":\"").append(fuel).append("\",\"available\":true}");
                json.append(json.length() == 0 ? "" : ",")
                    .append("{\"id\":\"").append(s[0]).append("\",\"provider\":\"").append(s[1]).append("\",\"partner_name\":\"").append(s[2])
                    .append("\",\"location\":{\"address\":\"").append(s[3]).append("\",\"coordinates\":{\"latitude\":").append(s[4])
                    .append(",\"longitude\":").append(s[5]).append("}},\"fuels\":[").append(fuelsJson).append("]}");
            }
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + json + "]}");
    }
}
