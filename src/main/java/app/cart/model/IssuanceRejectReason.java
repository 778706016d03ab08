/*
 * Reasons an issuance can be rejected, with UNSPECIFIED and UNKNOWN listed beside the concrete
 * causes.
 */
package app.cart.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IssuanceRejectReason {
    UNSPECIFIED,
    DEFECT,
    FOUND_CHEAPER,
    ORDERED_BY_MISTAKE,
    NO_REASON,
    WRONG_SIZE,
    UNKNOWN;

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of
     * cloning the array each time.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
