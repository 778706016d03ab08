package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Carrier kinds. UNKNOWN sits last, after the named kinds.
 */
public enum CarrierType {
    UNSPECIFIED,
    WB_SGT,
    DBW_SGT,
    DBW_MGT,
    TSPP,
    WBDS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    CarrierType() {
    }
}
