/*
 * Hands callers the single shared ActResponseSerializer instance as a KSerializer.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ActResponseSerializerProvider {
    public final KSerializer serializer() { return ActResponseSerializer.INSTANCE; }
}
