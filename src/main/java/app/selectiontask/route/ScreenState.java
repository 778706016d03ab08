/*
 * Five display phases: initial, loading, showing results, empty or failed; entries keeps them in
 * declaration order.
 */
package app.selectiontask.route;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenState {
    Initial,
    Loading,
    Results,
    Empty,
    Error;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ScreenState() {
    }
}
