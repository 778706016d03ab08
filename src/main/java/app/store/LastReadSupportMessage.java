/*
 * Immutable pair of a ticketID and a lastMessageDate, with value-style equality, hashing and text
 * form over both fields.
 */
package app.store;


public final class LastReadSupportMessage {
    public final long lastMessageDate;
    public final long ticketID;

    public LastReadSupportMessage(long ticketID, long lastMessageDate) {
        this.ticketID = ticketID;
        this.lastMessageDate = lastMessageDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastReadSupportMessage)) {
            return false;
        }
        LastReadSupportMessage lastReadSupportMessage = (LastReadSupportMessage) obj;
        // Two instances are equal only when both ticketID and lastMessageDate match.
        return this.ticketID == lastReadSupportMessage.ticketID && this.lastMessageDate == lastReadSupportMessage.lastMessageDate;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * hash(ticketID) + hash(lastMessageDate); for example, ticketID 1 and
        // lastMessageDate 1 give 31 + 1 = 32.
        return Long.hashCode(this.lastMessageDate) + (Long.hashCode(this.ticketID) * 31);
    }

    @Override
    public final String toString() {
        return "LastReadSupportMessage(ticketID=" + this.ticketID + ", lastMessageDate=" + this.lastMessageDate + ")";
    }
}
