/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.utils;

import java.util.List;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.models.LegStep;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.turf.TurfMisc;

public final class MeasurementUtils {
    private MeasurementUtils() {
    }

    /** Metres from the point to the nearest point of the step's geometry (precision 6). */
    public static double userTrueDistanceFromStep(Point targetPoint, LegStep step) {
        if (step.geometry() == null || step.geometry().isEmpty()) {
            return 0;
        }
        List<Point> coordinates = LineString.fromPolyline(step.geometry(), 6).coordinates();
        if (coordinates.size() == 1) {
            return TurfMeasurement.distance(targetPoint, coordinates.get(0), TurfConstants.UNIT_METERS);
        }
        Feature snapped = TurfMisc.nearestPointOnLine(targetPoint, coordinates);
        Point snappedPoint = (Point) snapped.geometry();
        if (snappedPoint == null || Double.isNaN(snappedPoint.latitude()) || Double.isNaN(snappedPoint.longitude())) {
            return 0;
        }
        return TurfMeasurement.distance(targetPoint, snappedPoint, TurfConstants.UNIT_METERS);
    }
}
