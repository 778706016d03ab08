/*
 * Filled once at class initialization, indexed by ordinal, with a number from 1 to 5 for each
 * listed UnloadState; unlisted or absent constants read 0. Here STATE_ARRIVE_AT_THE_GATE gets 2
 * and STATE_IN_QUEUE_TO_UNLOAD gets 3.
 */
package app.dock.flow;

import app.shipment2.UnloadState;

// Maps unload states to switch case indices.
public abstract class UnloadStateMap {
    public static final int[] $SwitchMap$app$shipment2$UnloadState;

    static {
        int[] ordinals = new int[UnloadState.values().length];
        // NoSuchFieldError is swallowed, so a constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class loading.
        try {
            ordinals[UnloadState.STATE_ON_THE_WAY_TO_UNLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_ARRIVE_AT_THE_GATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_IN_QUEUE_TO_UNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_WAIT_FOR_UNLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_FINISH_UNLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shipment2$UnloadState = ordinals;
    }
}
