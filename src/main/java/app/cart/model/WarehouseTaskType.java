/*
 * Lists warehouse task kinds, with UNSPECIFIED first and UNKNOWN last among seven constants.
 */
package app.cart.model;

/**
 * Represents WarehouseTaskType entity.
 */
public enum WarehouseTaskType {
    UNSPECIFIED, WB_SGT, DBW_SGT, DBW_MGT, TSPP, WBDS, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
