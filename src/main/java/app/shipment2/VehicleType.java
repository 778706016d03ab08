/*
 * Vehicle kinds: unspecified, truck, trailer, semitrailer and robo truck.
 */
package app.shipment2;

public enum VehicleType {
    VEHICLE_TYPE_UNSPECIFIED,
    VEHICLE_TYPE_TRUCK,
    VEHICLE_TYPE_TRAILER,
    VEHICLE_TYPE_SEMITRAILER,
    VEHICLE_TYPE_ROBO_TRUCK;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
