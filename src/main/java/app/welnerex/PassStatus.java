package app.welnerex;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import app.resources3.ResourceSupplier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum PassStatus {
    ACTIVE, INACTIVE;

    /**
     * Entries list over the two constants, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final PassStatusCompanion Companion = new PassStatusCompanion();

    /**
     * PUBLICATION mode lets several threads race to build the serializer; only the first published
     * value is kept.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new ResourceSupplier(9)
    );

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
