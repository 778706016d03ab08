/*
 * Lists three access rights plus UNSPECIFIED and caches their Kotlin EnumEntries.
 */
package app.pelrarel.response;

public enum AccessRight {
    UNSPECIFIED(),
    CREATE_TRIP_ACTS(),
    VIEW_FUEL_CARDS();

    private static final kotlin.enums.EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }
}
