/*
 * Immutable flow step holding one required long, timeLeft, compared and hashed by that value
 * alone. ReserveRequestScreenSerializer uses the mask-checked constructor, and the plain one takes
 * the value directly.
 */
package app.welnovan;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.ServiceLocator;

@Serializable
public final class ReserveRequestScreen implements FlowStep {
    public static final ReserveRequestScreenCompanion Companion = new ReserveRequestScreenCompanion();
    public final long timeLeft;

    // Used by the serializer; bit 0 of seen marks timeLeft as present.
    public ReserveRequestScreen(int seen, long timeLeft) {
        // Example: seen 1 passes because 1 & 1 = 1, while seen 0 throws the missing-field
        // exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReserveRequestScreenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeLeft = timeLeft;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReserveRequestScreen) && this.timeLeft == ((ReserveRequestScreen) obj).timeLeft;
        }
        return true;
    }

    public int hashCode() {
        // Folds the two 32-bit halves with XOR, so a timeLeft of 5 hashes to 5.
        return Long.hashCode(this.timeLeft);
    }

    public String toString() {
        return ServiceLocator.concat3("ReserveRequestScreen(timeLeft=", this.timeLeft, ")");
    }

    public ReserveRequestScreen(long timeLeft) {
        this.timeLeft = timeLeft;
    }
}
