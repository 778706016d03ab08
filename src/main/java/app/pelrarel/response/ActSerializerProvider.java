/*
 * Hands callers ActSerializer.INSTANCE, typed as a KSerializer, on every call.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class ActSerializerProvider {
    public final KSerializer serializer() { return ActSerializer.INSTANCE; }
}
