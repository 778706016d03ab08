/*
 * Lists seven carrier kinds, including UNSPECIFIED and UNKNOWN; $ENTRIES exposes them as a
 * read-only list in declaration order.
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarrierType {
    UNSPECIFIED,
    WB_SGT,
    DBW_SGT,
    DBW_MGT,
    TSPP,
    WBDS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    CarrierType() {
    }
}
