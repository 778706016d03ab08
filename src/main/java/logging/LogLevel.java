/*
 * Five log severity levels, ordered from DEBUG through ERROR, with NONE last.
 */
package logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LogLevel {

    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
