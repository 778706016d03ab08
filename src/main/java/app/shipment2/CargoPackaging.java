/*
 * Cargo packaging kinds: UNDEFINED first, then mono, mix, mono pallet and safe.
 */
package app.shipment2;

public enum CargoPackaging {
    UNDEFINED,
    MONO,
    MIX,
    MONO_PALLET,
    SAFE;
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
