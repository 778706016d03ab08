/*
 * Three unloading steps: starting, finishing with attach, or finishing only, with cached entries.
 */
package app.delivery6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnloadingAction {
    START_UNLOADING,
    FINISH_WITH_ATTACH,
    FINISH_ONLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
