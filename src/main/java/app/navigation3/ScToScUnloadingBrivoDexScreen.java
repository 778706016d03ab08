/*
 * Serializable route carrying a single reserveScId long, compared, hashed and printed by that
 * value, with its serializer exposed through the Companion.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.ServiceLocator;

@Serializable
public final class ScToScUnloadingBrivoDexScreen implements DriverRoute {
    public static final ScToScUnloadingBrivoDexScreenCompanion Companion = new ScToScUnloadingBrivoDexScreenCompanion();
    public final long reserveScId;

    public ScToScUnloadingBrivoDexScreen(long reserveScId) {
        this.reserveScId = reserveScId;
    }

    /**
     * Called on deserialization with a presence mask; if bit 0 is unset, for example seen1 = 0,
     * the descriptor of ScToScUnloadingBrivoDexScreenSerializer is used to raise a missing-field
     * exception before any field is assigned.
     */
    public ScToScUnloadingBrivoDexScreen(int seen1, long reserveScId) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ScToScUnloadingBrivoDexScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reserveScId = reserveScId;
    }

    @Override
    public final int hashCode() {
        // Equal ids give equal hashes, keeping hashCode consistent with equals.
        return Long.hashCode(this.reserveScId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScToScUnloadingBrivoDexScreen)) {
            return false;
        }
        return this.reserveScId == ((ScToScUnloadingBrivoDexScreen) other).reserveScId;
    }

    @Override
    public final String toString() {
        // Produces the form ScToScUnloadingBrivoDexScreen(reserveScId=N).
        return ServiceLocator.concat3("ScToScUnloadingBrivoDexScreen(reserveScId=", this.reserveScId, ")");
    }
}
