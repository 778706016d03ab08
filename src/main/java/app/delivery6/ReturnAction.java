package app.delivery6;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Choices when handling client returns.
 */
public enum ReturnAction {
    TAKE_RETURNS,
    REJECT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
