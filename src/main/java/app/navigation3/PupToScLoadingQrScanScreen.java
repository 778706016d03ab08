/*
 * Immutable route that holds a warehouseId, an officeId and a count. It can be built in two ways.
 * The serializer calls a constructor with a seen mask that rejects input missing any of the three
 * fields. Other callers use a plain constructor that stores the values unchecked. equals, hashCode
 * and toString all use the three fields, so two screens with the same values are interchangeable.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PupToScLoadingQrScanScreen implements PupToScRoute {

    public static final PupToScLoadingQrScanScreenCompanion Companion = new PupToScLoadingQrScanScreenCompanion();

    public final long warehouseId;
    public final long officeId;
    public final int count;

    // Used by the generated serializer; seen has one bit per decoded field
    public PupToScLoadingQrScanScreen(int seen, int count, long warehouseId, long officeId) {
        // The mask must have all three low bits set (7). For example, seen = 3 means one field was
        // never decoded, and throwMissingFieldException is called with the descriptor.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PupToScLoadingQrScanScreenSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns; throw null then raises
            // NullPointerException so the fields are never assigned.
            throw null;
        }
        this.warehouseId = warehouseId;
        this.officeId = officeId;
        this.count = count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PupToScLoadingQrScanScreen)) return false;
        PupToScLoadingQrScanScreen that = (PupToScLoadingQrScanScreen) other;
        if (warehouseId != that.warehouseId) return false;
        if (officeId != that.officeId) return false;
        return count == that.count;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination in field order. For warehouseId 1, officeId 2 and
        // count 3: (1*31 + 2)*31 = 1023, and adding 3 gives 1026.
        int partialHash = (Long.hashCode(warehouseId) * 31 + Long.hashCode(officeId)) * 31;
        return Integer.hashCode(count) + partialHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PupToScLoadingQrScanScreen(warehouseId=");
        sb.append(warehouseId);
        sb.append(", officeId=");
        sb.append(officeId);
        sb.append(", count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Constructor for direct use with no mask check. The parameter order, count first, is
     * different from the field order.
     */
    public PupToScLoadingQrScanScreen(int count, long warehouseId, long officeId) {
        this.warehouseId = warehouseId;
        this.officeId = officeId;
        this.count = count;
    }
}
