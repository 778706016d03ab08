package app.scan3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Entries keep declaration order; DOUBLE_SCAN is last and has ordinal 4.
 */
public enum ScanState {
    SCANNING,
    LOADING,
    SUCCESS,
    ERROR,
    DOUBLE_SCAN;
    
    private static final EnumEntries $ENTRIES = new EnumEntriesList(new ScanState[]{SCANNING, LOADING, SUCCESS, ERROR, DOUBLE_SCAN});
}
