/*
 * Builds a lookup table indexed by SyncStatus ordinal, used to switch over the enum. It maps
 * SCAN_WAITING, SYNC_ERROR, SYNC_WAITING and SYNC_SUCCESS to 1 through 4, and every other ordinal
 * stays 0.
 */
package app.sync;

import app.model.SyncStatus;

public abstract class ScanSyncStateMap {
    public static final int[] $SwitchMap$app$status$SyncStatus;

    static {
        int[] mapping = new int[SyncStatus.values().length];
        try {
            // Each entry sits in its own try block, so a constant missing at runtime throws
            // NoSuchFieldError that only skips that entry. The table is still built with 0 in that
            // slot.
            mapping[SyncStatus.SCAN_WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.SYNC_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.SYNC_WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.SYNC_SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$SyncStatus = mapping;
    }
}
