/*
 * Holds one required long, partnershipId, as an immutable request value whose equality, hash and
 * text form depend only on that id. One constructor is for direct use. The other takes a seen mask
 * from the serializer and rejects input in which the id was absent.
 */
package api.dto;

import app.coroutine5.LayoutUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SwitchPartnershipRequest {
    public static final SwitchPartnershipRequestCompanion Companion = new SwitchPartnershipRequestCompanion();
    public final long partnershipId;

    /**
     * Used by deserialization. Bit 0 of seenMask tells whether partnership_id was read, so a mask
     * of 0 fails and a mask of 1 builds the object.
     */
    public SwitchPartnershipRequest(int seenMask, long partnershipId) {
        // The required element must have been decoded
        if (1 != (seenMask & 1)) {
            // Throws MissingFieldException built from the mask and the descriptor. The throw that
            // follows is not reached in that case.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, SwitchPartnershipRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.partnershipId = partnershipId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwitchPartnershipRequest)) {
            return false;
        }
        SwitchPartnershipRequest switchPartnershipRequest = (SwitchPartnershipRequest) other;
        return this.partnershipId == switchPartnershipRequest.partnershipId;
    }

    public final int hashCode() {
        return Long.hashCode(this.partnershipId);
    }

    public final String toString() {
        // Passes the prefix, the id and the closing parenthesis to LayoutUtils.concatLongWith to
        // build the text form.
        return LayoutUtils.concatLongWith("SwitchPartnershipRequest(partnershipId=", this.partnershipId, ")");
    }

    public SwitchPartnershipRequest(long partnershipId) {
        this.partnershipId = partnershipId;
    }
}
