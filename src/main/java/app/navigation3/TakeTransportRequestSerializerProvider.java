/*
 * Its serializer method returns the shared TakeTransportRequestScreenSerializer.INSTANCE on every
 * call.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class TakeTransportRequestSerializerProvider {
    public KSerializer serializer() {
        return TakeTransportRequestScreenSerializer.INSTANCE;
    }
}
