/*
 * Gives callers the single shared serializer instance for DeleteMessageRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class DeleteMessageRequestCompanion {
    public final KSerializer serializer() {
        return DeleteMessageRequestSerializer.INSTANCE;
    }
}
