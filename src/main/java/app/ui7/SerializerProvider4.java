/*
 * Hands out the shared GenericErrorResponseSerializer instance through serializer().
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {

    public SerializerProvider4() {}

    public final KSerializer serializer() {
        return GenericErrorResponseSerializer.INSTANCE;
    }
}
