/*
 * Singleton NavRoute that equals any instance of its class and builds its serializer lazily on the
 * first serializer() call.
 */
package app.navigation3;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TimerTransportRequestScreen implements NavRoute {
    public static final TimerTransportRequestScreen INSTANCE = new TimerTransportRequestScreen();
    /**
     * Created once per class load; the PUBLICATION Lazy may run the NavRouteSerializerInitializer
     * more than once under contention but keeps a single result.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavRouteSerializerInitializer(5));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerTransportRequestScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, valid because equals ignores state.
        return -723384700;
    }

    public KSerializer serializer() {
        return (KSerializer) ((Lazy) TimerTransportRequestScreen.lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "TimerTransportRequestScreen";
    }
}
