package app.ticket.request;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the one shared serializer for TicketFromReviewMetaData objects.
 */
public final class TicketFromReviewMetaDataCompanion {
    public final KSerializer serializer() {
        return TicketFromReviewMetaDataSerializer.INSTANCE;
    }
}
