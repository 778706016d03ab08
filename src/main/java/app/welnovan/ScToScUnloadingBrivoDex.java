/*
 * Flow step that holds one long reserveScId. Equality, hash and text all come from that single
 * value. The mask constructor is the path used during deserialization, and it throws when
 * reserveScId was not part of the input.
 */
package app.welnovan;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScToScUnloadingBrivoDex implements FlowStep {
    public static final ScToScUnloadingBrivoDexCompanion Companion = new ScToScUnloadingBrivoDexCompanion();
    /**
     * Accepts any long, with no check for zero or negative values.
     */
    public final long reserveScId;

    public ScToScUnloadingBrivoDex(long reserveScId) {
        this.reserveScId = reserveScId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScToScUnloadingBrivoDex)) {
            return false;
        }
        // Equal only when both hold exactly the same reserveScId.
        return this.reserveScId == ((ScToScUnloadingBrivoDex) obj).reserveScId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low halves, so the hash is consistent with equals.
        return Long.hashCode(this.reserveScId);
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("ScToScUnloadingBrivoDex(reserveScId=", this.reserveScId, ")");
    }

    // Deserialization constructor; the mask tells which fields were read.
    public ScToScUnloadingBrivoDex(int seenMask, long reserveScId) {
        // Bit 0 means reserveScId was read. With a mask of 0 the library call throws, so the throw
        // after it never runs.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ScToScUnloadingBrivoDexSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reserveScId = reserveScId;
    }
}
