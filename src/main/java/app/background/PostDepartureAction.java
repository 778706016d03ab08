/*
 * Five actions for after departure; $ENTRIES caches values() once at class load, including None.
 */
package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PostDepartureAction {
    None,
    DepartPoint,
    CompleteTask,
    GoBackAndContinueWork,
    DepartPointAndContinueWork;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
