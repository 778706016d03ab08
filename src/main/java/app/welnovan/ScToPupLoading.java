/*
 * Stateless singleton flow step: all instances are equal, hash to one fixed constant and print the
 * class name.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ScToPupLoading implements FlowStep {
    public static final ScToPupLoading INSTANCE = new ScToPupLoading();
    /**
     * The serializer comes from a FlowSerializerFactory on first use. PUBLICATION mode lets
     * concurrent first calls each run it, keeping only the first value.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(2));

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return this == other || (other instanceof ScToPupLoading);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return 2092234979;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ScToPupLoading";
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ScToPupLoading.lazySerializer).getValue();
    }
}
