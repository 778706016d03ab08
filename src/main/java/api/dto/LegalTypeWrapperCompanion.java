/*
 * Returns the shared LegalTypeWrapperSerializer instance as the serializer for LegalTypeWrapper.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class LegalTypeWrapperCompanion {
    public final KSerializer serializer() {
        return LegalTypeWrapperSerializer.INSTANCE;
    }
}
