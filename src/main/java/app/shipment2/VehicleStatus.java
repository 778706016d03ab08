/*
 * Whether a vehicle is assigned, with UNSPECIFIED as the first constant.
 */
package app.shipment2;

public enum VehicleStatus {
    VEHICLE_STATUS_UNSPECIFIED,
    VEHICLE_STATUS_UNASSIGNED,
    VEHICLE_STATUS_ASSIGNED;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
