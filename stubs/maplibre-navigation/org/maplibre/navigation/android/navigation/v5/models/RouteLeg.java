/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import java.util.List;

/** One leg of a route, between two waypoints. */
public abstract class RouteLeg {
    public abstract Double distance();
    public abstract Double durationTypical();
    public abstract Double duration();
    public abstract String summary();
    public abstract List<? extends LegStep> steps();
    public abstract LegAnnotation annotation();
    public abstract List<?> admins();
    public abstract List<?> closures();
    public abstract List<?> incidents();
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract RouteLeg build();
    }
}
