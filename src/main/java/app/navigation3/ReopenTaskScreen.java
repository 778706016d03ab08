package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReopenTaskScreen implements BalanceScreenRoute {

    public static final ReopenTaskScreenCompanion Companion = new ReopenTaskScreenCompanion();

    public final long prileRiaId;

    // Used by the generated serializer; seen has one bit per decoded field
    public ReopenTaskScreen(int seen, long prileRiaId) {
        // Bit 0 marks prileRiaId as decoded; it has no default, so a missing value is rejected
        // instead of silently becoming 0.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReopenTaskScreenSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only tells the compiler this
            // path ends.
            throw null;
        }
        this.prileRiaId = prileRiaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReopenTaskScreen)) return false;
        ReopenTaskScreen that = (ReopenTaskScreen) other;
        return prileRiaId == that.prileRiaId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(prileRiaId);
    }

    @Override
    public String toString() {
        return "ReopenTaskScreen(prileRiaId=" + prileRiaId + ")";
    }

    /**
     * Direct constructor for app code; it skips the presence check because every field is given.
     */
    public ReopenTaskScreen(long prileRiaId) {
        this.prileRiaId = prileRiaId;
    }
}
