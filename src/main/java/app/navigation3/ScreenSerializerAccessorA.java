/*
 * Returns the shared ReturnsUnloadingHandshakeScreenSerializer singleton rather than creating a
 * serializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializerAccessorA {
    public final KSerializer serializer() {
        return ReturnsUnloadingHandshakeScreenSerializer.INSTANCE;
    }
}
