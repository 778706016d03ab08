/*
 * Route value carrying a shipment id and a warehouse id, both longs. Equality, hashing and the
 * text form are value-based over the pair.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PriviRixListScreen implements BrivoDexRoute {
    /**
     * Companion handle created once at class load.
     */
    public static final PriviRixListScreenSerializerAccessor Companion = new PriviRixListScreenSerializerAccessor();
    public final long shipmentId;
    public final long warehouseId;

    // Used by the serializer; i has one bit per field that was present
    public PriviRixListScreen(int i, long shipmentId, long warehouseId) {
        // Bits 0 and 1 must both be set. For example, i = 2 gives i & 3 = 2, so the missing
        // shipmentId raises the missing-field exception described by
        // PriviRixListScreenSerializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, PriviRixListScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shipmentId = shipmentId;
        this.warehouseId = warehouseId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriviRixListScreen)) {
            return false;
        }
        PriviRixListScreen other = (PriviRixListScreen) obj;
        if (this.shipmentId != other.shipmentId) {
            return false;
        }
        return this.warehouseId == other.warehouseId;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the shipmentId hash plus the warehouseId hash, so routes equal in
        // both ids hash alike.
        int result = Long.hashCode(this.shipmentId) * 31;
        return Long.hashCode(this.warehouseId) + result;
    }

    @Override
    public final String toString() {
        return "PriviRixListScreen(shipmentId=" + this.shipmentId + ", warehouseId=" + this.warehouseId + ")";
    }

    public PriviRixListScreen(long shipmentId, long warehouseId) {
        this.shipmentId = shipmentId;
        this.warehouseId = warehouseId;
    }
}
