/*
 * Builds a lookup table indexed by SyncStatus ordinal for switching. SYNC_WAITING maps to 1,
 * SYNC_SUCCESS maps to 2, and all remaining ordinals stay 0.
 */
package app.sync;

import app.model.SyncStatus;

public abstract class SyncWaitingOrSuccessMap {
    public static final int[] $SwitchMap$app$status$SyncStatus;

    static {
        int[] mapping = new int[SyncStatus.values().length];
        // A NoSuchFieldError for a missing constant is caught per entry, so that slot stays 0 and
        // initialization still completes.
        try {
            mapping[SyncStatus.SYNC_WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.SYNC_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$SyncStatus = mapping;
    }
}
