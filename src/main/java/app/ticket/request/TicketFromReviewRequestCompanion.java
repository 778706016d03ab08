/*
 * Gives callers the single shared serializer instance for TicketFromReviewRequest values.
 */
package app.ticket.request;

import kotlinx.serialization.KSerializer;

public final class TicketFromReviewRequestCompanion {
    public final KSerializer serializer() {
        return TicketFromReviewRequestSerializer.INSTANCE;
    }
}
