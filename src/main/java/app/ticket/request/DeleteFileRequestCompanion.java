/*
 * Gives callers the single shared serializer instance for DeleteFileRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class DeleteFileRequestCompanion {
    public final KSerializer serializer() {
        return DeleteFileRequestSerializer.INSTANCE;
    }
}
