/*
 * Immutable value holding one ticket id, with equality, hash code and text form all based only on
 * that id. The two-argument constructor serves deserialization and rejects a mask whose lowest bit
 * is clear. The one-argument constructor builds an instance directly.
 */
package app.ticket.request;

import app.coroutine5.LayoutUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReopenTicketRequest {
    public static final ReopenTicketRequestCompanion Companion = new ReopenTicketRequestCompanion();
    public final long tickedID;

    public ReopenTicketRequest(int seen, long tickedID) {
        // Bit 1 marks that the id was decoded; a mask of 0 is reported as a missing field using
        // ReopenTicketRequestSerializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReopenTicketRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tickedID = tickedID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReopenTicketRequest)) {
            return false;
        }
        ReopenTicketRequest other = (ReopenTicketRequest) obj;
        return this.tickedID == other.tickedID;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tickedID);
    }

    @Override
    public final String toString() {
        return LayoutUtils.concatLongWith("ReopenTicketRequest(tickedID=", this.tickedID, ")");
    }

    public ReopenTicketRequest(long tickedID) {
        this.tickedID = tickedID;
    }
}
