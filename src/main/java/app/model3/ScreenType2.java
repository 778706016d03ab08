/*
 * Three constants, LIST, SEARCH_RESULT and TASK_DETAIL, with no data attached.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType2 {
    LIST,
    SEARCH_RESULT,
    TASK_DETAIL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
