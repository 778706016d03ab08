package app.transition;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum TransitionType {
    NONE,
    FADE,
    SLIDE,
    SCALE;

    /**
     * Cached list of all constants, in declaration order.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
