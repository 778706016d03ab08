/*
 * Returns the shared DocumentsRequestSerializer instance as the serializer for DocumentsRequest.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentsRequestCompanion {
    public final KSerializer serializer() {
        return DocumentsRequestSerializer.INSTANCE;
    }
}
