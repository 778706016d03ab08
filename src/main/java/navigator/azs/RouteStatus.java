/*
 * Four route status levels from HIGH to LOW plus NO_DATA, with ENTRIES listing them in that order.
 */
package navigator.azs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteStatus {
    HIGH,
    MEDIUM,
    LOW,
    NO_DATA;

    private static final EnumEntries<RouteStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
