package app.ui.status;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Status severities declared from least to most severe, SUFFICIENT to CRITICAL.
 */
public enum StatusLevel {
    SUFFICIENT,
    WARNING,
    CRITICAL;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = new EnumEntriesList(values());
    }
}
