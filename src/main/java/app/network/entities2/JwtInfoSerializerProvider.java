/*
 * Returns the single shared JwtInfoSerializer instance.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class JwtInfoSerializerProvider {

    public final KSerializer serializer() {
        return JwtInfoSerializer.INSTANCE;
    }
}
