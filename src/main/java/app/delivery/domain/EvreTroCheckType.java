package app.delivery.domain;

import lambdas.LazyInitializer;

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
        // The serializer is built on first use; PUBLICATION mode allows concurrent builds but
        // keeps one result.
        cachedSerializer = i7.o_2.L(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(10));
    }

    public static final kotlin.Lazy getSerializerLazy() {
        return cachedSerializer;
    }
}
