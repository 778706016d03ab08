package app.cart.model;

/**
 * Represents PartnerType entity.
 */
public enum PartnerType {
    UNSPECIFIED, CUSTOMER, WBWH, SELLER, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
