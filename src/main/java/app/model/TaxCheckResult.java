/*
 * Outcome of a tax status check: not self-employed, not a partnership, all statuses succeeded, or
 * an error.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaxCheckResult {
    NOT_SELF_EMPLOYED,
    NOT_PARTNERSHIP,
    ALL_STATUS_SUCCESS,
    ERROR;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(TaxCheckResult.values());
    }
}
