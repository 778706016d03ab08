package app.delivery6;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Scan screens reachable from the instructions button.
 */
public enum ScanMode {
    ScanUnloadingClient,
    ScanLoading;


    ;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
