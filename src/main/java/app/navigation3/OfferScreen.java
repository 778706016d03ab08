/*
 * Singleton FuelCardsRoute whose instances all compare equal and whose serializer is created
 * lazily on the first call.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OfferScreen implements FuelCardsRoute {
    public static final OfferScreen INSTANCE = new OfferScreen();
    /**
     * The serializer is made by a NavRouteSerializerInitializer on the first serializer() call,
     * and the cached value is returned by every later call.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(24));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which ignores state.
        return -1264736751;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) OfferScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "OfferScreen";
    }
}
