/*
 * Returns the shared SignPersonalDataRequestSerializer used for SignPersonalDataRequest values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SignPersonalDataRequestCompanion {
    public final KSerializer serializer() {
        return SignPersonalDataRequestSerializer.INSTANCE;
    }
}
