/*
 * Represents a field-less flow step as one shared instance. Any Auth equals any other, the hash is
 * a fixed constant, and the serializer is built on first use and then reused.
 */
package app.welnovan;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Auth implements FlowStep {
    public static final Auth INSTANCE = new Auth();
    /**
     * Holds a kotlin.Lazy typed as Object. serializer() casts it back before reading the value.
     */
    public static final Object lazySerializer;

    static {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets several threads run the factory on a first concurrent call, but
        // only the first stored result is kept and returned to everyone.
        lazySerializer = LazyKt.lazy(lazyMode, new FlowSerializerFactory(16));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Auth;
    }

    @Override
    public final int hashCode() {
        return 1825091663;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    @Override
    public final String toString() {
        return "Auth";
    }
}
