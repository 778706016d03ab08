package app.cart.model;

/**
 * Represents DeliveryKind entity.
 */
public enum DeliveryKind {
    UNSPECIFIED, DELIVERY, RETURN, UNKNOWN, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
