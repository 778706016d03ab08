/*
 * Three states, LOADING, CONTENT and EMPTY, with the constants cached once in ENTRIES.
 */
package app.fleet.passes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentState {
    LOADING,
    CONTENT,
    EMPTY;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(ContentState.values());

}
