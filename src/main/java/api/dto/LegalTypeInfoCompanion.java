/*
 * Returns the one shared LegalTypeInfoSerializer, so every caller uses the same descriptor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class LegalTypeInfoCompanion {
    public final KSerializer serializer() {
        return LegalTypeInfoSerializer.instance;
    }
}
