/*
 * Sync outcome: success, error, waiting to sync or waiting for a scan.
 */
package app.shipment2;

public enum SyncStatus {
    SYNC_SUCCESS,
    SYNC_ERROR,
    SYNC_WAITING,
    SCAN_WAITING;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
