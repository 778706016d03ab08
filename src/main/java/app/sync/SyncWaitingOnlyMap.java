/*
 * Builds a lookup table indexed by SyncStatus ordinal for switching. SYNC_WAITING gives 1,
 * SYNC_SUCCESS gives 2, and every other ordinal gives 0.
 */
package app.sync;

import app.model.SyncStatus;

public abstract class SyncWaitingOnlyMap {
    public static final int[] $SwitchMap$app$status$SyncStatus;

    static {
        int[] mapping = new int[SyncStatus.values().length];
        // A constant missing at runtime only leaves its slot at 0 instead of failing class
        // initialization.
        try {
            mapping[SyncStatus.SYNC_WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SyncStatus.SYNC_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$SyncStatus = mapping;
    }
}
