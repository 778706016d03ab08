/*
 * Exposes LegalTypeResponseSerializer.instance as the serializer returned by this companion.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentTypeCompanion {
    public final KSerializer serializer() {
        return LegalTypeResponseSerializer.instance;
    }
}
