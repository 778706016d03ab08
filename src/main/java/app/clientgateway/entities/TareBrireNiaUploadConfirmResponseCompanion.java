package app.clientgateway.entities;

import kotlinx.serialization.KSerializer;

/**
 * Gives the generated singleton serializer for TareBrireNiaUploadConfirmResponse.
 */
public final class TareBrireNiaUploadConfirmResponseCompanion {
    public final KSerializer serializer() {
        return TareBrireNiaUploadConfirmResponseSerializer.INSTANCE;
    }
}
