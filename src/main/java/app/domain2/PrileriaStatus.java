/*
 * Four-state lifecycle enum made serializable by kotlinx.serialization, with a lazily built enum
 * serializer that StateCompanion.serializer() reads and two predicates over the states.
 */
package app.domain2;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum PrileriaStatus {
    CREATED,
    OPENED,
    COMPLETED,
    CLOSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final StateCompanion Companion = new StateCompanion();
    /**
     * With PUBLICATION mode, concurrent first reads may each build a serializer, but only one
     * result is kept and returned from then on.
     */
    private static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.pelraRel.domain.entities.waybill.models.WaybillStatus", values()));

    public static final Lazy getCachedSerializer() {
        return cachedSerializer$delegate;
    }

    public final boolean isCreatedOrOpened() {
        return this == CREATED || isOpened();
    }

    public final boolean isOpened() {
        return this == OPENED;
    }
}
