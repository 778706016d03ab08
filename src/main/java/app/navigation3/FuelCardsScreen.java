/*
 * Stateless singleton route: all instances of the class compare equal, hashCode and toString
 * return fixed values, and serializer() hands out a serializer created lazily on first use.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FuelCardsScreen implements FuelCardsRoute {
    public static final FuelCardsScreen INSTANCE = new FuelCardsScreen();
    /**
     * With PUBLICATION mode the initializer may run on several threads at once, but all callers
     * receive the first value stored.
     */
    public static final Object serializerLazy$ds = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(20));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelCardsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1780387266;
    }

    @Override
    public final String toString() {
        return "FuelCardsScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$ds).getValue();
    }
}
