/*
 * Same ordinal-indexed table as UnloadStateMap, but with the middle pair swapped:
 * STATE_IN_QUEUE_TO_UNLOAD gets 2 and STATE_ARRIVE_AT_THE_GATE gets 3, so the numbers follow this
 * listing order. Unlisted or absent constants read 0.
 */
package app.dock.flow;

import app.shipment2.UnloadState;

// Maps unload states to switch case indices.
public abstract class UnloadStateOrderMap {
    public static final int[] $SwitchMap$app$shipment2$UnloadState;

    static {
        // Sized from values(), so every ordinal has a slot, including any constant not listed
        // below, and each try block swallows NoSuchFieldError so a missing constant leaves its
        // slot at 0.
        int[] ordinals = new int[UnloadState.values().length];
        try {
            ordinals[UnloadState.STATE_ON_THE_WAY_TO_UNLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_IN_QUEUE_TO_UNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UnloadState.STATE_ARRIVE_AT_THE_GATE.ordinal()] = 3;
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
