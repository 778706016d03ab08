/*
 * Holds the single driver id sent when creating an offer, with value-based equality, and a
 * constructor the serializer uses to reject input that lacks that id.
 */
package app.analytics.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OfferCreateRequest {
    public static final OfferCreateRequestCompanion Companion = new OfferCreateRequestCompanion();
    public final long driverId;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two requests are equal exactly when their driver ids match.
            return (obj instanceof OfferCreateRequest) && this.driverId == ((OfferCreateRequest) obj).driverId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.driverId);
    }

    @Override
    public String toString() {
        return "OfferCreateRequest(driverId=" + this.driverId + ')';
    }

    public OfferCreateRequest(long driverId2) {
        this.driverId = driverId2;
    }

    public OfferCreateRequest(int seen1, long driverId2) {
        // driver_id is required; bit 1 of the mask marks it as decoded
        if (1 == (seen1 & 1)) {
            this.driverId = driverId2;
        } else {
            // throwMissingFieldException raises MissingFieldException for the absent field. The
            // throw null after it only ends the branch, so the final field is never left
            // unassigned.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, OfferCreateRequestSerializer.serializer.getDescriptor());
            throw null;
        }
    }
}
