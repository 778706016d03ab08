/*
 * Serializable route carrying one long timeLeft value; equality, hashing and text all derive from
 * that value, and the Companion gives access to its serializer.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.ServiceLocator;

@Serializable
public final class ScToPupLoadingReserveScreen implements BrivoDexRoute {
    public static final ScToPupLoadingReserveScreenCompanion Companion = new ScToPupLoadingReserveScreenCompanion();
    public final long timeLeft;

    public ScToPupLoadingReserveScreen(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    /**
     * Deserialization constructor: bit 0 of seen1 must be set, otherwise a missing-field exception
     * built from the serializer's descriptor is raised; seen1 = 2 fails, seen1 = 1 passes.
     */
    public ScToPupLoadingReserveScreen(int seen1, long timeLeft) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ScToPupLoadingReserveScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeLeft = timeLeft;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both use only timeLeft.
        return Long.hashCode(this.timeLeft);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScToPupLoadingReserveScreen)) {
            return false;
        }
        return this.timeLeft == ((ScToPupLoadingReserveScreen) other).timeLeft;
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("ScToPupLoadingReserveScreen(timeLeft=", this.timeLeft, ")");
    }
}
