/*
 * Stands in for the navigator's route service (POST v2/route, the body app.routing.dto.RoutesRequestV2,
 * the answer app.routing.dto.RoutesResponse), which cannot be had here. It routes on a street grid:
 * from each waypoint along the east-west street (its latitude) to the crossing with the next
 * waypoint's north-south street (that one's longitude), turns there and drives on to the waypoint.
 * Each leg is depart, turn (left or right, by the side the new street lies on) and arrive; streets
 * are named by their latitude or longitude; durations are at 36 km/h.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.utils.PolylineUtils;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMeasurement;

public final class RouteEndpoints {
    private static final Pattern COORDINATES = Pattern.compile("\"coordinates\"\\s*:\\s*\\[(.*?)\\]\\s*\\]");
    private static final Pattern PAIR = Pattern.compile("\\[?\\s*(-?[0-9.eE+-]+)\\s*,\\s*(-?[0-9.eE+-]+)");
    /** Metres a second. */
    private static final double SPEED = 10;
    private static RouteEndpoints last;
    /** The waypoints of each route asked for, in order: each a list of points. */
    private final List<List<Point>> asked = new CopyOnWriteArrayList<>();

    public static void register(HttpServer http, BackendStandIn standIn) {
        RouteEndpoints endpoints = last = new RouteEndpoints();
        http.createContext("/v2/route", exchange -> endpoints.route(exchange, standIn));
    }

    /** The endpoints of the stand-in started last. */
    public static RouteEndpoints last() {
        return last;
    }

    /** The waypoints of the routes asked for, in order. */
    public List<List<Point>> routesAsked() {
        return asked;
    }

    private void route(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher coordinates = COORDINATES.matcher(body);
        List<Point> waypoints = new ArrayList<>();
        if (coordinates.find()) {
            Matcher pair = PAIR.matcher(coordinates.group(1));
            while (pair.find()) waypoints.add(Point.fromLngLat(Double.parseDouble(pair.group(1)), Double.parseDouble(pair.group(2))));
        }
        if (!"POST".equals(exchange.getRequestMethod()) || waypoints.size() < 2) {
            standIn.answer(exchange, 400, "{\"errorMessage\":\"at least two coordinates are needed\"}");
            return;
        }
        asked.add(waypoints);
        List<Point> line = new ArrayList<>();
        StringBuilder legs = new StringBuilder();
        double distance = 0;
        for (int i = 0; i + 1 < waypoints.size(); i++) {
            Point from = waypoints.get(i);
            Point to = waypoints.get(i + 1);
            Point corner = Point.fromLngLat(to.longitude(), from.latitude());
            List<String> steps = new ArrayList<>();
            double legDistance = 0;
            Point start = from;
            String type = "depart";
            String modifier = null;
            if (metres(from, corner) > 1) {
                legDistance += metres(from, corner);
                steps.add(step(type, null, from, Arrays.asList(from, corner), street(from, corner)));
                addAll(line, Arrays.asList(from, corner));
                start = corner;
                type = "turn";
                // Driving east (or west) and turning to the north (or south): a left turn when
                // east-to-north or west-to-south.
                boolean east = to.longitude() > from.longitude();
                boolean north = to.latitude() > from.latitude();
                modifier = east == north ? "left" : "right";
            }
            if (metres(start, to) > 1) {
                legDistance += metres(start, to);
                steps.add(step(type, modifier, start, Arrays.asList(start, to), street(start, to)));
                addAll(line, Arrays.asList(start, to));
            }
            steps.add(step("arrive", null, to, Arrays.asList(to, to), ""));
            if (i > 0) legs.append(',');
            legs.append(String.format(Locale.ROOT, "{\"distance\":%.1f,\"duration\":%.1f,\"steps\":[%s],\"summary\":\"\",\"weight\":%.1f}",
                    legDistance, legDistance / SPEED, String.join(",", steps), legDistance / SPEED));
            distance += legDistance;
        }
        standIn.answer(exchange, 200, String.format(Locale.ROOT,
                "{\"routes\":[{\"distance\":%.1f,\"duration\":%.1f,\"geometry\":\"%s\",\"legs\":[%s],\"weight\":%.1f,\"weightName\":\"duration\"}]}",
                distance, distance / SPEED, escape(PolylineUtils.encode(line, 6)), legs, distance / SPEED));
    }

    private static void addAll(List<Point> line, List<Point> points) {
        for (Point p : points) {
            if (line.isEmpty() || !line.get(line.size() - 1).equals(p)) line.add(p);
        }
    }

    private static String step(String type, String modifier, Point at, List<Point> geometry, String name) {
        double d = metres(geometry.get(0), geometry.get(1));
        return String.format(Locale.ROOT,
                "{\"distance\":%.1f,\"duration\":%.1f,\"geometry\":\"%s\",\"intersections\":[],\"maneuver\":{\"location\":[%s,%s],\"type\":\"%s\"%s},"
                        + "\"mode\":\"driving\",\"name\":\"%s\",\"weight\":%.1f,\"drivingSide\":\"right\"}",
                d, d / SPEED, escape(PolylineUtils.encode(geometry, 6)), at.longitude(), at.latitude(), type,
                modifier == null ? "" : ",\"modifier\":\"" + modifier + "\"", name, d / SPEED);
    }

    /** An east-west street by its latitude, a north-south one by its longitude. */
    private static String street(Point from, Point to) {
        return from.latitude() == to.latitude()
                ? String.format(Locale.ROOT, "Street %.4f N", from.latitude())
                : String.format(Locale.ROOT, "Avenue %.4f E", from.longitude());
    }

    private static double metres(Point a, Point b) {
        return TurfMeasurement.distance(a, b, TurfConstants.UNIT_METERS);
    }

    private static String escape(String polyline) {
        return polyline.replace("\\", "\\\\");
    }
}
