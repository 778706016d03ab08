/*
 * Lists four lock access kinds; $ENTRIES holds them in declaration order.
 */
package app.evvelin;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LockAccessType {
    UNDEFINED,
    NONE,
    CODE,
    LINK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private LockAccessType() {
    }
}
