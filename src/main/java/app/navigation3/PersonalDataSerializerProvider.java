/*
 * Its serializer method returns the shared ReadyRoutesScreenSerializer.INSTANCE.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class PersonalDataSerializerProvider {
    public KSerializer serializer() {
        return ReadyRoutesScreenSerializer.INSTANCE;
    }
}
