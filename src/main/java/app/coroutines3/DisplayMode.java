/*
 * The four ways a message can be shown, with Nothing meaning it is not shown at all.
 */
package app.coroutines3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    Toast,
    SnackBar,
    FullScreen,
    Nothing;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
