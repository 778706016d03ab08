package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum OpenScreenAction {
    OpenConfirmation,
    OpenRejectionScreen;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
