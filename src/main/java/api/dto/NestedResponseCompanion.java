/*
 * Returns the shared PersonalDataStatusNetworkSerializer singleton from serializer().
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class NestedResponseCompanion {
    public final KSerializer serializer() {
        return PersonalDataStatusNetworkSerializer.INSTANCE;
    }
}
