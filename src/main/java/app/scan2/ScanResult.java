package app.scan2;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Possible outcomes of one scan.
 */
public enum ScanResult {
    SUCCESS,
    IMAGE,
    BOX_SUCCESS,
    BOX_WARNING,
    WARNING


    ;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
