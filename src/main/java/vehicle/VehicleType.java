package vehicle;

import kotlinx.serialization.Serializable;

import app.support.AppSupportUtils;

import app.pelrarel.response.LazySerializerFactory;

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

    /**
     * An entries view built once from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final VehicleTypeCompanion Companion = new VehicleTypeCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but only one value is
     * ever published and returned.
     */
    private static final Lazy cachedSerializerDelegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(28));

    public static final Lazy getSerializer() {
        return cachedSerializerDelegate;
    }
}
