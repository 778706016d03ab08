/*
 * Hands out the single EvreTroPhotoUploadUrlResponseSerializer2 instance for
 * EvreTroPhotoUploadUrlResponse values.
 */
package app.pelrarel.response;

import kotlinx.serialization.KSerializer;

public final class EvreTroPhotoUploadUrlResponseCompanion2 {
    public final KSerializer serializer() {
        return EvreTroPhotoUploadUrlResponseSerializer2.INSTANCE;
    }
}
