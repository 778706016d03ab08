/*
 * Exposes one serializer that a SerializerFactory builds on first request and that is then reused.
 */
package courier.network.entities;

import evretro.SerializerFactory;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class LazySerializerCompanion {
    public static final LazySerializerCompanion INSTANCE = new LazySerializerCompanion();

    // Serializer is created on first use.
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24));

    public final KSerializer serializer() {
        // lazySerializer is typed as Object, so each call casts it to Lazy and casts its value to
        // KSerializer.
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }
}
