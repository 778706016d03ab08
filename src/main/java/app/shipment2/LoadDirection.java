package app.shipment2;

public enum LoadDirection {
    UNSPECIFIED,
    LOAD,
    UNLOAD;

    /**
     * Keeps all constants in declaration order; UNSPECIFIED stays first.
     */
    private static final yo.a_2 entries = new yo.b_2(values());

}
