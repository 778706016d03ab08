package app.shipment2;

public enum DriverStatus {
    DRIVER_STATUS_UNSPECIFIED,
    DRIVER_STATUS_UNASSIGNED,
    DRIVER_STATUS_ASSIGNED;
    /**
     * Keeps all constants in declaration order; UNSPECIFIED stays first.
     */
    private static final yo.a_2 entries = new yo.b_2(values());
}
