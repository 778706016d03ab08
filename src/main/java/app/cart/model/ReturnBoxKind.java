package app.cart.model;

/**
 * Represents ReturnBoxKind entity.
 */
public enum ReturnBoxKind {
    MPB, RCL, RETURN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
