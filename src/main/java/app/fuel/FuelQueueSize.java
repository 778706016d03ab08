/*
 * Lists queue-size states, each carrying a fixed wire string returned by getWireName. It also
 * exposes the entries list and a QueueFinder companion.
 */
package app.fuel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelQueueSize {
    NONE("FUEL_STATIONS_QUEUE_NONE"),
    SMALL("FUEL_STATIONS_QUEUE_SMALL"),
    LARGE("FUEL_STATIONS_QUEUE_LARGE"),
    UNKNOWN("FUEL_STATIONS_QUEUE_UNSPECIFIED");

    /**
     * Built once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final QueueFinder Companion = new QueueFinder();
    private final String wireName;

    private FuelQueueSize(String wireName) {
        this.wireName = wireName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
