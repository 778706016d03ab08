package app.cart.model;

/**
 * Represents ReturnStatus entity.
 */
public enum ReturnStatus {
    NORMAL, BUSY, BOOK, ;
    /**
     * Cached list of all values for ordered lookup.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
