/*
 * Three check kinds with a kotlinx EnumSerializer built lazily in PUBLICATION mode, so concurrent
 * first reads may each construct one while later reads share the stored value.
 * EvreTroActionCompanion.serializer returns it.
 */
package app.delivery.domain;


@kotlinx.serialization.Serializable
public enum EvreTroCheckType {
    DOCUMENT,
    CONDITION,
    DEVICE;

    public static final EvreTroActionCompanion Companion;
    private static final kotlin.Lazy cachedSerializer;
    private static final kotlin.enums.EnumEntries entries;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        Companion = new EvreTroActionCompanion();
        cachedSerializer = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("app.delivery.domain.EvreTroCheckType", values()));
    }

    public static final kotlin.Lazy getSerializerLazy() {
        return cachedSerializer;
    }
}
