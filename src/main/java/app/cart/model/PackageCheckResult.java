package app.cart.model;

/**
 * Represents PackageCheckResult entity.
 */
public enum PackageCheckResult {
    UNSPECIFIED, MISMATCH, BAD_PACKAGE, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
