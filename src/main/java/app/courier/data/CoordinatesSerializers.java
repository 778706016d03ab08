/*
 * serializer() returns the CoordinatesSerializer.INSTANCE field on every call.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class CoordinatesSerializers {
    public final KSerializer serializer() {
        return CoordinatesSerializer.INSTANCE;
    }
}
