/*
 * Represents one fixed flow step as a singleton. Any two instances of this class are equal, and
 * the hash code and text are constants. The serializer is built on first use from
 * FlowSerializerFactory(1).
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BrivoDexScreenObject implements FlowStep {

    public static final BrivoDexScreenObject INSTANCE = new BrivoDexScreenObject();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but every caller gets
     * the first value stored. The field is typed Object, so serializer() casts it back to Lazy.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FlowSerializerFactory(1));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BrivoDexScreenObject;
    }

    public final int hashCode() {
        return -777116440;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "BrivoDexScreen";
    }
}
