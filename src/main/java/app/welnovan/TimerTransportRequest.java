/*
 * Represents a field-less flow step as one shared instance. Equality depends only on type, the
 * hash is a constant, and the serializer is built once, from ContentMeasurer(21), through a lazy
 * holder that serializer() reads.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class TimerTransportRequest implements FlowStep {
    public static final TimerTransportRequest INSTANCE = new TimerTransportRequest();
    public static final Object lazySerializer;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode may run the initializer more than once when threads race, but only the
        // first stored result is ever returned.
        lazySerializer = LazyKt.lazy(lazyMode, new ContentMeasurer(21));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TimerTransportRequest;
    }

    @Override
    public final int hashCode() {
        return 492958916;
    }

    public final KSerializer serializer() {
        // The first call triggers the lazy initializer. Later calls return the cached serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "TimerTransportRequest";
    }
}
