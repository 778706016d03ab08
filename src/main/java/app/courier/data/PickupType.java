/*
 * Closed set of pickup types, from UNSPECIFIED to UNKNOWN, with an entries list built from
 * values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickupType {
    UNSPECIFIED,
    WBW,
    WBO,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PickupType() {
    }
}
