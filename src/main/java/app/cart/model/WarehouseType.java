/*
 * Lists the warehouse kinds WBW and WBO, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents WarehouseType entity.
 */
public enum WarehouseType {
    UNSPECIFIED, WBW, WBO, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
