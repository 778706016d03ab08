/*
 * Lists three ready-route kinds, with entries caching the values as an EnumEntries list.
 */
package app.items;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReadyRouteType {

    PUP_TO_SC_READY_ROUTE,
    SC_TO_PUP_READY_ROUTE,
    SC_TO_SC_READY_ROUTE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
