/*
 * Three status levels with ordinals in declaration order: SUFFICIENT is 0, WARNING is 1 and
 * CRITICAL is 2.
 */
package app.ui.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StatusLevel {
    SUFFICIENT,
    WARNING,
    CRITICAL;

    private static final EnumEntries $ENTRIES;

    static {
        // Entries are cached once, when the class loads.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
