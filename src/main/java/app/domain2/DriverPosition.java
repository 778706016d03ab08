/*
 * Declares three driver positions and builds their entries list once from values() during class
 * initialization.
 */
package app.domain2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverPosition {
    MAIN,
    SECOND,
    NONE;

    private static final EnumEntries entries;

    private DriverPosition() {
    }

    static {
        DriverPosition[] enumValues = values();

        entries = EnumEntriesKt.enumEntries(enumValues);
    }
}
