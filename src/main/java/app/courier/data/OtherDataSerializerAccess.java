/*
 * Returns the shared DriverDataSerializer instance from serializer() rather than a new one.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class OtherDataSerializerAccess {
    public final KSerializer serializer() {
        return DriverDataSerializer.INSTANCE;
    }
}
