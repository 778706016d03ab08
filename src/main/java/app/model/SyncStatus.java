/*
 * Sync outcome states: success, error, waiting to sync or waiting for a scan, with a cached
 * entries list.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncStatus {
    SYNC_SUCCESS,
    SYNC_ERROR,
    SYNC_WAITING,
    SCAN_WAITING;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(SyncStatus.values());
    }
}
