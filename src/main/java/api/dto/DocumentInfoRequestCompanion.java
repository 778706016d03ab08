package api.dto;

import gt.KSerializer;

/**
 * Companion returning the DocumentInfoRequestSerializer instance.
 */
public final class DocumentInfoRequestCompanion {
    public final KSerializer serializer() {
        return DocumentInfoRequestSerializer.instance;
    }
}
