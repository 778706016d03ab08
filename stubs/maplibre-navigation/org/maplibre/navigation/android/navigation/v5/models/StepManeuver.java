/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import org.maplibre.geojson.Point;

/** The maneuver that starts a step. */
public abstract class StepManeuver {
    public abstract double[] rawLocation();
    public abstract Double bearingBefore();
    public abstract Double bearingAfter();
    public abstract String instruction();
    public abstract String type();
    public abstract String modifier();
    public abstract Integer exit();
    public abstract Builder toBuilder();

    /** The maneuver's place; the raw location holds longitude first. */
    public Point location() {
        return Point.fromLngLat(rawLocation()[0], rawLocation()[1]);
    }

    public abstract static class Builder {
        public abstract StepManeuver build();
    }
}
