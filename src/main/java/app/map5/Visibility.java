package app.map5;

import enums.ArrayEntryList;
import enums.EntryList;

/**
 * Declared visibility of a callable; $ENTRIES holds values() once.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
