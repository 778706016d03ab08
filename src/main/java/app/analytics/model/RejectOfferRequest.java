/*
 * Holds two long ids, driverId and supplierId, with value-based equals, hashCode and toString.
 * RejectOfferRequestSerializer calls the mask-taking constructor, which rejects input that lacks
 * either id. The two-argument constructor builds a request directly, without any check.
 */
package app.analytics.model;

import hashing.HashUtils;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import services.ServiceLocator;

@Serializable
public final class RejectOfferRequest {
    public static final RejectOfferRequestCompanion Companion = new RejectOfferRequestCompanion();
    public final long driverId;
    public final long supplierId;

    public RejectOfferRequest(int seenMask, long driverId, long supplierId) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // For example, a mask of 1 (only driver_id read) gives 1 & 3 = 1, so the descriptor is
            // used to report supplier_id as the missing field.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RejectOfferRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.driverId = driverId;
        this.supplierId = supplierId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectOfferRequest)) {
            return false;
        }
        RejectOfferRequest rejectOfferRequest = (RejectOfferRequest) obj;
        if (this.driverId != rejectOfferRequest.driverId || this.supplierId != rejectOfferRequest.supplierId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 * hash(driverId) + hash(supplierId), which is consistent with equals
        // comparing exactly those two fields.
        return Long.hashCode(this.supplierId) + (Long.hashCode(this.driverId) * 31);
    }

    public String toString() {
        StringBuilder builder = ServiceLocator.builderWithLong("RejectOfferRequest(driverId=", this.driverId, ", supplierId=");
        return HashUtils.appendLongAndClose(this.supplierId, ")", builder);
    }

    public RejectOfferRequest(long driverId, long supplierId) {
        this.driverId = driverId;
        this.supplierId = supplierId;
    }
}
