/*
 * A flow step holding a single long, timeLeft; equality, hash and text depend on that value only.
 */
package app.welnovan;

import text.ServiceLocator;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScToPupToScUnloadingReserve implements FlowStep {
    public static final ScToPupToScUnloadingReserveCompanion Companion = new ScToPupToScUnloadingReserveCompanion();
    public final long timeLeft;

    public ScToPupToScUnloadingReserve(int i, long j) {
        // timeLeft is required in the serialized form
        if ((i & 1) == 0) {
            // When bit 0 of the mask is clear, timeLeft was missing from input, and the helper
            // throws with ScToPupToScUnloadingReserveSerializer's descriptor; for example, mask 0
            // from empty input ends here.
            PluginExceptionsKt.throwMissingFieldException(i, 1, ScToPupToScUnloadingReserveSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timeLeft = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScToPupToScUnloadingReserve) && this.timeLeft == ((ScToPupToScUnloadingReserve) obj).timeLeft;
    }

    public final int hashCode() {
        return Long.hashCode(this.timeLeft);
    }

    public final String toString() {
        // ServiceLocator.concat3 joins the prefix, the value and the closing parenthesis.
        return ServiceLocator.concat3("ScToPupToScUnloadingReserve(timeLeft=", this.timeLeft, ")");
    }

    /**
     * Direct constructor without a mask check; zero and negative values are kept as given.
     */
    public ScToPupToScUnloadingReserve(long j) {
        this.timeLeft = j;
    }
}
