/*
 * Lists four PupAccessibility values, with $ENTRIES exposing them in declaration order.
 */
package app.checkout.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PupAccessibility {
    ROUND_THE_CLOCK,
    NIGHT_ONLY,
    TYPE_NONE,
    ONLY_ACCORDING_THE_OPENING_HOURS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
