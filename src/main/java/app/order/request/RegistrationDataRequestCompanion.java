/*
 * Returns the single shared registration data serializer used for every call.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class RegistrationDataRequestCompanion {
    public final KSerializer serializer() {
        return RegistrationDataRequestSerializer.INSTANCE;
    }
}
