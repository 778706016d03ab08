/*
 * Navigation route value holding two long ids, built either directly or by its serializer from a
 * presence mask. Equality, hashing and the text form all use both ids, so two routes with the same
 * pair of ids can stand in for each other as keys.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommercialRequestScreen implements NavRoute {
    /**
     * Static companion handle, created once when the class loads.
     */
    public static final CommercialRequestScreenSerializerAccessor Companion = new CommercialRequestScreenSerializerAccessor();
    public final long transportRequestId;
    public final long prileRiaId;

    // Used by the serializer; i has one bit per field that was present
    public CommercialRequestScreen(int i, long transportRequestId, long prileRiaId) {
        // Mask 3 requires bits 0 and 1 both set. For example, i = 1 lacks prileRiaId, so i & 3 = 1
        // and the missing-field exception is raised, described through the serializer's
        // descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CommercialRequestScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.transportRequestId = transportRequestId;
        this.prileRiaId = prileRiaId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialRequestScreen)) {
            return false;
        }
        CommercialRequestScreen other = (CommercialRequestScreen) obj;
        if (this.transportRequestId != other.transportRequestId) {
            return false;
        }
        return this.prileRiaId == other.prileRiaId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * h(transportRequestId) + h(prileRiaId), which is consistent with equals.
        int result = Long.hashCode(this.transportRequestId) * 31;
        return Long.hashCode(this.prileRiaId) + result;
    }

    @Override
    public final String toString() {
        return "CommercialRequestScreen(transportRequestId=" + this.transportRequestId + ", prileRiaId=" + this.prileRiaId + ")";
    }

    public CommercialRequestScreen(long transportRequestId, long prileRiaId) {
        this.transportRequestId = transportRequestId;
        this.prileRiaId = prileRiaId;
    }
}
