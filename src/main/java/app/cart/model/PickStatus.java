/*
 * Lists the pick outcomes PICKED and REJECTED, plus UNSPECIFIED and UNKNOWN.
 */
package app.cart.model;

/**
 * Represents PickStatus entity.
 */
public enum PickStatus {
    UNSPECIFIED, PICKED, REJECTED, UNKNOWN, ;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
