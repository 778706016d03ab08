/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a small case
 * number: TransferType constants map to 1 through 5 and SyncStatus constants to 1 through 4, with
 * any unlisted constant left at 0.
 */
package app.veltavel;

import app.model.SyncStatus;
import app.model.TransferType;

public abstract class PipelineStateMaps {
    public static final int[] $SwitchMap$app$model$TransferType;
    public static final int[] $SwitchMap$app$model$SyncStatus;

    static {
        int[] transferTypes = new int[TransferType.values().length];
        // Each store is wrapped so that a constant missing from the enum at run time raises
        // NoSuchFieldError, which is swallowed and leaves that slot at 0 instead of failing class
        // initialization.
        try {
            transferTypes[TransferType.ScToPupLoading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.ScToPupUnloading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.ScToPupReturnLoading.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.PupToScLoading.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transferTypes[TransferType.PupToScUnloading.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$TransferType = transferTypes;
        // Example: if SYNC_WAITING had ordinal 0, syncStatuses[0] would become 3.
        int[] syncStatuses = new int[SyncStatus.values().length];
        try {
            syncStatuses[SyncStatus.SYNC_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncStatuses[SyncStatus.SCAN_WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            syncStatuses[SyncStatus.SYNC_WAITING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            syncStatuses[SyncStatus.SYNC_SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$SyncStatus = syncStatuses;
    }
}
