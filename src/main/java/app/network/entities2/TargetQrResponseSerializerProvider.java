/*
 * Returns the single shared TargetQrResponseSerializer instance.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class TargetQrResponseSerializerProvider {

    public final KSerializer serializer() {
        return TargetQrResponseSerializer.INSTANCE;
    }
}
