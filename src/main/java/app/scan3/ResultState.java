package app.scan3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Entries are listed in declaration order, which also fixes their ordinals.
 */
public enum ResultState {
    SUCCESS,
    ERROR,
    LOADING;
    
    private static final EnumEntries $ENTRIES = new EnumEntriesList(new ResultState[]{SUCCESS, ERROR, LOADING});
}
