/*
 * Returns the shared DocumentInfoRequestSerializer so DocumentInfoRequest values can be encoded
 * and decoded.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentInfoRequestCompanion {
    public final KSerializer serializer() {
        return DocumentInfoRequestSerializer.instance;
    }
}
