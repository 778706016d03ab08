package app.cart.model;

/**
 * Represents VehicleType entity.
 */
public enum VehicleType {
    UNSPECIFIED, TRUCK, TRAILER, SEMITRAILER, ROBO_TRUCK, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
