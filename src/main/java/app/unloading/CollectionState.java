/*
 * Three collection outcomes; $ENTRIES caches them from values() in declaration order.
 */
package app.unloading;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CollectionState {
    COLLECTED,
    MISSING,
    UNAVAILABLE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
