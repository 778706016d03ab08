/*
 * Closed set of vehicle arrival states, from UNSPECIFIED to UNKNOWN, with an entries list built
 * from values().
 */
package app.courier.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleArrivalStatus {
    UNSPECIFIED,
    VEHICLE_NOT_ARRIVED,
    VEHICLE_ARRIVED,
    VEHICLE_DEPARTED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    VehicleArrivalStatus() {
    }
}
