/*
 * Lists three cargo type constants and exposes both their EnumEntries and a lazily built enum
 * serializer, which CargoTypeCompanion reads through getCachedSerializer.
 */
package app.clientgateway.entities;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum CargoType {
    CARGO_TYPE_KBT,
    CARGO_TYPE_SKBT,
    CARGO_TYPE_UNSPECIFIED;

    private static final EnumEntries entries;
    public static final CargoTypeCompanion Companion;
    private static final Lazy cachedSerializer;

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new CargoTypeCompanion();
        // PUBLICATION lets racing threads each build an EnumSerializer, but only the first result
        // is kept and returned to all of them.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        cachedSerializer = LazyKt.lazy(lazyMode, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.data.network.entities.clientGateway.CargoTypes", values()));
    }

    /**
     * Returns the Lazy holder itself; the serializer is created only on the first getValue call.
     */
    public static final Lazy getCachedSerializer() {
        return CargoType.cachedSerializer;
    }

    public static EnumEntries getEntries() {
        return CargoType.entries;
    }
}
