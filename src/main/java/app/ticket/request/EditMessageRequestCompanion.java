/*
 * Gives callers the single shared serializer instance for EditMessageRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class EditMessageRequestCompanion {
    public final KSerializer serializer() {
        return EditMessageRequestSerializer.INSTANCE;
    }
}
