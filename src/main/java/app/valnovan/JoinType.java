package app.valnovan;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Whether adjacent shapes merge or stay apart.
 */
public enum JoinType {
    Join,
    Separate;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

    JoinType() {
    }
}
