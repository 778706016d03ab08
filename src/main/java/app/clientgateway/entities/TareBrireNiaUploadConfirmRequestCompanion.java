package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

/**
 * Gives the generated singleton serializer for TareBrireNiaUploadConfirmRequest.
 */
public final class TareBrireNiaUploadConfirmRequestCompanion {
    public final KSerializer serializer() {
        return TareBrireNiaUploadConfirmRequestSerializer.INSTANCE;
    }
}
