/*
 * Returns the shared UserDocumentsRequestSerializer used for UserDocumentsRequest values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class UserDocumentsRequestCompanion {
    public final KSerializer serializer() {
        return UserDocumentsRequestSerializer.INSTANCE;
    }
}
