/*
 * Represents a field-less flow step as one shared instance. Any Support equals any other, the hash
 * is constant, and the serializer is built once, from ContentMeasurer(20), through a lazy holder
 * that serializer() reads.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Support implements FlowStep {
    public static final Support INSTANCE = new Support();
    public static final Object lazySerializer;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode may run the initializer more than once under contention, but only the
        // first stored result is kept.
        lazySerializer = LazyKt.lazy(lazyMode, new ContentMeasurer(20));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Support;
    }

    @Override
    public final int hashCode() {
        return 106584008;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "Support";
    }
}
