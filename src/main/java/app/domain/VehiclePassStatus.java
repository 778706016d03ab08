package app.domain;

import kotlinx.serialization.Serializable;

import app.support.o_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Constant order defines ordinals; reordering changes ordinal-based behavior but not names written
 * by the enum serializer.
 */
@Serializable
public enum VehiclePassStatus {
    EXPIRED,
    NOT_REGISTER,
    ACTIVE;

    public static final VehiclePassStatusCompanion Companion =
        new VehiclePassStatusCompanion();
    private static final EnumEntries entries =
        EnumEntriesKt.enumEntries(values());
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one is kept
     * and returned to all callers.
     */
    private static final Lazy cachedSerializerDelegate =
        o_2.L(LazyThreadSafetyMode.PUBLICATION, new ProvidedValues(1));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    VehiclePassStatus() {}
}
