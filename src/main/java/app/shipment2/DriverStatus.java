/*
 * Whether a driver is assigned, with UNSPECIFIED as the first constant.
 */
package app.shipment2;

public enum DriverStatus {
    DRIVER_STATUS_UNSPECIFIED,
    DRIVER_STATUS_UNASSIGNED,
    DRIVER_STATUS_ASSIGNED;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
