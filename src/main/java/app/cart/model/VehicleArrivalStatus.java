/*
 * Lists whether a vehicle has not arrived, has arrived or has departed, plus UNSPECIFIED and
 * UNKNOWN.
 */
package app.cart.model;

/**
 * Represents VehicleArrivalStatus entity.
 */
public enum VehicleArrivalStatus {
    UNSPECIFIED, VEHICLE_NOT_ARRIVED, VEHICLE_ARRIVED, VEHICLE_DEPARTED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
