/*
 * Fine-grained shipment stages in order: seller heading to load, scanning, measuring, heading to
 * unload, queueing, gate, waiting, finishing.
 */
package app.shipment2;

public enum ShipmentState {
    STATE_UNSPECIFIED,
    STATE_SELLER_ON_THE_WAY_TO_LOAD,
    STATE_SELLER_LOAD_SCAN_PACKAGE,
    STATE_SELLER_LOAD_MEASURE_PACKAGE,
    STATE_ON_THE_WAY_TO_UNLOAD,
    STATE_IN_QUEUE_TO_UNLOAD,
    STATE_ARRIVE_AT_THE_GATE,
    STATE_WAIT_FOR_UNLOAD,
    STATE_FINISH_UNLOAD;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
