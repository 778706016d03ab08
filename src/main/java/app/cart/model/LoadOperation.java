package app.cart.model;

/**
 * Represents LoadOperation entity.
 */
public enum LoadOperation {
    UNSPECIFIED, LOAD, UNLOAD, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
