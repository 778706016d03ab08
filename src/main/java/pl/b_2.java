package pl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Log severities in ascending order, from VERBOSE to ASSERT.
 */
public enum b_2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
