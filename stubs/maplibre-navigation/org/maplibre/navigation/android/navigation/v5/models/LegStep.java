/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import java.util.List;

/** One step (maneuver to maneuver) of a route leg. */
public abstract class LegStep {
    public abstract Double distance();
    public abstract Double durationTypical();
    public abstract Double duration();
    public abstract String geometry();
    public abstract StepManeuver maneuver();
    public abstract String name();
    public abstract Double weight();
    public abstract List<? extends BannerInstructions> bannerInstructions();
    public abstract String mode();
    public abstract String drivingSide();
    public abstract List<? extends StepIntersection> intersections();
    public abstract String destinations();
    public abstract String ref();
    public abstract String pronunciation();
    public abstract String rotaryName();
    public abstract String rotaryPronunciation();
    public abstract String exits();
    public abstract String speedLimitSign();
    public abstract String speedLimitUnit();
    public abstract List<?> voiceInstructions();
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract LegStep build();
    }
}
