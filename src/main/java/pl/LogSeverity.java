/*
 * Six log levels ordered from VERBOSE to ASSERT, with entries cached in $ENTRIES.
 */
package pl;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogSeverity {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
