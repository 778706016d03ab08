/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import java.util.List;

/** A route of the directions model; the app's RouteData fills it. */
public abstract class DirectionsRoute {
    public abstract Double distance();
    public abstract Double durationTypical();
    public abstract Double duration();
    public abstract String geometry();
    public abstract List<? extends RouteLeg> legs();
    public abstract Double weight();
    public abstract String weightName();
    public abstract String routeIndex();
    public abstract String voiceLanguage();
    public abstract RouteOptions routeOptions();
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract DirectionsRoute build();
    }
}
