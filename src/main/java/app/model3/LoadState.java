/*
 * Enum of four load phases (UNDEFINED, LOADING, ERROR, SUCCESS) with no behaviour.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {

    UNDEFINED, LOADING, ERROR, SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    LoadState() {
    }
}
