/*
 * Two-state marker: waiting to synchronize, or synchronized successfully.
 */
package app.cart.model;

/**
 * Synchronization state.
 */
public enum SyncStatus {
    SYNC_WAITING, SYNC_SUCCESS, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
