/*
 * Serializable enum of three pass states that keeps one lazily created enum serializer for its
 * companion to hand out.
 */
package app.domain;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum VehiclePassStatus {
    EXPIRED,
    NOT_REGISTER,
    ACTIVE;

    public static final VehiclePassStatusCompanion Companion =
        new VehiclePassStatusCompanion();
    /**
     * Lists the constants in declaration order: EXPIRED, NOT_REGISTER, ACTIVE.
     */
    private static final EnumEntries entries =
        EnumEntriesKt.enumEntries(values());
    /**
     * Publication mode lets several threads run the initializer at once, but only the first stored
     * serializer is kept and returned afterwards.
     */
    private static final Lazy cachedSerializerDelegate =
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.pelraRel.domain.entities.passes.models.VehiclePassStatus", values()));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    VehiclePassStatus() {}
}
