package app.shipment2;

public enum VehicleStatus {
    VEHICLE_STATUS_UNSPECIFIED,
    VEHICLE_STATUS_UNASSIGNED,
    VEHICLE_STATUS_ASSIGNED;

    /**
     * Keeps all constants in declaration order; UNSPECIFIED stays first.
     */
    private static final yo.a_2 entries = new yo.b_2(values());

}
