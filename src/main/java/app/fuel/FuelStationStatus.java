/*
 * Enumerates five status values, each bound to a fixed wire string returned by getWireName, plus
 * an entries list and an AvailabilityFinder companion.
 */
package app.fuel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelStationStatus {
    EXISTS("FUEL_STATIONS_STATUS_EXISTS"),
    NOT_EXISTS("FUEL_STATIONS_STATUS_NOT_EXISTS"),
    STALE("FUEL_STATIONS_STATUS_STALE"),
    NO_INFO("FUEL_STATIONS_STATUS_NO_INFO"),
    UNSPECIFIED("FUEL_STATIONS_STATUS_UNSPECIFIED");

    /**
     * Created once from values() at class load. getEntries returns it in declaration order, EXISTS
     * first and UNSPECIFIED last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final AvailabilityFinder Companion = new AvailabilityFinder();
    private final String wireName;

    private FuelStationStatus(String wireName) {
        this.wireName = wireName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
