/*
 * Returns the shared RoutesResponseSerializer instance as its kotlinx serializer.
 */
package app.ui7;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializers {

    public final KSerializer serializer() {
        return RoutesResponseSerializer.INSTANCE;
    }
}
