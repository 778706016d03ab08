/*
 * Office kinds: unspecified, WBW and WBO, with UNSPECIFIED first.
 */
package app.shipment2;

public enum OfficeType {
    OFFICE_TYPE_UNSPECIFIED,
    OFFICE_TYPE_WBW,
    OFFICE_TYPE_WBO;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
