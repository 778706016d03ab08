package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ReturnScreenAction {
    CompleteTask,
    OpenMultiUnloading;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
