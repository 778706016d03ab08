/*
 * Closed set of handover parties, from UNSPECIFIED to UNKNOWN, with an entries list built from
 * values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HandoverParty {
    UNSPECIFIED,
    WB_OFFICE,
    SELLER,
    OSM,
    CUSTOMER,
    TSPP,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    HandoverParty() {
    }
}
