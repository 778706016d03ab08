/*
 * Five scan states, with DOUBLE_SCAN separate from ERROR; $ENTRIES keeps declaration order, so
 * reordering changes ordinals.
 */
package app.scan3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanState {
    SCANNING,
    LOADING,
    SUCCESS,
    ERROR,
    DOUBLE_SCAN;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new ScanState[]{SCANNING, LOADING, SUCCESS, ERROR, DOUBLE_SCAN});
}
