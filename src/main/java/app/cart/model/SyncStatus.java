package app.cart.model;

/**
 * Synchronization state.
 */
public enum SyncStatus {
    SYNC_WAITING, SYNC_SUCCESS, ;
    /**
     * Cached list of all values in declaration order.
     */
    private static final yo.a_2 ENTRIES = new yo.b_2(values());
}
