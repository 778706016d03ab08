/*
 * Lists office kinds, with UNSPECIFIED first and UNKNOWN last among seven constants.
 */
package app.cart.model;

/**
 * Represents OfficeType entity.
 */
public enum OfficeType {
    UNSPECIFIED, WB_OFFICE, SELLER, OSM, CUSTOMER, TSPP, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
