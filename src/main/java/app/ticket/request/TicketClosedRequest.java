/*
 * Immutable value holding one ticket id, with equality, hash code and text form all based only on
 * that id. The two-argument constructor serves deserialization and throws a missing-field error
 * when bit 1 of the mask is clear. The one-argument constructor builds an instance directly.
 */
package app.ticket.request;

import app.coroutine5.LayoutUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TicketClosedRequest {
    public static final TicketClosedRequestCompanion Companion = new TicketClosedRequestCompanion();
    public final long ticketID;

    public TicketClosedRequest(int seen, long ticketID) {
        // For example, a mask of 0 means ticket_id never arrived, and it is reported against
        // TicketClosedRequestSerializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TicketClosedRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ticketID = ticketID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketClosedRequest)) {
            return false;
        }
        TicketClosedRequest other = (TicketClosedRequest) obj;
        return this.ticketID == other.ticketID;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.ticketID);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatLongWith("TicketClosedRequest(ticketID=", this.ticketID, ")");
    }

    public TicketClosedRequest(long ticketID) {
        this.ticketID = ticketID;
    }
}
