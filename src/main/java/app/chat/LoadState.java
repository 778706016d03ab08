package app.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Load status of the chat screen: loading, success, or error.
 */
public enum LoadState {
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
