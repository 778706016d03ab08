/*
 * A stateless flow step used through its shared INSTANCE. Every instance of the class is equal to
 * every other, hashes to one fixed constant and prints the class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PupToScUnloadingBrivoDex implements FlowStep {
    public static final PupToScUnloadingBrivoDex INSTANCE = new PupToScUnloadingBrivoDex();
    /**
     * A FlowSerializerFactory builds the serializer on the first serializer() call, and the Lazy
     * caches it afterwards; PUBLICATION allows racing initializers but keeps one result.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(25));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PupToScUnloadingBrivoDex);
    }

    public final int hashCode() {
        return -1232605879;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public final String toString() {
        return "PupToScUnloadingBrivoDex";
    }
}
