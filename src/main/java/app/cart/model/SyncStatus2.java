/*
 * Four synchronization states, declared in the order NOT_SYNC, SENDING, SUCCESS, ERROR.
 */
package app.cart.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncStatus2 {
    NOT_SYNC,
    SENDING,
    SUCCESS,
    ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
