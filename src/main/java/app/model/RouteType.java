/*
 * Kind of route record, either an ordinary route or a transport request, with a cached entries
 * list.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RouteType {
    ROUTE,
    TRANSPORT_REQUEST;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(RouteType.values());
    }
}
