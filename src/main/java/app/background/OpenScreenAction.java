/*
 * Two screen-opening actions; $ENTRIES caches values() once at class load.
 */
package app.background;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OpenScreenAction {
    OpenConfirmation,
    OpenRejectionScreen;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
