/*
 * Three route layer kinds. ENTRIES is built once from values(), so it keeps the declaration order.
 */
package app.map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteLayer {
    Polyline, Waypoint, RouteSummaryBalloon;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
