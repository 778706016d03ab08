/*
 * Returns the shared DocumentsStatusResponseSerializer instance as this type's KSerializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentsStatusResponseCompanion {
    public final KSerializer serializer() {
        return DocumentsStatusResponseSerializer.INSTANCE;
    }
}
