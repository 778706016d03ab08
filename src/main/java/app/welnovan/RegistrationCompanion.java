/*
 * Hands out the shared RegistrationSerializer singleton for Registration values.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class RegistrationCompanion {

    public final KSerializer serializer() {
        return RegistrationSerializer.INSTANCE;
    }
}
