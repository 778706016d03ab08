package app.cart.model;

/**
 * Represents AssignmentState entity.
 */
public enum AssignmentState {
    UNSPECIFIED, UNASSIGNED, ASSIGNED, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
