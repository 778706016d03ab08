/*
 * Hands out the serializer that SerializerHolder holds lazily, cast to KSerializer.
 */
package serializer;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder.lazySerializer().getValue();
    }
}
