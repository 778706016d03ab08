package app.delivery6;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Steps of the unloading flow.
 */
public enum UnloadingAction {
    START_UNLOADING,
    FINISH_WITH_ATTACH,
    FINISH_ONLY;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
