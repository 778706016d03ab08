/*
 * Returns UserAccountStatusResponseSerializer.instance as the serializer exposed through this
 * companion.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SignPersonalDataResponseCompanion {
    public final KSerializer serializer() {
        return UserAccountStatusResponseSerializer.instance;
    }
}
