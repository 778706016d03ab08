/*
 * Stateless singleton flow step: every instance equals every other, all share a fixed hash, and
 * toString gives the class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScToScUnloading implements FlowStep {
    public static final ScToScUnloading INSTANCE = new ScToScUnloading();
    /**
     * A FlowSerializerFactory creates the serializer on the first serializer() call. With
     * PUBLICATION, concurrent first callers may each build one, but only a single result is kept.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(11));

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || (other instanceof ScToScUnloading);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 1294143777;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ScToScUnloading";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ScToScUnloading.lazySerializer).getValue();
    }
}
