package app.cart.model;

/**
 * Represents OfficeType entity.
 */
public enum OfficeType {
    UNSPECIFIED, WB_OFFICE, SELLER, OSM, CUSTOMER, TSPP, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
