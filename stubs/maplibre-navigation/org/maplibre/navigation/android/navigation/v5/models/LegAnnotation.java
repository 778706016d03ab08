/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import java.util.List;

/** Per-segment data of a leg (distance, duration, speed). */
public abstract class LegAnnotation {
    public abstract List<Double> distance();
    public abstract List<Double> duration();
    public abstract List<Double> speed();
    public abstract List<?> maxspeed();
    public abstract List<String> congestion();
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract LegAnnotation build();
    }
}
