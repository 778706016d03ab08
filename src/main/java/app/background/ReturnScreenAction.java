/*
 * Two actions for a return screen; $ENTRIES caches values() once at class load.
 */
package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReturnScreenAction {
    CompleteTask,
    OpenMultiUnloading;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
