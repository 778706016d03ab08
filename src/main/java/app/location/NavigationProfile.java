/*
 * Declares the seven navigation profiles; $ENTRIES holds them in declaration order for Kotlin's
 * enum entries API.
 */
package app.location;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationProfile {
    DRIVING,
    WALKING,
    CYCLING,
    GAZELLE,
    FIVETONN,
    TRUCK,

    AUTO,
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
