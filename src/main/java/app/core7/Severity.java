package app.core7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Severity {
    WARNING,

    ERROR,

    HIDDEN;

    /**
     * ENTRIES lists constants in declaration order: WARNING, ERROR, HIDDEN.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

}
