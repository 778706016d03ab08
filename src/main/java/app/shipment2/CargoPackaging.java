package app.shipment2;

public enum CargoPackaging {
    UNDEFINED,
    MONO,
    MIX,
    MONO_PALLET,
    SAFE;
    /**
     * Keeps all constants in declaration order; UNDEFINED stays first.
     */
    private static final yo.a_2 entries = new yo.b_2(values());
}
