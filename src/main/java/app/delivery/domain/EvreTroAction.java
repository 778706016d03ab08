/*
 * Two action constants with a kotlinx EnumSerializer that is built lazily in PUBLICATION mode.
 * Racing first calls may each build one, but a single stored value is kept, and
 * SignatureDomainCompanion.serializer returns it.
 */
package app.delivery.domain;


@kotlinx.serialization.Serializable
public enum EvreTroAction {
    CREATE_TRIP_ACTS,
    VIEW_FUEL_CARDS;

    public static final SignatureDomainCompanion Companion;
    private static final kotlin.Lazy cachedSerializer;
    private static final kotlin.enums.EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        Companion = new SignatureDomainCompanion();
        cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("app.delivery.domain.EvreTroAction", values()));
    }

    public static final kotlin.Lazy getSerializerLazy() {
        return cachedSerializer;
    }
}
