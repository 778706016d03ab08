/*
 * Represents a data-free traffic source as one shared INSTANCE; every TrafficSource equals every
 * other and all share one constant hash.
 */
package app.routing.dto;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.LazyKt;

@Serializable
public final class TrafficSource implements NavObject {
    public static final TrafficSource INSTANCE;
    public static final Object lazySerializer;

    static {
        TrafficSource trafficSource = new TrafficSource();
        INSTANCE = trafficSource;
        // The serializer is built on first request by SerialSupplier(19). In PUBLICATION mode,
        // concurrent first calls may each run the supplier, but all of them see one stored value.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialSupplier(19));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TrafficSource;
    }

    public final int hashCode() {
        return -1006695371;
    }

    public final KSerializer<TrafficSource> serializer() {
        return (KSerializer<TrafficSource>) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "Live";
    }
}
