package app.map5;

import enums.ArrayEntryList;
import enums.EntryList;

/**
 * Variance of a type parameter; $ENTRIES holds values() once.
 */
public enum Variance {
    INVARIANT,
    IN,
    OUT;

    private static final EntryList $ENTRIES = new ArrayEntryList(values());
}
