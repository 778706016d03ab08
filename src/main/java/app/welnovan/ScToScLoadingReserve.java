/*
 * Flow step carrying a long timeLeft, with equality, hashing and text all based on that value.
 * ScToScLoadingReserveSerializer creates it through the mask constructor.
 */
package app.welnovan;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.ServiceLocator;

@Serializable
public final class ScToScLoadingReserve implements FlowStep {

    public final long timeLeft;
    public static final ScToScLoadingReserveCompanion Companion = new ScToScLoadingReserveCompanion();

    public ScToScLoadingReserve(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScToScLoadingReserve)) {
            return false;
        }
        if (this.timeLeft != ((ScToScLoadingReserve) obj).timeLeft) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.timeLeft);
    }

    public final String toString() {
        return ServiceLocator.concat3("ScToScLoadingReserve(timeLeft=", this.timeLeft, ")");
    }

    /**
     * Bit 1 of mask means timeLeft was decoded. Example: mask 1 with timeLeft 30 stores 30, while
     * mask 0 raises a missing-field error, since timeLeft has no default.
     */
    public ScToScLoadingReserve(int mask, long timeLeft) {
        if (1 == (mask & 1)) {
            this.timeLeft = timeLeft;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(mask, 1, ScToScLoadingReserveSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
