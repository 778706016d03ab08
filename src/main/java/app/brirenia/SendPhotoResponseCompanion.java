/*
 * Returns the single shared serializer instance for SendPhotoResponse.
 */
package app.brirenia;

import kotlinx.serialization.KSerializer;

public final class SendPhotoResponseCompanion {
    public final KSerializer serializer() {
        return SendPhotoResponseSerializer.INSTANCE;
    }
}
