package app.fleet.passes;

import enums.EnumEntries;
import enums.EnumEntriesList;

/**
 * Load state of the pass list. TabStateMapping builds its switch table from these constants.
 */
public enum ContentState {
    LOADING,
    CONTENT,
    EMPTY;

    private static final EnumEntries ENTRIES = new EnumEntriesList(ContentState.values());

}
