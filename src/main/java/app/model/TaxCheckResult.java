package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Result of a tax status check; entries lists all four constants.
 */
public enum TaxCheckResult {
    NOT_SELF_EMPLOYED,
    NOT_PARTNERSHIP,
    ALL_STATUS_SUCCESS,
    ERROR;

    private static final EnumEntries entries;

    static {
        entries = new EnumEntriesList(TaxCheckResult.values());
    }
}
