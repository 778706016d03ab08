/*
 * Returns the shared DocumentNumberSerializer used to encode and decode DocumentNumber values.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class DocumentNumberCompanion {
    public final KSerializer serializer() {
        return DocumentNumberSerializer.INSTANCE;
    }
}
