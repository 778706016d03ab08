/*
 * Turns a route geometry response into a list of LatLng2 points. It walks each geometry entry,
 * swaps its longitude-first pair into a latitude-first point, and drops entries without at least
 * two values. A response with no coordinates list gives an empty list, never null.
 */
package app.gateway.entities;

import app.model.LatLng2;
import app.ui7.IndexedLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public abstract class RouteGeometryMappingKt {
    public static final IndexedLambda coordinatesConverter = new IndexedLambda(14);
    public static final IndexedLambda pointConverter = new IndexedLambda(15);

    public static final List toCoordinates(RouteGeometryResponse response) {
        List coordinates = response.coordinates;
        ArrayList points = null;
        if (coordinates != null) {
            points = new ArrayList<>();
            for (GeometryResponse geometry : (List<GeometryResponse>) coordinates) {
                List lonlat = geometry.lonlat;
                LatLng2 point;
                // The source pair is ordered longitude first, so the two values are swapped here.
                if (lonlat != null && !lonlat.isEmpty() && lonlat.size() >= 2) {
                    // Example: lonlat [10.0, 20.0] becomes LatLng2(20.0, 10.0); values after the
                    // second are ignored.
                    point = new LatLng2(((Number) lonlat.get(1)).doubleValue(), ((Number) lonlat.get(0)).doubleValue());
                } else {
                    point = null;
                }
                // Skipped entries leave no gap, so the output can be shorter than the input list.
                if (point != null) {
                    points.add(point);
                }
            }
        }
        // points stays null only when the response had no coordinates list.
        if (points == null) {
            return EmptyList.INSTANCE;
        }
        return points;
    }
}
