package app.domain2;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Three-valued enum; entries caches values() once at class load.
 */
public enum DriverPosition {
    MAIN,
    SECOND,
    NONE;

    private static final EnumEntries entries;

    private DriverPosition() {
    }

    static {
        DriverPosition[] enumValues = values();

        entries = new EnumEntriesList(enumValues);
    }
}
