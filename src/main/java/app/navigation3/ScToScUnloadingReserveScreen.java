/*
 * Immutable route that holds timeLeft and reserveScId as longs. The mask constructor, used during
 * deserialization, requires both fields to have been decoded. The plain constructor stores any
 * values. equals and hashCode compare both fields, so screens with equal values work as equal map
 * or set keys.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ScToScUnloadingReserveScreen implements DriverRoute {

    public static final ScToScUnloadingReserveScreenCompanion Companion = new ScToScUnloadingReserveScreenCompanion();

    public final long timeLeft;
    public final long reserveScId;

    // Used by the generated serializer; seen has one bit per decoded field
    public ScToScUnloadingReserveScreen(int seen, long timeLeft, long reserveScId) {
        // Both low bits must be set (3). For example, seen = 1 means reserveScId was not decoded,
        // so throwMissingFieldException is called with the serializer's descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ScToScUnloadingReserveScreenSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns; throw null then raises
            // NullPointerException before any field is set.
            throw null;
        }
        this.timeLeft = timeLeft;
        this.reserveScId = reserveScId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScToScUnloadingReserveScreen)) return false;
        ScToScUnloadingReserveScreen that = (ScToScUnloadingReserveScreen) other;
        return timeLeft == that.timeLeft && reserveScId == that.reserveScId;
    }

    @Override
    public int hashCode() {
        // The field hashes are combined with a multiplier of 31. For timeLeft 2 and reserveScId 5:
        // 2*31 + 5 = 67.
        int timeLeftHash = Long.hashCode(timeLeft) * 31;
        return Long.hashCode(reserveScId) + timeLeftHash;
    }

    @Override
    public String toString() {
        return "ScToScUnloadingReserveScreen(timeLeft=" + timeLeft + ", reserveScId=" + reserveScId + ")";
    }

    /**
     * Direct constructor with no mask check.
     */
    public ScToScUnloadingReserveScreen(long timeLeft, long reserveScId) {
        this.timeLeft = timeLeft;
        this.reserveScId = reserveScId;
    }
}
