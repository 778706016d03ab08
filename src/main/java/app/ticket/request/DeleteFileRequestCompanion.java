package app.ticket.request;

import gt.KSerializer;

/**
 * Returns the shared serializer instance for DeleteFileRequest.
 */
public final class DeleteFileRequestCompanion {
    public final KSerializer serializer() {
        return DeleteFileRequestSerializer.INSTANCE;
    }
}
