/*
 * Declares six travel modes in a fixed order, with ENTRIES built once from values().
 */
package app.routing.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TravelMode {
    DRIVING,
    CYCLING,
    WALKING,
    FIVE_TONN,
    GAZELLE,
    TRUCK;
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
