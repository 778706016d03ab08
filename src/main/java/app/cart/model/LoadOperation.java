/*
 * Names a load or an unload operation, with UNSPECIFIED and UNKNOWN as extra values.
 */
package app.cart.model;

/**
 * Represents LoadOperation entity.
 */
public enum LoadOperation {
    UNSPECIFIED, LOAD, UNLOAD, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
