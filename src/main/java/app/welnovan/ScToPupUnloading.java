/*
 * A stateless flow step used through INSTANCE. All instances are equal, return one fixed hash and
 * print the class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScToPupUnloading implements FlowStep {
    public static final ScToPupUnloading INSTANCE = new ScToPupUnloading();
    /**
     * A FlowSerializerFactory creates the serializer on the first serializer() call and the Lazy
     * reuses it; PUBLICATION may run racing initializers but publishes one value.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(6));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ScToPupUnloading);
    }

    public final int hashCode() {
        return 1242934890;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public final String toString() {
        return "ScToPupUnloading";
    }
}
