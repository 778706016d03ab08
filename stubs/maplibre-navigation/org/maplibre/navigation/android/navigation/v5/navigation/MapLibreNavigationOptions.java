/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.navigation;

import org.maplibre.navigation.android.navigation.v5.navigation.notification.NavigationNotification;

/** Settings of a navigation session; defaults as in the library. */
public final class MapLibreNavigationOptions {
    private final boolean snapToRoute;
    private final boolean defaultMilestonesEnabled;
    private final NavigationNotification navigationNotification;

    private MapLibreNavigationOptions(Builder b) {
        snapToRoute = b.snapToRoute;
        defaultMilestonesEnabled = b.defaultMilestonesEnabled;
        navigationNotification = b.navigationNotification;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean snapToRoute() { return snapToRoute; }
    public boolean defaultMilestonesEnabled() { return defaultMilestonesEnabled; }
    public NavigationNotification navigationNotification() { return navigationNotification; }
    /**
     * In this stub these five values are fixed and the builder has no setters for them, unlike the
     * library, whose builder lets each be set.
     */
    public double deadReckoningTimeInterval() { return 1.0; }
    public double maneuverZoneRadius() { return 40; }
    public double minimumDistanceBeforeRerouting() { return 50; }
    public double offRouteMinimumDistanceMetersBeforeRightDirection() { return 20; }
    public double offRouteMinimumDistanceMetersBeforeWrongDirection() { return 50; }

    public static final class Builder {
        private boolean snapToRoute = true;
        private boolean defaultMilestonesEnabled = true;
        private NavigationNotification navigationNotification;

        public Builder snapToRoute(boolean v) { snapToRoute = v; return this; }
        public Builder defaultMilestonesEnabled(boolean v) { defaultMilestonesEnabled = v; return this; }
        public Builder navigationNotification(NavigationNotification v) { navigationNotification = v; return this; }

        public MapLibreNavigationOptions build() {
            return new MapLibreNavigationOptions(this);
        }
    }
}
