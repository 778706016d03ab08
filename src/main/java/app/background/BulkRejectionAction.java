/*
 * Two bulk actions on rejections; $ENTRIES caches values() once at class load.
 */
package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BulkRejectionAction {
    RejectAll,
    ClearRejections;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
