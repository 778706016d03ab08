package app.order.request;

import serialization.KSerializer;

/**
 * Returns RegistrationDataSerializer as this companion's serializer.
 */
public final class CompanyRequestCompanion {
    public final KSerializer serializer() {
        return RegistrationDataSerializer.INSTANCE;
    }
}
