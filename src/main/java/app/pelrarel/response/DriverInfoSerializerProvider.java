/*
 * Returns the shared DriverInfoResponseSerializer instance to callers needing a KSerializer.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class DriverInfoSerializerProvider {
    public final KSerializer serializer() { return DriverInfoResponseSerializer.INSTANCE; }
}
