/*
 * Lists the two table sources a lookup can use, with ENTRIES caching them as an EnumEntries list.
 */
package camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Table source types for lookup.
 */

public enum SessionTableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SessionTableType() {
    }
}
