package app.ui7;

import app.collections.EnumEntries;
import app.collections.EnumEntriesList;

/**
 * Result states; the order fixes their ordinals.
 */
public enum ResultState {
    DELIVERY,
    LOCK,
    INSTRUCTION;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
