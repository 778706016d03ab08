package app.cart.model;

/**
 * Represents RouteActionType entity.
 */
public enum RouteActionType {
    UNSPECIFIED, MOVE_TO, ARRIVE, CALL, SCAN, PHOTO, SELL, QR, CHOOSE_RETURN_POINT, UNKNOWN, ;

    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
