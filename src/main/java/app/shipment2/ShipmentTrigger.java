/*
 * Three trigger events: the vehicle started, the vehicle arrived and unloading started.
 */
package app.shipment2;

public enum ShipmentTrigger {
    SHIPMENT_TRIGGER_VEHICLE_STARTED,
    SHIPMENT_TRIGGER_VEHICLE_ARRIVED,
    SHIPMENT_TRIGGER_UNLOAD_STARTED;


    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
