/*
 * Enumerates six vehicle kinds, UNSPECIFIED first and UNKNOWN last, with an entries list.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleType {
    UNSPECIFIED,
    TRUCK,
    TRAILER,
    SEMITRAILER,
    ROBO_TRUCK,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
