/*
 * Hands out the one shared StaffTransportRequestResponseSerializer instance as the serializer for
 * StaffTransportRequestResponse.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class StaffTransportRequestResponseCompanion {
    public KSerializer serializer() {
        return StaffTransportRequestResponseSerializer.instance;
    }
}
