/*
 * Closed set of courier types, from COURIER_UNSPECIFIED to UNKNOWN, with an entries list built
 * from values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CourierType {
    COURIER_UNSPECIFIED,
    MGT,
    LML,
    RETURN,
    SELLER_SUPPLY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CourierType() {
    }
}
