/*
 * Hands out the shared DriverInfoDomainSerializer.INSTANCE; the constructor does nothing, and the
 * class holds no state.
 */
package app.domain2;

import kotlinx.serialization.KSerializer;

public final class DriverInfoSerializerCompanion {

    public DriverInfoSerializerCompanion() {
    }

    public final KSerializer serializer() {
        return DriverInfoDomainSerializer.INSTANCE;
    }


}
