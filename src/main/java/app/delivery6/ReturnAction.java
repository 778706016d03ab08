/*
 * Two return choices, taking returns or rejecting, also exposed as an EnumEntries list through
 * getEntries.
 */
package app.delivery6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReturnAction {
    TAKE_RETURNS,
    REJECT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
