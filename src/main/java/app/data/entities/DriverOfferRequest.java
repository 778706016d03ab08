/*
 * Holds a driver id and a supplier id as an immutable value compared by content. It has a plain
 * constructor and a second constructor, used when decoding, that rejects input unless both fields
 * were seen.
 */
package app.data.entities;

import builders.BuilderFinisher;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import strings.StringHelpers;

@Serializable
public final class DriverOfferRequest {

    public static final DriverOfferRequestCompanion Companion = new DriverOfferRequestCompanion();
    public final long driverId;
    public final long supplierId;


    /**
     * Bit 0 of seen marks driverId and bit 1 marks supplierId. A mask missing either bit goes to
     * throwMissingFieldException with the expected mask 3: seen = 1 gives 1 & 3 = 1 and fails.
     * Extra high bits still pass, so seen = 7 gives 7 & 3 = 3 and is accepted.
     */
    public DriverOfferRequest(int seen, long driverId, long supplierId) {
        // both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DriverOfferRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.driverId = driverId;
        this.supplierId = supplierId;
    }

    /**
     * Builds the value directly, with no presence check.
     */
    public DriverOfferRequest(long driverId, long supplierId) {
        this.driverId = driverId;
        this.supplierId = supplierId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverOfferRequest)) {
            return false;
        }

        DriverOfferRequest that = (DriverOfferRequest) other;
        if (driverId != that.driverId) {
            return false;
        }
        return supplierId == that.supplierId;
    }

    @Override
    public final int hashCode() {
        // Combines the ids as 31 * hash(driverId) + hash(supplierId), so two equal requests, which
        // equals decides on both ids, hash alike.
        int result = Long.hashCode(driverId);
        result = (31 * result) + Long.hashCode(supplierId);
        return result;
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, driverId, the separator, supplierId and a closing
        // parenthesis.
        StringBuilder sb = StringHelpers.startBuilder("DriverOfferRequest(driverId=", driverId, ", supplierId=");
        return BuilderFinisher.appendAndBuild(supplierId, ")", sb);
    }
}
