/*
 * Value object holding two required longs, an office id and prileRiaId. It has field-based
 * equality, hashing and text form, plus a mask-checking constructor for the generated serializer.
 */
package tender.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScScArrivedRequest {
    public static final ScScArrivedRequestCompanion Companion = new ScScArrivedRequestCompanion();

    public final long officeId;

    public final long prileRiaId;

    public ScScArrivedRequest(long officeId, long prileRiaId) {
        this.officeId = officeId;
        this.prileRiaId = prileRiaId;
    }

    // Used by the generated serializer; both fields are required
    public ScScArrivedRequest(int seen, long officeId, long prileRiaId) {
        // Example: seen 2 gives 2 & 3 = 2, which is not 3, so office_id is reported missing
        // through throwMissingFieldException.
        if (3 == (seen & 3)) {
            this.officeId = officeId;
            this.prileRiaId = prileRiaId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, ScScArrivedRequestSerializer.INSTANCE.getDescriptor());
        // throw null ends the branch for the compiler, since the final fields are never assigned
        // on this path.
        throw null;
    }

    public String toString() {
        return "ScScArrivedRequest(officeId=" + this.officeId + ", prileRiaId=" + this.prileRiaId + ")";
    }

    public int hashCode() {
        // Example: officeId 1 and prileRiaId 2 give 1 * 31 + 2 = 33.
        return (Long.hashCode(this.officeId) * 31) + Long.hashCode(this.prileRiaId);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScScArrivedRequest)) return false;
        ScScArrivedRequest scScArrivedRequest = (ScScArrivedRequest) other;
        return this.officeId == scScArrivedRequest.officeId && this.prileRiaId == scScArrivedRequest.prileRiaId;
    }
}
