/*
 * Returns the shared RegistrationDataSerializer.INSTANCE as this companion's serializer.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class CompanyRequestCompanion {
    public final KSerializer serializer() {
        return RegistrationDataSerializer.INSTANCE;
    }
}
