package app.cart.model;

/**
 * Represents DeliveryTaskState entity.
 */
public enum DeliveryTaskState {
    UNSPECIFIED, NEW, ASSIGNED, IN_PROGRESS, COMPLETED, CANCELED, UNKNOWN, ;
    /**
     * Cached list of all values; order follows declaration.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
