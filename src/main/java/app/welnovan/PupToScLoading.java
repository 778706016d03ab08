/*
 * Represents a field-less flow step as one shared instance. Equality depends only on type, the
 * hash is a constant, and the serializer comes from a lazy holder that builds it once from
 * FlowSerializerFactory(23).
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class PupToScLoading implements FlowStep {
    public static final PupToScLoading INSTANCE = new PupToScLoading();
    public static final Object lazySerializer;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode may run the factory more than once under contention, but only the first
        // stored serializer is ever returned.
        lazySerializer = LazyKt.lazy(lazyMode, new FlowSerializerFactory(23));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PupToScLoading;
    }

    @Override
    public final int hashCode() {
        return 1560279661;
    }

    public final KSerializer serializer() {
        // Reads the lazy holder. The first call triggers the factory and later calls get the
        // cached serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "PupToScLoading";
    }
}
