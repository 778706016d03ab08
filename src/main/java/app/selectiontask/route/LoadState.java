/*
 * Four loading phases, from not yet loaded to loaded or failed; entries lists them in declaration
 * order.
 */
package app.selectiontask.route;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    NotLoaded,
    Loading,
    Loaded,
    Error;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    LoadState() {
    }
}
