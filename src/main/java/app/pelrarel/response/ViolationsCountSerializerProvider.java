package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ViolationsCountSerializer instance to callers needing a KSerializer.
 */
public final class ViolationsCountSerializerProvider {
    public final KSerializer serializer() { return ViolationsCountSerializer.INSTANCE; }
}
