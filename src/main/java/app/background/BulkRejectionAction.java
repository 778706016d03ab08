package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum BulkRejectionAction {
    RejectAll,
    ClearRejections;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
