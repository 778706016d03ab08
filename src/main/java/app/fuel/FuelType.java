/*
 * Enumerates fuel kinds, each pairing a wire string with a display label, and exposes the entries
 * list and a FuelTypeFinder companion. UNKNOWN carries the unspecified wire string.
 */
package app.fuel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FuelType {
    DIESEL("FUEL_TYPE_DIESEL", "ДТ"),
    DIESEL_WINTER("FUEL_TYPE_DIESEL_WINTER", "ДТ зимний"),
    DIESEL_ARCTIC("FUEL_TYPE_DIESEL_ARCTIC", "ДТ арктический"),
    DIESEL_SEASON("FUEL_TYPE_DIESEL_SEASON", "ДТ межсезонный"),
    AI_92("FUEL_TYPE_AI92", "АИ-92"),
    AI_95("FUEL_TYPE_AI95", "АИ-95"),
    AI_98("FUEL_TYPE_AI98", "АИ-98"),
    AI_100("FUEL_TYPE_AI100", "АИ-100"),
    UNKNOWN("FUEL_TYPE_UNSPECIFIED", "");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FuelTypeFinder Companion = new FuelTypeFinder();

    private final String label;
    private final String wireName;

    /**
     * The wire name comes first and the label second, the same order every constant above uses.
     */
    private FuelType(String wireName, String label) {
        this.wireName = wireName;
        this.label = label;
    }

    /**
     * Returns the list built once from values(), in declaration order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getWireName() {
        return this.wireName;
    }
}
