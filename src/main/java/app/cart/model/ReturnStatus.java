package app.cart.model;

/**
 * Represents ReturnStatus entity.
 */
public enum ReturnStatus {
    NORMAL, BUSY, BOOK, ;
    /**
     * Cached list of all values for ordered lookup.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
