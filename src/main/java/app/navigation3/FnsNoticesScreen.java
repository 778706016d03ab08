/*
 * Route object without fields. Equality is by class, the hash code and text are constants, and the
 * serializer is created once on demand by RouteSerializerFactory.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class FnsNoticesScreen implements SupportRoute {
    public static final FnsNoticesScreen INSTANCE = new FnsNoticesScreen();
    public static final java.lang.Object lazySerializer;

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FnsNoticesScreen) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with type-only equality.
        return 2037895589;
    }

    @Override
    public final java.lang.String toString() {
        return "FnsNoticesScreen";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    static {
        // With PUBLICATION, concurrent first calls may each run the factory, yet all of them
        // receive the first value published.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteSerializerFactory(7));
    }
}
