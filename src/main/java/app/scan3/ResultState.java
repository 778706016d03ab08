/*
 * Three result outcomes; $ENTRIES lists them in declaration order for Kotlin's entries property.
 */
package app.scan3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResultState {
    SUCCESS,
    ERROR,
    LOADING;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new ResultState[]{SUCCESS, ERROR, LOADING});
}
