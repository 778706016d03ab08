/*
 * Coarse shipment lifecycle: unspecified, new, assigned, in progress, completed or canceled.
 */
package app.shipment2;

public enum ShipmentStatus {
    SHIPMENT_STATUS_UNSPECIFIED,
    SHIPMENT_STATUS_NEW,
    SHIPMENT_STATUS_ASSIGNED,
    SHIPMENT_STATUS_IN_PROGRESS,
    SHIPMENT_STATUS_COMPLETED,
    SHIPMENT_STATUS_CANCELED;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
