/*
 * Singleton route object equal to every instance of its class, with a constant hash and the
 * class's simple name as text; serializer() returns a serializer built lazily by a numbered
 * initializer.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelfEmployedDataScreen implements FuelCardsRoute {

    public static final SelfEmployedDataScreen INSTANCE = new SelfEmployedDataScreen();
    public static final Object cachedSerializer;

    public final String toString() {
        return "SelfEmployedDataScreen";
    }

    public final int hashCode() {
        // Constant hash, consistent with equals accepting any instance.
        return 1276804070;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SelfEmployedDataScreen;
    }

    static {
        // Lazily created through case 29 of NavRouteSerializerInitializer. Under PUBLICATION, concurrent first
        // calls may race, but only one serializer wins.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(29));
    }

    public final KSerializer serializer() {
        // The cast unwraps the Object-typed field; getValue runs the initializer on the first call
        // only.
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }
}
