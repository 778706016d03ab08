package app.model3;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Screen kinds; entries keeps declaration order.
 */
public enum ScreenType2 {
    LIST,
    SEARCH_RESULT,
    TASK_DETAIL;

    private static final EnumEntries entries = new EnumEntriesList(values());
}
