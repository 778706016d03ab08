/*
 * Returns the shared ExtraPhoneRequestSerializer instance as the serializer for ExtraPhoneRequest.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;

public final class ExtraPhoneRequestCompanion {
    public final KSerializer serializer() {
        return ExtraPhoneRequestSerializer.INSTANCE;
    }
}
