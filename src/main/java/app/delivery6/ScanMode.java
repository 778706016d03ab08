/*
 * Two scanning modes, unloading for a client or loading, with cached entries.
 */
package app.delivery6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanMode {
    ScanUnloadingClient,
    ScanLoading;


    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
