/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.routeprogress;

import android.util.Pair;
import java.util.List;
import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;
import org.maplibre.navigation.android.navigation.v5.models.RouteLeg;
import org.maplibre.navigation.android.navigation.v5.models.StepIntersection;

/**
 * Where the user stands on the route: leg, step and the distances left. The app's
 * AutoValue_RouteProgress (in the tree) is the value class behind it.
 */
public abstract class RouteProgress {
    public abstract DirectionsRoute directionsRoute();
    public abstract int legIndex();
    public abstract double distanceRemaining();
    public abstract RouteLegProgress currentLegProgress();
    public abstract List<Point> currentStepPoints();
    public abstract List<Point> upcomingStepPoints();
    public abstract int stepIndex();
    public abstract double legDistanceRemaining();
    public abstract double stepDistanceRemaining();
    public abstract List<StepIntersection> intersections();
    public abstract StepIntersection currentIntersection();
    public abstract StepIntersection upcomingIntersection();
    public abstract CurrentLegAnnotation currentLegAnnotation();
    public abstract List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep();
    public abstract Builder toBuilder();

    /** The leg the user is on. */
    public RouteLeg currentLeg() {
        return directionsRoute().legs().get(legIndex());
    }

    /** Metres driven since the route's start; never negative. */
    public double distanceTraveled() {
        double traveled = directionsRoute().distance() - distanceRemaining();
        return traveled < 0 ? 0 : traveled;
    }

    /** Share of the route driven, 0..1; 1 for a route of no length. */
    public float fractionTraveled() {
        float fraction = 1;
        if (directionsRoute().distance() > 0) {
            fraction = (float) (distanceTraveled() / directionsRoute().distance());
        }
        return fraction < 0 ? 0 : fraction;
    }

    /** Seconds left, by the share of the route still to drive. */
    public double durationRemaining() {
        return (1 - fractionTraveled()) * directionsRoute().duration();
    }

    /** Waypoints still ahead, the one being driven to included. */
    public int remainingWaypoints() {
        return directionsRoute().legs().size() - legIndex();
    }

    public abstract static class Builder {
        public abstract Builder directionsRoute(DirectionsRoute directionsRoute);
        public abstract DirectionsRoute directionsRoute();
        public abstract Builder legIndex(int legIndex);
        public abstract int legIndex();
        public abstract Builder distanceRemaining(double distanceRemaining);
        public abstract Builder currentLegProgress(RouteLegProgress currentLegProgress);
        public abstract Builder currentStepPoints(List<Point> currentStepPoints);
        public abstract List<Point> currentStepPoints();
        public abstract Builder upcomingStepPoints(List<Point> upcomingStepPoints);
        public abstract List<Point> upcomingStepPoints();
        public abstract Builder stepIndex(int stepIndex);
        public abstract int stepIndex();
        public abstract Builder legDistanceRemaining(double legDistanceRemaining);
        public abstract double legDistanceRemaining();
        public abstract Builder stepDistanceRemaining(double stepDistanceRemaining);
        public abstract double stepDistanceRemaining();
        public abstract Builder intersections(List<StepIntersection> intersections);
        public abstract List<StepIntersection> intersections();
        public abstract Builder currentIntersection(StepIntersection currentIntersection);
        public abstract StepIntersection currentIntersection();
        public abstract Builder upcomingIntersection(StepIntersection upcomingIntersection);
        public abstract StepIntersection upcomingIntersection();
        public abstract Builder currentLegAnnotation(CurrentLegAnnotation currentLegAnnotation);
        public abstract CurrentLegAnnotation currentLegAnnotation();
        public abstract Builder intersectionDistancesAlongStep(List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep);
        public abstract List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep();
        public abstract RouteProgress autoBuild();

        public RouteProgress build() {
            return autoBuild();
        }
    }
}
