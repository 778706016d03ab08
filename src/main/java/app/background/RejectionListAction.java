package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum RejectionListAction {
    AddRejectionWithoutReason,
    RemoveRejection;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
