/*
 * Returns the one shared DriverTransportResponseSerializer instance to every caller.
 */
package app.data.entities;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return DriverTransportResponseSerializer.INSTANCE;
    }
}
