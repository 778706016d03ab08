/*
 * Three fixed driver categories, plus a read-only list of the constants built once from values()
 * and returned by getEntries.
 */
package app.content.blocks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DriverKind {
    HIRED_DRIVER,
    CARRIER,
    STAFF_DRIVER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    DriverKind() {}
}
