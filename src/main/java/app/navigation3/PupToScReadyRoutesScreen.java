/*
 * Serializable route carrying one warehouse id, with value-based equality and hashing and a
 * serializer reached through its Companion.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.ServiceLocator;

@Serializable
public final class PupToScReadyRoutesScreen implements StRoute {
    public static final PupToScReadyRoutesScreenCompanion Companion = new PupToScReadyRoutesScreenCompanion();
    public final long warehouseId;

    public PupToScReadyRoutesScreen(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Used by deserialization: bit 0 of seen1 marks warehouseId as read; if it is clear, as when
     * seen1 is 0, a missing-field exception is raised with the serializer's descriptor.
     */
    public PupToScReadyRoutesScreen(int seen1, long warehouseId) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, PupToScReadyRoutesScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.warehouseId = warehouseId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so warehouseId 5 hashes to 5.
        return Long.hashCode(this.warehouseId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PupToScReadyRoutesScreen)) {
            return false;
        }
        return this.warehouseId == ((PupToScReadyRoutesScreen) other).warehouseId;
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("PupToScReadyRoutesScreen(warehouseId=", this.warehouseId, ")");
    }
}
