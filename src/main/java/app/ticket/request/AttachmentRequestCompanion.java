/*
 * Hands out the one shared serializer for AttachmentRequest objects.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class AttachmentRequestCompanion {
    public final KSerializer serializer() {
        return AttachmentRequestSerializer.INSTANCE;
    }
}
