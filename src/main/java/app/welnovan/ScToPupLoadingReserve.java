/*
 * Flow step that holds one long timeLeft. Equality, hash and text all come from that value. The
 * mask constructor is used by ScToPupLoadingReserveSerializer and fails when timeLeft was not
 * read.
 */
package app.welnovan;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScToPupLoadingReserve implements FlowStep {
    public static final ScToPupLoadingReserveCompanion Companion = new ScToPupLoadingReserveCompanion();
    /**
     * Any long is stored as given. No range or sign check is made.
     */
    public final long timeLeft;

    public ScToPupLoadingReserve(long timeLeft) {
        this.timeLeft = timeLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScToPupLoadingReserve)) {
            return false;
        }
        // Compares the primitive values directly, so only an exact match counts as equal.
        return this.timeLeft == ((ScToPupLoadingReserve) obj).timeLeft;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so the hash is consistent with equals.
        return Long.hashCode(this.timeLeft);
    }

    @Override
    public final String toString() {
        return ServiceLocator.concat3("ScToPupLoadingReserve(timeLeft=", this.timeLeft, ")");
    }

    // Deserialization constructor; the mask tells which fields were read.
    public ScToPupLoadingReserve(int seenMask, long timeLeft) {
        // Bit 0 marks timeLeft as read. A mask of 0 makes the library call throw, so the throw
        // after it never runs.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ScToPupLoadingReserveSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeLeft = timeLeft;
    }
}
