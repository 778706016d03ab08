/*
 * Stateless singleton route of the FuelCardsRoute type; equality depends only on the class, hash
 * and text are constants, and the serializer is produced once by a lazy holder.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FuelCardsTryNewServiceScreen implements FuelCardsRoute {
    public static final FuelCardsTryNewServiceScreen INSTANCE = new FuelCardsTryNewServiceScreen();
    /**
     * Built with NavRouteSerializerInitializer(21) in PUBLICATION mode, so concurrent first calls
     * may each run it but only one result is kept.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(21));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelCardsTryNewServiceScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1344847866;
    }

    @Override
    public final String toString() {
        return "FuelCardsTryNewServiceScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
