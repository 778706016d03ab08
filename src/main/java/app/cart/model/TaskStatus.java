package app.cart.model;

/**
 * Represents TaskStatus entity.
 */
public enum TaskStatus {
    UNSPECIFIED, TO_DO, DOING, DONE, CANCELED, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
