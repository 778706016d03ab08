/*
 * The four visibility levels a declaration can report, from public to private.
 */
package app.map5;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
