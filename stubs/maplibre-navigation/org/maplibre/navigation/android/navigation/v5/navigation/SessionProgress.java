/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves: the route progress its route processor makes for each fix.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

import android.location.Location;
import android.util.Pair;
import java.util.Collections;
import java.util.List;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;
import org.maplibre.navigation.android.navigation.v5.models.LegStep;
import org.maplibre.navigation.android.navigation.v5.models.RouteLeg;
import org.maplibre.navigation.android.navigation.v5.models.StepIntersection;
import org.maplibre.navigation.android.navigation.v5.routeprogress.CurrentLegAnnotation;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteLegProgress;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteStepProgress;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.turf.TurfMisc;

/** Where a fix stands on the route: the distances are measured along the step geometry. */
final class SessionProgress extends RouteProgress {
    private final DirectionsRoute route;
    private final int legIndex;
    private final int stepIndex;
    private final RouteLegProgress legProgress;
    private final List<Point> stepPoints;
    private final List<Point> upcomingPoints;
    private final double stepRemaining;
    private final double legRemaining;
    private final double remaining;

    private SessionProgress(DirectionsRoute route, int legIndex, int stepIndex, Location location) {
        this.route = route;
        this.legIndex = legIndex;
        this.stepIndex = stepIndex;
        RouteLeg leg = route.legs().get(legIndex);
        LegStep step = leg.steps().get(stepIndex);
        stepPoints = points(step);
        LegStep upcoming = stepIndex + 1 < leg.steps().size() ? leg.steps().get(stepIndex + 1) : null;
        upcomingPoints = upcoming == null ? null : points(upcoming);
        // What is left of the step: from the fix's nearest point on the step to the step's end.
        double left = 0;
        if (stepPoints.size() >= 2) {
            Point user = Point.fromLngLat(location.getLongitude(), location.getLatitude());
            Point nearest = (Point) TurfMisc.nearestPointOnLine(user, stepPoints).geometry();
            left = TurfMeasurement.length(TurfMisc.lineSlice(nearest, stepPoints.get(stepPoints.size() - 1),
                    LineString.fromLngLats(stepPoints)), TurfConstants.UNIT_METERS);
        }
        stepRemaining = left;
        double legLeft = left;
        for (int i = stepIndex + 1; i < leg.steps().size(); i++) legLeft += leg.steps().get(i).distance();
        legRemaining = legLeft;
        double routeLeft = legLeft;
        for (int i = legIndex + 1; i < route.legs().size(); i++) routeLeft += route.legs().get(i).distance();
        remaining = routeLeft;
        legProgress = new RouteLegProgress(leg, stepIndex, new RouteStepProgress(step, left));
    }

    static RouteProgress of(DirectionsRoute route, int legIndex, int stepIndex, Location location) {
        return new SessionProgress(route, legIndex, stepIndex, location);
    }

    private static List<Point> points(LegStep step) {
        return step.geometry() == null ? Collections.emptyList() : LineString.fromPolyline(step.geometry(), 6).coordinates();
    }

    @Override public DirectionsRoute directionsRoute() { return route; }
    @Override public int legIndex() { return legIndex; }
    @Override public double distanceRemaining() { return remaining; }
    @Override public RouteLegProgress currentLegProgress() { return legProgress; }
    @Override public List<Point> currentStepPoints() { return stepPoints; }
    @Override public List<Point> upcomingStepPoints() { return upcomingPoints; }
    @Override public int stepIndex() { return stepIndex; }
    @Override public double legDistanceRemaining() { return legRemaining; }
    @Override public double stepDistanceRemaining() { return stepRemaining; }
    // The stand-in's intersections and annotations carry no places, so none is tracked.
    @Override public List<StepIntersection> intersections() { return Collections.emptyList(); }
    @Override public StepIntersection currentIntersection() { return null; }
    @Override public StepIntersection upcomingIntersection() { return null; }
    @Override public CurrentLegAnnotation currentLegAnnotation() { return null; }
    @Override public List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep() { return Collections.emptyList(); }
    /**
     * Unlike the library's RouteProgress, whose toBuilder gives a builder holding these values,
     * this one always throws, so any code that copies or amends a progress fails here.
     */
    @Override public Builder toBuilder() { throw new UnsupportedOperationException("The session's progress is made per fix"); }
}
