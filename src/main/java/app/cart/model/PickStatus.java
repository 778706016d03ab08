package app.cart.model;

/**
 * Represents PickStatus entity.
 */
public enum PickStatus {
    UNSPECIFIED, PICKED, REJECTED, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
