/*
 * Step within the active action: unspecified, scanning, measuring, waiting in queue, arriving at
 * the gate or waiting for unload.
 */
package app.shipment2;

public enum CurrentStep {
    CURRENT_STEP_UNSPECIFIED,
    CURRENT_STEP_SCANNING,
    CURRENT_STEP_MEASURE,
    CURRENT_STEP_WAIT_IN_QUEUE,
    CURRENT_STEP_ARRIVE_AT_THE_GATE,
    CURRENT_STEP_WAIT_FOR_UNLOAD;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
