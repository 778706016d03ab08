/*
 * Lists the four vehicle types and supplies their kotlinx.serialization serializer, which is built
 * lazily on first request and reused afterwards.
 */
package vehicle;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import kotlinx.serialization.internal.EnumSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum VehicleType {
    Tractor,
    Trailer,
    SemiTrailer,
    Van;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final VehicleTypeCompanion Companion = new VehicleTypeCompanion();
    /**
     * PUBLICATION mode may run the initializer on several threads at once, but only one resulting
     * EnumSerializer is kept and returned.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.api.dispatch.domain.entities.vehicles.VehicleType", values()));

    public static final Lazy getSerializer() {
        return cachedSerializerDelegate;
    }
}
