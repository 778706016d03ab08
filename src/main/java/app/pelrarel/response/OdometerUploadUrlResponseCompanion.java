/*
 * Returns the one OdometerUploadUrlResponseSerializer instance used for
 * GetOdometerUploadUrlResponse serialization.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class OdometerUploadUrlResponseCompanion {
    public final KSerializer serializer() {
        return OdometerUploadUrlResponseSerializer.INSTANCE;
    }
}
