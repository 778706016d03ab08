package app.cart.model;

/**
 * Represents VerificationStatus entity.
 */
public enum VerificationStatus {
    DENIED, VERIFIED, VERIFYING, MISSING, UNVERIFIED, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
