/*
 * Represents a field-less flow step as one shared instance. Equality depends only on type, the
 * hash is a constant, and the serializer is built once, from ContentMeasurer(4), through a lazy
 * holder that serializer() reads.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ScToPupLoadingBrivoDex implements FlowStep {
    public static final ScToPupLoadingBrivoDex INSTANCE = new ScToPupLoadingBrivoDex();
    public static final Object lazySerializer;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode may run ContentMeasurer more than once when threads race, but only the
        // first stored result is ever returned.
        lazySerializer = LazyKt.lazy(lazyMode, new ContentMeasurer(4));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ScToPupLoadingBrivoDex;
    }

    @Override
    public final int hashCode() {
        return 1102692920;
    }

    public final KSerializer serializer() {
        // The first call triggers the lazy initializer. Later calls return the cached serializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ScToPupLoadingBrivoDex";
    }
}
