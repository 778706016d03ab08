package app.cart.model;

/**
 * Represents AssignmentStatus entity.
 */
public enum AssignmentStatus {
    UNSPECIFIED, UNASSIGNED, ASSIGNED, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
