/*
 * A stateless flow step reached through INSTANCE. Any two instances compare equal, share one
 * constant hash and print as the bare class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScToPupToScUnloadingBrivoDex implements FlowStep {
    public static final ScToPupToScUnloadingBrivoDex INSTANCE = new ScToPupToScUnloadingBrivoDex();
    /**
     * The serializer is made by a FlowSerializerFactory only when serializer() first runs, then
     * reused from the Lazy; under PUBLICATION concurrent first calls may each build one, but a
     * single result is kept.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(5));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ScToPupToScUnloadingBrivoDex);
    }

    public final int hashCode() {
        return -951559084;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public final String toString() {
        return "ScToPupToScUnloadingBrivoDex";
    }
}
