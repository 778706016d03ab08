package app.cart.model;

/**
 * Represents WarehouseType entity.
 */
public enum WarehouseType {
    UNSPECIFIED, WBW, WBO, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
