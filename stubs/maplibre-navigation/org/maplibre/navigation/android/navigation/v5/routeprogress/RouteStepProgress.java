/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.routeprogress;

import org.maplibre.navigation.android.navigation.v5.models.LegStep;

/** Progress along the current step. */
public class RouteStepProgress {
    private final LegStep step;
    private final double distanceRemaining;

    public RouteStepProgress(LegStep step, double distanceRemaining) {
        this.step = step;
        this.distanceRemaining = distanceRemaining;
    }

    public double distanceRemaining() {
        return distanceRemaining;
    }

    /** Metres driven on this step; never negative. */
    public double distanceTraveled() {
        double traveled = step.distance() - distanceRemaining;
        return traveled < 0 ? 0 : traveled;
    }

    /** Seconds left on this step, by the share of it still to drive. */
    public double durationRemaining() {
        double distance = step.distance();
        double fraction = distance > 0 ? distanceRemaining / distance : 0;
        return fraction * step.duration();
    }
}
