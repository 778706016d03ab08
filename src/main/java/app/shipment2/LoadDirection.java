/*
 * Direction of a cargo operation: unspecified, load or unload.
 */
package app.shipment2;

public enum LoadDirection {
    UNSPECIFIED,
    LOAD,
    UNLOAD;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
