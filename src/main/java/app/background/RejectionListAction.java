/*
 * Two actions for editing a rejection list; $ENTRIES caches values() once at class load.
 */
package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RejectionListAction {
    AddRejectionWithoutReason,
    RemoveRejection;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
