/*
 * Returns the AttachmentRequest serializer singleton for kotlinx.serialization lookups.
 */
package app.network.entities2;

import kotlinx.serialization.KSerializer;

public final class AttachmentRequestCompanion {
    public final KSerializer serializer() {
        return AttachmentRequestSerializer.INSTANCE;
    }
}
